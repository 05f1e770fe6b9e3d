/*
 * Holds one WeChat API object for the process, created lazily from the application context and
 * registered with Constant.APP_ID. initWXAPI must run before pay or sendSharedReq, since both use
 * msgApi directly.
 */
package com.rd.veuisdk.utils;

import android.content.Context;

import com.garrolia.library.receiver.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付/分享: one IWXAPI registered with the app id.
 */
public class WeChatPayTools {
    private static final WeChatPayTools INSTANCE = new WeChatPayTools();
    private IWXAPI msgApi;

    public static WeChatPayTools getInstence() {
        return INSTANCE;
    }

    public IWXAPI initWXAPI(Context context) {
        if (msgApi == null) {
            // The application context keeps the singleton from holding an activity; later calls
            // reuse this instance whatever context they pass.
            msgApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.APP_ID, true);
            msgApi.registerApp(Constant.APP_ID);
        }
        return msgApi;
    }

    public IWXAPI getMsgApi() {
        return msgApi;
    }

    /** channelParams: the order's JSON (appid, partnerid, prepayid, package, noncestr, timestamp, sign). */
    public void pay(String channelParams) {
        try {
            JSONObject json = new JSONObject(channelParams);
            PayReq req = new PayReq();
            // appid and package fall back to the app id and "Sign=WXPay". The other five keys are
            // required, and a missing key or non-JSON input is only logged, so no request is sent.
            req.appId = json.optString("appid", Constant.APP_ID);
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            msgApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendSharedReq(SendMessageToWX.Req req) {
        msgApi.sendReq(req);
    }
}
