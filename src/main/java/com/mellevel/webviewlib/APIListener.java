package com.mellevel.webviewlib;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mellevel.httpserver.MediaBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The native API the H5 pages call (through WebViewActivity's "mellevel" bridge). The app overrides what it offers;
 * asynchronous answers go back with sendJs to the page's window.nativeCallback(seq, json).
 */
public class APIListener {
    public void initTitleBar(String color) {
    }

    /** a theme for the page's activity; 0 keeps its own */
    public int initTheme() {
        return 0;
    }

    public void initLocation() {
    }

    public HashMap<String, Object> getLocate() {
        return new HashMap<>();
    }

    public void scan() {
    }

    public void aliPay(String _seq, String channelParams) {
    }

    public void weChatPay(String _seq, String channelParams) {
    }

    public void asyncToken(String _seq) {
    }

    public void destroyed() {
    }

    public void pullUpWeChatShare(SendMessageToWX.Req req) {
    }

    public void launchChooseMedia(int requestCode, int count, int isActor) {
    }

    public List<MediaBean> onMediaResult(Intent data) {
        return new ArrayList<>();
    }

    /** starts uploading filePath; returns the local file, "" when there is none */
    public String progress(String _seq, String filePath, String onChange) {
        return filePath != null && new File(filePath).isFile() ? filePath : "";
    }

    public void sendJs(String _seq, String json) {
        evaluate("window.nativeCallback && window.nativeCallback(" + new Gson().toJson(_seq) + "," + json + ")");
    }

    /** calls the page's progress function onChange(percent) */
    public void uploadUICallBackEvent(Activity activity, String onChange, int percent) {
        evaluate(onChange + "(" + percent + ")");
    }

    public void uploadFileSuccess(Activity activity, String _seq, String url) {
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        JsonObject answer = answer(0, "");
        answer.add("data", data);
        sendJs(_seq, answer.toString());
    }

    public void uploadFileFail(Activity activity, String _seq, String msg) {
        sendJs(_seq, answer(1, msg).toString());
    }

    private static JsonObject answer(int errCode, String errMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errCode", errCode);
        answer.addProperty("errMsg", errMsg);
        return answer;
    }

    void evaluate(final String script) {
        final WebView webView = WebViewManager.getInstance().webView;
        if (webView != null) webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
