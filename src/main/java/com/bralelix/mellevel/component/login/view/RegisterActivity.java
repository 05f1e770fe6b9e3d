/*
 * Registration by mobile and SMS code. Each button click copies the two text fields into one
 * reused LoginModle and hands it to LoginViewmodle. The code button calls sendCode, which also
 * gets the clicked view. The register button calls loginUser.
 */
package com.bralelix.mellevel.component.login.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.login.modle.LoginModle;
import com.bralelix.mellevel.component.login.viewmodle.LoginViewmodle;
import com.bralelix.mellevel.databinding.ActivityRegisterBinding;

/** New account by mobile and SMS code: the SMS sign-in, which registers a number it does not know. */
public class RegisterActivity extends AppCompatActivity {
    /**
     * A single instance that read() overwrites on every click, so it holds what the fields showed
     * at the last click.
     */
    private final LoginModle loginModle = new LoginModle();
    private final LoginViewmodle loginViewmodle = new LoginViewmodle();
    private ActivityRegisterBinding binding;

    public static void jumpRegisterActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.btCode.setOnClickListener(v -> loginViewmodle.sendCode(v, read()));
        binding.btRegister.setOnClickListener(v -> loginViewmodle.loginUser(read()));
    }

    /**
     * Reads the EditTexts by hand instead of through two-way binding, so each request uses the
     * text present at click time.
     */
    private LoginModle read() {
        loginModle.setMobile(binding.etMobile.getText().toString());
        loginModle.setCode(binding.etCode.getText().toString());
        return loginModle;
    }
}
