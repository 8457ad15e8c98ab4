package com.eltevio.dgc.entity.content;

public class UploadFileResult extends CommonResult<Object> {
}
