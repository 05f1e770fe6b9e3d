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

/** Builds the Retrofit client: the url_name header picks the host, the saved token goes along. */
public class HttpRetrofitFactory {
    public static boolean isDebug;

    public static <S> S create(Class<S> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    String name = request.header("url_name");
                    if (name != null) {
                        builder.removeHeader("url_name");
                    }
                    HttpUrl base = HttpUrl.parse(baseOf(name));
                    builder.url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
                    String token = SPUtilsCommon.getToken();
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

    static String baseOf(String urlName) {
        if ("interface_host".equals(urlName)) return HttpCommonConst.HOST_URL_INTERFACE;
        if ("interface_id_host".equals(urlName)) return HttpCommonConst.HOST_URL_ID;
        if ("old_oss_file".equals(urlName)) return HttpCommonConst.HOST_URL_OSS;
        return HttpCommonConst.HOST_URL;
    }
}
