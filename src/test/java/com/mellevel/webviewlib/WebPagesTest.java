/*
 * Runs WebViewActivity under Robolectric against an in-process Backend. setUp signs in a fresh
 * user, and each test then opens a page and plays the page's part by calling methods of the
 * "mellevel" JavaScript interface reflectively, reading the JavaScript the app evaluates in reply.
 * Callback ids the page passes come back as the first argument of nativeCallback. Other tests
 * cover link routing, pay results, QR scanning, media picking and upload, and the course-open
 * report. Bridge calls and script reads go through WebViewManager's shared webView, so they only
 * work after a WebViewActivity is open.
 */
package com.mellevel.webviewlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bralelix.backend.Backend;
import com.bralelix.backend.Courses;
import com.bralelix.backend.ParentingRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.Ui;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.component.classroom.PlayCurriculumActivity;
import com.bralelix.mellevel.component.growthdiary.GrowthArchiveActivity;
import com.bralelix.mellevel.component.launch.view.LaunchActivity;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.bralelix.mellevel.wxapi.WXPayEntryActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.x91tec.appshelf.components.AppHook;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pages in WebViewActivity, the page's calls through the "mellevel" bridge, app links, WeChat pay results, reports. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Started afresh in setUp. Tests build page URLs from its url and inspect its store and
     * courses directly.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        Ui.newProcess();
        backend = Backend.start();
        // The user name is "137" plus nanoTime modulo 100000000, so a remainder of 12345678 gives
        // 13712345678. A smaller remainder yields fewer digits, since nothing pads it.
        Store.User user = backend.store.addUser("137" + System.nanoTime() % 100000000);
        String token = UUID.randomUUID().toString();
        // The token is registered on the backend and stored in the app, so the app's requests
        // count as this user.
        backend.store.tokens.put(token, user);
        SPUtilsCommon.setToken(token);
        // The user's id is stored as the NId string, which the course report test compares with
        // the reported userId.
        SharedPreferencesUtil.setNId(AppHook.getApp(), "" + user.id);
        SharedPreferencesUtil.setId(AppHook.getApp(), UUID.randomUUID().toString());
        // School 11, class 12 and child 13 are the values later asserted in page URLs, in
        // getUserInfo and in the course report.
        SharedPreferencesUtil.setSchoolIdn(AppHook.getApp(), "11");
        SharedPreferencesUtil.setSchoolName(AppHook.getApp(), "阳光幼儿园");
        SharedPreferencesUtil.setClassIdn(AppHook.getApp(), "12");
        SharedPreferencesUtil.setChildIdn(AppHook.getApp(), "13");
        SharedPreferencesUtil.setSchoolPermission(AppHook.getApp(), "1");
        // After launch, the loop drains every recorded started activity, so later checks see only
        // activities the test itself causes.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        while (shadowOf(AppHook.getApp()).getNextStartedActivity() != null) ;
    }

    /**
     * Opens a page with the url extra through a full setup. Tests then reach its WebView through
     * WebViewManager.
     */
    private WebViewActivity page(String url) {
        return Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    /**
     * Invokes the first public method of the bridge whose name matches, without checking parameter
     * count or types, so a mismatch surfaces as an invoke exception. After running queued
     * main-looper work, it returns the method's String result. If the method returns nothing, it
     * returns the last JavaScript evaluated on the WebView, which may be left over from an earlier
     * call.
     */
    private static String call(String method, Object... args) throws Exception {
        Object bridge = shadowOf(WebViewManager.getInstance().webView).getJavascriptInterface("mellevel");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                Object out = m.invoke(bridge, args);
                shadowOf(Looper.getMainLooper()).idle();
                return out == null ? shadowOf(WebViewManager.getInstance().webView).getLastEvaluatedJavascript() : (String) out;
            }
        }
        throw new NoSuchMethodException(method);
    }

    @Test
    public void tileOpensItsPageWithTheUsersInfo() throws Exception {
        // The ${childId} placeholder is filled from the stored child id, so the started page gets
        // ...?id=13.
        WebViewHelp.open(backend.url + "h5/go/child-archive?id=${childId}", "");
        assertEquals(WebViewActivity.class.getName(), Ui.awaitStarted());
        String url = Ui.last.getStringExtra("url");
        assertEquals(backend.url + "h5/go/child-archive?id=13", url);
        // The rewritten URL must also be one the backend serves with status 200.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        Ui.open(WebViewActivity.class);
        // getUserInfo answers with JSON built from the preferences written in setUp.
        JsonObject info = new JsonParser().parse(call("getUserInfo")).getAsJsonObject();
        assertEquals("阳光幼儿园", info.get("schoolName").getAsString());
        assertEquals("13", info.get("childIdn").getAsString());
    }

    @Test
    public void pageGetsClientInfoAndShareAnswer() throws Exception {
        page(backend.url + "h5/inwechat/share");
        JsonObject client = new JsonParser().parse(call("getClientInfo")).getAsJsonObject();
        assertEquals(SPUtilsCommon.getToken(), client.get("token").getAsString());
        assertEquals(30010803, client.get("versionCode").getAsInt());
        // pullUpWeChatShare returns nothing, so call yields the script it evaluated: the answer to
        // callback "7" with errCode 102.
        String js = call("pullUpWeChatShare", "7", "{\"scene\":1,\"url\":\"" + backend.url + "h5/go/x\",\"title\":\"t\"}");
        assertTrue(js, js.contains("nativeCallback(\"7\",{\"errCode\":102"));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndThePagesOwnLinksStay() throws Exception {
        WebViewActivity a = page(backend.url + "h5/go/works");
        android.webkit.WebView w = WebViewManager.getInstance().webView;
        android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
        // False lets the WebView load a backend URL itself. The foreign URL below returns true and
        // goes to the system as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(w, backend.url + "h5/go/pay"));
        assertTrue(client.shouldOverrideUrlLoading(w, "https://example.org/"));
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/", browser.getDataString());
    }

    @Test
    public void schemeLinkOpensTheTaskDetailOfItsId() {
        // Creates a task for class 12, the class stored in setUp, made by a second user.
        ParentingRoutes.Task t = ParentingRoutes.addTask(backend.store, 12, 1, "画一幅画", "{}", 3, backend.store.addUser("136" + System.nanoTime() % 100000000));
        // The qiaobei link carries only the id, yet the detail screen receives the whole task
        // parcelled as "taskDetail".
        WebViewHelp.open("qiaobei://task-detail?id=" + t.id, "");
        assertEquals(EduTaskDetailActivity.class.getName(), Ui.awaitStarted());
        assertEquals(t.id, ((EduTaskModel) Ui.last.getParcelableExtra("taskDetail")).id);
    }

    @Test
    public void pageLinkOpensTheChildArchive() throws Exception {
        page(backend.url + "h5/go/works");
        // The id is moved onto HOST_URL_NEW_INTERFACE rather than backend.url, so
        // preview-child-archive?id=21 becomes HOST_URL_NEW_INTERFACE + "go/child-archive?id=21".
        call("open", "qiaobei://preview-child-archive", "{\"url\":\"qiaobei://preview-child-archive?id=21\"}");
        assertEquals(GrowthArchiveActivity.class.getName(), Ui.awaitStarted());
        assertEquals(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/child-archive?id=21", Ui.last.getStringExtra("url"));
    }

    @Test
    public void cancelledWeChatPayReachesThePageAsCancelled() throws Exception {
        page(backend.url + "h5/go/pay");
        // The immediate answer to callback "9" carries errCode 102. The pay result arrives later
        // through WXPayEntryActivity.
        assertTrue(call("weChatPay", "9", "{}").contains("\"errCode\":102"));
        PayResp resp = new PayResp();
        // -2 is WeChat's user-cancel code. The page still receives errCode 101, a failure toast is
        // shown, and the entry activity finishes.
        resp.errCode = -2;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(WebViewManager.getInstance().webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("nativeCallback(\"9\",") && js.contains("\"errCode\":101"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void openedCourseIsReportedWithItsFields() {
        Courses cs = backend.courses;
        Courses.Course c = cs.course(cs.category(0, 0, "课程r").id, "儿歌r", 0);
        Robolectric.buildActivity(PlayCurriculumActivity.class, new Intent().putExtra("id", c.id)).setup();
        // Polls the backend's reports while holding cs's lock, until one has extra
        // {"courseId":<id>} for this course.
        Ui.await(() -> {
            synchronized (cs) {
                for (Map<String, Object> r : cs.reports) if (String.valueOf(r.get("extra")).equals("{\"courseId\":" + c.id + "}")) return true;
            }
            return false;
        });
        // The fields are then read from the newest report.
        Map<String, Object> r = cs.reports.get(cs.reports.size() - 1);
        // Report numbers come back as doubles, so setUp's ids 11, 12 and 13 compare as 11.0, 12.0
        // and 13.0.
        assertEquals(100500.0, r.get("action"));
        assertEquals(11.0, r.get("schoolId"));
        assertEquals(12.0, r.get("classId"));
        assertEquals(13.0, r.get("childId"));
        assertEquals(1.0, r.get("role"));
        assertEquals((double) Integer.parseInt(SharedPreferencesUtil.getNId()), r.get("userId"));
    }

    /**
     * Runs queued main-looper work first, then returns the last evaluated script. String.valueOf
     * turns a missing script into "null", so comparisons fail instead of throwing.
     */
    private static String js() {
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(shadowOf(WebViewManager.getInstance().webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pageLocatesScansAndPaysWithAlipayUnpaid() throws Exception {
        WebViewActivity a = page(backend.url + "h5/go/pay");
        call("initLocation");
        // Waits until getLocate's answer no longer contains "0.0".
        Ui.await(() -> {
            try {
                return !call("getLocate").contains("0.0");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("{\"latitude\":-10086.0,\"longitude\":-10086.0}", call("getLocate"));

        // The next scan reads this code, so it must be set before the scanner starts.
        cn.bingoogolapple.qrcode.core.QRCodeView.nextCode = "{\"school_id\":\"11\"}";
        call("scan");
        // scan starts the scanner for a result. The test builds that activity from the same intent
        // and, once it finishes, hands its result code and data back to the page.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        com.garrolia.library.zxing.ScanQRCodeActivity scanner = Robolectric.buildActivity(com.garrolia.library.zxing.ScanQRCodeActivity.class, scan).setup().get();
        Ui.await(scanner::isFinishing);
        shadowOf(a).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The scanned JSON reaches window.onScanResult as an escaped JavaScript string literal.
        Ui.await(() -> js().equals("window.onScanResult && window.onScanResult(\"{\\\"school_id\\\":\\\"11\\\"}\")"));

        // Installing a package with this name makes the Alipay app appear installed to the
        // activity's package manager.
        android.content.pm.PackageInfo alipay = new android.content.pm.PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(a.getPackageManager()).installPackage(alipay);
        call("aliPay", "3", "order=1");
        // Waits for the answer to callback "3" with errCode 2, re-reading the script through js on
        // each check.
        Ui.await(() -> js().contains("nativeCallback(\"3\",") && js().contains("\"errCode\":2"));
        call("destroyed");
    }

    @Test
    public void pageChoosesAPictureAndUploadsItWithProgress() throws Exception {
        java.io.File f = new java.io.File(AppHook.getApp().getCacheDir(), "a.jpg");
        // Writes 200000 zero bytes. This size is asserted both in the pick result and in the
        // uploaded copy.
        java.nio.file.Files.write(f.toPath(), new byte[200000]);
        // chosen is static, so it is cleared to keep picks from earlier tests out.
        com.luck.picture.lib.PictureSelector.chosen.clear();
        com.luck.picture.lib.PictureSelector.chosen.add(new com.luck.picture.lib.entity.LocalMedia(f.getPath(), 0, "image/jpeg"));
        com.luck.picture.lib.PictureSelector.chosen.add(new com.luck.picture.lib.entity.LocalMedia("/v.mp4", 5000, "video/mp4"));
        java.util.List<Integer> seen = new java.util.ArrayList<>();
        // Records each percent the upload reports, then lets ParentAPIListener handle it as usual.
        WebViewManager.getInstance().setApiListener(new com.bralelix.mellevel.kotlin.view.ParentAPIListener() {
            @Override
            public void uploadUICallBackEvent(android.app.Activity activity, String onChange, int percent) {
                seen.add(percent);
                super.uploadUICallBackEvent(activity, onChange, percent);
            }
        });
        WebViewActivity a = page(backend.url + "h5/go/upload");
        call("destroyed");
        // The first argument, 5, is echoed as the first argument of onMediaResult. Only the jpg is
        // listed, although chosen also holds a video.
        call("launchChooseMedia", 5, 9, 0);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, pick);
        assertEquals("window.onMediaResult && window.onMediaResult(5,[{\"tempPath\":\"" + f.getPath() + "\",\"duration\":0,\"type\":1,\"size\":200000}])", js());

        // Uploads the picked file under callback "8", reporting progress through onUp.
        call("progress", "8", f.getPath(), "onUp");
        Ui.await(() -> js().contains("nativeCallback(\"8\""));
        // Cuts the JSON out of nativeCallback("8",{...}), taking everything after the first comma
        // up to the closing parenthesis.
        JsonObject answer = new JsonParser().parse(js().substring(js().indexOf(',') + 1, js().length() - 1)).getAsJsonObject();
        assertEquals(0, answer.get("errCode").getAsInt());
        String url = answer.getAsJsonObject("data").get("url").getAsString();
        // The returned url serves the whole 200000-byte upload.
        assertEquals(200000, new URL(url).openConnection().getContentLength());
        assertEquals(100, (int) seen.get(seen.size() - 1));
        // A path with no file is answered with errCode 1.
        call("progress", "9", "/none.jpg", "onUp");
        assertTrue(js(), js().contains("nativeCallback(\"9\",{\"errCode\":1,\"errMsg\":\"文件不存在\"}"));
    }

    @Test
    public void pageChoosesAVideoAndGetsItBack() throws Exception {
        java.io.File f = new java.io.File(AppHook.getApp().getCacheDir(), "v.mp4");
        // The entry below gives this 3000-byte video a duration of 5000, and the page receives
        // 5000 / 1000 = 5.
        java.nio.file.Files.write(f.toPath(), new byte[3000]);
        com.luck.picture.lib.PictureSelector.chosen.clear();
        com.luck.picture.lib.PictureSelector.chosen.add(new com.luck.picture.lib.entity.LocalMedia(f.getPath(), 5000, "video/mp4"));
        WebViewManager.getInstance().setApiListener(new com.bralelix.mellevel.kotlin.view.ParentAPIListener());
        WebViewActivity a = page(backend.url + "h5/go/upload");
        com.mellevel.httpserver.HttpServerUtils.startHttpService(a);
        // Points at the app's local HTTP service on the loopback address, requesting the file's
        // own path.
        URL served = new URL("http", java.net.InetAddress.getLoopbackAddress().getHostAddress(), com.mellevel.httpserver.HttpServerUtils.getPort(), f.getPath());
        // Before the pick the service answers 404. After the pick it serves all 3000 bytes.
        assertEquals("an app file not handed to the page", 404, ((HttpURLConnection) served.openConnection()).getResponseCode());
        // Callback 6 with the arguments 1 and 2 yields a single video result of type 2.
        call("launchChooseMedia", 6, 1, 2);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, pick);
        assertEquals("window.onMediaResult && window.onMediaResult(6,[{\"tempPath\":\"" + f.getPath() + "\",\"duration\":5,\"type\":2,\"size\":3000}])", js());
        assertEquals(3000, served.openConnection().getContentLength());
        com.mellevel.httpserver.HttpServerUtils.unBindService(a);
    }
}
