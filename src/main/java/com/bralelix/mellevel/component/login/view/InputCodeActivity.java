/*
 * Second step of binding a mobile to a WeChat sign-in. The mobile arrives as the "mobile" extra,
 * and a 60-second countdown starts on the resend button. Resend asks WXLoginHelper for another
 * code. Login checks the typed code and hands mobile and code to WXLoginHelper.loginBindWX. The
 * countdown belongs to a RegisterViewModle that the activity owns, and onDestroy cancels it.
 */
package com.bralelix.mellevel.component.login.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.login.viewmodle.RegisterViewModle;
import com.bralelix.mellevel.databinding.ActivityInputCodeBinding;
import com.bralelix.mellevel.wxapi.WXLoginHelper;

/** The SMS code sent to the mobile being bound; with it the WeChat sign-in completes. */
public class InputCodeActivity extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy cancels the same countdown that onCreate and the resend click
     * start.
     */
    private final RegisterViewModle timer = new RegisterViewModle();

    public static void launch(Activity activity, String mobile) {
        activity.startActivity(new Intent(activity, InputCodeActivity.class).putExtra("mobile", mobile));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInputCodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_input_code);
        String mobile = getIntent().getStringExtra("mobile");
        binding.tvMobile.setText("验证码已发送至 " + mobile);
        // InputMobileActivity opens this screen only from its sendSmsCaptcha callback, so a code
        // has already been requested and the countdown starts at once.
        timer.goTimer(60, binding.btResend);
        // The countdown restarts from the callback given to sendSmsCaptcha, not at tap time.
        binding.btResend.setOnClickListener(v -> WXLoginHelper.getInstance().sendSmsCaptcha(mobile, () -> timer.goTimer(60, binding.btResend)));
        binding.btLogin.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString();
            // Exactly six digits: "123456" passes, while "12345", "1234567" or "12a456" only show
            // the toast and send nothing.
            if (!code.matches("^[0-9]{6}$")) {
                ToastUtil.shortToast("验证码格式不正确");
            } else {
                WXLoginHelper.getInstance().loginBindWX(mobile, code);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in onCreate so it does not outlive the activity.
        timer.cancelTimer();
        super.onDestroy();
    }
}
