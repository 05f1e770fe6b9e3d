/*
 * Tests the kindergarten page inside the home container, the class page and a user's own video
 * grid against the test backend. Each test signs in a new user whose child 小兰 is in the only class
 * of a newly added school, and appends a staff-only section to the static KinderRoutes.sections.
 * @After removes both extra sections and tears down every HomeActivity built by home(). grid()
 * digs the RecyclerView out of a list fragment, and pullUp() drags upward so the list asks for its
 * next page.
 */
package com.bralelix.mellevel.component.home;

import static com.bralelix.mellevel.educationplan.Parents.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.KinderRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classcircle.view.ShortVideoFragment;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.component.shortvideo.ShortVideoSnapActivity;
import com.bralelix.mellevel.databinding.FragmentNewKindergatenBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.home.adapter.SectionContentListAdapter;
import com.bralelix.mellevel.component.home.view.NewKindFragment;
import com.bralelix.mellevel.component.home.view.ClassFragment;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.databinding.FragmentNewClassBinding;
import com.garrolia.library.zxing.ScanQRCodeActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The kindergarten home tab (sections, paged grid, detail, QR join), the class page's list and a user's video grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KindergartenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Store s;
    private Store.User u;
    private HomeRoutes.School school;
    /**
     * This section has minRole "3". While it is listed, a user with school permission "2" still
     * sees three tabs.
     */
    private final Map<String, Object> staffOnly = HomeRoutes.map("id", 9, "name", "教师专区", "minRole", "3");
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();
    /**
     * This section has minRole "2" and is inserted only by
     * aSectionAddedSinceTheLastVisitGetsItsOwnPage, where it raises the tab count from three to
     * four.
     */
    private final Map<String, Object> added = HomeRoutes.map("id", 7, "name", "新专区", "minRole", "2");

    @Before
    public void signIn() {
        s = Backend.start().store;
        AppHook.init(app);
        HttpRetrofitUtils.init();
        u = s.addUser("139" + (10000000 + s.ids.incrementAndGet()));
        s.tokens.put("kinder-" + u.oid, u);
        SPUtilsCommon.setToken("kinder-" + u.oid);
        SharedPreferencesUtil.setNId(app, String.valueOf(u.id));
        school = HomeRoutes.addSchool(s, "星星幼儿园", 0, "中一班");
        Store.Child c = s.addChild(u, "小兰");
        // The joined child gives the kindergarten page a school and a child name for its title.
        Ui.joinClass(c.id, school.classes.get(0).id);
        KinderRoutes.sections.add(staffOnly);
    }

    @After
    public void sections() {
        // Removing the same map objects undoes the changes to the static list, so later tests see
        // the sections as they were.
        KinderRoutes.sections.remove(staffOnly);
        KinderRoutes.sections.remove(added);
        for (ActivityController<HomeActivity> home : homes) home.pause().stop().destroy();
    }

    /**
     * Assumes the fragment root wraps a container whose first child is the RecyclerView.
     */
    private static RecyclerView grid(Fragment f) {
        return (RecyclerView) ((ViewGroup) ((ViewGroup) f.getView()).getChildAt(0)).getChildAt(0);
    }

    /**
     * Sends DOWN, two MOVEs and UP at x 100, going from y 500 to y 50, each event 10 ms after the
     * previous one from a shared down time.
     */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        int[] ys = {500, 100, 50, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
    }

    @Test
    public void kindergartenTabShowsTheParentsSectionsAndPagesTheSchoolVideosIntoTheDetail() throws Exception {
        // With 21 school posts, the first load shows 20 and the pull-up brings the count to 21.
        for (int i = 0; i < 21; i++) HomeRoutes.addContent(s, school, 1, null, "视频" + i, null);
        HomeActivity a = home();
        PlanActivityHomeBinding home = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        home.tvKindergarten.performClick();
        // Page 4 is the kindergarten fragment, which has its view once the tab button has been
        // clicked.
        Fragment kf = ((FragmentPagerAdapter) home.vp.getAdapter()).getItem(4);
        until(() -> kf.getView() != null);
        FragmentNewKindergatenBinding k = DataBindingUtil.getBinding(((ViewGroup) kf.getView()).getChildAt(0));
        // The title is the school name followed by the child's name in parentheses.
        until(() -> k.tablayout.getTabCount() == 3 && "星星幼儿园(小兰)".contentEquals(k.title.getText()));
        assertEquals("2", SharedPreferencesUtil.getSchoolPermission(app));
        Fragment[] first = new Fragment[1];
        // Picks the child page whose argument id is 1 and waits for its first 20 videos.
        until(() -> {
            for (Fragment f : kf.getChildFragmentManager().getFragments())
                if (f.getArguments().getInt("id") == 1) first[0] = f;
            return first[0] != null && grid(first[0]).getAdapter() != null && grid(first[0]).getAdapter().getItemCount() == 20;
        });
        Fragment page = first[0];
        pullUp((View) grid(page).getParent());
        until(() -> grid(page).getAdapter().getItemCount() == 21);

        RecyclerView g = grid(page);
        // An exact 480 by 800 measure and layout gives the grid child views to click. Child 1
        // opens the detail.
        g.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        g.layout(0, 0, 480, 800);
        g.getChildAt(1).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortVideoSnapActivity.class.getName(), detail.getComponent().getClassName());
    }

    private HomeActivity home() {
        // The controller is kept so that @After can pause, stop and destroy it.
        homes.add(Robolectric.buildActivity(HomeActivity.class).setup());
        return homes.get(homes.size() - 1).get();
    }

    private Fragment kindergartenTab() throws Exception {
        HomeActivity a = home();
        PlanActivityHomeBinding home = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        home.tvKindergarten.performClick();
        Fragment kf = ((FragmentPagerAdapter) home.vp.getAdapter()).getItem(4);
        until(() -> kf.getView() != null);
        return kf;
    }

    @Test
    public void aSectionAddedSinceTheLastVisitGetsItsOwnPage() throws Exception {
        u.children.get(0).birthday = "2021-06-06";
        Fragment before = kindergartenTab();
        FragmentNewKindergatenBinding k0 = DataBindingUtil.getBinding(((ViewGroup) before.getView()).getChildAt(0));
        until(() -> k0.tablayout.getTabCount() == 3);
        // The section is inserted at the head of the list after the first visit. A second
        // HomeActivity must show four tabs and create a page whose argument id is 7.
        KinderRoutes.sections.add(0, added);
        Fragment kf = kindergartenTab();
        FragmentNewKindergatenBinding k = DataBindingUtil.getBinding(((ViewGroup) kf.getView()).getChildAt(0));
        until(() -> k.tablayout.getTabCount() == 4);
        until(() -> {
            for (Fragment f : kf.getChildFragmentManager().getFragments())
                if (f.getArguments().getInt("id") == 7 && f.getView() != null) return true;
            return false;
        });
    }

    @Test
    public void aScannedClassCodeAddsTheChosenChildToThatClass() throws Exception {
        Store.Child c = s.addChild(u, "小竹");
        HomeRoutes.Clazz k = HomeRoutes.addSchool(s, "月亮幼儿园", 0, "小二班").classes.get(0);
        HomeActivity a = home();
        PlanActivityHomeBinding home = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        home.tvKindergarten.performClick();
        Fragment kf = ((FragmentPagerAdapter) home.vp.getAdapter()).getItem(4);
        until(() -> kf.getView() != null);
        // Starts the scanner, then returns RESULT_OK to the activity with a SCAN_RESULT JSON that
        // names the other school and its class.
        ScanQRCodeActivity.jumpScanQRCodeActivity(a, "扫描学校二维码");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "{\"school_id\":\"" + k.school.id + "\",\"class_id\":\"" + k.id + "\"}"));
        // The scan opens a dialog fragment listing the user's two children.
        until(() -> a.getFragmentManager().findFragmentByTag("selectChildDialog") != null);
        ListView kids = a.getFragmentManager().findFragmentByTag("selectChildDialog").getView().findViewById(R.id.list_time);
        until(() -> kids.getAdapter().getCount() == 2);
        // Position 1 is 小竹, added in this test. The class check compares by identity.
        kids.performItemClick(null, 1, 1);
        until(() -> ShadowToast.showedToast("入园申请已发出，请等待老师通过~"));
        assertTrue(HomeRoutes.classOf.get(c.id) == k);
    }

    @Test
    public void classPageListsTheChosenAudiencesVideosOfItsClass() throws Exception {
        HomeRoutes.Clazz k = school.classes.get(0);
        // One type 2 post and one type 3 post are added to the same class.
        HomeRoutes.addContent(s, school, 2, k.id, "家长的", null);
        HomeRoutes.addContent(s, school, 3, k.id, "老师的", null);
        SharedPreferencesUtil.setSchoolIdn(app, String.valueOf(school.id));
        SharedPreferencesUtil.setClassIdn(app, String.valueOf(k.id));
        // Ui.newProcess runs after the school and class ids are stored and before the page is
        // built.
        Ui.newProcess();
        PersonalAddActivity host = Robolectric.buildActivity(PersonalAddActivity.class,
                new Intent().putExtra("framgmentStr", ClassFragment.class.getName())).setup().get();
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager);
        ((FragmentNewClassBinding) DataBindingUtil.getBinding(((ViewGroup) page.getView()).getChildAt(0))).iv2.performClick();
        // iv2 opens a choice dialog. Its second entry plus the positive button decide which posts
        // the list shows.
        until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, 1, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fragment[] list = new Fragment[1];
        until(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments())
                if (f instanceof NewKindFragment && f.getView() != null) list[0] = f;
            return list[0] != null && grid(list[0]).getAdapter() != null && grid(list[0]).getAdapter().getItemCount() == 1;
        });
        // After that choice, only the type 2 post is expected.
        assertEquals("家长的", ((SectionContentListAdapter) grid(list[0]).getAdapter()).getItem(0).summary);
    }

    @Test
    public void shortVideoFragmentListsTheUsersVideosOnly() throws Exception {
        // Adds three posts by this user with file types 2, 1 and 2, one post with no author set,
        // and one created through the API under the signed-in token.
        for (int type : new int[]{2, 1, 2}) {
            Map<String, Object> c = HomeRoutes.addContent(s, school, 2, school.classes.get(0).id, "作品" + type, null);
            c.put("user", HomeRoutes.map("id", u.id, "nickname", "兰妈", "avatarUrl", ""));
            c.put("files", Arrays.asList(HomeRoutes.map("Url", Backend.start().url + "f/" + type + ".mp4", "Type", type)));
        }
        HomeRoutes.addContent(s, school, 2, school.classes.get(0).id, "别人的", null);
        HttpRetrofitUtils.API().CreateContentV2(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"body\":\"新作品\",\"files\":[{\"Url\":\"w.mp4\",\"Type\":2}],\"targets\":[{\"type\":3}]}")).toBlocking().first();
        PersonalHookActivity hook = Robolectric.buildActivity(PersonalHookActivity.class, new Intent(app, PersonalHookActivity.class)
                .putExtra("framgmentStr", ShortVideoFragment.class.getName()).putExtra("tilte", "我的作品")).setup().get();
        Fragment f = hook.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager);
        // Of those posts, the grid is expected to settle at three items.
        until(() -> grid(f).getAdapter() != null && grid(f).getAdapter().getItemCount() == 3);
        RecyclerView g = grid(f);
        g.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        g.layout(0, 0, 480, 800);
        // The first video opens ShortVideoSnapActivity.
        g.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortVideoSnapActivity.class.getName(), detail.getComponent().getClassName());
    }
}
