/*
 * Sets a white status bar with dark icons, titles the screen, and places a HomeMessageBoxFragment
 * in fragment_container through the support fragment manager.
 */
package com.bralelix.mellevel.component.message.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.message.HomeMessageBoxFragment;
import com.x91tec.appshelf.components.AppHook;

/**
 * 消息类型
 */
public class MessageActivity extends BaseRxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        setTitle("消息");

        // replace rather than add means a recreated activity swaps in a fresh fragment instead of
        // stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeMessageBoxFragment()).commit();

    }
}
