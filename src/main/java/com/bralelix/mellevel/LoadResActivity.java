package com.bralelix.mellevel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bralelix.mellevel.application.BabyApplication;

/**
 * Shown in the ":mini" process while BabyApplication.waitForDexopt waits; records the install as finished.
 */
public class LoadResActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("加载中……");
        setContentView(tv);
        new Thread(() -> {
            ((BabyApplication) getApplication()).installFinish(LoadResActivity.this);
            finish();
        }).start();
    }
}
