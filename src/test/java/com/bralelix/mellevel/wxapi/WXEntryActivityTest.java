/*
 * Tests feed WXEntryActivity a SendAuth.Resp whose code the test store maps to an openid, then
 * follow the screens the app starts next. A bound openid goes straight to HomeActivity with a
 * device token for that user. An unknown openid goes through mobile input and an SMS code, after
 * which the store links the openid to the newly created user. setUp resets process state with
 * Ui.newProcess, starts a backend and opens LoginActivity before each test.
 */
package com.bralelix.mellevel.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.login.LoginActivityTest;
import com.bralelix.mellevel.component.login.view.InputCodeActivity;
import com.bralelix.mellevel.component.login.view.InputMobileActivity;
import com.bralelix.mellevel.component.login.view.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** WeChat answers a sign-in request with a code; the app signs in with it or binds a mobile first. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private Store store;

    @Before
    public void setUp() throws Exception {
        Ui.newProcess();
        store = Backend.start().store;
        Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /**
     * Creates the entry activity and hands it a response carrying a fresh store code for the
     * openid. It then destroys the activity and returns the class name of the next activity
     * started, as reported by Ui.awaitStarted.
     */
    private String wechatAnswers(String openid) {
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).create();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = store.newWxCode(openid);
        entry.get().onResp(resp);
        entry.destroy();
        return Ui.awaitStarted();
    }

    @Test
    public void boundAccountSignsIn() {
        String openid = UUID.randomUUID().toString();
        Store.User user = store.addUser(LoginActivityTest.freshMobile());
        store.wxUsers.put(openid, user);
        assertEquals("com.bralelix.mellevel.educationplan.activity.HomeActivity", wechatAnswers(openid));
        // The token now saved on the device belongs to the bound user.
        assertEquals(user, store.tokens.get(SPUtilsCommon.getToken()));
    }

    @Test
    public void newAccountBindsMobile() {
        String openid = UUID.randomUUID().toString(), mobile = LoginActivityTest.freshMobile();
        // An openid with no user behind it leads to the mobile input screen.
        assertEquals(InputMobileActivity.class.getName(), wechatAnswers(openid));
        InputMobileActivity input = Ui.open(InputMobileActivity.class);
        ((TextView) input.findViewById(R.id.et_mobile)).setText(mobile);
        input.findViewById(R.id.bt_next).performClick();
        assertEquals(InputCodeActivity.class.getName(), Ui.awaitStarted());
        InputCodeActivity code = Ui.open(InputCodeActivity.class);
        ((TextView) code.findViewById(R.id.et_code)).setText(store.smsCodes.get(mobile));
        code.findViewById(R.id.bt_login).performClick();
        // A newly created account is sent on to fill in its profile.
        assertEquals("com.bralelix.mellevel.component.home.view.PerfectInformationActivity", Ui.awaitStarted());
        Store.User user = store.byMobile(mobile);
        // Binding the mobile also links the openid to the user it created.
        assertEquals(user, store.wxUsers.get(openid));
        assertEquals(user, store.tokens.get(SPUtilsCommon.getToken()));
        // The code screen finishes asynchronously, so the test waits for it; the mobile screen
        // must be finishing as well.
        Ui.await(code::isFinishing);
        assertTrue(input.isFinishing());
    }
}
