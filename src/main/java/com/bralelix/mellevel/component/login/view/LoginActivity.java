/*
 * Sign-in screen: inflates activity_login and binds a new LoginModle and LoginViewmodle into it,
 * so the layout's data-binding expressions handle all input and clicks; launch needs only a
 * Context.
 */
package com.bralelix.mellevel.component.login.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.login.modle.LoginModle;
import com.bralelix.mellevel.component.login.viewmodle.LoginViewmodle;
import com.bralelix.mellevel.databinding.ActivityLoginBinding;

/** Sign-in by mobile and SMS code, or by WeChat. */
public class LoginActivity extends AppCompatActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Both objects are created on every onCreate and set as layout variables before anything
        // reads them.
        binding.setLoginModle(new LoginModle());
        binding.setLoginViewmodle(new LoginViewmodle());
    }
}
