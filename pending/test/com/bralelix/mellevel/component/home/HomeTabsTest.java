package com.bralelix.mellevel.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.ClassRoomFragment;
import com.bralelix.mellevel.component.classcircle.view.SettingActivity;
import com.bralelix.mellevel.component.home.view.HomePageFragment;
import com.bralelix.mellevel.component.home.view.MineFragment;
import com.bralelix.mellevel.component.home.view.PerfectInformationActivity;
import com.bralelix.mellevel.component.home.view.SelectClassActivity;
import com.bralelix.mellevel.databinding.ActivityPerfectInformationBinding;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.educationplan.fragment.ParentingFragment;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The container's four tabs, the home tab of a signed-in parent, creating a child, the Mine tab. */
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
        SharedPreferencesUtil.setPosition(app, 0);
    }

    static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.call());
    }

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static <T extends Fragment> T page(HomeActivity a, int i, Class<T> cls) {
        PlanActivityHomeBinding b = android.databinding.DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        return cls.cast(((android.support.v4.app.FragmentPagerAdapter) b.vp.getAdapter()).getItem(i));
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
        PlanActivityHomeBinding b = android.databinding.DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        assertEquals(4, b.vp.getAdapter().getCount());
        page(a, 1, ParentingFragment.class);
        page(a, 2, ClassRoomFragment.class);
        page(a, 3, MineFragment.class);
        FragmentHomePageBinding h = android.databinding.DataBindingUtil.findBinding(page(a, 0, HomePageFragment.class).getView());
        until(() -> "小红".contentEquals(h.tvName.getText()) && h.rvLatestNews.getAdapter() != null && h.rvTags.getAdapter() != null);
        assertEquals("阳光幼儿园-大一班", h.tvSchoolClass.getText().toString());
        assertEquals(String.valueOf(c.id), SharedPreferencesUtil.getChildIdn(app));
        assertEquals(1, h.rvLatestNews.getAdapter().getItemCount());
        assertEquals(2, h.rvTags.getAdapter().getItemCount());
        assertEquals(4, h.gvImages.getAdapter().getCount());
    }

    @Test
    public void noChildOpensTheCreateFormWhichRefusesAMissingFieldThenCreatesAndJoins() throws Exception {
        HomeActivity a = home();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        PerfectInformationActivity f = Robolectric.buildActivity(PerfectInformationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ActivityPerfectInformationBinding b = android.databinding.DataBindingUtil.findBinding(f.findViewById(R.id.bt_confirm));
        b.btConfirm.performClick();
        assertEquals("请选择关系", ShadowToast.getTextOfLatestToast());
        b.gvSelectRelation.performItemClick(b.gvSelectRelation, 0, 0);
        b.flGirl.performClick();
        ((EditText) b.etNickname).setText("红妈");
        b.etName.setText("小红");
        b.btConfirm.performClick();
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        assertTrue(u.children.isEmpty());
        b.tvBirthday.setText("2021-06-06");
        b.btConfirm.performClick();
        until(() -> !u.children.isEmpty());
        assertEquals(SelectClassActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheUserAndOpensSettings() throws Exception {
        HomeActivity a = home();
        FragmentMineBinding m = android.databinding.DataBindingUtil.findBinding(page(a, 3, MineFragment.class).getView());
        TextView nick = (TextView) ((android.view.ViewGroup) m.getRoot()).getChildAt(1);
        until(() -> "红妈".contentEquals(nick.getText()));
        m.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
