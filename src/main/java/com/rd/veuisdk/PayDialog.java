/*
 * Lets the user pay for a template with Alipay when its radio is checked, otherwise with WeChat,
 * which is preselected. Both receive the same order string built from the template id and price.
 */
package com.rd.veuisdk;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.rd.veuisdk.BabySchoolModelActivity.Tmplte;
import com.rd.veuisdk.databinding.DialogPayBinding;
import com.rd.veuisdk.utils.AlipayTools;
import com.rd.veuisdk.utils.WeChatPayTools;

/** 支付: the template's price, WeChat or Alipay; the answer of the pay client is shown and the dialog stays until paid or closed. */
public class PayDialog extends Dialog {
    public PayDialog(final Activity activity, final Tmplte t) {
        super(activity);
        final DialogPayBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_pay, null, false);
        setContentView(b.getRoot());
        b.title.setText("购买模板");
        b.price.setText(BabySellmengActivity.price(t));
        b.tvWeixin.setText("微信支付");
        b.tvZfb.setText("支付宝支付");
        b.ok.setText("确认支付");
        b.radioWeixin.setChecked(true);
        b.guanbi.setOnClickListener(v -> dismiss());
        b.ok.setOnClickListener(v -> {
            String order = "tmplteId=" + t.id + "&totalFee=" + t.price;
            if (b.radioZfb.isChecked()) {
                // The listener is a static field on AlipayTools and must be set before
                // clickAlipay; a result may arrive on a worker thread, hence runOnUiThread. Only
                // code 0 closes the dialog, and the code indexes the five messages, so 3 shows
                // 支付已取消.
                AlipayTools.listener = result -> activity.runOnUiThread(() -> {
                    if (result == 0) dismiss();
                    ToastUtil.shortToast(new String[]{"支付成功", "支付确认中", "支付失败", "支付已取消", "未安装支付宝"}[result]);
                });
                AlipayTools.getInstence().clickAlipay(order);
            } else if (!WeChatPayTools.getInstence().initWXAPI(activity).isWXAppInstalled()) {
                ToastUtil.shortToast("未检测到微信");
            } else WeChatPayTools.getInstence().pay(order);
        });
    }
}
