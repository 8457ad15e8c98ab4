/*
 * Declares, as a Retrofit interface, the HTTP calls the client makes for posts, replies, praises,
 * post actions, pinned posts, uploads and channel creation and editing. Each method is a POST to
 * one shared relative path, and the action query parameter picks the operation on the server. Most
 * methods send form-url-encoded fields named by their @Field strings, uploadFiles sends multipart
 * parts, and getAudio streams its body. Every method returns an RxJava 1 Observable of a typed
 * result, so the caller subscribes to run the request and handles threading. The interface keeps
 * no state, so calls have no required order among themselves.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.NetRequestResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 用户发言接口，包含发言，评论，创建频道，管理频道，以及频道用户管理
 */
public interface PostService {

    //编辑频道获取频道信息的接口
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Field("id") String kindId);

    /**
     * 新发帖
     *
     * @param uid   当前操作用户
     * @param title 帖子标题
     * @param msg   内容
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/new_post_plus")
    Observable<PublicPostResult> newPost(@Field("uid") String uid, @Field("subject") String title, @Field("content") String msg, @Field("kind_id") String channelId,
                                  @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr")String addr,
                                  @Field("img_id") String preImgs, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("nm_post") String nm_post,
                                  @Field("simple") String simple, @Field("pay_value") String pay_value, @Field("img_ids") String img_ids, @Field("post_num") int post_num);

    /**
     * Updates an existing post, found by post_id, and returns the same PublicPostResult type as
     * newPost so callers can handle both outcomes alike. It sends both user_id and uid as separate
     * keys. The wire key for the image ids here is preImgs, not img_id as in newPost, so copying
     * field names between the two methods changes the request. The long xlen and int post_num are
     * sent as their decimal text.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String title, @Field("content") String msg,
                                   @Field("post_id") String post_id, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                   @Field("simple") String simple, @Field("pay_value") String payValue, @Field("preImgs") String preImgs, @Field("post_num") int post_num);

    /**
     * Adds a top-level reply to a post, keyed by post_id. It takes the same xid, xkind and xlen
     * trio as newPost, plus the GPS and addr fields. For replies to a reply, replySubComment uses
     * reply_id instead.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> replyPost(@Field("post_id") String postId, @Field("content") String msg, @Field("uid") String uid,
                                   @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen")long xlen, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> getAudio(@Field("id") String id);

    /**
     * 按频道状态获取可选的频道列表
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> fetchChannelsByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind,
                                              @Field("kind_id") String kind_id);

    /**
     * Shares a post through the post_wap action with just app_kind and post_id, and returns
     * SharePostApi. The sharePost method further down uses a different action and more fields, and
     * returns LevelPointsResultApi, so the two cannot be swapped.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String app_kind, @Field("post_id") String postId);

    //频道用户管理接口开始
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String postId, @Field("uid") String uid, @Field("act_kind") int actKind);

    /**
     * Deletes a whole post by post_id on behalf of uid. Removing a single reply goes through
     * deleteReply, keyed by reply_id.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/del_post")
    Observable<NetRequestResult> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * 添加帖子操作
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_add")
    Observable<NetRequestResult> addBbsAct(@Field("post_id") String postId,
                                    @Field("uid") String uid,
                                    @Field("owner_uid") String ownerUid,
                                    @Field("op") int op,
                                    @Field("reason") String reason,
                                    @Field("act_kind") int actKind);

    /**
     * 撤销帖子操作
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_del")
    Observable<NetRequestResult> deleteBbsAct(@Field("post_id") String postId,
                                       @Field("uid") String uid,
                                       @Field("op") int op,
                                       @Field("act_kind") int actKind);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_add")
    Observable<NetRequestResult> addBbsPraise(@Field("support_id") String supportId,
                                       @Field("be_praised_uid") String bePraisedUid,
                                       @Field("praise_uid") String praiseUid,
                                       @Field("praise_kind") int praiseKind,
                                       @Field("addr") String addr,
                                       @Field("gps_lng") String gps_lng,
                                       @Field("gps_lat") String gps_lat);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_del")
    Observable<NetRequestResult> deleteBbsPraise(@Field("support_id") String supportId,
                                          @Field("be_praised_uid") String bePraisedUid,
                                          @Field("praise_uid") String praiseUid,
                                          @Field("praise_kind") int praiseKind);

    /**
     * Reads the post template stored for one channel, keyed only by kind_id. setKindPostTemp below
     * writes it by naming an existing post, so a template set there is what this call returns for
     * the same kind_id.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);

    /**
     * Marks the post given by postId as the template for channel kind_id, on behalf of uid within
     * appKind. It returns only a NetRequestResult, so a caller that needs the new template content
     * calls getKindPostTemplate afterwards.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kind_post_set_temp")
    Observable<NetRequestResult> setKindPostTemp(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("kind_id") String kind_id, @Field("post_id") String postId);

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("kind_id") String channelId, @Field("post_id") String postId, @Field("post_uid") String postUid, @Field("flag") int flag);
    //频道用户管理接口结束

    @Multipart
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=upload/files")
    Observable<UploadFileResult> uploadFiles(@Part MultipartBody.Part file, @Part("app_kind") RequestBody appKind, @Part("uid") RequestBody uid,
                                      @Part("file_name") RequestBody fileName, @Part("file_md5") RequestBody md5);

    /**
     * 获取创建频道的限制
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=pindao/get_create_kind_limit")
    Observable<NetRequestResult> getCreateKindLimit(@Field("app_kind") String appKind, @Field("k_status") int kStatus);
    //创建频道接口
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("name") String name,
                                           @Field("desc") String desc, @Field("img_id") String imgId, @Field("k_status") int k_status, @Field("rates") String rates,
                                           @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("loc_addr") String loc_addr,
                                           @Field("label_name") String label_name, @Field("label_color") String label_color, @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time);

    /**
     * Takes nearly the same channel settings as createChannel, plus the channel id and a gps_edit
     * flag. Retrofit sends the boolean gps_edit as the text true or false. The location key here
     * is addr, while createChannel sends loc_addr. It returns NetRequestResult rather than
     * CreateChannelResult.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=pindao/edit_huashuo_pd")
    Observable<NetRequestResult> editChannel(@Field("id") String id, @Field("uid") String uid, @Field("name") String name, @Field("desc") String desc,
                                      @Field("img_id") String imgId, @Field("gps_edit") boolean gps_edit, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                      @Field("addr") String addr, @Field("k_status") int k_status, @Field("rates") String rates, @Field("label_name") String label_name, @Field("label_color") String label_color
            , @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time);

    /**
     * Sends one opaque data field and returns a DownloadFileInfoResult. The request body is
     * whatever text the caller puts into data, and this interface does not build or check it.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * Fetches one post for the viewer uid. begin and len page through the content returned with
     * it. For example, begin 0 with len 20 asks for the first twenty items. needPm and needFlag go
     * out as true or false, while the needImgs, needWhs, needFile and postView switches are passed
     * as strings.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String postId, @Field("uid") String uid, @Field("need_pm") boolean needPm,
                                        @Field("begin") int begin, @Field("len") int len, @Field("need_flag") boolean needFlag,
                                        @Field("need_imgs") String needImgs, @Field("need_whs") String needWhs,
                                        @Field("need_file") String needFile, @Field("post_view") String postView);

    /**
     * 获得帖子的回复列表
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> listReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * Has the same parameters and CommonResult<List<ReplyList>> result as listReplies but calls
     * the post_last_replys action. Both methods can therefore share one parsing and paging path,
     * and only the action decides which replies come back.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> listLastReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除回复
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/del_reply")
    Observable<NetRequestResult> deleteReply(@Field("reply_id") String replyId, @Field("uid") String uid);

    /**
     * Posts a reply to an existing reply. The target is reply_id, not post_id, and the result is a
     * ReplyCommentResult rather than the ReplyPostResult of replyPost. It carries the same
     * gps_lng, gps_lat and addr location fields as the other write calls.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replySubComment(@Field("reply_id") String rpId, @Field("content") String msg,
                                            @Field("uid") String uid, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 帖子取消热门
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_cancel")
    Observable<NetRequestResult> cancelHot(@Field("hot_id") String hotId, @Field("uid") String uid, @Field("hot_kind") int hotKind);

    /**
     * Pages through payment records for one post. The page size goes under the key plen, not len
     * as in listReplies and getPostDetails, so a shared paging helper has to map the key per call.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Field("post_id") String postId, @Field("begin") int begin, @Field("plen") int plen);

    //移动帖子到不同的频道
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String postId, @Field("old_kind_id") String oldKindId
            , @Field("app_kind") String appKind, @Field("new_kind_id") String newKindId);

    // 设置帖子flag
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String postId, @Field("flag") int flag);

    //清除帖子的flag
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String postId, @Field("flag") int flag);

    // 设置头条/推荐贴
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_recommend_and_set")
    Observable<NetRequestResult> setTopPostRecommend(@Field("post_id") String postId, @Field("uid") String uid, @Field("type") int type, @Field("top_flag") int top_flag,
                                              @Field("sort_num") int sort_num, @Field("subject") String subject, @Field("begin_time") String beginTime, @Field("end_time") String endTime,
                                              @Field("tips") String tips, @Field("url") String url, @Field("img_id") String imgId);
    /**
     * Reorders a pinned or recommended entry. op is sent as a string here, unlike the int op of
     * addBbsAct and deleteBbsAct. type, top_flag and sort_num use the same keys as
     * setTopPostRecommend.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_sort")
    Observable<NetRequestResult> sortTopPost(@Field("post_id") String postId, @Field("uid") String uid, @Field("type") int type, @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);
    /**
     * Removes a pinned or recommended entry using only post_id, uid and type. Unlike
     * setTopPostRecommend and sortTopPost, it sends no top_flag or sort_num.
     */
    @FormUrlEncoded
    @POST("miaocat?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_cancel")
    Observable<NetRequestResult> cancelTopPost(@Field("post_id") String postId, @Field("uid") String uid , @Field("type") int type);
}
