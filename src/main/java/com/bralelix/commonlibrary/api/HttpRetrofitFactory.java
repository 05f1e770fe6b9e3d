/*
 * Each call to create builds a fresh OkHttp client and Retrofit instance. One interceptor rewrites
 * every request's target and adds the bearer token, and it reads both again on each request, so
 * later changes to the host or the token apply without rebuilding.
 */
package com.bralelix.commonlibrary.api;

import android.text.TextUtils;

import com.bralelix.commonlibrary.utils.SPUtilsCommon;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client. The url_name header names the host (old API, interface_host,
 * interface_id_host, old_oss_file); one backend serves all four here, so every request goes to
 * HttpCommonConst.host(). The saved token goes along.
 */
public class HttpRetrofitFactory {
    public static boolean isDebug;

    public static <S> S create(Class<S> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // The url_name header only selects a host, so it is stripped before the
                    // request leaves.
                    builder.removeHeader("url_name");
                    HttpUrl base = HttpUrl.parse(HttpCommonConst.host());
                    builder.url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
                    String token = SPUtilsCommon.getToken();
                    // No header is sent while the saved token is empty, which is its default
                    // before sign-in.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(HttpCommonConst.host())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
