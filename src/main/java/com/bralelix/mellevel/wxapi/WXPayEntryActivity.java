/*
 * Receives WeChat payment results: onCreate shows a loading text and passes the launching Intent
 * to the WeChat API from WeChatPayTools, with this activity as the event handler. onResp handles
 * only pay responses, reporting them on the UI thread through EventBus, toasts and the static
 * listener before finishing.
 */
package com.bralelix.mellevel.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import com.garrolia.library.receiver.EventMsg;
import com.rd.veuisdk.utils.WeChatPayTools;
import com.bralelix.mellevel.application.BabyApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so one listener is shared by every instance and stays set until it is replaced; it
     * may be null, and then results go only to EventBus and toasts.
     */
    public static WXPayResultListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("加载中……");
        setContentView(tv);
        WeChatPayTools.getInstence().initWXAPI(BabyApplication.getInstance()).handleIntent(getIntent(), this);
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(final BaseResp resp) {
        // Responses of any other type do nothing here and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The toasts and finish run on the main thread through runOnUiThread, whichever thread
            // delivered the response.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An errCode of ERR_USER_CANCEL maps to PAYCANCEL yet shows the same failure
                    // toast as ERR_COMM.
                    // Any other code calls no listener but still finishes the activity.
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            // Only success is posted to EventBus, as an EventMsg with the text
                            // PAY_OK; failure and cancel reach only the toast and the listener.
                            EventBus.getDefault().post(new EventMsg("PAY_OK"));
                            if (listener != null) {
                                listener.onResult(WXPayResultListener.PAYOK);
                            }
                            break;
                        case BaseResp.ErrCode.ERR_COMM:
                            Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            if (listener != null) {
                                listener.onResult(WXPayResultListener.PAYERROR);
                            }
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            if (listener != null) {
                                listener.onResult(WXPayResultListener.PAYCANCEL);
                            }
                            break;
                    }
                    finish();
                }
            });
        }
    }
}
