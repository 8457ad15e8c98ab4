package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.content.CommonResult;

public class MakeFriendsApi extends CommonResult<Object> {
}
