/*
 * Opens the home container for a signed-in parent and checks its pager pages, the home tab's
 * loaded data and where its buttons lead. It also covers the no-child path and the Mine tab. Other
 * cases check the child picker and list in MyBobyActivity, including creating a third child.
 * Started activities are read from the shadow application queue, where getNextStartedActivity
 * consumes each intent. The tests drain that queue before any click whose result they check, so
 * that earlier starts can't be mistaken for it.
 */
package com.bralelix.mellevel.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.classcircle.view.SettingActivity;
import com.bralelix.mellevel.component.baby.view.BabyFragment;
import com.bralelix.mellevel.component.classroom.ClassRoomFragment;
import com.bralelix.mellevel.component.message.activity.MessageActivity;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.shortvideo.ShortVideoSnapActivity;
import com.bralelix.mellevel.component.home.activity.MyBobyActivity;
import com.bralelix.mellevel.component.home.view.HomePageFragment;
import com.bralelix.mellevel.component.home.view.SelectClassActivity;
import com.bralelix.mellevel.component.home.view.MineFragment;
import com.bralelix.mellevel.component.home.view.PerfectInformationActivity;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.databinding.ActivityMyBobyBinding;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.databinding.ItemMyChildBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.educationplan.fragment.ParentingFragment;
import com.garrolia.library.utils.SharedPreferencesUtil;


