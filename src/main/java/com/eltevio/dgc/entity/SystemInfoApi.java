package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.content.CommonResult;

public class SystemInfoApi extends CommonResult<Object> {
}
