/*
 * Drives LoginActivity against the backend store. Invalid input shows toasts and stores nothing,
 * and the privacy link opens a backend page in WebViewActivity. A code sign-in sends a new number
 * to profile completion and a known number to HomeActivity. setUp calls Ui.newProcess and starts
 * the backend before building the activity. signIn types the mobile, asks for a code, reads the
 * code the store recorded for that mobile, types it, taps login, and returns the started screen's
 * class name; the tests then check it together with the stored tokens and ids.
 */
package com.bralelix.mellevel.component.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.login.view.LoginActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.mellevel.webviewlib.WebViewActivity;
import com.x91tec.appshelf.components.AppHook;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Store store;
    private LoginActivity login;

    /**
     * Builds an 11-digit number from "13" and nine zero-padded random digits; for example, nextInt
     * returning 4521 gives 13000004521.
     */
    public static String freshMobile() {
        return "13" + String.format("%09d", new Random().nextInt(1000000000));
    }

    @Before
    public void setUp() throws Exception {
        Ui.newProcess();
        store = Backend.start().store;
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
    }

    /** asks for a code, types what the server sent, signs in; returns the screen started */
    private String signIn(String mobile) {
        type(R.id.et_mobile, mobile);
        Ui.pause();
        click(R.id.bt_code);
        // The code is taken from store.smsCodes for this mobile, so the test types exactly what
        // the server recorded.
        Ui.await(() -> store.smsCodes.containsKey(mobile));
        // The code button must be disabled once a code has been requested.
        assertFalse(login.findViewById(R.id.bt_code).isEnabled());
        type(R.id.et_code, store.smsCodes.get(mobile));
        Ui.pause();
        click(R.id.bt_login);
        return Ui.awaitStarted();
    }

    @Test
    public void wrongMobileAndEmptyCodeShowToastsAndSendNothing() {
        // This number is refused on the screen: a toast appears and no code is stored for it.
        type(R.id.et_mobile, "12345678901");
        click(R.id.bt_code);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(store.smsCodes.get("12345678901"));
        String mobile = freshMobile();
        type(R.id.et_mobile, mobile);
        // Login is tapped with the code field still empty.
        click(R.id.bt_login);
        assertEquals("请输入有效的验证码", ShadowToast.getTextOfLatestToast());
        assertNull(store.smsCodes.get(mobile));
        assertNull(store.byMobile(mobile));
        // An empty token shows that no sign-in took place.
        assertEquals("", SPUtilsCommon.getToken());
    }

    @Test
    public void privacyStatementOpensInWebViewFromTheBackend() throws Exception {
        Ui.pause();
        click(R.id.tv_agreement);
        assertEquals(WebViewActivity.class.getName(), Ui.awaitStarted());
        String url = Ui.last.getStringExtra("url");
        assertEquals(Backend.start().url + "h5/go/privacy-statement", url);
        // The URL is also fetched over HTTP to prove the backend serves that page with status 200.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void newNumberRegistersAndCompletesProfile() {
        String mobile = freshMobile();
        // A number the store has not seen leads to the profile completion screen.
        assertEquals("com.bralelix.mellevel.component.home.view.PerfectInformationActivity", signIn(mobile));
        Store.User user = store.byMobile(mobile);
        // The token saved on the device maps back to the same user in the store's token table.
        assertEquals(user, store.tokens.get(SPUtilsCommon.getToken()));
        assertEquals(user.oid, SharedPreferencesUtil.getId(AppHook.getApp()));
    }

    @Test
    public void knownNumberReachesHomeWithTokensStored() {
        String mobile = freshMobile();
        // The user is added before sign-in, so the number is known to the store.
        Store.User user = store.addUser(mobile);
        assertEquals("com.bralelix.mellevel.educationplan.activity.HomeActivity", signIn(mobile));
        assertEquals(user, store.tokens.get(SPUtilsCommon.getToken()));
        assertEquals(user, store.refreshTokens.get(SPUtilsCommon.getRefreshToken()));
        assertEquals(user.oid, SharedPreferencesUtil.getId(AppHook.getApp()));
        // The numeric id is saved as a decimal string, separately from the oid saved above.
        assertEquals(String.valueOf(user.id), SharedPreferencesUtil.getNId());
        Ui.await(() -> SharedPreferencesUtil.getImLogin(AppHook.getApp()));
        // The login screen finishes after it routes to home.
        assertTrue(login.isFinishing());
    }
}
