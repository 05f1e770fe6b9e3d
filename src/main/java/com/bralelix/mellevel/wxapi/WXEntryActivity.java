package com.bralelix.mellevel.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.rd.veuisdk.utils.WeChatPayTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's answers (sign-in, share). A granted sign-in's code goes to WXLoginHelper once
 * this screen is gone, so the sign-in continues on the screen below it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WeChatPayTools.getInstence().initWXAPI(this).handleIntent(getIntent(), this)) finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) code = ((SendAuth.Resp) resp).code;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (code != null) WXLoginHelper.getInstance().loginByWX(code);
    }
}
