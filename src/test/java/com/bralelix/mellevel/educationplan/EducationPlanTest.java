/*
 * Tests a teacher's education plan screen under Robolectric using the shared Parents fixture,
 * which supplies the app, backend, school, users and polling helpers. The instance initialiser
 * signs the teacher in and stores the school id, permission "3" and an empty class id before each
 * test. tearDown closes the fixture and clears the static picked-media list. open hosts
 * EducationListFragment on its own in a plain AppCompatActivity and waits for its running-tasks
 * page. page, rows and running read the plan's child fragments and their list rows, while publish,
 * publishChooser and pickClasses follow the release screens through the intents they start.
 */
package com.bralelix.mellevel.educationplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.ParentingRoutes;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogFragmentChooseClassBinding;
import com.bralelix.mellevel.databinding.DialogFragmentPublishSuccessBinding;
import com.bralelix.mellevel.databinding.DialogVideoPublishBinding;
import com.bralelix.mellevel.databinding.EducationActivityAlternatelyAiBinding;
import com.bralelix.mellevel.databinding.EducationActivityTaskReleaseBinding;
import com.bralelix.mellevel.databinding.FragmentEducationListBinding;
import com.bralelix.mellevel.databinding.FragmentEducationRecyclerviewBinding;
import com.bralelix.mellevel.databinding.ItemChooseClassBinding;
import com.bralelix.mellevel.databinding.ItemEduTaskListBinding;
import com.bralelix.mellevel.databinding.ItemEduTaskReleaseVideoBinding;
import com.bralelix.mellevel.educationplan.activity.EduAiAlternatelyActivity;
import com.bralelix.mellevel.educationplan.activity.EduAssociateClassActivity;
import com.bralelix.mellevel.educationplan.activity.EducationTaskReleaseActivity;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.educationplan.fragment.EducationListFragment;
import com.bralelix.mellevel.educationplan.fragment.ExecutingTaskFragment;
import com.bralelix.mellevel.educationplan.fragment.FinishTaskFragment;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A teacher's education plan (the home container's second tab): the class's running tasks, the class chooser, releasing tasks. */
@RunWith(RobolectricTestRunner.class)
public class EducationPlanTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own fixture, school and
     * sign-in.
     */
    private final Parents p = new Parents();
    private final HomeRoutes.School school = p.school;
    private AppCompatActivity host;
    private EducationListFragment plan;

    {
        p.signIn(p.teacher);
        SharedPreferencesUtil.setSchoolIdn(p.app, String.valueOf(school.id));
        SharedPreferencesUtil.setSchoolPermission(p.app, "3");
        // An empty class id leaves the plan to pick a class itself; the first test expects it to
        // land on the first class.
        SharedPreferencesUtil.setClassIdn(p.app, "");
    }

    @After
    public void tearDown() {
        p.close();
        PictureSelector.chosen.clear();
    }

    private int cls(int i) {
        return school.classes.get(i).id;
    }

    /** the plan as the home container's second tab shows it (hosted alone: the home tab resets a user without a child to a parent) */
    private FragmentEducationListBinding open() throws Exception {
        host = p.start(Robolectric.buildActivity(AppCompatActivity.class));
        plan = new EducationListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plan).commitNow();
        // The child pages are added after the fragment commits, so open waits until the
        // running-tasks page exists.
        Parents.until(() -> page(ExecutingTaskFragment.class) != null);
        return Parents.binding(plan);
    }

    @Test
    public void aTeachersSecondHomeTabIsTheEducationPlan() {
        HomeActivity home = p.start(Robolectric.buildActivity(HomeActivity.class));
        assertTrue(((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.vp)).getAdapter()).getItem(1) instanceof EducationListFragment);
    }

    private <T extends Fragment> T page(Class<T> cls) {
        // The class is matched exactly, not with instanceof, so FinishTaskFragment, which rows
        // accepts as a subclass, is never returned when ExecutingTaskFragment is asked for.
        for (Fragment c : plan.getChildFragmentManager().getFragments()) if (c.getClass() == cls) return cls.cast(c);
        return null;
    }

    private List<String> running() {
        List<String> out = new ArrayList<>();
        for (ItemEduTaskListBinding row : rows(ExecutingTaskFragment.class)) out.add(row.tvContent.getText().toString());
        return out;
    }

    private List<ItemEduTaskListBinding> rows(Class<? extends ExecutingTaskFragment> cls) {
        FragmentEducationRecyclerviewBinding b = Parents.binding(page(cls));
        // The RecyclerView is the second child of the recycler container's first child, and
        // Parents.layout runs on it before its children are read as rows.
        RecyclerView rv = (RecyclerView) ((ViewGroup) b.recycler.getChildAt(0)).getChildAt(1);
        Parents.layout(rv);
        List<ItemEduTaskListBinding> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(DataBindingUtil.getBinding(rv.getChildAt(i)));
        return out;
    }

    private <T extends Activity> T publish(Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // The started intent must target the expected class before an activity is built from it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return p.start(Robolectric.buildActivity(cls, intent));
    }

    private DialogVideoPublishBinding publishChooser(FragmentEducationListBinding b) {
        b.ivPublish.performClick();
        // Pending transactions are run so the chooser dialog can be found by its tag right after
        // the click.
        plan.getChildFragmentManager().executePendingTransactions();
        return DataBindingUtil.getBinding(plan.getChildFragmentManager().findFragmentByTag("DialogVideoPublishFragment").getView());
    }

    private static <T extends android.databinding.ViewDataBinding> T binding(Activity a) {
        // Data-bound layouts are set as the first child of the content frame, so their binding is
        // read from there.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** the class picker opened from a release screen: the given classes ticked and confirmed */
    private void pickClasses(Activity release, View chooser, int... rows) throws Exception {
        chooser.performClick();
        Intent toPick = shadowOf(release).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<EduAssociateClassActivity> c = Robolectric.buildActivity(EduAssociateClassActivity.class, toPick).setup();
        EduAssociateClassActivity picker = c.get();
        android.widget.ListView lv = (android.widget.ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).findViewById(R.id.lv_class_list);
        // The picker lists all three of the school's classes before any row is ticked.
        Parents.until(() -> lv.getAdapter().getCount() == 3);
        // Each given row index is clicked with a null view, ticking that class.
        for (int row : rows) lv.performItemClick(null, row, row);
        shadowOf(picker).clickMenuItem(R.id.action_confirm);
        shadowOf(release).receiveResult(toPick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The picker is taken through pause, stop and destroy once its result has been delivered.
        c.pause().stop().destroy();
    }

    @Test
    public void aStandardTaskWithTextAnImageAndTwoClassesIsRunningThereAndAParentsCurrentTask() throws Exception {
        FragmentEducationListBinding b = open();
        // Waits until the title shows the first class and its running list is empty, so the new
        // task is the only row afterwards.
        Parents.until(() -> "大一班".contentEquals(b.tvTitleContent.getText()) && running().isEmpty());
        DialogVideoPublishBinding chooser = publishChooser(b);
        chooser.tvStandard.performClick();
        EducationTaskReleaseActivity release = publish(EducationTaskReleaseActivity.class);
        EducationActivityTaskReleaseBinding r = binding(release);
        r.etInputTask.setText("画一棵树");
        File image = new File(p.app.getCacheDir(), "tree.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        PictureSelector.chosen.add(new LocalMedia(image.getAbsolutePath(), 0, "image/png"));
        ((ItemEduTaskReleaseVideoBinding) DataBindingUtil.getBinding(r.gridView.getAdapter().getView(0, null, r.gridView))).circleImageView.performClick();
        Intent picker = shadowOf(release).getNextStartedActivityForResult().intent;
        // The media picker's own intent is returned as its result, carrying what
        // PictureSelector.chosen holds.
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, picker);
        pickClasses(release, r.allChooseClass, 0, 1);
        // Picking rows 0 and 1 is expected to join the two class names with "、".
        assertEquals("大一班、大二班", r.tvClassName.getText().toString());

        r.btnPosition.performClick();
        Parents.until(() -> release.getFragmentManager().findFragmentByTag("taskRelease") != null);
        DialogFragmentPublishSuccessBinding done = DataBindingUtil.getBinding(release.getFragmentManager().findFragmentByTag("taskRelease").getView());
        done.ivGoLook.performClick();
        // The go-look button on the success dialog finishes the release screen.
        assertTrue(release.isFinishing());
        Parents.until(() -> running().contains("画一棵树"));

        p.signIn(p.parent);
        // Signs in as the parent and calls the API directly, blocking for the first response; the
        // task must be the child's current one, with type 0 and a file URL under the backend's
        // files/ path.
        List<EduTaskModel> current = HttpRetrofitUtils.API().GetChildEduTasksByCurrent(p.child.id).toBlocking().first().body().items;
        assertEquals("画一棵树", current.get(0).content);
        assertEquals(0, (int) current.get(0).type);
        assertTrue(current.get(0).files.get(0).Url.startsWith(p.backend.url + "files/"));
    }

    @Test
    public void theClassPickerOfATeacherWithAnEmptySchoolIdRefusesWithoutACrash() throws Exception {
        SharedPreferencesUtil.setSchoolIdn(p.app, "");
        DialogVideoPublishBinding chooser = publishChooser(open());
        chooser.tvStandard.performClick();
        EducationTaskReleaseActivity release = publish(EducationTaskReleaseActivity.class);
        // Toasts are reset so that the asserted toast is the one raised while the picker starts.
        ShadowToast.reset();
        ((EducationActivityTaskReleaseBinding) binding(release)).allChooseClass.performClick();
        EduAssociateClassActivity picker = Robolectric.buildActivity(EduAssociateClassActivity.class, shadowOf(release).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("获取班级失败", ShadowToast.getTextOfLatestToast());
        // With an empty school id, the picker shows the failure toast and an empty list instead of
        // throwing.
        assertEquals(0, ((android.widget.ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).findViewById(R.id.lv_class_list)).getAdapter().getCount());
    }

    @Test
    public void anAiTaskWithChineseTextInTheEnglishModeIsRefusedAndInChineseReleasedWithItsImage() throws Exception {
        DialogVideoPublishBinding chooser = publishChooser(open());
        chooser.tvAlternately.performClick();
        EduAiAlternatelyActivity ai = publish(EduAiAlternatelyActivity.class);
        EducationActivityAlternatelyAiBinding a = binding(ai);
        a.etInputTask.setText("跟读");
        a.tvLanguage.performClick();
        shadowOf(p.app).getLatestPopupWindow().getContentView().findViewById(R.id.english).performClick();
        assertEquals("English", a.tvLanguage.getText().toString());
        a.etAttributeInputTask.setText("苹果");
        pickClasses(ai, a.allChooseClass, 2);
        a.btnPosition.performClick();
        // Chinese text in English mode is refused by toast, and the release button must stay
        // clickable for another try.
        assertEquals("当前选择语种与识别文字不符", ShadowToast.getTextOfLatestToast());
        assertTrue(a.btnPosition.isClickable());

        Thread.sleep(600);
        a.tvLanguage.performClick();
        shadowOf(p.app).getLatestPopupWindow().getContentView().findViewById(R.id.chinese).performClick();
        // The attribute text is set again after switching to Chinese, before the release is
        // retried.
        a.etAttributeInputTask.setText("苹果");
        File image = new File(p.app.getCacheDir(), "apple.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        PictureSelector.chosen.add(new LocalMedia(image.getAbsolutePath(), 0, "image/png"));
        ((ItemEduTaskReleaseVideoBinding) DataBindingUtil.getBinding(a.gridView.getAdapter().getView(0, null, a.gridView))).circleImageView.performClick();
        Intent picker = shadowOf(ai).getNextStartedActivityForResult().intent;
        shadowOf(ai).receiveResult(picker, Activity.RESULT_OK, picker);
        a.btnPosition.performClick();
        Parents.until(() -> ai.getFragmentManager().findFragmentByTag("taskRelease") != null);
        ParentingRoutes.Task t = ParentingRoutes.TASKS.get(ParentingRoutes.TASKS.size() - 1);
        assertEquals(cls(2), t.classId);
        // The stored attributes are the JSON of the chosen language code and the typed text.
        assertEquals("{\"lang\":\"zh_CN\",\"txt\":\"苹果\"}", t.attributes);
        assertEquals(1, t.files.size());
    }

    @Test
    public void theClassChooserSwitchesTheList() throws Exception {
        // Only the third task, added with -1 where the other two have 3, is expected on the
        // finished page.
        ParentingRoutes.addTask(p.backend.store, cls(0), 0, "一班的任务", null, 3, p.teacher);
        ParentingRoutes.addTask(p.backend.store, cls(2), 0, "三班的任务", null, 3, p.teacher);
        ParentingRoutes.addTask(p.backend.store, cls(2), 1, "三班结束的任务", null, -1, p.teacher);
        // A stored class id and name make the plan open on the third class.
        SharedPreferencesUtil.setClassIdn(p.app, String.valueOf(cls(2)));
        SharedPreferencesUtil.setClassName(p.app, "大三班");
        FragmentEducationListBinding b = open();
        Parents.until(() -> running().contains("三班的任务"));
        assertEquals("大三班", b.tvTitleContent.getText().toString());
        Parents.until(() -> page(FinishTaskFragment.class) != null && rows(FinishTaskFragment.class).size() == 1);
        // A finished task's time view shows the finished label instead of a time.
        assertEquals("已结束", rows(FinishTaskFragment.class).get(0).tvTime.getText().toString());

        b.tvTitleContent.performClick();
        plan.getChildFragmentManager().executePendingTransactions();
        // The title click adds the class chooser as a child DialogFragment tagged chooseClass.
        DialogFragment dialog = (DialogFragment) plan.getChildFragmentManager().findFragmentByTag("chooseClass");
        DialogFragmentChooseClassBinding c = DataBindingUtil.getBinding(dialog.getView());
        Parents.until(() -> c.recyclerView.getAdapter().getItemCount() == 3);
        Parents.layout(c.recyclerView);
        ((ItemChooseClassBinding) DataBindingUtil.getBinding(c.recyclerView.getChildAt(1))).tvClass.performClick();
        c.tvPositive.performClick();
        Parents.until(() -> "大二班".contentEquals(b.tvTitleContent.getText()) && running().isEmpty());
        assertEquals(String.valueOf(cls(1)), SharedPreferencesUtil.getClassIdn(p.app));
    }
}
