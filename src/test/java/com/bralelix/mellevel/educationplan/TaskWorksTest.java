/*
 * Tests drive the task detail and work commit screens under Robolectric against the backend held
 * by the Parents helper p, checking both what the screens show and what the backend stored, read
 * back through p.works. Each test builds a task with p.task and opens the detail screen in the
 * "executing" state. The screens load asynchronously, so tests poll with Parents.until instead of
 * asserting at once. tearDown closes p and empties the static PictureSelector.chosen list, so
 * media one test queues never reaches the next.
 */
package com.bralelix.mellevel.educationplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bralelix.backend.ParentingRoutes;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogItemCommentCtrollerBinding;
import com.bralelix.mellevel.databinding.DialogLayoutCommitSuccessShareBinding;
import com.bralelix.mellevel.databinding.EduActivityTaskDetailBinding;
import com.bralelix.mellevel.databinding.EducationActivityWorksCommitBinding;
import com.bralelix.mellevel.databinding.ItemEduTaskReleaseVideoBinding;
import com.bralelix.mellevel.databinding.ItemHeaderTaskDetailBinding;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.educationplan.activity.EducationWorksCommitActivity;
import com.bralelix.mellevel.educationplan.fragment.DialogShareFragment;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.JointEducationModel;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A standard or co-shoot task's detail: its works, handing in a work with text and an image, commenting, deleting, co-shooting. */
@RunWith(RobolectricTestRunner.class)
public class TaskWorksTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own Parents.
     */
    private final Parents p = new Parents();

    @After
    public void tearDown() {
        p.close();
        // chosen is static and outlives the test instance, so it has to be emptied by hand.
        PictureSelector.chosen.clear();
    }

    /**
     * Takes the binding of the first child of android.R.id.content, which is the root that a
     * data-binding setContentView puts there. T is inferred at the call site, so asking for the
     * wrong binding type fails with a ClassCastException at the assignment.
     */
    private static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The task travels as the "taskDetail" extra built by p.model, alongside the "executing"
     * state.
     */
    private EduTaskDetailActivity detail(ParentingRoutes.Task t) {
        Intent intent = new Intent(p.app, EduTaskDetailActivity.class).putExtra("taskDetail", p.model(t)).putExtra("state", "executing");
        return p.start(Robolectric.buildActivity(EduTaskDetailActivity.class, intent));
    }

    /**
     * The list's adapter is a HeaderViewListAdapter because the task header sits in position 0.
     * Unwrapping it leaves only the works, so counts and positions here exclude the header.
     */
    private static ListAdapter rows(EduTaskDetailActivity a) {
        return ((HeaderViewListAdapter) ((EduActivityTaskDetailBinding) binding(a)).slvListView.getAdapter()).getWrappedAdapter();
    }

    /**
     * Opens the commit screen directly with only the task id and skips the detail screen.
     */
    private EducationWorksCommitActivity commit(int taskId) {
        Intent intent = new Intent(p.app, EducationWorksCommitActivity.class).putExtra("eduTaskId", taskId);
        return p.start(Robolectric.buildActivity(EducationWorksCommitActivity.class, intent));
    }

    @Test
    public void aWorkWithTextAndAnImageIsHandedInAndListed() throws Exception {
        ParentingRoutes.Task task = p.task(0, "画一幅画", null, 3);
        EduTaskDetailActivity detail = detail(task);
        // The new task has no works yet, so the list settles at zero rows.
        Parents.until(() -> rows(detail).getCount() == 0);
        shadowOf(detail).clickMenuItem(R.id.action_confirm);
        // Robolectric only records the started intent, so the test launches the commit screen from
        // that same intent and first checks that it carries the task id.
        Intent toCommit = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(task.id, toCommit.getIntExtra("eduTaskId", 0));

        EducationWorksCommitActivity commit = p.start(Robolectric.buildActivity(EducationWorksCommitActivity.class, toCommit));
        EducationActivityWorksCommitBinding b = binding(commit);
        b.etInputTask.setText("我画了一只猫");
        File image = new File(p.app.getCacheDir(), "cat.png");
        // Writes a real 8x8 PNG so the upload has an actual image file to send.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        // Queues the media that the picker result will deliver. Clicking the first grid tile opens
        // the picker for a result, and answering with RESULT_OK makes the screen take up the
        // queued image, leaving 2 tiles in the grid.
        PictureSelector.chosen.add(new LocalMedia(image.getAbsolutePath(), 0, "image/png"));
        View tile = b.gridView.getAdapter().getView(0, null, b.gridView);
        ((ItemEduTaskReleaseVideoBinding) DataBindingUtil.getBinding(tile)).circleImageView.performClick();
        Intent picker = shadowOf(commit).getNextStartedActivityForResult().intent;
        shadowOf(commit).receiveResult(picker, Activity.RESULT_OK, picker);
        assertEquals(2, b.gridView.getAdapter().getCount());
        // Both switches are expected to start out checked.
        assertTrue(b.btSwitchChengzhang.isChecked() && b.btSwitch.isChecked());

        // Submits the work. The share dialog, tagged with the activity's name, appears only after
        // the save, so waiting for it makes the backend check below meaningful.
        b.btnPosition.performClick();
        Parents.until(() -> commit.getFragmentManager().findFragmentByTag("EducationWorksCommitActivity") instanceof DialogShareFragment);
        List<JointEducationModel> works = p.works(task);
        assertEquals(1, works.size());
        assertEquals("我画了一只猫", works.get(0).getContent());
        // Type 0 is the file type the last test gives PNG images; the co-shoot tests expect 2 for
        // video.
        assertEquals(0, works.get(0).getFiles().get(0).Type);
        // The stored URL lies under the backend's files/ path, so the image was uploaded rather
        // than kept as a local path.
        assertTrue(works.get(0).getFiles().get(0).Url.startsWith(p.backend.url + "files/"));

        DialogLayoutCommitSuccessShareBinding share = DataBindingUtil.getBinding(commit.getFragmentManager().findFragmentByTag("EducationWorksCommitActivity").getView());
        // Closing the share dialog finishes the commit screen.
        share.ivClose.performClick();
        assertTrue(commit.isFinishing());

        // The finishing commit screen does not hand its result back under Robolectric, so the test
        // delivers RESULT_OK itself. The detail screen then reloads and lists the one work.
        shadowOf(detail).receiveResult(toCommit, Activity.RESULT_OK, null);
        Parents.until(() -> rows(detail).getCount() == 1);
    }

    @Test
    public void overLongTextOrNothingAtAllIsRefusedAndSendsNothing() throws Exception {
        ParentingRoutes.Task task = p.task(0, "画一幅画", null, 3);
        EducationWorksCommitActivity commit = commit(task.id);
        EducationActivityWorksCommitBinding b = binding(commit);
        b.btnPosition.performClick();
        // Submitting with neither text nor media is refused with a toast.
        assertEquals("发个视频或者写点什么吧", ShadowToast.getTextOfLatestToast());

        StringBuilder text = new StringBuilder();
        // Builds 201 characters, one over the 200 limit.
        for (int i = 0; i < 201; i++) text.append('字');
        b.etInputTask.setText(text);
        // The warning appears while typing, and the counter reads 201/200.
        assertEquals("字数长度超过200", ShadowToast.getTextOfLatestToast());
        assertEquals("201/200字", b.tvWordCount.getText().toString());
        // Leaves a pause between this click and the earlier click on the same button, as the
        // co-shoot test also does.
        Thread.sleep(600);
        b.btnPosition.performClick();
        assertEquals("文字字数超过200", ShadowToast.getTextOfLatestToast());
        // Neither refused submit stored a work.
        assertTrue(p.works(task).isEmpty());
    }

    @Test
    public void ownWorksAreCommentedAndDeletedOthersAreNot() throws Exception {
        ParentingRoutes.Task task = p.task(0, "画一幅画", null, 3);
        // The first work belongs to the parent who is signed in.
        p.work(task, "我的作业", "[]", 0);
        // Signs in a second user with a fresh mobile built from the store's id counter (id 5 gives
        // 13610000005) to add another child's work, then switches back to the parent.
        p.signIn(p.backend.store.addUser("136" + (10000000 + p.backend.store.ids.incrementAndGet())));
        p.work(task, "别人的作业", "[]", 0);
        p.signIn(p.parent);
        EduTaskDetailActivity detail = detail(task);
        // The test relies on the other child's work being at row 0 and the parent's at row 1.
        Parents.until(() -> rows(detail).getCount() == 2);
        ListView list = ((EduActivityTaskDetailBinding) binding(detail)).slvListView;

        View others = rows(detail).getView(0, null, list);
        // The comment icon opens a popup offering comment and delete. The test keeps using this
        // PopupWindow for the later rows.
        others.findViewById(R.id.iv_pinglun).performClick();
        PopupWindow popup = shadowOf(p.app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        // Deleting another child's work is refused with a toast.
        assertEquals("不能删除其他小朋友的作业哦", ShadowToast.getTextOfLatestToast());

        View own = rows(detail).getView(1, null, list);
        own.findViewById(R.id.iv_pinglun).performClick();
        popup.getContentView().findViewById(R.id.tv_comment).performClick();
        // The comment dialog is a fragment tagged "comment".
        Parents.until(() -> detail.getFragmentManager().findFragmentByTag("comment") != null);
        android.app.Fragment dialog = detail.getFragmentManager().findFragmentByTag("comment");
        DialogItemCommentCtrollerBinding c = DataBindingUtil.getBinding(dialog.getView());
        c.etInputComment.setText("画得真好");
        c.buttonCommit.performClick();
        // Waits until the list has reloaded and row 1 carries the new comment.
        Parents.until(() -> rows(detail).getCount() == 2 && !((JointEducationModel) rows(detail).getItem(1)).getComments().isEmpty());
        assertEquals("画得真好", ((JointEducationModel) rows(detail).getItem(1)).getComments().get(0).content);

        rows(detail).getView(1, null, list).findViewById(R.id.iv_pinglun).performClick();
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        // Deleting the parent's own work succeeds; the list drops to one row and the backend keeps
        // only the other child's work.
        Parents.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows(detail).getCount() == 1);
        assertEquals(1, p.works(task).size());
    }

    @Test
    public void aParentCoShootsTheTaskVideoATeacherCannot() throws Exception {
        ParentingRoutes.Task task = p.task(1, "一起拍", null, 3);
        // Serves a small body as teacher.mp4 so that downloading the task video succeeds.
        p.backend.store.files.put("teacher.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        task.files.add(new JsonParser().parse("{\"Type\":2,\"Url\":\"" + p.backend.url + "files/teacher.mp4\"}"));
        EduTaskDetailActivity detail = detail(task);
        ListView list = ((EduActivityTaskDetailBinding) binding(detail)).slvListView;
        // Position 0 of the full adapter is the task header, which shows the co-shoot area for
        // this task.
        ItemHeaderTaskDetailBinding header = DataBindingUtil.getBinding(list.getAdapter().getView(0, null, list));
        assertEquals(View.VISIBLE, header.arlCoShoot.getVisibility());

        SharedPreferencesUtil.setSchoolPermission(p.app, "1");
        header.ivVideoAdd.performClick();
        // School permission "1" is refused co-shooting.
        assertEquals("非家长权限不可以提交合拍作业", ShadowToast.getTextOfLatestToast());

        SharedPreferencesUtil.setSchoolPermission(p.app, "2");
        // Leaves a pause before clicking the same button a second time.
        Thread.sleep(600);
        header.ivVideoAdd.performClick();
        // With permission "2" the co-shoot goes through, and the handed-in work's first file is a
        // video (Type 2).
        Parents.until(() -> rows(detail).getCount() == 1);
        assertEquals(2, p.works(task).get(0).getFiles().get(0).Type);
    }

    @Test
    public void aCoShootOfATaskVideoTheServerNoLongerHasHandsInNothing() throws Exception {
        ParentingRoutes.Task task = p.task(1, "一起拍", null, 3);
        // Points the task video at a file the store does not hold, so the download fails.
        task.files.add(new JsonParser().parse("{\"Type\":2,\"Url\":\"" + p.backend.url + "files/gone.mp4\"}"));
        EduTaskDetailActivity detail = detail(task);
        ListView list = ((EduActivityTaskDetailBinding) binding(detail)).slvListView;
        ItemHeaderTaskDetailBinding header = DataBindingUtil.getBinding(list.getAdapter().getView(0, null, list));
        SharedPreferencesUtil.setSchoolPermission(p.app, "2");
        header.ivVideoAdd.performClick();
        Parents.until(() -> "视频下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed download hands in no work.
        assertTrue(p.works(task).isEmpty());
    }

    @Test
    public void anImageAfterTheTaskVideoOpensItselfInTheBrowser() throws Exception {
        ParentingRoutes.Task task = p.task(0, "看图说话", null, 3);
        // Lists a video first and then two images, so the grid holds the video ahead of the
        // images.
        for (String f : new String[]{"{\"Type\":2,\"Url\":\"v.mp4\"}", "{\"Type\":0,\"Url\":\"a.png\"}", "{\"Type\":0,\"Url\":\"b.png\"}"})
            task.files.add(new JsonParser().parse(f));
        EduTaskDetailActivity detail = detail(task);
        ListView list = ((EduActivityTaskDetailBinding) binding(detail)).slvListView;
        ItemHeaderTaskDetailBinding header = DataBindingUtil.getBinding(list.getAdapter().getView(0, null, list));
        // Clicks grid position 1, the first image after the video.
        header.gvImages.performItemClick(null, 1, 1);
        Intent browser = shadowOf(detail).getNextStartedActivity();
        // The browser must open on a.png: the photoList entry at the passed position has to be
        // a.png, whatever offset the video causes in the grid.
        assertEquals("a.png", ((List<?>) browser.getSerializableExtra("photoList")).get(browser.getIntExtra("position", -1)));
    }
}
