/*
 * Declares the HTTP contract for one backend as a Retrofit interface. Nearly every method posts a
 * form body to the same relative path, and the action query parameter fixed in its annotation
 * chooses the server operation. Retrofit builds the implementation, and each method returns an
 * RxJava 1 Observable that carries the response body converted into the declared entity type. Two
 * upload methods send multipart bodies instead of forms, two take their target address at call
 * time, and one posts to an absolute address outside the base URL. The interface keeps no state
 * and enforces no call order, so every method is an independent request built only from its
 * arguments.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Each relative path such as exampleapp?... resolves against the base URL given to the Retrofit
 * builder, so that base must end with a slash: a base ending in /api/ yields /api/exampleapp,
 * while one ending in /api replaces the last segment and yields /exampleapp. With the usual RxJava
 * call adapter, each subscription to a returned Observable sends a fresh request. A non-2xx status
 * or a network failure arrives through onError instead of as a value.
 */
public interface MiaocatService {


    @Multipart
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=comm/comm_up_img&app_kind=YOUR_APP_KIND")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part file);

    /**
     * Same multipart shape as uploadCommImage, but with no app_kind in the query. The reply is
     * parsed into uploadAudioApi instead of CommUpImgApi, so the two uploads cannot share result
     * handling without a conversion.
     */
    @Multipart
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    //发送验证码
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCodeV2(@Field("key") String key);

