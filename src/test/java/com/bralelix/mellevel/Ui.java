package com.bralelix.mellevel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.ButtontimeUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user: grant the splash's permissions, wait for the app, follow the screen it starts. */
public class Ui {
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void grant() {
        shadowOf(AppHook.getApp()).grantPermissions(PERMISSIONS);
    }

    /** runs the main looper (clock included) until the condition holds, at most 10 s */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        Assert.fail("timed out");
    }

    /** the app set up as BabyApplication does, with a new user of the backend replacement signed in (token and ids stored) */
    public static Store.User signIn(Store s) {
        AppHook.init(RuntimeEnvironment.getApplication());
        HttpRetrofitUtils.init();
        Store.User u = s.addUser("139" + (10000000 + s.ids.incrementAndGet()));
        s.tokens.put("user-" + u.oid, u);
        SPUtilsCommon.setToken("user-" + u.oid);
        SharedPreferencesUtil.setId(AppHook.getApp(), u.oid);
        SharedPreferencesUtil.setNId(AppHook.getApp(), String.valueOf(u.id));
        return u;
    }

    /** as in a new process: the double-click guard forgets the clicks of earlier tests (whose clock ran further) */
    public static void newProcess() throws ReflectiveOperationException {
        Field last = ButtontimeUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** lets 1.1 s pass, beyond the guard against double clicks */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** waits for the app to start an activity; returns its class name */
    public static String awaitStarted() {
        await(() -> (last = shadowOf(AppHook.getApp()).getNextStartedActivity()) != null);
        return last.getComponent().getClassName();
    }

    public static Intent last;

    /** the child joins the class with the app's request, as the class picker's confirm sends it (ClassTimeDialogFragment) */
    public static void joinClass(int childId, int classId) {
        Map<String, Object> join = new HashMap<>();
        join.put("classId", String.valueOf(classId));
        join.put("childId", childId);
        HttpRetrofitUtils.API().AddChildToClass(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(join)), classId)
                .toBlocking().first();
    }

    /** creates and shows the activity the app last started */
    public static <T extends Activity> T open(Class<T> cls) {
        Assert.assertEquals(cls.getName(), last.getComponent().getClassName());
        return Robolectric.buildActivity(cls, last).setup().get();
    }
}
