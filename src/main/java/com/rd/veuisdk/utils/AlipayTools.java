/*
 * Starts an Alipay payment for an order string and reports a result code through the static
 * listener. The client check runs on the calling thread, so code 4 is reported there. payV2 runs
 * on a new thread, which reports its code there.
 */
package com.rd.veuisdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.alipay.sdk.app.PayTask;
import com.x91tec.appshelf.components.AppHook;

import java.util.Map;

/**
 * 支付宝支付: pays a signed order string from the current activity and answers AliPayResultListener
 * (on a worker thread once the client was found).
 */
public class AlipayTools {
    public static AliPayResultListener listener;
    private static final AlipayTools INSTANCE = new AlipayTools();

    public static AlipayTools getInstence() {
        return INSTANCE;
    }

    public void clickAlipay(final String orderInfo) {
        // The activity comes from AppHook, not from a parameter, and PayTask is built on it.
        final Activity activity = AppHook.get().currentActivity();
        try {
            activity.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
        } catch (PackageManager.NameNotFoundException e) {
            answer(4);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                // Maps resultStatus to listener codes: "9000" gives 0, "8000" or "6004" give 1,
                // "6001" gives 3, and anything else, including a missing status, gives 2.
                answer("9000".equals(status) ? 0 : "8000".equals(status) || "6004".equals(status) ? 1
                        : "6001".equals(status) ? 3 : 2);
            }
        }).start();
    }

    private static void answer(int code) {
        if (listener != null) listener.onResult(code);
    }
}
