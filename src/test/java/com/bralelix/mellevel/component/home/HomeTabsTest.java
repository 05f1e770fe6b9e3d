package com.bralelix.mellevel.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classcircle.view.SettingActivity;
import com.bralelix.mellevel.component.baby.view.BabyFragment;
import com.bralelix.mellevel.component.classroom.ClassRoomFragment;
import com.bralelix.mellevel.component.message.activity.MessageActivity;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.home.view.HomePageFragment;
import com.bralelix.mellevel.component.home.view.MineFragment;
import com.bralelix.mellevel.component.home.view.PerfectInformationActivity;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.educationplan.fragment.ParentingFragment;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;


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
        AppHook.init(app);
        HttpRetrofitUtils.init();
        u = s.addUser("138" + (10000000 + s.ids.incrementAndGet()));
        u.nick = "红妈";
        s.tokens.put("home-" + u.oid, u);
        SPUtilsCommon.setToken("home-" + u.oid);
        SharedPreferencesUtil.setId(app, u.oid);
        SharedPreferencesUtil.setNId(app, String.valueOf(u.id));
        SharedPreferencesUtil.setPosition(app, 3);
    }

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static FragmentPagerAdapter pages(HomeActivity a) {
        PlanActivityHomeBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        return (FragmentPagerAdapter) b.vp.getAdapter();
    }

    /** a tab's own binding (BaseFragment wraps its view in a frame) */
    private static <T extends android.databinding.ViewDataBinding> T content(android.support.v4.app.Fragment f) {
        return DataBindingUtil.getBinding(((ViewGroup) f.getView()).getChildAt(0));
    }

    @Test
    public void fourTabsAndTheStoredChildWithActivitiesTagsAndFeed() throws Exception {
        HomeRoutes.School school = HomeRoutes.addSchool(s, "阳光幼儿园", 8 | 2, "大一班");
        school.tags.add("活动");
        school.activities.add(HomeRoutes.map("id", 1, "name", "亲子运动会", "avatarUrl", "", "pvCount", 3));
        HomeRoutes.addContent(s, school, 1, null, "运动会", "活动");
        Store.Child c = s.addChild(u, "小红");
        c.gender = "1";
        c.birthday = "2021-06-06";
        HomeRoutes.classOf.put(c.id, school.classes.get(0));
        HomeActivity a = home();
        FragmentPagerAdapter p = pages(a);
        assertEquals(5, p.getCount());
        assertTrue(p.getItem(0) instanceof HomePageFragment);
        assertTrue(p.getItem(1) instanceof ParentingFragment);
        assertTrue(p.getItem(2) instanceof ClassRoomFragment);
        assertTrue(p.getItem(3) instanceof MineFragment);
        FragmentHomePageBinding h = content(p.getItem(0));
        until(() -> "小红".contentEquals(h.tvName.getText()) && h.rvLatestNews.getAdapter() != null && h.rvTags.getAdapter() != null
                && h.rvSchool.getRefreshableView().getAdapter() != null && h.rvSchool.getRefreshableView().getAdapter().getItemCount() == 1);
        assertEquals("阳光幼儿园-大一班", h.tvSchoolClass.getText().toString());
        assertEquals(String.valueOf(c.id), SharedPreferencesUtil.getChildIdn(app));
        assertEquals(String.valueOf(school.id), SharedPreferencesUtil.getSchoolIdn(app));
        assertEquals(1, h.rvLatestNews.getAdapter().getItemCount());
        assertEquals(2, h.rvTags.getAdapter().getItemCount());
        assertEquals(4, h.gvImages.getAdapter().getCount());

        // the message button and the 宝贝在线 tile open their screens
        h.llMessage.performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        h.gvImages.performItemClick(null, 0, 0);
        Intent baby = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonalAddActivity.class.getName(), baby.getComponent().getClassName());
        assertTrue(baby.getExtras().toString().contains(BabyFragment.class.getName()));
    }

    @Test
    public void withoutAChildThePrefsAreClearedTheCreateFormOpensAndPublishingIsRefused() throws Exception {
        SharedPreferencesUtil.setClassIdn(app, "77");
        HomeActivity a = home();
        until(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && PerfectInformationActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("", SharedPreferencesUtil.getClassIdn(app));
        assertEquals("", SharedPreferencesUtil.getSchoolIdn(app));
        FragmentHomePageBinding h = content(pages(a).getItem(0));
        h.kindSend.performClick();
        assertEquals("暂未入园", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsTheUserAndOpensSettings() throws Exception {
        HomeActivity a = home();
        FragmentMineBinding m = content(pages(a).getItem(3));
        TextView nick = (TextView) ((ViewGroup) m.getRoot()).getChildAt(1);
        until(() -> "红妈".contentEquals(nick.getText()));
        m.ivSetting.performClick();
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(SettingActivity.class.getName()));
    }
}
