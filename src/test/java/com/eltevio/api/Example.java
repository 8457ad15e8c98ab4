package com.eltevio.api;

import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.content.CommonResult;

import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * 示例：对后端（或 stubs/Backend.java）的每项功能调用一次，每次打印一行。
 * 参数：后端地址，如 http://127.0.0.1:8080/
 */
public class Example {

    public static void main(String[] args) {
        HttpUrl base = HttpUrl.get(args[0]);
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(base.host(), base.port())))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        MiaocatService app = retrofit.create(MiaocatService.class);
        PostService post = retrofit.create(PostService.class);

        show("loginApp", app.loginApp("key1"));
        show("getUdidSession", app.getUdidSession("udid1", "md5"));
        show("getUserInfo", app.getUserInfo("u1", "1"));
        show("getNewHotPosts", app.getNewHotPosts("app", true, true, false, 0, 10));
        show("getChannelClassList", app.getChannelClassList("list", "app"));
        show("searchPosts", app.searchPosts("猫", "app", 0, 10));
        show("sendFriendRequest", app.sendFriendRequest("u1", "u2", 1));
        show("getImHost", app.getImHost("k", "app", "u1"));
        show("getUserFeeds", app.getUserFeeds("u1", 0, 10));
        show("getUserActs", post.getUserActs("p1", "u1", 2));
        show("setPinDaoManager", app.setPinDaoManager("13800000000", "u1", "k1"));
        show("getAppInfo", app.getAppInfo("app"));
        show("getCurrencyInfo", app.getCurrencyInfo("app", "coin"));
        show("getKindPostTemplate", post.getKindPostTemplate("k1"));
        show("replyPost", post.replyPost("p1", "hello", "u1", null, null, 0, null, null, null));
        show("listReplies", post.listReplies("p1", 0, 10));
        show("sharePostWap", post.sharePostWap("app", "p1"));
        show("setPostFlag", post.setPostFlag("u1", "p1", 1));
        show("getBbsInfo", post.getBbsInfo("k1"));
        uploadAudioApi audio = show("uploadAudio", app.uploadAudio(MultipartBody.Part.createFormData("file", "a.amr",
                RequestBody.create(MediaType.get("audio/amr"), new byte[]{1, 2, 3}))));
        String id = String.valueOf(((Map<?, ?>) audio.data).get("file"));
        // @Streaming：须在订阅内读取，取消订阅即关闭连接
        byte[] bytes = post.getAudio(id).flatMap(body -> Observable.fromCallable(body::bytes)).toBlocking().single();
        System.out.println("getAudio " + id + ": " + Arrays.toString(bytes));
    }

    private static <T extends ResultApi> T show(String name, Observable<T> call) {
        T r = call.toBlocking().single();
        System.out.println(name + ": code=" + r.code + " msg=" + r.msg
                + (r instanceof CommonResult ? " data=" + new Gson().toJson(((CommonResult<?>) r).data) : ""));
        return r;
    }
}
