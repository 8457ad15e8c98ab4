package com.eltevio.dgc.entity;

/**
 * 帖子的一条回复
 */
public class ReplyList {
    public String reply_id;
    public String post_id;
    public String uid;
    public String content;
}
