package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.content.CommonResult;

public class FriendRequestList extends CommonResult<Object> {
}
