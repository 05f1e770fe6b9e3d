/*
 * Walks from the home tab's publish menu through the diary publish screen under Robolectric,
 * against an in-process backend store, and checks what that store records. signIn starts the
 * backend, signs a user in, creates a school with two classes and puts one child in each. Each
 * test moves between screens by taking the intent the previous screen started, building the next
 * activity from it and handing results back with receiveResult, so the steps only work in the
 * order written. Uploads are checked through DiaryRoutes.contents: its size is read before the
 * upload, and the new entry is then read at that index.
 */
package com.bralelix.mellevel.educationplan;

import static com.bralelix.mellevel.educationplan.Parents.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.DiaryRoutes;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.home.view.HomeDialogPublishFragment;
import com.bralelix.mellevel.component.videocompute.VideoShotClipActivity;
import com.bralelix.mellevel.databinding.ActPublishNewBinding;
import com.bralelix.mellevel.databinding.EduActivityAssociateClassBinding;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.databinding.ItemEduTaskReleaseVideoBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.BabyDiarySelectChildActivity;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.educationplan.activity.VideoPublishActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.luck.picture.lib.PictureSelector;
import com.rd.veuisdk.BabySchoolModelActivity;
import com.rd.veuisdk.BabySellmengActivity;
import com.rd.veuisdk.databinding.ActivityBabySchoolModelBinding;
import com.rd.veuisdk.databinding.ActivityBabySellmengBinding;
import com.rd.veuisdk.databinding.DialogPayBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The home tab's publish menu and the baby diary it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiaryTest {
    /**
     * The test's Robolectric application, used for shared preferences, the cache directory and
     * popup lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Store s;
    private Store.User u;
    private HomeRoutes.School school;
    private Store.Child first, second;

    @Before
    public void signIn() {
        s = Backend.start().store;
        u = Ui.signIn(s);
        SharedPreferencesUtil.setPosition(app, 0);
        school = HomeRoutes.addSchool(s, "阳光幼儿园", 0, "大一班", "大二班");
        first = s.addChild(u, "小红");
        second = s.addChild(u, "小刚");
        first.birthday = second.birthday = "2021-06-06";
        // The first child sits in the first class and the second child in the second class; the
        // diary targets asserted below depend on this mapping.
        Ui.joinClass(first.id, school.classes.get(0).id);
        Ui.joinClass(second.id, school.classes.get(1).id);
    }

    /**
     * Reaches the home page binding through the pager adapter's item 0 and the first child of its
     * root, then waits for the first child's name so the tab's data is loaded before any click.
     */
    private FragmentHomePageBinding homeTab(HomeActivity a) throws Exception {
        PlanActivityHomeBinding p = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        FragmentHomePageBinding h = DataBindingUtil.getBinding(((ViewGroup) ((FragmentPagerAdapter) p.vp.getAdapter()).getItem(0).getView()).getChildAt(0));
        until(() -> "小红".contentEquals(h.tvName.getText()));
        return h;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDiaryWithAPickedChildAndAPhotoIsCreatedWithItsTargets() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        homeTab(home).kindSend.performClick();
        // The publish menu appears as a fragment tagged publishFragment only after the click has
        // been handled, so the test polls for it before reading its view.
        until(() -> home.getSupportFragmentManager().findFragmentByTag("publishFragment") != null);
        HomeDialogPublishFragment menu = (HomeDialogPublishFragment) home.getSupportFragmentManager().findFragmentByTag("publishFragment");
        menu.getView().findViewById(R.id.iv_publish_diary).performClick();
        // The atlas sub-fragment has no view until it is created, so the test waits before looking
        // up the image diary entry.
        until(() -> menu.getAtlasFragment().getView() != null);
        menu.getAtlasFragment().getView().findViewById(R.id.tv_image_diary).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        VideoPublishActivity v = Robolectric.buildActivity(VideoPublishActivity.class, open).setup().get();
        ActPublishNewBinding b = DataBindingUtil.findBinding(v.findViewById(R.id.et_desc));
        // Opened with no child chosen, the publish screen shows the first child as the archive.
        assertEquals("小红", b.tvArchive.getText().toString());
        b.etDesc.setText("今天去公园");

        b.arlBabyArchive.performClick();
        // The child picker is built from the intent the publish screen started for result, and its
        // result intent is passed back with receiveResult to complete the round trip.
        Intent pick = shadowOf(v).getNextStartedActivityForResult().intent;
        BabyDiarySelectChildActivity sel = Robolectric.buildActivity(BabyDiarySelectChildActivity.class, pick).setup().get();
        EduActivityAssociateClassBinding sb = DataBindingUtil.findBinding(sel.findViewById(R.id.lv_class_list));
        until(() -> sb.lvClassList.getAdapter().getCount() == 2);
        // Position 1 is the second child, so after confirming, the archive label is expected to
        // switch to that child.
        sb.lvClassList.performItemClick(null, 1, 1);
        shadowOf(sel).clickMenuItem(R.id.action_confirm);
        shadowOf(v).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        assertEquals("小刚", b.tvArchive.getText().toString());

        File image = new File(app.getCacheDir(), "park.png");
        // An 8x8 RGB PNG in the cache gives the picker a real image file to return.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        // PictureSelector.chosen is static, so it is cleared before adding this image to keep
        // media from earlier tests out of the result.
        PictureSelector.chosen.clear();
        PictureSelector.chosen.add(new LocalMedia(image.getAbsolutePath(), 0, "image/png"));
        GridView grid = (GridView) b.viewStub.getRoot();
        // Tile 0 of the grid starts the media picker; that picker's own intent is then returned as
        // its result.
        View tile = grid.getAdapter().getView(0, null, grid);
        ((ItemEduTaskReleaseVideoBinding) DataBindingUtil.getBinding(tile)).circleImageView.performClick();
        Intent picker = shadowOf(v).getNextStartedActivityForResult().intent;
        shadowOf(v).receiveResult(picker, Activity.RESULT_OK, picker);
        // After one image is picked, the grid is expected to hold two tiles.
        assertEquals(2, grid.getAdapter().getCount());

        // Sync is switched on before the upload; the three targets asserted below are those
        // recorded for this synced diary.
        b.btSwitchSync.setChecked(true);
        int before = DiaryRoutes.contents.size();
        b.btUpload.performClick();
        // The upload does not finish within the click, so the test polls until the store holds one
        // more entry than before.
        until(() -> DiaryRoutes.contents.size() > before);
        Map<String, Object> c = DiaryRoutes.contents.get(before);
        assertEquals("今天去公园", c.get("body"));
        // Stored entries are parsed JSON, so numbers come back as Doubles: file type 0 prints as
        // "Type=0.0", and the ids below are cast to double before comparing.
        assertTrue(((List<?>) c.get("files")).toString().contains("Type=0.0"));
        List<Map<?, ?>> t = (List<Map<?, ?>>) c.get("targets");
        // Target 0 has type 1 and carries the second child's class and child ids; target 1 has
        // type 3; target 2 carries the second child's id again.
        assertEquals(1.0, t.get(0).get("type"));
        Map<?, ?> sync = (Map<?, ?>) t.get(0).get("target");
        assertEquals((double) school.classes.get(1).id, sync.get("classId"));
        assertEquals((double) second.id, sync.get("childId"));
        assertEquals(3.0, t.get(1).get("type"));
        assertEquals((double) second.id, ((Map<?, ?>) t.get(2).get("target")).get("childId"));
        until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the publish screen starts HomeActivity, and that intent is used
        // to rebuild the home screen.
        Intent back = shadowOf(v).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // back home, the Mine tab counts the new work
        PlanActivityHomeBinding p = DataBindingUtil.findBinding(Robolectric.buildActivity(HomeActivity.class, back).setup().get().findViewById(R.id.vp));
        // Pager item 3 is the Mine tab; its works count must reach 1 once the new diary is
        // counted.
        FragmentMineBinding m = Parents.binding(((FragmentPagerAdapter) p.vp.getAdapter()).getItem(3));
        until(() -> "1".contentEquals(m.tvWorksCount.getText()));
    }

    @Test
    public void aTeacherRoleIsRefusedByThePublishButton() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentHomePageBinding h = homeTab(home);
        // The permission "1" is stored after the home tab has loaded, so only the publish click
        // reads it and is refused with a toast.
        SharedPreferencesUtil.setSchoolPermission(app, "1");
        h.kindSend.performClick();
        assertEquals("您没有权限发布", ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void aShortVideoReleaseEndsInTheDiaryPublish() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        homeTab(home).kindSend.performClick();
        until(() -> home.getSupportFragmentManager().findFragmentByTag("publishFragment") != null);
        home.getSupportFragmentManager().findFragmentByTag("publishFragment").getView().findViewById(R.id.iv_video_cut).performClick();
        // The video cut entry starts VideoShotClipActivity for result from the home screen.
        VideoShotClipActivity shot = Robolectric.buildActivity(VideoShotClipActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        File video = new File(app.getCacheDir(), "baby.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // ShadowMediaPlayer is given an 8000 ms duration with no preparation delay for this path,
        // so the four written bytes never have to be decoded as video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        // The shot screen's own pending request for a video is answered with the file's URI.
        shadowOf(shot).receiveResult(shadowOf(shot).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The release button is polled for because it only appears once the chosen video is
        // loaded.
        until(() -> shot.findViewById(R.id.btn_release) != null);
        shot.findViewById(R.id.btn_release).performClick();
        Intent open = shadowOf(shot).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isRdEdit", false));

        VideoPublishActivity v = Robolectric.buildActivity(VideoPublishActivity.class, open).setup().get();
        ActPublishNewBinding b = DataBindingUtil.findBinding(v.findViewById(R.id.et_desc));
        // A visible delete-video icon shows that the publish screen received the clip from the
        // isRdEdit intent.
        assertEquals(View.VISIBLE, b.ivDeleteVideo.getVisibility());
        b.etDesc.setText("跳舞");
        int before = DiaryRoutes.contents.size();
        b.btUpload.performClick();
        until(() -> DiaryRoutes.contents.size() > before);
        Map<?, ?> file = (Map<?, ?>) ((List<?>) DiaryRoutes.contents.get(before).get("files")).get(0);
        assertEquals(2.0, file.get("Type"));
        // The stored file's Type is 2, and the store's files map, keyed by the file's Name, must
        // hold exactly the bytes written above.
        assertTrue(Arrays.equals(new byte[]{0, 0, 0, 24}, s.files.get(file.get("Name"))));
    }
    @Test
    public void overLongTextOrNoFileIsRefusedAndAClassPickKeepsTheChild() throws Exception {
        // These preferences give the publish screen a school, class, child id and child name when
        // it is opened with a bare intent.
        SharedPreferencesUtil.setSchoolIdn(app, String.valueOf(school.id));
        SharedPreferencesUtil.setClassIdn(app, String.valueOf(school.classes.get(0).id));
        SharedPreferencesUtil.setChildIdn(app, String.valueOf(first.id));
        SharedPreferencesUtil.setChildName(app, "小红");
        VideoPublishActivity v = Robolectric.buildActivity(VideoPublishActivity.class, new Intent(app, VideoPublishActivity.class)).setup().get();
        ActPublishNewBinding b = DataBindingUtil.findBinding(v.findViewById(R.id.et_desc));
        int before = DiaryRoutes.contents.size();
        // A 2001-character string, built by replacing each NUL of a new char array, is one
        // character over the limit named in the refusal toast.
        b.etDesc.setText(new String(new char[2001]).replace('\0', '字'));
        b.btUpload.performClick();
        assertEquals("文字字数超过2000", ShadowToast.getTextOfLatestToast());

        b.arlAssociationClass.performClick();
        Intent pick = shadowOf(v).getNextStartedActivityForResult().intent;
        // The class picker returns an empty select_list; the archive must still show the first
        // child afterwards.
        shadowOf(v).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_list", new java.util.ArrayList<>()));
        b.etDesc.setText("没有照片");
        b.btUpload.performClick();
        // With text but no file, the upload is refused by toast, and the contents size must not
        // change.
        until(() -> "未识别到文件，请重新发布".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小红", b.tvArchive.getText().toString());
        assertEquals(before, DiaryRoutes.contents.size());
    }

    @Test
    public void aLetterTypedInsideAnEightLetterTagIsCutAndTheTagKept() throws Exception {
        SharedPreferencesUtil.setSchoolIdn(app, String.valueOf(school.id));
        SharedPreferencesUtil.setClassIdn(app, String.valueOf(school.classes.get(0).id));
        SharedPreferencesUtil.setChildIdn(app, String.valueOf(first.id));
        VideoPublishActivity v = Robolectric.buildActivity(VideoPublishActivity.class, new Intent(app, VideoPublishActivity.class)).setup().get();
        ActPublishNewBinding b = DataBindingUtil.findBinding(v.findViewById(R.id.et_desc));
        b.arlTag.performClick();
        // The tag popup holds the text field as child 0 and its confirm button as child 1.
        ViewGroup box = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        EditText tag = (EditText) box.getChildAt(0);
        tag.setText("abcdefgh");
        tag.setSelection(4);
        // Inserting "x" at index 4 of eight letters gives nine; the tag keeps the first eight, so
        // "abcdxefgh" becomes "abcdxefg".
        tag.getText().insert(4, "x");
        box.getChildAt(1).performClick();
        assertEquals("abcdxefg", b.tvTags.getText().toString());
    }

    /**
     * Creates a holder of view type 0, binds it to the position and clicks its item view, so no
     * layout pass is needed to tap a row.
     */
    private static void tap(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, position);
        h.itemView.performClick();
    }

    @Test
    public void aThemeTemplateIsPaidOrUsedAndGoesWithTheVideo() throws Exception {
        // A template priced 600 is expected to show as "¥6.00" on the detail screen below.
        DiaryRoutes.addTmplte(s, "节日", "新年快乐", 600);
        // The free template's id is kept to check that it travels with the released video.
        int free = (Integer) DiaryRoutes.addTmplte(s, "节日", "春游", 0).get("id");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        homeTab(home).kindSend.performClick();
        until(() -> home.getSupportFragmentManager().findFragmentByTag("publishFragment") != null);
        home.getSupportFragmentManager().findFragmentByTag("publishFragment").getView().findViewById(R.id.iv_theme_template).performClick();
        VideoShotClipActivity shot = Robolectric.buildActivity(VideoShotClipActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        Intent toModels = shadowOf(shot).getNextStartedActivityForResult().intent;
        BabySchoolModelActivity models = Robolectric.buildActivity(BabySchoolModelActivity.class, toModels).setup().get();
        ActivityBabySchoolModelBinding mb = DataBindingUtil.findBinding(models.findViewById(R.id.back));
        until(() -> mb.lableTablayout.getAdapter().getItemCount() == 2);

        // Row 0 is expected to be the priced template and row 1 the free one.
        tap(mb.lableTablayout, 0);
        BabySellmengActivity paid = Robolectric.buildActivity(BabySellmengActivity.class, shadowOf(models).getNextStartedActivityForResult().intent).setup().get();
        ActivityBabySellmengBinding pb = DataBindingUtil.findBinding(paid.findViewById(R.id.btnPreview));
        assertEquals("¥6.00", pb.price.getText().toString());
        pb.btnPreview.performClick();
        DialogPayBinding pay = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        pay.radioZfb.setChecked(true);
        pay.ok.performClick();
        until(() -> "未安装支付宝".equals(ShadowToast.getTextOfLatestToast()));
        // When that payment option fails with a toast, the pay dialog must stay open and the
        // template screen must not finish.
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && !paid.isFinishing());

        tap(mb.lableTablayout, 1);
        Intent toFree = shadowOf(models).getNextStartedActivityForResult().intent;
        BabySellmengActivity use = Robolectric.buildActivity(BabySellmengActivity.class, toFree).setup().get();
        // Previewing the free template sets a result instead of opening a pay dialog; that result
        // is handed back first to the template list and then to the shot screen.
        use.findViewById(R.id.btnPreview).performClick();
        shadowOf(models).receiveResult(toFree, Activity.RESULT_OK, shadowOf(use).getResultIntent());
        shadowOf(shot).receiveResult(toModels, Activity.RESULT_OK, shadowOf(models).getResultIntent());
        File video = new File(app.getCacheDir(), "spring.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        shadowOf(shot).receiveResult(shadowOf(shot).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        until(() -> shot.findViewById(R.id.btn_release) != null);
        shot.findViewById(R.id.btn_release).performClick();
        // The intent started by release must carry the free template's id under "id".
        assertEquals(free, shadowOf(shot).getNextStartedActivity().getIntExtra("id", 0));
    }
}
