/*
 * Drives the Mine tab of HomeActivity under Robolectric. Each test seeds entries for the signed-in
 * user's school through MineTilesRoutes, puts one named tile into the Mine grid's
 * KindergartenAdapter, taps it, and checks that the PersonalAddActivity it starts shows those
 * entries. signIn seeds the store, user, school and child before HomeActivity is built, and waits
 * until the stored school id matches, so tile can reach the Mine fragment. The shows and list
 * helpers walk the view tree depth first, and layout forces a 1080 by 1920 pass so RecyclerView
 * rows exist before they are clicked.
 */
package com.bralelix.mellevel.component.home;

import static com.bralelix.mellevel.educationplan.Parents.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.MineTilesRoutes;
import com.bralelix.backend.Store;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.home.adapter.KindergartenAdapter;
import com.bralelix.mellevel.component.home.bean.KindergartenBean;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The Mine tab's notice, recipe and questionnaire tiles (the grid lists none of them; each test puts one in it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineTilesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created in signIn; its oid keys the MineTilesRoutes rows that each test adds and later reads
     * back.
     */
    private HomeRoutes.School school;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        Store s = Backend.start().store;
        Store.User u = Ui.signIn(s);
        SharedPreferencesUtil.setMobile(app, u.mobile);
        // A single class is enough here; the child joins its first entry on the next line.
        school = HomeRoutes.addSchool(s, "阳光幼儿园", 0, "大一班");
        Ui.joinClass(s.addChild(u, "小红").id, school.classes.get(0).id);
        // Runs after all seeding and before HomeActivity is built, so the activity starts from the
        // seeded state.
        Ui.newProcess();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Setup does not return until the home screen has stored this school's oid, so every test
        // starts with that school in place.
        until(() -> school.oid.equals(SharedPreferencesUtil.getSchoolId(app)));
    }

    /** the tile named so, tapped in the Mine tab's grid: the screen it opens */
    private View tile(String name) {
        PlanActivityHomeBinding h = DataBindingUtil.findBinding(home.findViewById(R.id.vp));
        // Pager page 3 is the Mine fragment, and the first child of its root view carries the
        // FragmentMineBinding.
        FragmentMineBinding m = DataBindingUtil.getBinding(((ViewGroup) ((FragmentPagerAdapter) h.vp.getAdapter()).getItem(3).getView()).getChildAt(0));
        KindergartenBean t = new KindergartenBean();
        t.setName(name);
        ((KindergartenAdapter) m.recyclerView.getAdapter()).changeDataSet(false, Collections.singletonList(t));
        // Until a RecyclerView is measured and laid out it has no child views, so without this
        // getChildAt(0) below would return null.
        layout(m.recyclerView);
        m.recyclerView.getChildAt(0).performClick();
        // getNextStartedActivity removes each intent it returns, so intents for other activities
        // are used up and skipped until one targets PersonalAddActivity; that one is left in
        // Ui.last.
        Ui.await(() -> (Ui.last = shadowOf(app).getNextStartedActivity()) != null && PersonalAddActivity.class.getName().equals(Ui.last.getComponent().getClassName()));
        View root = Ui.open(PersonalAddActivity.class).getWindow().getDecorView();
        // The opened screen's title must equal the tile name, which proves the tap was routed by
        // that name.
        assertEquals(name, ((TextView) root.findViewById(R.id.title)).getText().toString());
        return root;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Matches only a TextView whose whole text equals the string; a substring does not count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Returns the first RecyclerView in depth-first order, or null; a matching child subtree is
     * searched twice, once to test it and once to return its result.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (list(((ViewGroup) v).getChildAt(i)) != null) return list(((ViewGroup) v).getChildAt(i));
        return null;
    }

    @Test
    public void noticesAndRecipesListTheSchoolsEntriesAndADishIsDeleted() {
        // The key and value pairs after the school oid become one notice row for this school.
        MineTilesRoutes.add(MineTilesRoutes.notices, school.oid, "title", "放假通知", "text", "周五放假", "creater_name", "王园长", "createtime", "2026-12-01");
        Ui.await(() -> shows(tile("园内通知"), "放假通知"));

        // The dish is added only after the notice screen has been checked, and the recipe tile
        // then opens its own screen.
        MineTilesRoutes.add(MineTilesRoutes.dishes, school.oid, "name", "番茄炒蛋", "image_id", "");
        View recipes = tile("宝宝食谱");
        Ui.await(() -> shows(recipes, "番茄炒蛋"));
        RecyclerView rv = list(recipes);
        // Laying out the recipe list creates its first row; the first child of that row's third
        // child is the control clicked next.
        layout(rv);
        ((ViewGroup) ((ViewGroup) rv.getChildAt(0)).getChildAt(2)).getChildAt(0).performClick();
        // Confirms the dialog that the click opened; the toast and the store checks below depend
        // on this confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store's dish rows for this school are checked directly, before the list is awaited
        // to empty.
        assertTrue(MineTilesRoutes.dishes.get(school.oid).isEmpty());
        Ui.await(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void questionnaireShowsThePendingOptionsAndTheFinishedResults() {
        // One row goes into options with percent 0 and one into results with percent 40; the test
        // expects the 40 to be shown as the text 40%.
        MineTilesRoutes.add(MineTilesRoutes.options, school.oid, "vote_desc", "春游", "percent", 0);
        MineTilesRoutes.add(MineTilesRoutes.results, school.oid, "vote_desc", "秋游", "percent", 40);
        View q = tile("问卷调查");
        Ui.await(() -> shows(q, "春游") && shows(q, "秋游") && shows(q, "40%"));
    }
}
