package com.rd.veuisdk.utils;

/** 支付宝支付结果: 0 成功, 1 确认中, 2 失败, 3 取消, 4 未安装支付宝. */
public interface AliPayResultListener {
    void onResult(int payResult);
}
