package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.content.CommonResult;

public class AuthInfoApi extends CommonResult<Object> {
}
