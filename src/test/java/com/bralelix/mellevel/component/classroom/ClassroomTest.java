/*
 * Tests the classroom screens against a backend replacement started before each test, with a new
 * user signed in by a random token. Each test seeds categories, courses, items and records in
 * backend.courses and suffixes their names with the run tag n, so text lookups match only that
 * test's data. Screens are opened by class name and polled with until. That helper idles the
 * looper, lays out the window and checks a condition, and on timeout reports what is shown. Taps
 * go to the nearest ancestor with a click listener, and started intents are taken from the shadow
 * and can be opened in turn.
 */
package com.bralelix.mellevel.component.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.Courses;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The class room tab, the category picker and course lists, the player and the learning records, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassroomTest {
    /**
     * Shared by every test in the JVM, so n differs between tests even if nanoTime repeats its
     * last digits.
     */
    private static final AtomicInteger RUN = new AtomicInteger();
    private Backend backend;
    private Courses cs;
    private Store.User user;
    private String n;

    @Before
    public void setUp() {
        backend = Backend.start();
        cs = backend.courses;
        Application app = RuntimeEnvironment.getApplication();
        AppHook.init(app);
        // For example, a nanoTime of 123456789012 leaves 56789012, giving the phone number
        // 13956789012.
        user = backend.store.addUser("139" + System.nanoTime() % 100000000);
        String token = UUID.randomUUID().toString();
        backend.store.tokens.put(token, user);
        SPUtilsCommon.setToken(token);
        // For example, the third test at a nanoTime ending in 4321 gets the tag #3-4321.
        n = "#" + RUN.incrementAndGet() + "-" + System.nanoTime() % 10000;
    }

    private static Class<?> cls(String name) throws ClassNotFoundException {
        return Class.forName("com.bralelix.mellevel.component.classroom." + name);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> open(Intent intent) throws ClassNotFoundException {
        // The regular expression drops everything up to the last dot, so any component name maps
        // to its simple name in the classroom package. For example, com.x.PlayCurriculumActivity
        // becomes PlayCurriculumActivity.
        return Robolectric.buildActivity((Class<Activity>) cls(intent.getComponent().getShortClassName().replaceFirst(".*\\.", "")), intent).setup();
    }

    /**
     * Each round idles the main looper, then measures and lays out the decor at exactly 1080 by
     * 12000. The tall height lets lists bind many rows, so their text views exist for the check.
     * It gives up after 800 rounds of at least 10 ms each, so responses from the backend thread
     * have about eight seconds.
     */
    private static void until(Activity a, BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View d = a.getWindow().getDecorView();
            d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 1080, 12000);
            if (ok.getAsBoolean()) return;
            Thread.sleep(10);
        }
        // On timeout the failure message lists every visible text, which shows what the screen
        // reached instead.
        List<TextView> shown = new ArrayList<>();
        texts(a.getWindow().getDecorView(), shown);
        StringBuilder b = new StringBuilder("timed out; shown:");
        for (TextView t : shown) b.append(" [").append(t.getText()).append(']');
        fail(b.toString());
    }

    private static void texts(View v, List<TextView> out) {
        // Invisible or gone subtrees are skipped, so hidden text is never found and never tapped.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static TextView text(Activity a, String s) {
        List<TextView> all = new ArrayList<>();
        texts(a.getWindow().getDecorView(), all);
        // Returns the first match in depth-first order. contentEquals compares characters, so
        // styled text matches too.
        for (TextView t : all) if (s.contentEquals(t.getText())) return t;
        return null;
    }

    /**
     * Climbs from the text to the first ancestor with a click listener, such as a list row, and
     * clicks it. Some ancestor must have a listener.
     */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static Intent started(Activity a) {
        // The shadow hands out each started intent once, so successive calls return the activities
        // in the order they were started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        return i;
    }

    private static <T extends View> List<T> views(View v, int id, List<T> out) {
        if (v.getId() == id) out.add((T) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    private String media(String name) {
        // Serves a small body under this name from the backend, so the item's URL is reachable.
        // The returned URL is backend.url + "files/" + name.
        backend.store.files.put(name, new byte[]{0, 0, 0, 24});
        return backend.url + "files/" + name;
    }

    /**
     * The tab lists top-level categories and courses, shows prices and the child's name, and opens
     * a buy page, the player or a category list. A refresh event reloads it.
     */
    @Test
    public void tabShowsTheServersCoursesAndOpensThem() throws Exception {
        Courses.Category hot = cs.category(0, Courses.HOT, "绘本" + n);
        Courses.Category art = cs.category(0, 0, "艺术" + n);
        Courses.Category drawing = cs.category(0, art.id, "美术" + n);
        Courses.Course free = cs.course(drawing.id, "小画家" + n, 0);
        free.recommended = true;
        Courses.Course paid = cs.course(art.id, "乐理" + n, 990);
        cs.course(hot.id, "热门课" + n, 0);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setChildIdn(app, "12");
        SharedPreferencesUtil.setChildName(app, "小明");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) cls("ClassRoomFragment").newInstance()).commitNow();
        until(host, () -> text(host, "绘本" + n) != null && text(host, "艺术" + n) != null && text(host, "乐理" + n) != null
                && text(host, "小画家" + n) != null);
        assertNotNull(text(host, "小明"));
        // The price 990 of the paid course is shown as ￥9.90.
        assertNotNull(text(host, "￥9.90"));
        assertNull("the hot category has no row of its own", text(host, "热门课" + n));

        tap(text(host, "乐理" + n));
        Intent buy = started(host);
        // The buy link may come in the data or in the extras, so both are joined into one string
        // before the check.
        String page = buy.getDataString() + (buy.getExtras() == null ? "" : buy.getExtras().toString());
        assertTrue("a paid course opens its buy page", page.contains("go/cr-buy-detail?id=" + paid.id));
        tap(text(host, "小画家" + n));
        Intent play = started(host);
        assertEquals(free.id, play.getIntExtra("id", 0));
        tap(text(host, "绘本" + n));
        Intent list = started(host);
        // The hot category's list is opened with Courses.HOT as allId and the category name as
        // title.
        assertEquals(Courses.HOT, list.getIntExtra("allId", 0));
        assertEquals("绘本" + n, list.getStringExtra("title"));

        Courses.Course added = cs.course(drawing.id, "新课" + n, 0);
        added.recommended = true;
        // The course added after the first load appears only if the tab reloads on this event.
        EventBus.getDefault().post(new EventMsg("REFRESH_CLASS_ROOM"));
        until(host, () -> text(host, "新课" + n) != null);
    }

    /**
     * The picker opens the chosen subcategory's list on its own tab. That list shows 20 courses,
     * then all 25 after a pull-up.
     */
    @Test
    public void pickerOpensTheListOnTheChosenTabAndTheListPages() throws Exception {
        Courses.Category top = cs.category(0, 0, "启蒙" + n);
        cs.category(0, top.id, "识字" + n);
        Courses.Category sums = cs.category(0, top.id, "算术" + n);
        // 25 courses, so the first page of 20 leaves 5 for the next page.
        for (int i = 0; i < 25; i++) cs.course(sums.id, "算术课" + n + "-" + i, 0);

        Intent pick = new Intent(RuntimeEnvironment.getApplication(), cls("FirstLevelClassifyActivity")).putExtra("categoryId", Courses.HOT);
        Activity picker = open(pick).get();
        until(picker, () -> text(picker, "启蒙" + n) != null);
        tap(text(picker, "启蒙" + n));
        until(picker, () -> text(picker, "算术" + n) != null && text(picker, "识字" + n) != null);
        tap(text(picker, "算术" + n));
        Intent list = started(picker);
        // With the 全部 tab first, followed by the two subcategories in the order they were created,
        // 算术 sits at index 2.
        assertEquals(2, list.getIntExtra("index", 0));
        assertEquals(top.id, list.getIntExtra("allId", 0));

        Activity courses = open(list).get();
        until(courses, () -> text(courses, "算术课" + n + "-19") != null);
        assertNotNull(text(courses, "全部"));
        RecyclerView rv = null;
        // Several views may carry recycler_view, one per tab page. The last one that already has
        // rows is the list under test.
        for (RecyclerView r : ClassroomTest.<RecyclerView>views(courses.getWindow().getDecorView(), R.id.recycler_view, new ArrayList<>())) {
            if (r.getAdapter() != null && r.getAdapter().getItemCount() > 0) rv = r;
        }
        assertEquals(20, rv.getAdapter().getItemCount());
        View refresh = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        // A drag from y 500 up to 50 over 30 ms on the list's parent asks for the next page.
        int[] ys = {500, 100, 50, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        RecyclerView paged = rv;
        // The second page adds the remaining 5, giving 25 rows.
        until(courses, () -> paged.getAdapter().getItemCount() == 25);
        assertNotNull(text(courses, "算术课" + n + "-24"));
    }

    /**
     * Makes a course with a free video item and a free mp3 item. A non-null locked title adds a
     * third video item priced 500.
     */
    private Courses.Course course(String locked) {
        Courses.Course c = cs.course(cs.category(0, 0, "课程" + n).id, "儿歌" + n, 0);
        cs.item(c, "第一首" + n, 0, "video/mp4", media("a" + n + ".mp4"), 95);
        cs.item(c, "第二首" + n, 0, "audio/mp3", media("b" + n + ".mp3"), 60);
        if (locked != null) cs.item(c, locked, 500, "video/mp4", media("c" + n + ".mp4"), 30);
        return c;
    }

    private Activity player(Courses.Course c) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls("PlayCurriculumActivity")).putExtra("id", c.id);
        return open(intent).get();
    }

    /**
     * The player resumes where the record points, and a pause writes the new place back. That
     * record shows in the records list.
     */
    @Test
    public void freeCourseResumesAtTheRecordAndThePausedPlaceIsReadBackByTheRecords() throws Exception {
        Courses.Course c = course(null);
        Courses.Record rec = new Courses.Record();
        rec.courseId = c.id;
        // The record points at the second item at 30 seconds, so the player should load the mp3
        // and seek to 30000 ms.
        rec.contentId = c.contents.get(1).id;
        rec.duration = 30;
        cs.records(user).put(c.id, rec);

        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) cls("PlayCurriculumActivity"),
                new Intent().putExtra("id", c.id)).setup();
        Activity a = controller.get();
        VideoView video = a.findViewById(R.id.videoView);
        until(a, () -> c.contents.get(1).url.equals(shadowOf(video).getVideoPath()) && text(a, "第一首" + n) != null);
        // Calling the prepared listener by hand stands for the media becoming ready; the seek to
        // the record happens then.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(30000, video.getCurrentPosition());
        assertEquals("the mp3 item plays over the audio cover", View.VISIBLE, a.findViewById(R.id.audio_bg).getVisibility());
        video.seekTo(42000);
        // Pausing at 42000 ms is expected to store 42 seconds for the same item.
        controller.pause();
        until(a, () -> cs.records(user).get(c.id).duration == 42);
        assertEquals(c.contents.get(1).id, cs.records(user).get(c.id).contentId);
        boolean reported = false;
        // Iterates over a copy, since the backend may still add reports while the test reads them.
        for (java.util.Map<String, Object> r : new ArrayList<>(cs.reports)) reported |= String.valueOf(r.get("extra")).contains("\"courseId\":" + c.id);
        assertTrue(reported);

        Activity records = open(new Intent(RuntimeEnvironment.getApplication(), cls("LearninRecordgActivity"))).get();
        // The records list labels the record with 学习至 followed by the item's title.
        until(records, () -> text(records, "学习至第二首" + n) != null);
        tap(text(records, "儿歌" + n));
        assertEquals(c.id, started(records).getIntExtra("id", 0));
    }

    @Test
    public void thePlayListIsBackWhenTheProcessIsRestored() throws Exception {
        Courses.Course c = course(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls("PlayCurriculumActivity")).putExtra("id", c.id);
        ActivityController<Activity> first = open(intent);
        until(first.get(), () -> text(first.get(), "第二首" + n) != null);
        Bundle state = new Bundle();
        // State is saved between stop and destroy, as the system does. The Parcel round trip below
        // makes every saved value survive parcelling, as in a real process restore.
        first.pause().stop().saveInstanceState(state).destroy();
        Parcel p = Parcel.obtain();
        p.writeBundle(state);
        p.setDataPosition(0);
        Bundle restored = p.readBundle(getClass().getClassLoader());
        p.recycle();
        // setup(restored) hands the bundle to the new activity's creation, so the list must come
        // back from the saved state.
        Activity again = Robolectric.buildActivity((Class<Activity>) cls("PlayCurriculumActivity"), intent).setup(restored).get();
        until(again, () -> text(again, "第二首" + n) != null);
    }

    @Test
    public void lockedItemOpensThePurchaseDialogAndAPickedItemShowsItsMediasView() throws Exception {
        Courses.Course c = course("付费曲" + n);
        Activity a = player(c);
        VideoView video = a.findViewById(R.id.videoView);
        // The first item plays on open; the locked item must also be listed.
        until(a, () -> c.contents.get(0).url.equals(shadowOf(video).getVideoPath()) && text(a, "付费曲" + n) != null);

        tap(text(a, "付费曲" + n));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("儿歌" + n, ((TextView) dialog.findViewById(R.id.classtitle)).getText().toString());
        // Tapping a locked item opens the purchase dialog without changing what the player holds.
        assertEquals(c.contents.get(0).url, shadowOf(video).getVideoPath());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        tap(text(a, "第二首" + n));
        until(a, () -> c.contents.get(1).url.equals(shadowOf(video).getVideoPath()) && a.findViewById(R.id.audio_bg).getVisibility() == View.VISIBLE);
        tap(text(a, "第一首" + n));
        until(a, () -> c.contents.get(0).url.equals(shadowOf(video).getVideoPath()));
        // Switching back to the video hides the audio cover as INVISIBLE, not GONE.
        assertEquals("the video item hides the audio cover", View.INVISIBLE, a.findViewById(R.id.audio_bg).getVisibility());
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndATapOnItReloads() throws Exception {
        Courses.Category empty = cs.category(0, 0, "空类" + n);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls("ClassifyCourseActivity"))
                .putExtra("index", 0).putExtra("allId", empty.id).putExtra("title", "空类" + n);
        Activity a = open(intent).get();
        until(a, () -> text(a, "暂无数据，点击刷新") != null);
        // The course is added after the empty view shows, so it only appears if the tap reloads.
        cs.course(empty.id, "补上的课" + n, 0);
        tap(text(a, "暂无数据，点击刷新"));
        until(a, () -> text(a, "补上的课" + n) != null);
    }

    @Test
    public void aRecordOfNoItemOfTheCourseStartsTheFirstItem() throws Exception {
        Courses.Course c = course(null);
        Courses.Record rec = new Courses.Record();
        rec.courseId = c.id;
        // An id no item has, so the player falls back to the first item and ignores the 50
        // seconds.
        rec.contentId = -1;
        rec.duration = 50;
        cs.records(user).put(c.id, rec);
        Activity a = player(c);
        VideoView video = a.findViewById(R.id.videoView);
        until(a, () -> c.contents.get(0).url.equals(shadowOf(video).getVideoPath()));
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(0, video.getCurrentPosition());
    }

    @Test
    public void recordsPageAndASavedPlaceReloadsPageOneWithoutRepeatsAndACourselessRecordSaysSo() throws Exception {
        // 21 records, so page one holds 20 and the pull-up loads the last one.
        for (int i = 0; i < 21; i++) {
            Courses.Record rec = new Courses.Record();
            rec.courseId = cs.course(0, "记录课" + n + "-" + i, 0).id;
            cs.records(user).put(rec.courseId, rec);
        }
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), cls("LearninRecordgActivity"))).get();
        RecyclerView rv = a.findViewById(R.id.rv_learnin_recordg);
        until(a, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20);
        View refresh = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        int[] ys = {500, 100, 50, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        until(a, () -> rv.getAdapter().getItemCount() == 21 && text(a, "记录课" + n + "-0") != null);

        Courses.Course gone = cs.course(0, "下架课" + n, 0);
        Courses.Record rec = new Courses.Record();
        rec.courseId = gone.id;
        cs.records(user).put(gone.id, rec);
        // The course leaves the backend's list while its record stays, so that record has no
        // course.
        cs.courses.remove(gone);
        EventBus.getDefault().post(new com.garrolia.library.receiver.MessageMsg("REFRESH_LEARNIN_RECORDG"));
        // The reload after the event starts over at page one: 20 rows, none repeated from the
        // earlier second page. The record of the removed course is expected in the first row.
        until(a, () -> rv.getAdapter().getItemCount() == 20 && text(a, "记录课" + n + "-0") == null);
        rv.getChildAt(0).findViewById(R.id.item_onclick).performClick();
        // Clicking the row whose course is gone shows a toast instead of opening a screen.
        assertEquals("没有对应课程", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordOfACourseWithNoBannerIsListed() throws Exception {
        Courses.Course c = cs.course(0, "无图课" + n, 0);
        // A course with no banner images must still make a records row, and in the tab below, a
        // course card.
        c.bannerUrls.clear();
        Courses.Record rec = new Courses.Record();
        rec.courseId = c.id;
        cs.records(user).put(c.id, rec);
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), cls("LearninRecordgActivity"))).get();
        until(a, () -> text(a, "无图课" + n) != null);
    }

    @Test
    public void theTabShowsACourseWithNoBanner() throws Exception {
        Courses.Course c = cs.course(cs.category(0, 0, "无图类" + n).id, "无图好课" + n, 0);
        c.bannerUrls.clear();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) cls("ClassRoomFragment").newInstance()).commitNow();
        until(host, () -> text(host, "无图类" + n) != null && text(host, "无图好课" + n) != null);
    }
}
