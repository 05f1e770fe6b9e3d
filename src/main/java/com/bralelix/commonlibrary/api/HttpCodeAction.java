/*
 * Turns Retrofit responses from an Rx stream into two callbacks. Subclasses implement only
 * onHttpSuccess and onHttpError, and the stored context is kept for them to use.
 */
package com.bralelix.commonlibrary.api;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Subscriber of Response<T>: a 2xx body goes to onHttpSuccess; otherwise onHttpError gets the
 * server's text ("error", else "errMsg", else the raw body), or null when nothing came back.
 */
public abstract class HttpCodeAction<R extends Response<T>, T> extends Subscriber<R> {
    protected Context context;

    public HttpCodeAction(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Only an HttpException carries a response to read; network or parsing errors pass null.
        onHttpError(e instanceof HttpException ? errorText(((HttpException) e).response()) : null);
    }

    @Override
    public void onNext(R r) {
        if (r.isSuccessful()) {
            onHttpSuccess(r.body());
        } else {
            onHttpError(errorText(r));
        }
    }

    static String errorText(Response<?> r) {
        try {
            String text = r.errorBody() == null ? null : r.errorBody().string();
            // With no body, it falls back to the HTTP status message, e.g. "Not Found".
            if (text == null || text.isEmpty()) return r.message();
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) {
                JsonObject o = json.getAsJsonObject();
                // "error" wins over "errMsg". For example, {"errMsg":"bad code"} yields "bad
                // code", while a JSON array or a plain string falls through to the raw text.
                if (o.has("error")) return o.get("error").getAsString();
                if (o.has("errMsg")) return o.get("errMsg").getAsString();
            }
            return text;
        } catch (Exception ex) {
            // An unreadable body or invalid JSON also ends with the status message.
            return r.message();
        }
    }

    public abstract void onHttpSuccess(T t);

    public abstract void onHttpError(String errorMsg);
}