    //获取用户频道列表
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid") String uid,
                                                 @Field("ver") int ver);

    //获取附近贴子
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Field("id") String id,
                                                     @Field("begin") int begin,
                                                     @Field("plen") int plen);

    //搜索好友
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/search_users")
    Observable<SearchFriendApi> searchFriends(@Field("key") String key,
                                              @Field("begin") int begin,
                                              @Field("len") int len,
                                              @Field("app_kind") String app_kind);

    //获取活动
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibg_kind,
                                   @Field("index") int index,
                                   @Field("size") int size,
                                   @Field("need_imgs") String need_imgs,
                                   @Field("need_whs") String need_whs);

    //获取新贴
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id,
                                                  @Field("begin") int begin,
                                                  @Field("plen") int plen,
                                                  @Field("need_imgs") String need_imgs,
                                                  @Field("need_flag") boolean need_flag,
                                                  @Field("need_whs") String need_whs);

    /**
     * Fields are sent in parameter order. For example, getBbsActs("u1", 2, "3", 0, 20) posts
     * uid=u1&op=2&act_kind=3&index=0&size=20. Here act_kind is a String, while deleteBbsAct sends
     * a field of the same name as an int. Both reach the wire as the same decimal text.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid,
                                   @Field("op") int op,
                                   @Field("act_kind") String act_kind,
                                   @Field("index") int index,
                                   @Field("size") int size);

    /**
     * Shares the lbbs/new_class_api action with getChannelClassList. The two differ only in the
     * fields they send (op, class_id and a begin/plen range here; op and app_kind there) and in
     * the entity the reply is parsed into, so a reply meant for one may not fit the other's type.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_class_api")
    Observable<PinDaoListApi> getClassList(@Field("op") String op,
                                           @Field("class_id") String class_id,
                                           @Field("begin") int begin,
                                           @Field("plen") int plen);


    //获取标签贴子
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getTagPosts(@Field("app_kind") String app_kind,
                                              @Field("kind_id") String kind_id,
                                              @Field("tag") int tag,
                                              @Field("begin") int begin,
                                              @Field("plen") int plen,
                                              @Field("need_flag") boolean need_flag);

    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String app_kind,
                                                 @Field("is_app") String is_app,
                                                 @Field("imei") String imei);


    /**
     * Returns the ResultApi envelope that many write calls in this interface share. The interface
     * does not inspect it, so callers must read the result inside it to tell a registered phone
     * from an unregistered one.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone,
                                          @Field("app_kind") String app_kind);

    // 发送好友验证
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(@Field("uid") String uid,
                                                 @Field("to_uid") String to_uid,
                                                 @Field("flag") int flag);

    // 获取认证帖子信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthPosts(@Field("uid") String uid,
                                         @Field("app_kind") String app_kind,
                                         @Field("id") String id,
                                         @Field("begin") int begin,
                                         @Field("plen") int plen);


    // 获取最新主题信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPostsV2(@Field("id") String id,
                                                     @Field("begin") int begin,
                                                     @Field("plen") int plen,
                                                     @Field("need_imgs") String need_imgs,
                                                     @Field("need_flag") boolean need_flag,
                                                     @Field("need_whs") String need_whs);

    // 获取最新热门主题
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(@Field("id") String id,
                                                   @Field("begin") int begin,
                                                   @Field("plen") int plen,
                                                   @Field("need_imgs") String need_imgs,
                                                   @Field("need_flag") boolean need_flag,
                                                   @Field("need_whs") String need_whs);

    // 获取最新热门主题带图片
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsWithImages(@Field("id") String id,
                                                             @Field("begin") int begin,
                                                             @Field("plen") int plen,
                                                             @Field("need_imgs") String need_imgs,
                                                             @Field("need_flag") boolean need_flag,
                                                             @Field("need_whs") String need_whs);

    // 获取分类（频道）信息(api)
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op,
                                                        @Field("app_kind") String app_kind);

    // 获取最新贴子信息。
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String app_kind,
                                                     @Field("day") int day,
                                                     @Field("flag") String flag,
                                                     @Field("begin") int begin,
                                                     @Field("plen") int plen,
                                                     @Field("need_imgs") String need_imgs,
                                                     @Field("need_flag") boolean need_flag,
                                                     @Field("need_whs") String need_whs);

    /**
     * The longest positional form in the file, with eleven fields. gps_lng and gps_lat are both
     * Strings, so swapping them compiles but sends longitude as latitude. The location fields sit
     * in the middle of the list, while addr comes last after need_whs.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImages(@Field("app_kind") String app_kind,
                                                     @Field("day") int day,
                                                     @Field("flag") String flag,
                                                     @Field("gps_lng") String gps_lng,
                                                     @Field("gps_lat") String gps_lat,
                                                     @Field("begin") int begin,
                                                     @Field("plen") int plen,
                                                     @Field("need_imgs") String need_imgs,
                                                     @Field("need_flag") boolean need_flag,
                                                     @Field("need_whs") String need_whs,
                                                     @Field("addr") String addr);

    //获取最新贴子信息带图片
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsWithImages(@Field("id") String id,
                                                             @Field("begin") int begin,
                                                             @Field("plen") int plen,
                                                             @Field("need_imgs") String need_imgs,
                                                             @Field("need_flag") boolean need_flag,
                                                             @Field("need_whs") String need_whs);

    // 获取最新热门贴子信息。
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Field("app_kind") String app_kind,
                                               @Field("day") int day,
                                               @Field("flag") String flag,
                                               @Field("begin") int begin,
                                               @Field("plen") int plen,
                                               @Field("need_imgs") String need_imgs,
                                               @Field("need_flag") boolean need_flag,
                                               @Field("need_whs") String need_whs);

    /**
     * The Java parameter names differ from the wire names: begin is sent as index and plen as
     * size. For example, getNewHotPosts("k", true, false, true, 20, 10) posts
     * ibg_kind=k&need_img=true&need_imgs=false&need_whs=true&index=20&size=10. The booleans go out
     * as the text true or false.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Field("ibg_kind") String ibg_kind,
                                                  @Field("need_img") boolean need_img,
                                                  @Field("need_imgs") boolean need_imgs,
                                                  @Field("need_whs") boolean need_whs,
                                                  @Field("index") int begin,
                                                  @Field("size") int plen);


    /**
     * Parses into the same AuthInfoApi as getAuthPosts, but takes no uid and puts id before
     * app_kind. getAuthPosts orders its fields uid, app_kind, id, so string arguments copied from
     * one call to the other land in the wrong fields without a compile error.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(@Field("id") String id,
                                               @Field("app_kind") String app_kind,
                                               @Field("begin") int begin,
                                               @Field("plen") int plen);

    // 获取板块信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_info")
    Observable<SectionMainApi> getSectionInfo(@Field("id") String id,
                                              @Field("uid") String uid,
                                              @Field("gps_lng") String gps_lng,
                                              @Field("gps_lat") String gps_lat);

    // 获取板块成员
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMembers(@Field("id") String id,
                                                 @Field("gps_lng") String gps_lng,
                                                 @Field("gps_lat") String gps_lat,
                                                 @Field("addr") String addr,
                                                 @Field("begin") int begin,
                                                 @Field("plen") int plen);

    // 获取板块访客
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getSectionVisitors(@Field("id") String id,
                                                  @Field("gps_lng") String gps_lng,
                                                  @Field("gps_lat") String gps_lat,
                                                  @Field("addr") String addr,
                                                  @Field("begin") int begin,
                                                  @Field("plen") int plen);

    // 获取个人信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String phone_uid,
                                         @Field("all_info") String all_info);

    /**
     * Form encoding percent-escapes characters such as & and = in new_pwd and sms_code, so a
     * password containing them cannot split into extra fields. Parameters five through one are all
     * Strings, so argument order is checked only by the caller.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone,
                                    @Field("is_self") String is_self,
                                    @Field("new_pwd") String new_pwd,
                                    @Field("app_kind") String app_kind,
                                    @Field("sms_code") String sms_code);

    /**
     * Seven String fields sent in the order uid, name, qq, phone, email, home_addr, desc. A null
     * value drops that field from the body instead of sending it empty. queryCard reads the card
     * back by uid alone, as a CardApi.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid,
                                   @Field("name") String name,
                                   @Field("qq") String qq,
                                   @Field("phone") String phone,
                                   @Field("email") String email,
                                   @Field("home_addr") String home_addr,
                                   @Field("desc") String desc);


    /**
     * uid and m_uid are both Strings, so their order is not checked at compile time.
     * deleteAppManager takes the same three fields in the same order under a different action.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind,
                                       @Field("uid") String uid,
                                       @Field("m_uid") String m_uid);

    /**
     * Mirrors setAppManager field for field. The two calls differ only in the action in the query,
     * so the same three arguments can be passed to either.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind,
                                        @Field("uid") String uid,
                                        @Field("m_uid") String m_uid);

    /**
     * The read side of saveCard. It sends a single uid and parses the reply into CardApi.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);


    // 修改用户密码
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd,
                                     @Field("new_pwd") String new_pwd,
                                     @Field("phone_uid") String phone_uid);


    // 修改用户信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone,
                                                           @Field("name") String name,
                                                           @Field("phone_uid") String phone_uid,
                                                           @Field("code") String code,
                                                           @Field("app_kind") String app_kind);

    // 登录接口
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/login_app_comm2")
    Observable<LoginAutoApi> loginApp(@Field("key") String key);

    /**
     * Unlike loginApp and registerAuto, which each send one opaque key field, this sends user,
     * pwd, app_kind, imei and mac as separate fields. All three login paths, and getUserInfo,
     * parse into LoginAutoApi, so one result handler can serve them.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user,
                                          @Field("pwd") String pwd,
                                          @Field("app_kind") String app_kind,
                                          @Field("imei") String imei,
                                          @Field("mac") String mac);

    // 注册接口
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    // 获取手机短信验证码
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field("phone") String phone,
                                      @Field("ibg_kind") String ibg_kind,
                                      @Field("type") String type,
                                      @Field("s_secret_key") String s_secret_key);

    // 向自定义地址POST。
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postToUrlWithVer(@Url String url,
                                         @Field("ver") String ver);

    // 向自定义地址POST。
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postToUrlWithData(@Url String url,
                                         @Field("data") String data);

    /**
     * is_app_req is typed as a String, so the caller chooses its exact text. Retrofit forwards it
     * verbatim and does not coerce a boolean.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phone_uid,
                                             @Field("app_kind") String app_kind,
                                             @Field("is_app_req") String is_app_req);

    /**
     * need_imgs is a String here, so its text is sent as given. getNewHotPosts types the similar
     * flags as booleans, which always become true or false.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(
            @Field("uid") String uid,
            @Field("gps_lng") String gps_lng,
            @Field("gps_lat") String gps_lat,
            @Field("addr") String addr,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String need_imgs);

    /**
     * act_kind is an int here, while getBbsActs sends it as a String. deleteBbsAct(p, u, 2, 3)
     * posts act_kind=3, the same wire text as getBbsActs with "3".
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id,
                                   @Field("uid") String uid,
                                   @Field("op") int op,
                                   @Field("act_kind") int act_kind);

    // 发送聊天信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(@Field("uid") String uid,
                                                          @Field("to_uid") String to_uid,
                                                          @Field("msg") String msg,
                                                          @Field("xid") String xid,
                                                          @Field("xlen") long xlen,
                                                          @Field("xkind") String xkind,
                                                          @Field("gps_lng") String gps_lng,
                                                          @Field("gps_lat") String gps_lat,
                                                          @Field("addr") String addr);

    // 获取用户聊天记录
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/get_msgs")
    Observable<ChatRecord> getChatMessages(@Field("uid") String uid,
                                           @Field("to_uid") String to_uid,
                                           @Field("begin") int begin,
                                           @Field("plen") int plen);

    // 添加留言推送
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id,
                                                       @Field("subject") String subject,
                                                       @Field("content") String content,
                                                       @Field("app_kind") String app_kind,
                                                       @Field("uid") String uid,
                                                       @Field("to_uid") String to_uid);

    // 添加帖子跟帖
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_reply_plus")
    Observable<ResultApi> postReply(
                                @Field("post_id") String post_id,
                                @Field("content") String content,
                                @Field("uid") String uid,
                                @Field("gps_lng") String gps_lng,
                                @Field("gps_lat") String gps_lat,
                                @Field("addr") String addr);

    // 审核贴子。
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id,
                                 @Field("app_kind") String app_kind,
                                 @Field("uid") String uid,
                                 @Field("reason") String reason,
                                 @Field("auth_status") String auth_status);

    // 根据UDID获取用户SessionId。
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid,
                                            @Field("safe_md5") String safe_md5);

    // 根据设备信息获取UDID。
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibg_kind,
                                        @Field("imei") String imei,
                                        @Field("imsi") String imsi,
                                        @Field("serial_num") String serial_num,
                                        @Field("android_id") String android_id,
                                        @Field("mac") String mac,
                                        @Field("ibg_ver") int ibg_ver,
                                        @Field("m") String m,
                                        @Field("model") String model,
                                        @Field("sdk_ver") String sdk_ver,
                                        @Field("moudle") String moudle);

    /**
     * disable_time is a long and is sent as plain decimal, so 3600L becomes disable_time=3600. The
     * interface attaches no unit to it. cancelAppShutUp takes the first three fields of this call
     * in the same order.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind,
                                                          @Field("app_uid") String app_uid,
                                                          @Field("uid") String uid,
                                                          @Field("user_name") String user_name,
                                                          @Field("disable_time") long disable_time,
                                                          @Field("msg") String msg);

    // 回复好友请求
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid,
                                                  @Field("mf_id") String mf_id,
                                                  @Field("check") int check);

    /**
     * Has the same field layout as getSectionVisitors and getVisitors apart from the first field's
     * name (post_id, id or to_uid), and all three parse into SectionMemsApi. Copying a call
     * between them therefore needs only the first argument and method changed.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String post_id,
                                               @Field("gps_lng") String gps_lng,
                                               @Field("gps_lat") String gps_lat,
                                               @Field("addr") String addr,
                                               @Field("begin") int begin,
                                               @Field("plen") int plen);

    // 获取访客
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String to_uid,
                                           @Field("gps_lng") String gps_lng,
                                           @Field("gps_lat") String gps_lat,
                                           @Field("addr") String addr,
                                           @Field("begin") int begin,
                                           @Field("plen") int plen);

    // 获取用户详情信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Field("uid") String uid,
                                                  @Field("to_uid") String to_uid,
                                                  @Field("gps_lng") String gps_lng,
                                                  @Field("gps_lat") String gps_lat,
                                                  @Field("addr") String addr);

    /**
     * Sends only app_kind and parses into SectionNewsApi, the same entity as getFollowKindList and
     * getUserPinDaoListV2, so one list adapter can render all three replies.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    // 获取关注号列表
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/follow_kind_list")
    Observable<SectionNewsApi> getFollowKindList(@Field("uid") String uid);

    // 获取用户频道
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoListV2(@Field("uid") String uid);

    /**
     * Single-field lookup keyed by app_kind, with the reply parsed into AppInfoData.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    // 获取认证频道
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPinDao(@Field("uid") String uid,
                                                @Field("begin") int begin,
                                                @Field("plen") int plen);

    /**
     * The first field goes on the wire as app, not app_kind as in most calls here, so renaming it
     * to match the others would change what the server receives.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app,
                                               @Field("uid") String uid);


    // 获取图片
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImages(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * The first of six feed calls with identical uid, begin and plen fields, all parsed into
     * TrendsInfo. Only the action in the query differs, so choosing a method is the only thing
     * that selects which feed comes back.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeeds(@Field("uid") String uid,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    // 获取我的朋友互动
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Field("uid") String uid,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    // 获取来自我
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_me")
    Observable<TrendsInfo> getMyFeeds(@Field("uid") String uid,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen);

    // 获取@我
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/user_reply_aware")
    Observable<TrendsInfo> getReplyAwareFeeds(@Field("uid") String uid,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen);


    // 获取赞给我
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/user_praise_aware")
    Observable<TrendsInfo> getPraiseAwareFeeds(@Field("uid") String uid,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen);


    // 获取来源
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_src")
    Observable<TrendsInfo> getSourceFeeds(@Field("uid") String uid,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen);

    // 保存头像name
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid,
                                            @Field("img_id") String img_id);

    /**
     * Sends key, app_kind and uid in that order, all as Strings. The reply is an ImHostInfoApi,
     * which the interface passes through without reading.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key,
                                        @Field("app_kind") String app_kind,
                                        @Field("uid") String uid);

    // 获取通信信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(@Field("uid") String uid,
                                           @Field("begin") int begin,
                                           @Field("plen") int plen);

    // 贴子搜索
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title,
                                               @Field("app_kind") String app_kind,
                                               @Field("begin") int begin,
                                               @Field("plen") int plen);


    // 关键字查询
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchBbsKinds(@Field("title") String title,
                                                  @Field("app_kind") String app_kind,
                                                  @Field("begin") int begin,
                                                  @Field("plen") int plen);

    // 获取用户推送消息列表
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getUserSysInfoList(@Field("uid") String uid,
                                                  @Field("app_kind") String app_kind,
                                                  @Field("begin") int begin,
                                                  @Field("plen") int plen);

    /**
     * Takes only app_kind. A null argument would be skipped, leaving an empty form body.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    // 关键字查询
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key,
                                       @Field("app_kind") String app_kind,
                                       @Field("begin") int begin,
                                       @Field("plen") int plen);

    // 用户频道
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid,
                                                        @Field("list") String list);


    /**
     * One-field request by app_kind whose reply is parsed into DiscoverApi.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Field("app_kind") String app_kind);


    //获取推荐频道
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendPinDaoList(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * Callers pass the phone_uid value first, then uid.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/pd_manager_set")
    Observable<ResultApi> setPinDaoManager(@Field("phone_uid") String phone_uid,
                                            @Field("uid") String uid,
                                            @Field("kind_id") String kind_id);


    //将手机联系人数据上传服务器
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/telephony_import")
    Observable<ResultApi> importTelephoneContacts(@Field("uid") String uid,
                                                        @Field("app_kind") String app_kind,
                                                        @Field("list") String list);

    /**
     * The same field names and order as setPinDaoManager (phone_uid, uid, kind_id), with
     * pd_manager_del as the action. The three Strings are checked for order only by the caller.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=pindao/pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phone_uid,
                                                  @Field("uid") String uid,
                                                  @Field("kind_id") String kind_id);

    /**
     * Uses begin and len for its range instead of the begin and plen most list calls here use, so
     * each call's range names must match its own annotation.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Field("uid") String uid,
                                                          @Field("begin") int begin,
                                                          @Field("len") int len);

    /**
     * Sends uid and to_uid, both as Strings, so reversing them compiles. The reply is the shared
     * ResultApi envelope.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid,
                                                          @Field("to_uid") String to_uid);


    /**
     * Takes the first three fields of shutUpAppUser in the same order, without user_name,
     * disable_time or msg.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind,
                                            @Field("app_uid") String app_uid,
                                            @Field("uid") String uid);

    /**
     * Posts to the same sms/send_c_sms action as sendSmsCode, adding a from field and parsing into
     * WithdrawSMSCodeApi instead of ResultApi. Passing null for from leaves a body identical to
     * sendSmsCode's.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsCodeWithFrom(@Field("phone") String phone,
                                    @Field("ibg_kind") String ibg_kind,
                                    @Field("type") String type,
                                    @Field("s_secret_key") String s_secret_key,
                                    @Field("from") String from);


    @FormUrlEncoded
    @POST("http://cf.service.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind,
                                            @Field("currency_type") String currency_type);

    /**
     * Sends only uid, app_kind and a begin/plen range, with no gps fields, and parses the reply
     * into NearUsersApi.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid,
                                            @Field("app_kind") String app_kind,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen);

    /**
     * The same six fields in the same order as getHotBbsPosts and getNewBbsPostsV2. need_flag goes
     * out as true or false, while need_imgs and need_whs are Strings sent verbatim.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(
            @Field("id") String id,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String need_imgs,
            @Field("need_flag") boolean need_flag,
            @Field("need_whs") String need_whs);

    /**
     * Hits the same sns/search_users action as searchFriends, but omits app_kind and parses into
     * SectionMemsApi instead of SearchFriendApi. The same server reply can therefore land in
     * either entity type depending on the method called.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/search_users")
    Observable<SectionMemsApi> searchUsersByKey(@Field("key") String key,
                                                @Field("begin") int begin,
                                                @Field("len") int len);


    /**
     * Sends only uid and parses the reply into PmApi.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * The first of three address-book calls with identical uid, begin and len fields, all
     * returning AddressBookApi. Only the action distinguishes them.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid,
                                              @Field("begin") int begin,
                                              @Field("len") int len);

    /**
     * Identical form to getGoodFriends. Only the action and therefore the list requested differ.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid,
                                              @Field("begin") int begin,
                                              @Field("len") int len);


    /**
     * Identical form to getGoodFriends. The action string is sent exactly as written in the
     * annotation.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid,
                                              @Field("begin") int begin,
                                              @Field("len") int len);

    /**
     * str is forwarded as the caller's text with no structure imposed here. Any format the server
     * expects must be built by the caller before this call.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind,
                                                 @Field("str") String str);

    /**
     * title is form-encoded, so non-ASCII search text such as Chinese is percent-escaped in the
     * body rather than sent raw. ibg_kind is sent first, then title.
     */
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=app/app_search")
    Observable<SearchApi> searchApps(
            @Field("ibg_kind") String ibg_kind,
            @Field("title") String title);



    //获取用户信用信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    //获取用户任务信息
    @FormUrlEncoded
    @POST("exampleapp?secret_key=YOUR_SECRET_KEY&action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);
}