import static com.bralelix.mellevel.educationplan.Parents.until;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The container's four tabs with the home tab of a signed-in parent; no child opens the create form; the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Store s;
    private Store.User u;

    @Before
    public void signIn() {
        s = Backend.start().store;
        u = Ui.signIn(s);
        u.nick = "红妈";
        // Position 3 is stored before every test. twoChildren overwrites it with 0, and picking
        // the second child later changes it to 1.
        SharedPreferencesUtil.setPosition(app, 3);
    }

    /**
     * Only the activity is returned; the controller is dropped, so these activities are never
     * paused or destroyed.
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The pager adapter is reached through the binding of the view with id vp.
     */
    private static FragmentPagerAdapter pages(HomeActivity a) {
        PlanActivityHomeBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        return (FragmentPagerAdapter) b.vp.getAdapter();
    }

    /** a tab's own binding (BaseFragment wraps its view in a frame) */
    private static <T extends android.databinding.ViewDataBinding> T content(android.support.v4.app.Fragment f) {
        return DataBindingUtil.getBinding(((ViewGroup) f.getView()).getChildAt(0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void fourTabsAndTheStoredChildWithActivitiesTagsAndFeed() throws Exception {
        // 8 | 2 gives flags 10. One tag, one activity and one tagged school post are seeded so
        // that the home tab's tag, news and feed lists each have data.
        HomeRoutes.School school = HomeRoutes.addSchool(s, "阳光幼儿园", 8 | 2, "大一班");
        school.tags.add("活动");
        school.activities.add(HomeRoutes.map("id", 1, "name", "亲子运动会", "avatarUrl", "", "pvCount", 3));
        HomeRoutes.addContent(s, school, 1, null, "运动会", "活动");
        Store.Child c = s.addChild(u, "小红");
        c.gender = "1";
        c.birthday = "2021-06-06";
        // The child joins the school's only class, so the home tab shows a school-class title.
        Ui.joinClass(c.id, school.classes.get(0).id);
        HomeActivity a = home();
        FragmentPagerAdapter p = pages(a);
        // The adapter holds five pages. Indexes 0 to 3 are checked by type here, and index 4 is
        // the page KindergartenTest opens through its kindergarten button.
        assertEquals(5, p.getCount());
        assertTrue(p.getItem(0) instanceof HomePageFragment);
        assertTrue(p.getItem(1) instanceof ParentingFragment);
        assertTrue(p.getItem(2) instanceof ClassRoomFragment);
        assertTrue(p.getItem(3) instanceof MineFragment);
        FragmentHomePageBinding h = content(p.getItem(0));
        // One condition covers everything the tab loads: the child's name, adapters on the news
        // and tag lists, and a feed with exactly one item.
        until(() -> "小红".contentEquals(h.tvName.getText()) && h.rvLatestNews.getAdapter() != null && h.rvTags.getAdapter() != null
                && h.rvSchool.getRefreshableView().getAdapter() != null && h.rvSchool.getRefreshableView().getAdapter().getItemCount() == 1);
        // The title joins the school and class names with a hyphen. The child and school ids are
        // written to prefs as strings.
        assertEquals("阳光幼儿园-大一班", h.tvSchoolClass.getText().toString());
        assertEquals(String.valueOf(c.id), SharedPreferencesUtil.getChildIdn(app));
        assertEquals(String.valueOf(school.id), SharedPreferencesUtil.getSchoolIdn(app));
        assertEquals(1, h.rvLatestNews.getAdapter().getItemCount());
        assertEquals(2, h.rvTags.getAdapter().getItemCount());
        assertEquals(4, h.gvImages.getAdapter().getCount());

        // laid out at a phone's size (720x1280), the first feed item is wholly on screen; a tap on it opens the detail pager
        android.support.v7.widget.RecyclerView feed = h.rvSchool.getRefreshableView();
        android.graphics.Rect seen = new android.graphics.Rect();
        // The tap is a real touch, not performClick, so the test first waits until the first feed
        // item is laid out with its full height visible. After that, seen holds its rectangle on
        // screen.
        Ui.await(() -> feed.getChildCount() > 0 && feed.getChildAt(0).getGlobalVisibleRect(seen) && seen.height() == feed.getChildAt(0).getHeight());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, seen.exactCenterX(), seen.exactCenterY(), 0));
        Ui.pause();
        assertEquals(ShortVideoSnapActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // the message button and the 宝贝在线 tile open their screens
        h.llMessage.performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Tile 0 starts PersonalAddActivity. BabyFragment's class name is searched for in the
        // string form of the extras rather than read from a key.
        h.gvImages.performItemClick(null, 0, 0);
        Intent baby = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonalAddActivity.class.getName(), baby.getComponent().getClassName());
        assertTrue(baby.getExtras().toString().contains(BabyFragment.class.getName()));
    }

    @Test
    public void withoutAChildThePrefsAreClearedTheCreateFormOpensAndPublishingIsRefused() throws Exception {
        // The class id is stored before the home screen opens, so the later empty value shows it
        // was cleared and not just missing.
        SharedPreferencesUtil.setClassIdn(app, "77");
        HomeActivity a = home();
        until(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && PerfectInformationActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("", SharedPreferencesUtil.getClassIdn(app));
        assertEquals("", SharedPreferencesUtil.getSchoolIdn(app));
        FragmentHomePageBinding h = content(pages(a).getItem(0));
        // The publish button on the home tab is refused with the not-joined toast.
        h.kindSend.performClick();
        assertEquals("暂未入园", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsTheUserAndOpensSettingsAndMessages() throws Exception {
        HomeActivity a = home();
        FragmentMineBinding m = content(pages(a).getItem(3));
        // The nickname view is the second child of the head layout and must show the nick set in
        // signIn.
        TextView nick = (TextView) m.arlHead.getChildAt(1);
        until(() -> "红妈".contentEquals(nick.getText()));
        m.ivSetting.performClick();
        m.allMessage.performClick();
        java.util.List<String> started = new java.util.ArrayList<>();
        // All started intents are drained into a list, so both target screens are checked whatever
        // order they were started in.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(SettingActivity.class.getName()));
        assertTrue(started.toString(), started.contains(MessageActivity.class.getName()));
    }

    /** the activity the app started last, created */
    private MyBobyActivity babies(HomeActivity a) throws Exception {
        // The intent found is consumed, and MyBobyActivity is built from it so its extras carry
        // over.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(MyBobyActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(MyBobyActivity.class, i).setup().get();
    }

    /**
     * The method waits for count rows, then measures with unspecified size and lays out at 480 by
     * 2000 so that the RecyclerView creates child views. It returns the binding of child view n.
     */
    private static ItemMyChildBinding row(ActivityMyBobyBinding b, int n, int count) throws Exception {
        until(() -> b.rvChild.getAdapter() != null && b.rvChild.getAdapter().getItemCount() == count);
        b.rvChild.measure(0, 0);
        b.rvChild.layout(0, 0, 480, 2000);
        return DataBindingUtil.getBinding(b.rvChild.getChildAt(n));
    }

    /**
     * Consumes the next started intent and returns the name of its target class.
     */
    private String next() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Both children share a birthday, but only the first joins a class, so the two rows differ in
     * join state. Position 0 makes the first child the current one.
     */
    private Store.Child[] twoChildren() {
        HomeRoutes.School school = HomeRoutes.addSchool(s, "阳光幼儿园", 0, "大一班");
        Store.Child red = s.addChild(u, "小红"), ming = s.addChild(u, "小明");
        red.birthday = ming.birthday = "2021-06-06";
        Ui.joinClass(red.id, school.classes.get(0).id);
        SharedPreferencesUtil.setPosition(app, 0);
        return new Store.Child[]{red, ming};
    }

    @Test
    public void changeChildPicksTheChildForTheHomeTab() throws Exception {
        Store.Child[] c = twoChildren();
        HomeActivity a = home();
        FragmentHomePageBinding h = content(pages(a).getItem(0));
        until(() -> "小红".contentEquals(h.tvName.getText()));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The empty loop above drains the intents started while the tab loaded, so babies() sees
        // only the one from this tap.
        h.ivChangeChild.performClick();
        MyBobyActivity pick = babies(a);
        ActivityMyBobyBinding b = DataBindingUtil.getBinding(((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0));
        // While the current child is in a class, the right-hand action reads as create and opens
        // the form.
        assertEquals("创建宝贝", b.tvRight.getText().toString());
        b.tvRight.performClick();
        assertEquals(PerfectInformationActivity.class.getName(), next());
        // Tapping row 1 closes the picker, stores position 1 and switches the tab to the second
        // child, who has no class.
        row(b, 1, 2).itemOnclick.performClick();
        assertTrue(pick.isFinishing());
        assertEquals(1, SharedPreferencesUtil.getPosition(app));
        until(() -> "小明".contentEquals(h.tvName.getText()));
        assertEquals("点击右上角,扫码入园", h.tvSchoolClass.getText().toString());
        assertEquals(String.valueOf(c[1].id), SharedPreferencesUtil.getChildIdn(app));

        // 600 ms of wall time pass before the second tap on the change-child button.
        Thread.sleep(600);
        h.ivChangeChild.performClick();
        ActivityMyBobyBinding b2 = DataBindingUtil.getBinding(((ViewGroup) babies(a).findViewById(android.R.id.content)).getChildAt(0));
        // The current child now has no class, so the same action reads as scan-to-join and passes
        // that child's id to SelectClassActivity.
        assertEquals("扫码入园", b2.tvRight.getText().toString());
        b2.tvRight.performClick();
        Intent join = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectClassActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(c[1].id, join.getIntExtra("childId", 0));
    }

    @Test
    public void myBabiesListsOpensJoinsAndCreatesAChild() throws Exception {
        Store.Child[] c = twoChildren();
        HomeActivity a = home();
        FragmentMineBinding m = content(pages(a).getItem(3));
        // The Mine list is used only once school permission "2" is stored and the adapter has
        // rows.
        until(() -> "2".equals(SharedPreferencesUtil.getSchoolPermission(app)) && m.recyclerView.getAdapter().getItemCount() > 0);
        m.recyclerView.measure(0, 0);
        m.recyclerView.layout(0, 0, 480, 2000);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The row whose name label reads "我的宝宝" is found among the laid-out children and clicked.
        for (int i = 0; i < m.recyclerView.getChildCount(); i++)
            if (m.recyclerView.getChildAt(i).findViewById(R.id.tv_item_name) != null
                    && "我的宝宝".contentEquals(((TextView) m.recyclerView.getChildAt(i).findViewById(R.id.tv_item_name)).getText()))
                m.recyclerView.getChildAt(i).performClick();
        MyBobyActivity list = babies(a);
        ActivityMyBobyBinding b = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        // Row 0, the child in a class, opens an info page titled with the row name. Row 1 shows
        // the not-joined label, and its join area opens SelectClassActivity.
        row(b, 0, 2).itemOnclick.performClick();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalAddActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("我的宝宝", info.getStringExtra("title"));
        ItemMyChildBinding ming = row(b, 1, 2);
        assertEquals("暂未入园", ming.tvSchoolClass.getText().toString());
        ming.llInSchool.performClick();
        assertEquals(SelectClassActivity.class.getName(), next());

        b.tvRight.performClick();
        Intent create = shadowOf(app).getNextStartedActivity();
        // Opened from this list, the form gets type 2, where CreateBabyTest uses type 1.
        assertEquals(2, create.getIntExtra("type", 0));
        PerfectInformationActivity form = Robolectric.buildActivity(PerfectInformationActivity.class, create).setup().get();
        com.bralelix.mellevel.databinding.ActivityPerfectInformationBinding f = DataBindingUtil.findBinding(form.findViewById(R.id.bt_confirm));
        // Relation 3, boy, a name and a birthday are set with no nickname typed, and the submit is
        // still expected to add a third child and close the form.
        f.gvSelectRelation.performItemClick(null, 3, 3);
        f.flBoy.performClick();
        f.etName.setText("小刚");
        f.llBirthday.performClick();
        for (android.view.View v : org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables())
            if (v instanceof android.widget.Button && "确定".contentEquals(((android.widget.Button) v).getText())) v.performClick();
        f.btConfirm.performClick();
        until(() -> u.children.size() == 3 && form.isFinishing());
        // Waits until the list shows three rows.
        row(b, 2, 3);
    }
}
