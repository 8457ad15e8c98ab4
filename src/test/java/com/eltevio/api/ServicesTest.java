package com.eltevio.api;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.content.CommonResult;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServicesTest {

    private final MockWebServer server = new MockWebServer();
    private MiaocatService app;
    private PostService post;

    @Before
    public void setUp() throws Exception {
        server.start();
        Retrofit retrofit = retrofit(new OkHttpClient());
        app = retrofit.create(MiaocatService.class);
        post = retrofit.create(PostService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** Answers the next call with code 0, msg "ok" and the given JSON as data. */
    private void reply(String data) {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}"));
    }

    /** Takes the next request, checks its path and action, and returns its form as the server reads it. */
    private Map<String, String> sent(String path, String action) throws Exception {
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getRequestUrl().pathSegments().get(0));
        assertEquals(action, request.getRequestUrl().queryParameter("action"));
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : null);
        }
        return form;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    private static <T> T get(Observable<T> call) {
        return call.toBlocking().single();
    }

    private static Object data(CommonResult<?> result, String key) {
        return ((Map<?, ?>) result.data).get(key);
    }

    // ---- one test a job (../shared/JOBS.md) ----

    @Test
    public void signUpSignInAndPasswords() throws Exception {
        reply("null");
        ResultApi reset = get(app.resetUserPassword("13800000000", "1", "pw2", "app", "1234"));
        assertEquals(0, reset.code);
        assertEquals("ok", reset.msg);
        Map<String, String> form = sent("exampleapp", "c/reback_user_pwd");
        assertEquals("13800000000", form.get("phone"));
        assertEquals("pw2", form.get("new_pwd"));
        assertEquals("1234", form.get("sms_code"));

        reply("{\"uid\":\"u1\"}");
        assertEquals("u1", data(get(app.loginApp("k")), "uid"));
        assertEquals("k", sent("exampleapp", "c/login_app_comm2").get("key"));
    }

    @Test
    public void deviceIdentityAndSession() throws Exception {
        reply("{\"udid\":\"d1\"}");
        assertEquals("d1", data(get(app.getUdidInfo("app", "imei", "imsi", "sn", "aid", "mac", 3, "m", "model", "26", "mod")), "udid"));
        Map<String, String> form = sent("exampleapp", "comm/get_udid_info");
        assertEquals("3", form.get("ibg_ver"));
        assertEquals("mod", form.get("moudle"));
        assertEquals("aid", form.get("android_id"));
    }

    @Test
    public void userProfileAndCard() throws Exception {
        reply("{\"name\":\"Mi\"}");
        assertEquals("Mi", data(get(app.getUserInfo("u1", "1")), "name"));
        Map<String, String> form = sent("exampleapp", "c/get_user_info");
        assertEquals("u1", form.get("phone_uid"));
        assertEquals("1", form.get("all_info"));

        reply("{}");
        get(app.getUserStatusAll("app", "u1"));
        assertEquals("app", sent("exampleapp", "comm/user_status_all").get("app"));
    }

    @Test
    public void browsePostLists() throws Exception {
        reply("[{\"post_id\":\"p1\"},{\"post_id\":\"p2\"}]");
        assertEquals(2, ((List<?>) get(app.getNewBbsPosts("k1", 0, 20, "1", true, "0")).data).size());
        Map<String, String> form = sent("exampleapp", "lbbs/new_bbs_posts");
        assertEquals("k1", form.get("id"));
        assertEquals("20", form.get("plen"));
        assertEquals("true", form.get("need_flag"));
    }

    @Test
    public void browseChannels() throws Exception {
        reply("{}");
        get(app.getClassList("list", "c1", 0, 10));
        Map<String, String> form = sent("exampleapp", "lbbs/new_class_api");
        assertEquals("c1", form.get("class_id"));

        reply("{\"kind_id\":\"k2\"}");
        assertEquals("k2", data(get(post.fetchChannelsByStatus(1, "app", "k1")), "kind_id"));
        assertEquals("1", sent("miaocat", "pindao/get_kind_by_kstatus").get("k_status"));
    }

    @Test
    public void search() throws Exception {
        reply("{}");
        get(app.searchApps("app", "a&b=c 猫"));
        assertEquals("a&b=c 猫", sent("exampleapp", "app/app_search").get("title"));
    }

    @Test
    public void friendsContactsAndVisitors() throws Exception {
        reply("{\"mf_id\":\"m1\"}");
        assertEquals("m1", data(get(app.respondFriendRequest("u1", "m1", 1)), "mf_id"));
        Map<String, String> form = sent("exampleapp", "sns/rsp_mkf_req");
        assertEquals("u1", form.get("uid"));
        assertEquals("1", form.get("check"));
    }

    @Test
    public void chatAndNotifications() throws Exception {
        reply("{\"host\":\"h\"}");
        assertEquals("h", data(get(app.getImHost("k", "app", "u1")), "host"));
        Map<String, String> form = sent("exampleapp", "app/get_im_host");
        assertEquals("k", form.get("key"));
        assertEquals("app", form.get("app_kind"));
        assertEquals("u1", form.get("uid"));
        assertEquals(3, form.size());
    }

    @Test
    public void feeds() throws Exception {
        reply("[]");
        assertTrue(((List<?>) get(app.getFriendFeeds("u1", 5, 10)).data).isEmpty());
        Map<String, String> form = sent("exampleapp", "c/user_friend_feeds_sec");
        assertEquals("5", form.get("begin"));
    }

    @Test
    public void activities() throws Exception {
        reply("null");
        get(app.deleteBbsAct("p1", "u1", 2, 3));
        assertEquals("3", sent("exampleapp", "lbbs/bbs_act_del").get("act_kind"));

        reply("null");
        assertEquals(0, get(post.addBbsAct("p1", "u1", "u2", 1, "spam", 3)).code);
        Map<String, String> form = sent("miaocat", "lbbs/bbs_act_add");
        assertEquals("u2", form.get("owner_uid"));
        assertEquals("spam", form.get("reason"));
    }

    @Test
    public void appAdministrationAndModeration() throws Exception {
        reply("null");
        get(app.setAppManager("app", "u1", "u2"));
        Map<String, String> form = sent("exampleapp", "app/app_set_manager");
        assertEquals("u1", form.get("uid"));
        assertEquals("u2", form.get("m_uid"));
    }

    @Test
    public void appInfoAndSettings() throws Exception {
        reply("{\"ver\":\"2\"}");
        assertEquals("2", data(get(app.getAppInfo("app")), "ver"));
        assertEquals("app", sent("exampleapp", "app/app_info").get("app_kind"));
    }

    @Test
    public void postsToOtherAddresses() throws Exception {
        reply("{}");
        get(app.postToUrlWithVer(server.url("/tips/list").toString(), "7"));
        RecordedRequest request = server.takeRequest();
        assertEquals("/tips/list", request.getPath());
        assertEquals("ver=7", request.getBody().readUtf8());
    }

    @Test
    public void writePosts() throws Exception {
        reply("{\"post_id\":\"p9\"}");
        assertEquals("p9", data(get(post.newPost("u1", "t", "m", "k1", "1.5", "2.5", "here", "i1", "x1", "audio", 30L,
                "0", "s", "0", "i1,i2", 2)), "post_id"));
        Map<String, String> form = sent("miaocat", "lbbs/new_post_plus");
        assertEquals("t", form.get("subject"));
        assertEquals("k1", form.get("kind_id"));
        assertEquals("i1", form.get("img_id"));
        assertEquals("2", form.get("post_num"));
    }

    @Test
    public void replies() throws Exception {
        reply("{\"reply_id\":\"r1\"}");
        assertEquals("r1", data(get(post.replyPost("p1", "hi", "u1", null, null, 0, null, null, null)), "reply_id"));
        Map<String, String> form = sent("miaocat", "lbbs/new_reply_plus");
        assertEquals("p1", form.get("post_id"));
        assertEquals("hi", form.get("content"));

        reply("[{\"reply_id\":\"r1\",\"post_id\":\"p1\",\"uid\":\"u1\",\"content\":\"hi\"}]");
        ReplyList first = get(post.listReplies("p1", 0, 10)).data.get(0);
        assertEquals("r1", first.reply_id);
        assertEquals("hi", first.content);
        assertEquals("10", sent("miaocat", "lbbs/post_replys").get("len"));
    }

    @Test
    public void praiseShareAndPayList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":2,\"msg\":\"done before\"}"));
        ResultApi result = get(post.addBbsPraise("p1", "u2", "u1", 1, null, null, null));
        assertEquals(2, result.code);
        assertEquals("done before", result.msg);
        Map<String, String> form = sent("miaocat", "lbbs/bbs_praise_add");
        assertEquals("u2", form.get("be_praised_uid"));
        assertEquals("u1", form.get("praise_uid"));
    }

    @Test
    public void curatePosts() throws Exception {
        reply("null");
        get(post.sortTopPost("p1", "u1", 1, "up", 4, 0));
        Map<String, String> form = sent("miaocat", "lbbs/top_post_sort");
        assertEquals("up", form.get("op"));
        assertEquals("4", form.get("sort_num"));
    }

    @Test
    public void createAndEditChannels() throws Exception {
        reply("{\"id\":\"k3\"}");
        assertEquals("k3", data(get(post.createChannel("app", "u1", "cats", "d", "i1", 1, "0", "1", "2", "here", "l", "red", 0, 7, 8)), "id"));
        Map<String, String> form = sent("miaocat", "pindao/new_create_huashuo_pd");
        assertEquals("cats", form.get("name"));
        assertEquals("here", form.get("loc_addr"));
        assertEquals("8", form.get("remittance_time"));
    }

    @Test
    public void files() throws Exception {
        reply("{\"id\":\"f1\"}");
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "a.amr", RequestBody.create(MediaType.get("audio/amr"), "abc".getBytes()));
        assertEquals("f1", data(get(post.uploadFiles(file, RequestBody.create(null, "app"), RequestBody.create(null, "u1"),
                RequestBody.create(null, "a.amr"), RequestBody.create(null, "md5"))), "id"));
        RecordedRequest request = server.takeRequest();
        assertEquals("upload/files", request.getRequestUrl().queryParameter("action"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"file\"; filename=\"a.amr\"\r\nContent-Type: audio/amr\r\nContent-Length: 3\r\n\r\nabc\r\n"));
        assertTrue(body.contains("name=\"uid\"\r\nContent-Transfer-Encoding: binary\r\nContent-Length: 2\r\n\r\nu1\r\n"));

        server.enqueue(new MockResponse().setBody("\u0001\u0002"));
        byte[] bytes = get(post.getAudio("f1").flatMap(audio -> Observable.fromCallable(audio::bytes)));
        assertArrayEquals(new byte[]{1, 2}, bytes);
        assertEquals("f1", sent("miaocat", "sns/get_audio").get("id"));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void everyMethodPassesRetrofitsChecks() {
        Retrofit eager = retrofit(new OkHttpClient()).newBuilder().validateEagerly(true).build();
        eager.create(MiaocatService.class);
        eager.create(PostService.class);
    }

    @Test
    public void nullStringFieldsAreLeftOut() throws Exception {
        reply("null");
        get(app.saveCard("u1", "Mi", null, null, null, null, null));
        Map<String, String> form = sent("exampleapp", "circle/save_card");
        assertEquals(2, form.size());
        assertEquals("Mi", form.get("name"));
    }

    @Test
    public void fieldsGoOutAsTextUnderTheirKeys() throws Exception {
        reply("null");
        get(app.getNewHotPosts("app", true, false, true, 40, 20));
        Map<String, String> form = sent("exampleapp", "lbbs/get_new_hots2");
        assertEquals("true", form.get("need_img"));
        assertEquals("false", form.get("need_imgs"));
        assertEquals("40", form.get("index"));
        assertEquals("20", form.get("size"));

        reply("null");
        get(app.shutUpAppUser("app", "a1", "u1", "Mi", 86400000000L, "bye"));
        assertEquals("86400000000", sent("exampleapp", "app/app_user_shutup").get("disable_time"));

        reply("null");
        get(app.setPinDaoManager("13800000000", "u1", "k1"));
        form = sent("exampleapp", "pindao/pd_manager_set");
        assertEquals("13800000000", form.get("phone_uid"));
        assertEquals("u1", form.get("uid"));
    }

    @Test
    public void currencyInfoGoesToItsOwnAddress() throws Exception {
        OkHttpClient proxied = new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.getHostName(), server.getPort())))
                .build();
        reply("{\"rate\":\"1\"}");
        assertEquals("1", data(get(retrofit(proxied).create(MiaocatService.class).getCurrencyInfo("app", "coin")), "rate"));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST http://cf.service.example/currency/currency_info HTTP/1.1", request.getRequestLine());
        assertEquals("app_kind=app&currency_type=coin", request.getBody().readUtf8());
    }

    @Test
    public void failedReplyReachesTheSubscriberAsAnError() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        TestSubscriber<ResultApi> subscriber = new TestSubscriber<>();
        app.checkRegistered("13800000000", "app").subscribe(subscriber);
        subscriber.awaitTerminalEvent();
        subscriber.assertError(HttpException.class);
        assertEquals(500, ((HttpException) subscriber.getOnErrorEvents().get(0)).code());
    }
}
