/*
 * Exercises the Mine tab of HomeActivity and the management and contact screens it leads to,
 * against data seeded in the backend store. signIn creates a user with one child in the first of
 * two classes. mine builds HomeActivity, waits for the stored school permission to become 2,
 * overwrites permission and grant with the test's role, and posts a permission event before
 * returning the Mine binding. tap clicks a grid tile by name, and fragment waits for the next
 * started activity and returns the fragment its host placed in ln_class_manager. Later tests start
 * hosts directly with a framgmentStr extra.
 */
package com.bralelix.mellevel.component.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.content.Intent;
import java.util.Map;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.PersonalRoutes;
import com.bralelix.backend.Store;
import com.bralelix.backend.TilesRoutes;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.classcircle.view.ClassCircleFragment;
import com.bralelix.mellevel.component.classcircle.view.MyFanFragment;
import com.bralelix.mellevel.component.classcircle.view.MyFollowFragment;
import com.bralelix.mellevel.component.classcircle.view.MyWorkFragment;
import com.bralelix.mellevel.component.classcircle.view.ShortVideoFragment;
import com.bralelix.mellevel.component.contact.view.ContactClassListfragment;
import com.bralelix.mellevel.component.contact.view.ParentContactFragment;
import com.bralelix.mellevel.component.contact.view.TeacherContactListfragment;
import com.bralelix.mellevel.component.home.adapter.KindergartenAdapter;
import com.bralelix.mellevel.component.manager.view.AddClassFragment;
import com.bralelix.mellevel.component.manager.view.ClassFragment;
import com.bralelix.mellevel.component.manager.view.ClassInfosFragment;
import com.bralelix.mellevel.component.manager.view.ZxingImageFragment;
import com.bralelix.mellevel.component.manager.view.student.StudentFragment;
import com.bralelix.mellevel.component.manager.view.teacher.TeacherFragment;
import com.bralelix.mellevel.component.manager.view.teacher.TeacherGrantInfoFragment;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Mine tab's tiles and header counts open the management screens, whose lists load from the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineManagementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Store s;
    private Store.User u;
    private HomeRoutes.School school;

    @Before
    public void signIn() throws Exception {
        s = Backend.start().store;
        u = Ui.signIn(s);
        SharedPreferencesUtil.setPosition(app, 0);
        school = HomeRoutes.addSchool(s, "阳光幼儿园", 0, "大一班", "大二班");
        Store.Child c = s.addChild(u, "小红");
        // The relation and the user's name below make up the parent label checked in
        // principalCallsAParentOfAClass, "王芳(妈妈)".
        c.relation = "妈妈";
        u.name = "王芳";
        // Only the first class holds the child; the second stays empty.
        Ui.joinClass(c.id, school.classes.get(0).id);
        Ui.newProcess();
    }

    /** the Mine tab once the home tab stored the child's school and class, with the given role */
    private FragmentMineBinding mine(String role) {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting for the home screen's own value 2 before writing the role keeps the order right:
        // the test's role is always written last.
        Ui.await(() -> "2".equals(SharedPreferencesUtil.getSchoolPermission(app)));
        SharedPreferencesUtil.setSchoolPermission(app, role);
        SharedPreferencesUtil.setGrant(app, role);
        // The event is posted only after both preferences change, so anything that reads them on
        // the event sees the new role.
        EventBus.getDefault().post("permission");
        PlanActivityHomeBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        // Pager page 3 is the Mine fragment, and the first child of its root view carries the
        // binding.
        return DataBindingUtil.getBinding(((ViewGroup) ((FragmentPagerAdapter) b.vp.getAdapter()).getItem(3).getView()).getChildAt(0));
    }

    /**
     * Lays out the grid first so findViewHolderForAdapterPosition has holders; every tile whose
     * name matches is clicked, and an unknown name clicks nothing.
     */
    private static void tap(FragmentMineBinding m, String tile) {
        KindergartenAdapter tiles = (KindergartenAdapter) m.recyclerView.getAdapter();
        layout(m.recyclerView);
        for (int i = 0; i < tiles.getItemCount(); i++)
            if (tile.equals(tiles.getItem(i).getName())) m.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Ui.awaitStarted runs before Ui.open so that the started host is the one opened; cls.cast
     * throws ClassCastException if the host placed another fragment.
     */
    private static <T extends Fragment> T fragment(Class<? extends FragmentActivity> host, Class<T> cls) {
        Ui.awaitStarted();
        FragmentActivity a = Ui.open(host);
        return cls.cast(a.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager));
    }

    /**
     * contentEquals compares the CharSequence itself, so spanned text matches by its characters.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void directorPicksAClassAndSeesItsChildren() {
        // Role "1" is written over the stored permission and grant before the grid is tapped.
        tap(mine("1"), "学生管理");
        StudentFragment classes = fragment(PersonalAddActivity.class, StudentFragment.class);
        RecyclerView rv = classes.getRecyclerView();
        // Two rows, one for each class of the school.
        Ui.await(() -> rv.getAdapter().getItemCount() == 2);
        layout(rv);
        // Row 0 is the first class, the one the child joined, so its list must show exactly one
        // child.
        rv.getChildAt(0).performClick();
        StudentFragment children = fragment(PersonalHookActivity.class, StudentFragment.class);
        Ui.await(() -> children.getRecyclerView().getAdapter().getItemCount() == 1);
        layout(children.getRecyclerView());
        assertTrue(shows(children.getRecyclerView(), "小红"));
    }

    @Test
    public void directorAddsAClassOpensAndDissolvesIt() {
        tap(mine("1"), "班级管理");
        ClassFragment classes = fragment(PersonalAddActivity.class, ClassFragment.class);
        // The class list is taken as the first child of ln_boby, by position, rather than from a
        // binding field.
        RecyclerView rv = (RecyclerView) ((ViewGroup) classes.getView().findViewById(R.id.ln_boby)).getChildAt(0);
        Ui.await(() -> rv.getAdapter().getItemCount() == 2);
        ((com.bralelix.mellevel.databinding.FragmentClassBinding) classes.getReferenceDataBinding()).addClass.performClick();
        View form = fragment(PersonalHookActivity.class, AddClassFragment.class).getView();
        // Saving with an empty name must show a toast and add nothing.
        form.findViewById(R.id.save).performClick();
        assertEquals("请输入班级名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_class_name)).setText("小一班");
        form.findViewById(R.id.save).performClick();
        // The new class appears as a third row, and the store puts it at index 2, after the two
        // seeded classes.
        Ui.await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("小一班", school.classes.get(2).name);
        layout(rv);
        assertTrue(shows(rv, "小一班"));
        // Row 2 is the class just added.
        rv.getChildAt(2).performClick();
        ClassInfosFragment info = fragment(PersonalAddActivity.class, ClassInfosFragment.class);
        assertTrue(shows(info.getView(), "小一班"));
        ((com.bralelix.mellevel.databinding.FragmentClassInfosBinding) info.getReferenceDataBinding()).videoSetting.performClick();
        // Confirming the dialog must remove the class, bringing the list back to two rows.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.await(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void teachersListTheSchoolsAddOneAndATapOpensTheRoleScreen() {
        // The teachers name their class in two forms: the first by numeric id as a string, the
        // second by class oid; their role codes are "3" and "4".
        PersonalRoutes.addTeacher(s, school.oid, String.valueOf(school.classes.get(0).id), "李老师", "3");
        PersonalRoutes.addTeacher(s, school.oid, school.classes.get(1).oid, "王老师", "4");
        tap(mine("1"), "教师管理");
        TeacherFragment teachers = fragment(PersonalAddActivity.class, TeacherFragment.class);
        RecyclerView rv = teachers.getView().findViewById(R.id.teacher_list);
        Ui.await(() -> rv.getAdapter().getItemCount() == 2);
        layout(rv);
        // At least one row must show the bracketed role label.
        assertTrue(shows(rv, "(普通老师)"));
        ((com.bralelix.mellevel.databinding.FragmentClassTeacherBinding) teachers.getReferenceDataBinding()).videoSetting.performClick();
        View form = fragment(PersonalHookActivity.class, com.bralelix.mellevel.component.manager.view.teacher.AddTeacherFragment.class).getView();
        ((TextView) form.findViewById(R.id.et_teacher_name)).setText("赵老师");
        ((TextView) form.findViewById(R.id.et_mobile)).setText("13800000009");
        form.findViewById(R.id.save).performClick();
        // The added teacher makes a third row.
        Ui.await(() -> rv.getAdapter().getItemCount() == 3);
        layout(rv);
        assertTrue(shows(rv, "赵老师"));
        // Row 1 opens the role screen, which must show the second seeded teacher's name.
        rv.getChildAt(1).performClick();
        TeacherGrantInfoFragment role = fragment(PersonalHookActivity.class, TeacherGrantInfoFragment.class);
        assertTrue(shows(role.getView(), "王老师"));
    }

    @Test
    public void headTeacherSeesTheSchoolsCodeAndAddsATeacherToTheClass() throws Exception {
        PersonalRoutes.addTeacher(s, school.oid, String.valueOf(school.classes.get(0).id), "李老师", "3");
        PersonalRoutes.addTeacher(s, school.oid, school.classes.get(1).oid, "王老师", "4");
        // Role "3" is written over the stored permission and grant for this test.
        FragmentMineBinding m = mine("3");
        tap(m, "学校二维码");
        ZxingImageFragment code = fragment(PersonalHookActivity.class, ZxingImageFragment.class);
        android.graphics.Bitmap bm = ((android.graphics.drawable.BitmapDrawable) ((ImageView) code.getView().findViewById(R.id.code)).getDrawable()).getBitmap();
        // The array holds width times height ARGB pixels, the form RGBLuminanceSource reads.
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        // PURE_BARCODE tells ZXing that the image holds only the code, so it decodes without
        // searching for it in a larger scene.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText();
        // The decoded text must contain school_id as a quoted numeric id; the text itself is used
        // as the failure message.
        assertTrue(text, text.contains("\"school_id\":\"" + school.id + "\""));

        tap(m, "班级信息");
        ClassInfosFragment info = fragment(PersonalAddActivity.class, ClassInfosFragment.class);
        RecyclerView rv = info.getView().findViewById(R.id.teacher_list);
        // Only the first seeded teacher belongs to the first class, so the list starts with one
        // row.
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(shows(info.getView(), "大一班") && shows(info.getView(), "李老师"));
        // The add control has no public field on the binding, so its generated private field
        // mboundView6 is read by reflection.
        java.lang.reflect.Field add = info.getReferenceDataBinding().getClass().getDeclaredField("mboundView6");
        add.setAccessible(true);
        ((View) add.get(info.getReferenceDataBinding())).performClick();
        RecyclerView pick = fragment(PersonalAddActivity.class, com.bralelix.mellevel.component.manager.view.teacher.SelectTeacherFragment.class).getRecyclerView();
        // Both seeded teachers are offered for picking.
        Ui.await(() -> pick.getAdapter().getItemCount() == 2);
        layout(pick);
        // Picking row 1 adds a second teacher to the class list.
        pick.getChildAt(1).performClick();
        Ui.await(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void fansAndFollowsListTheirUsers() {
        Store.User fan = s.addUser("13700000001"), star = s.addUser("13700000002");
        fan.nick = "粉丝妈妈";
        star.nick = "明星老师";
        // fan follows the signed-in user and the user follows star, giving one fan and one follow.
        TilesRoutes.follow(fan, u);
        TilesRoutes.follow(u, star);
        FragmentMineBinding m = mine("2");
        Ui.await(() -> m.getUserInfoModle() != null);
        // The header model must count exactly the one fan.
        assertEquals(1, m.getUserInfoModle().getFansCount());
        m.fansTitle.performClick();
        BaseRecyclerViewFragment<?> fans = fragment(PersonalHookActivity.class, MyFanFragment.class);
        Ui.await(() -> fans.getRecyclerView().getAdapter().getItemCount() == 1);
        layout(fans.getRecyclerView());
        assertTrue(shows(fans.getRecyclerView(), "粉丝妈妈"));
        // The follow title is clicked on the same Mine binding after the fans screen has opened.
        m.followTitle.performClick();
        BaseRecyclerViewFragment<?> follows = fragment(PersonalHookActivity.class, MyFollowFragment.class);
        Ui.await(() -> follows.getRecyclerView().getAdapter().getItemCount() == 1);
        layout(follows.getRecyclerView());
        assertEquals(true, shows(follows.getRecyclerView(), "明星老师"));
    }

    @Test
    public void worksShowTheCountsAndTheVideos() {
        FragmentMineBinding m = mine("2");
        Ui.await(() -> m.getUserInfoModle() != null);
        m.allMyWorksCount.performClick();
        MyWorkFragment works = fragment(PersonalHookActivity.class, MyWorkFragment.class);
        // A user with no works and no likes must see zero for both counts in this exact text.
        assertTrue(shows(works.getView(), "作品 0   获赞 0"));
        // The works screen must hold exactly one child fragment, a ShortVideoFragment.
        Ui.await(() -> works.getChildFragmentManager().getFragments().size() == 1);
        assertTrue(works.getChildFragmentManager().getFragments().get(0) instanceof ShortVideoFragment);
    }

    /** the contact screens, which no tile of the grid shows, started as their launchers start them */
    @Test
    public void principalCallsAParentOfAClass() {
        // The contact list reads the school by its oid.
        SharedPreferencesUtil.setSchoolId(app, school.oid);
        PersonalHookActivity a = Robolectric.buildActivity(PersonalHookActivity.class, new Intent(app, PersonalHookActivity.class)
                .putExtra("framgmentStr", ContactClassListfragment.class.getName()).putExtra("tilte", "联系家长")).setup().get();
        RecyclerView rv = ((ContactClassListfragment) a.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager)).getRecyclerView();
        // One row for each of the two classes.
        Ui.await(() -> rv.getAdapter().getItemCount() == 2);
        layout(rv);
        rv.getChildAt(0).performClick();
        ExpandableListView list = fragment(PersonalAddActivity.class, ParentContactFragment.class).getView().findViewById(R.id.exand_list);
        Ui.await(() -> list.getExpandableListAdapter() != null);
        // The group is the child, and its first entry is the parent shown as name(relation).
        assertEquals("小红", ((Map<?, ?>) list.getExpandableListAdapter().getGroup(0)).get("name"));
        assertEquals("王芳(妈妈)", ((Map<?, ?>) list.getExpandableListAdapter().getChild(0, 0)).get("name"));
        list.expandGroup(0);
        // With group 0 expanded, flat position 1 is its first child, since position 0 is the group
        // header.
        list.performItemClick(null, 1, 0);
        Ui.await(() -> (Ui.last = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
        // The signed-in user is the child's parent, so the dial intent must carry that user's
        // mobile.
        assertEquals("tel:" + u.mobile, Ui.last.getDataString());
    }

    @Test
    public void parentSeesTheClassTeachers() {
        PersonalRoutes.addTeacher(s, school.oid, String.valueOf(school.classes.get(0).id), "李老师", "3");
        PersonalRoutes.addTeacher(s, school.oid, school.classes.get(1).oid, "王老师", "4");
        SharedPreferencesUtil.setSchoolId(app, school.oid);
        SharedPreferencesUtil.setClassId(app, school.classes.get(0).oid);
        PersonalAddActivity a = Robolectric.buildActivity(PersonalAddActivity.class, new Intent(app, PersonalAddActivity.class)
                .putExtra("framgmentStr", TeacherContactListfragment.class.getName()).putExtra("title", "联系老师")).setup().get();
        ListView list = a.findViewById(R.id.conv_list_view);
        // Only the teacher of the stored class is listed, so the list has one row.
        Ui.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView with a null convertView builds the row so its text can be searched.
        assertTrue(shows(list.getAdapter().getView(0, null, list), "李老师"));
    }

    @Test
    public void classCircleLikesFollowsAndDeletesPosts() {
        Store.User teacher = s.addUser("13700000003");
        // Three posts are seeded, two of them in the first class, which the list below must show.
        TilesRoutes.addPost(s, teacher, school.classes.get(0));
        TilesRoutes.addPost(s, u, school.classes.get(0));
        TilesRoutes.addPost(s, u, school.classes.get(1));
        SharedPreferencesUtil.setSchoolId(app, school.oid);
        SharedPreferencesUtil.setClassId(app, school.classes.get(0).oid);
        PersonalAddActivity a = Robolectric.buildActivity(PersonalAddActivity.class, new Intent(app, PersonalAddActivity.class)
                .putExtra("framgmentStr", ClassCircleFragment.class.getName()).putExtra("title", "班级圈")).setup().get();
        RecyclerView rv = (RecyclerView) ((ViewGroup) a.findViewById(R.id.ln_boby)).getChildAt(0);
        Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        layout(rv);
        // Likes and follows the author of the first row.
        rv.getChildAt(0).findViewById(R.id.won_good).performClick();
        rv.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        // The list is laid out again inside each poll, so rebound rows show their new text.
        Ui.await(() -> {
            layout(rv);
            // The first row must show a like count of 1 and the followed state.
            return shows(rv.getChildAt(0), "1") && shows(rv.getChildAt(0), "已关注");
        });
        // The delete control of the second row is tapped, and the dialog is confirmed next.
        rv.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // After the deletion, one post is left in the list.
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
    }
}
