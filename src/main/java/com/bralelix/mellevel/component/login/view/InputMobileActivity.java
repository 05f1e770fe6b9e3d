/*
 * First step of binding a mobile to a WeChat sign-in. The field is prefilled from the "mobile"
 * extra. Next checks the number's shape, asks WXLoginHelper to send an SMS code, and opens
 * InputCodeActivity with the same number from that request's callback.
 */
package com.bralelix.mellevel.component.login.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityInputMobileBinding;
import com.bralelix.mellevel.wxapi.WXLoginHelper;

/** The mobile to bind to a WeChat sign-in; an SMS code is sent to it. */
public class InputMobileActivity extends AppCompatActivity {

    public static void launchInputMobile(Activity activity, int type, String mobile) {
        activity.startActivity(new Intent(activity, InputMobileActivity.class).putExtra("mobile", mobile));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInputMobileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_input_mobile);
        // When the extra is absent, getStringExtra gives null and the field starts empty.
        binding.etMobile.setText(getIntent().getStringExtra("mobile"));
        binding.btNext.setOnClickListener(v -> {
            String mobile = binding.etMobile.getText().toString();
            // One, then a digit from 3 to 9, then nine more digits, eleven in all: "13800000000"
            // passes, while "12800000000" or a ten-digit number gets the toast.
            if (!mobile.matches("^1[3-9]\\d{9}$")) {
                ToastUtil.shortToast("请输入有效的手机号");
            } else {
                // The code screen opens only from this callback, not directly on the click.
                WXLoginHelper.getInstance().sendSmsCaptcha(mobile, () -> InputCodeActivity.launch(this, mobile));
            }
        });
    }
}
