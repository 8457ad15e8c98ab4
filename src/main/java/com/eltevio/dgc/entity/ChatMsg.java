package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.content.CommonResult;

public class ChatMsg extends CommonResult<Object> {
}
