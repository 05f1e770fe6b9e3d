package com.bralelix.mellevel.component.launch;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.launch.view.LaunchActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private String splash() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_skip).getVisibility());
        return Ui.awaitStarted();
    }

    @Test
    public void splashRoutesByStoredState() {
        Ui.grant();
        assertEquals("com.bralelix.mellevel.component.launch.view.GuideActivity", splash());
        assertEquals("com.bralelix.mellevel.component.login.view.LoginActivity", splash());
        SPUtilsCommon.setToken("token");
        SharedPreferencesUtil.setId(AppHook.getApp(), "user");
        assertEquals("com.bralelix.mellevel.educationplan.activity.HomeActivity", splash());
    }
}
