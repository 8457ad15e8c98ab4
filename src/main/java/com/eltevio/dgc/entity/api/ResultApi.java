package com.eltevio.dgc.entity.api;

/**
 * 接口调用的通用结果
 */
public class ResultApi {
    public int code;
    public String msg;
}
