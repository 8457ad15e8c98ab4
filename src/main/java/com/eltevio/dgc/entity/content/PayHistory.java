package com.eltevio.dgc.entity.content;

public class PayHistory extends CommonResult<Object> {
}
