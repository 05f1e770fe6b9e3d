/*
 * Starts LaunchActivity and checks where the splash leads. With a cached advert, the skip button
 * shows a countdown, and a tap on the image opens the advert URL in WebViewActivity. Without one,
 * repeated runs route to the guide, then to login, then to home as the stored state builds up.
 * splash builds a fresh activity each time, asserts that skip is visible, and returns the started
 * activity's class name.
 */
package com.bralelix.mellevel.component.launch;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bralelix.backend.Backend;

import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.launch.view.LaunchActivity;
import com.bralelix.mellevel.utils.DiskLruHelp;
import com.garrolia.library.entries.home.BannerBean;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.mellevel.webviewlib.WebViewActivity;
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
    public void cachedAdvertSetsTheTimeAndOpensItsPage() {
        Ui.grant();
        // The page and cover URLs are built from the running backend's base URL.
        String page = Backend.start().url + "h5/ad";
        BannerBean ad = new BannerBean();
        ad.type = 1;
        ad.url = page;
        ad.coverUrl = page + ".png";
        ad.showTime = 5;
        // The advert is written as JSON under the advert_list cache key before the activity is
        // built.
        new DiskLruHelp().addDiskCache("advert_list", new Gson().toJson(ad));
        SharedPreferencesUtil.setSchoolIdn(AppHook.getApp(), "7");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The label ends with showTime, so the value 5 set above appears as the number 5.
        assertEquals("跳过 5", ((TextView) activity.findViewById(R.id.bt_skip)).getText().toString());
        activity.findViewById(R.id.img).performClick();
        assertEquals(WebViewActivity.class.getName(), Ui.awaitStarted());
        assertEquals(page, Ui.last.getStringExtra("url"));
    }

    @Test
    public void splashRoutesByStoredState() {
        Ui.grant();
        // Two runs with unchanged test state give different screens, so the first run itself
        // changes what the second one sees.
        assertEquals("com.bralelix.mellevel.component.launch.view.GuideActivity", splash());
        assertEquals("com.bralelix.mellevel.component.login.view.LoginActivity", splash());
        // A token together with a user id sends the splash to HomeActivity.
        SPUtilsCommon.setToken("token");
        SharedPreferencesUtil.setId(AppHook.getApp(), "user");
        assertEquals("com.bralelix.mellevel.educationplan.activity.HomeActivity", splash());
    }
}
