/*
 * Starts the backend replacement, grants the permissions listed in Ui, and optionally seeds a
 * signed-in parent, then creates the package's launch activity. Ui.awaitStarted names the next
 * activity the app starts, which is built from the intent it leaves in Ui.last. A GuideActivity is
 * paged through and skipped, which yields one more started screen. Tabs of a ViewPager with id vp
 * are listed and the looper is idled. The decor view is then drawn into a bitmap, checked for more
 * than ten distinct colours and written as a PNG.
 */
package com.bralelix.mellevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bralelix.backend.Backend;
import com.jude.rollviewpager.RollPagerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: mvn -q test -Dtest=StartApp. The backend replacement, BabyApplication and the launcher
 * activity; the splash's permissions granted; then each screen the app starts, until the sign-in
 * screen, drawn into target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static Activity show(Class<? extends Activity> cls, Intent intent) {
        // setup drives the activity through create, start, resume and becoming visible. The idle
        // that follows runs the work it posted to the main looper before the screen is returned.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + cls.getSimpleName());
        return activity;
    }

    private static Class<? extends Activity> started() throws ClassNotFoundException {
        // Ui.awaitStarted also stores the intent in Ui.last, which the caller passes to show next,
        // so these two must be called in that order.
        return Class.forName(Ui.awaitStarted()).asSubclass(Activity.class);
    }

    /** -Dstart.signedIn=true: a parent already signed in (not a first launch), whose child is in a class. */
    private static void signedIn(Backend backend, Application app) {
        // The backend store's user gets the token "start-" plus its oid. The same token is saved
        // on the app side, so the app's requests carry a token that the store maps to this user.
        com.bralelix.backend.Store.User u = backend.store.addUser("13800000000");
        u.nick = "小红妈妈";
        com.bralelix.backend.Store.Child c = backend.store.addChild(u, "小红");
        c.gender = "1";
        c.birthday = "2021-06-06";
        com.bralelix.backend.HomeRoutes.School school = com.bralelix.backend.HomeRoutes.addSchool(backend.store, "阳光幼儿园", 10, "大一班");
        com.bralelix.backend.HomeRoutes.addContent(backend.store, school, 1, null, "运动会", null);
        com.bralelix.backend.HomeRoutes.addContent(backend.store, school, 1, null, "春游", null);
        backend.store.tokens.put("start-" + u.oid, u);
        com.bralelix.commonlibrary.utils.SPUtilsCommon.setToken("start-" + u.oid);
        // Sent through the app's own request and blocking on the first response, so the child is
        // in the class before the launch activity starts.
        Ui.joinClass(c.id, school.classes.get(0).id);
        com.garrolia.library.utils.SharedPreferencesUtil.setId(app, u.oid);
        com.garrolia.library.utils.SharedPreferencesUtil.setNId(app, String.valueOf(u.id));
        com.garrolia.library.utils.SharedPreferencesUtil.setFirstLaunch(app, false);
    }

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + "; backend " + backend.url);
        Ui.grant();
        // Boolean.getBoolean reads a system property and is false when it is unset, so a plain run
        // starts as a fresh install with nobody signed in.
        if (Boolean.getBoolean("start.signedIn")) signedIn(backend, app);
        // The package manager's launch intent for this package; its component names the launcher
        // activity class, which is loaded by name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Class<? extends Activity> next = started();
        Activity screen = show(next, Ui.last);
        if (next.getSimpleName().equals("GuideActivity")) {
            ViewPager pager = ((RollPagerView) screen.findViewById(R.id.roll_page)).getViewPager();
            // Starts at 1 because page 0 is already showing; each step moves one page, up to the
            // adapter's last page.
            for (int i = 1; i < pager.getAdapter().getCount(); i++) {
                pager.setCurrentItem(i);
                System.out.println("  guide page " + (i + 1) + " of " + pager.getAdapter().getCount());
            }
            // Skipping makes the guide start the next activity, which is awaited and built the
            // same way.
            screen.findViewById(R.id.bt_skip).performClick();
            next = started();
            screen = show(next, Ui.last);
        }

        // instanceof is false for a missing view, so a screen without vp skips the tab listing.
        if (screen.findViewById(R.id.vp) instanceof ViewPager) {
            ViewPager tabs = (ViewPager) screen.findViewById(R.id.vp);
            for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
                System.out.println("  tab " + (i + 1) + ": " + ((android.support.v4.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(i).getClass().getSimpleName());
            }
            // Each idle runs only the work that is due now without moving the clock. Repeating it
            // lets the tabs' chained posts finish before drawing.
            for (int i = 0; i < 200; i++) shadowOf(Looper.getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        // Sized from the laid-out decor view. The configured 360 by 640 dp at xhdpi is 720 by 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // In native graphics mode the drawing produces real pixels. A screen that drew nothing has
        // one or a few colours, so ten or fewer fails as blank.
        long colours = Arrays.stream(px).distinct().count();
        Assert.assertTrue("blank screenshot", colours > 10);
        File out = new File("target/start.png").getAbsoluteFile();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Drew " + next.getSimpleName() + " " + root.getWidth() + "x" + root.getHeight() + ", " + colours + " colours -> " + out);
    }
}
