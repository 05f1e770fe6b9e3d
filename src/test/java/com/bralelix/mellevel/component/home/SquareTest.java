/*
 * Hosts two fragments directly in PersonalAddActivity by passing the fragment class name in the
 * framgmentStr extra, then checks them against the backend store. The first test drives
 * home.view.ClassFragment: two single-choice dialogs pick a class and an audience, and clearing
 * the stored school id makes a later tap show an error toast. The second drives HomeFragment's tab
 * pager: two fixed tabs, then one tab per square section, a first page listing the items of every
 * section, and a section page listing only its own items. signIn seeds the user and position
 * before Ui.newProcess.
 */
package com.bralelix.mellevel.component.home;

import static com.bralelix.mellevel.educationplan.Parents.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.SquareRoutes;
import com.bralelix.backend.Store;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.home.view.HomeFragment;
import com.bralelix.mellevel.component.home.view.ClassFragment;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.videocompute.VideoShotClipActivity;
import com.bralelix.mellevel.databinding.FragmentNewClassBinding;
import com.bralelix.mellevel.databinding.NewHomeFragmentBinding;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The class page (home.view.ClassFragment) with its two dialogs and the square pager, each in the generic host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SquareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Store s;
    private Store.User u;

    @Before
    public void signIn() throws Exception {
        s = Backend.start().store;
        u = Ui.signIn(s);
        u.nick = "李园长";
        SharedPreferencesUtil.setPosition(app, 0);
        Ui.newProcess();
    }

    /**
     * The binding sits on the first child of the fragment's root view; T is inferred from the
     * assignment, so a wrong binding type fails with ClassCastException at the caller.
     */
    private static <T extends ViewDataBinding> T content(Fragment f) {
        return DataBindingUtil.getBinding(((ViewGroup) f.getView()).getChildAt(0));
    }

    private static boolean shows(View v, String text) {
        // contentEquals compares the CharSequence itself, so styled or spanned text matches by its
        // characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Lays the view out again before each search, so rows added since the last poll exist when
     * until checks them.
     */
    private static boolean laidOut(View v, String text) {
        layout(v);
        return shows(v, text);
    }

    /** picks row `which` of the single-choice dialog in front (after checking its rows) and confirms */
    private static void choose(int which, String... rows) throws Exception {
        // Holds until the latest dialog is a showing support AlertDialog; before that, the cast on
        // the next line would fail.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        // The row count, and then each row's text in order, must match the expected rows before
        // anything is picked.
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) assertEquals(rows[i], list.getAdapter().getItem(i).toString());
        // Selects position which with a null view and an id equal to the position; the rows were
        // already checked above.
        list.performItemClick(null, which, which);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the confirm posted, so the caller's label check
        // sees the new text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void classPageInItsHostShowsTheSchoolsClassesAndSwitchesAudience() throws Exception {
        // Two classes make the class dialog list two rows, in creation order.
        HomeRoutes.School school = HomeRoutes.addSchool(s, "阳光幼儿园", 0, "大一班", "大二班");
        // Stores the numeric school id as a string, not the oid; it is cleared later in the test.
        SharedPreferencesUtil.setSchoolIdn(app, String.valueOf(school.id));
        PersonalAddActivity host = Robolectric.buildActivity(PersonalAddActivity.class, new Intent(app, PersonalAddActivity.class)
                .putExtra("framgmentStr", ClassFragment.class.getName()).putExtra("title", "班级")).setup().get();
        FragmentNewClassBinding b = content(host.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager));
        // Before any pick, the audience label shows the first audience option.
        assertEquals("教师视频", b.iv2.getText().toString());
        b.iv1.performClick();
        // Row 1 of the two rows is the second class, so its name must become the label text.
        choose(1, "大一班", "大二班");
        assertEquals("大二班", b.iv1.getText().toString());
        b.iv2.performClick();
        choose(1, "教师视频", "家长天地");
        assertEquals("家长天地", b.iv2.getText().toString());

        // With the stored school id emptied, the next class tap must fail with a toast instead of
        // opening the dialog.
        SharedPreferencesUtil.setSchoolIdn(app, "");
        Thread.sleep(600);
        b.iv1.performClick();
        assertEquals("获取学校失败，重新切换一下试试吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void squarePagerShowsThePlazaSectionsAndTheirItems() throws Exception {
        // outing keeps the first section's id so that its tab and its page can be found below.
        int outing = SquareRoutes.addSection(s, "亲子时光");
        SquareRoutes.addContent(s, outing, u, "周末郊游");
        SquareRoutes.addContent(s, SquareRoutes.addSection(s, "才艺秀"), u, "唱歌比赛");
        PersonalAddActivity host = Robolectric.buildActivity(PersonalAddActivity.class, new Intent(app, PersonalAddActivity.class)
                .putExtra("framgmentStr", HomeFragment.class.getName()).putExtra("title", "广场")).setup().get();
        Fragment square = host.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager);
        NewHomeFragmentBinding b = content(square);
        // The tab count is the two fixed tabs plus one per section in SquareRoutes.sections;
        // reading the list size keeps the count right whatever sections the list already holds.
        until(() -> b.tl.getTabCount() == 2 + SquareRoutes.sections.size());
        assertEquals("推荐", ((TextView) b.tl.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("关注", ((TextView) b.tl.getTabAt(1).getCustomView()).getText().toString());
        // The section is found by equality with a map of its id and name, and its list index is
        // shifted by the two fixed tabs to give its tab and page index.
        int page = 2 + SquareRoutes.sections.indexOf(HomeRoutes.map("id", outing, "name", "亲子时光"));
        assertEquals("亲子时光", ((TextView) b.tl.getTabAt(page).getCustomView()).getText().toString());

        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so page 0
        // is looked up in the child fragment manager under that tag.
        Fragment recommended = square.getChildFragmentManager().findFragmentByTag("android:switcher:" + b.vp.getId() + ":0");
        // The first page lists items from both sections.
        until(() -> laidOut(recommended.getView(), "周末郊游") && shows(recommended.getView(), "唱歌比赛"));
        b.vp.setCurrentItem(page);
        Fragment list = square.getChildFragmentManager().findFragmentByTag("android:switcher:" + b.vp.getId() + ":" + page);
        until(() -> list.getView() != null && laidOut(list.getView(), "周末郊游"));
        // The section page lists only its own item; the other section's item must be absent.
        assertTrue(!shows(list.getView(), "唱歌比赛"));

        b.btFasong.performClick();
        assertEquals(VideoShotClipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
