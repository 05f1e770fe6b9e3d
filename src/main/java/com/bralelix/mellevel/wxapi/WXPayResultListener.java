/*
 * Payment result callback; WXPayEntryActivity reports PAYOK, PAYERROR or PAYCANCEL through it.
 */
package com.bralelix.mellevel.wxapi;

public interface WXPayResultListener {
    int PAYING = 0x1; //支付中
    int PAYOK = 0x0; //支付成功
    int PAYERROR = 0x2; //支付失败
    int PAYCANCEL = 0x3; //取消支付
    int NOWCHAT = 0x4;

    void onResult(int resultCode);
}
