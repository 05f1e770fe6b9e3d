/*
 * Drives the personal, school, teacher, video-audit, settings and growth-file screens with
 * Robolectric against a Backend started before each test. Each test gets a fresh user whose token,
 * id, mobile and school ids are saved in preferences. Tests seed backend data through Store and
 * the route classes, then build an activity from an Intent naming the fragment it should host.
 * They click views found by id, through data-binding objects, or through private binding fields
 * read by reflection. Each test then checks both what the screen shows and what the backend store
 * now holds.
 */
package com.bralelix.mellevel.component.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.ParentingRoutes;
import com.bralelix.backend.PersonalRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.classcircle.view.SettingActivity;
import com.bralelix.mellevel.component.growupfiles.HomeGrowUpFilesFragment;
import com.bralelix.mellevel.component.manager.view.school.MySchoolFragment;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.component.personal.view.child.MyChildListfragment;
import com.bralelix.mellevel.component.personal.view.person.PersonMsgFragment;
import com.bralelix.mellevel.component.personal.view.school.SchooCreatelListfragment;
import com.bralelix.mellevel.component.videomanager.VideoExamineActivity;
import com.bralelix.mellevel.component.videomanager.VideoExamineFragment;
import com.bralelix.mellevel.databinding.ActivitySettingBinding;
import com.bralelix.mellevel.databinding.FragmentAddChildBinding;
import com.bralelix.mellevel.databinding.FragmentMySchoolBinding;
import com.bralelix.mellevel.databinding.FragmentPersonMsgBinding;
import com.bralelix.mellevel.databinding.FragmentTeacherGrantInfoBinding;
import com.bralelix.mellevel.databinding.ItemGrowUpFilesBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/** Personal and school management against the backend replacement, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    private Backend backend;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // The "136" prefix plus 10000000 + id gives an eleven-character mobile, for example
        // "13610000003" for id 3.
        user = backend.store.addUser("136" + (10000000 + backend.store.ids.incrementAndGet()));
        backend.store.tokens.put("personal-" + user.oid, user);
        SPUtilsCommon.setToken("personal-" + user.oid);
        SharedPreferencesUtil.setId(RuntimeEnvironment.getApplication(), user.oid);
        SharedPreferencesUtil.setMobile(RuntimeEnvironment.getApplication(), user.mobile);
        // Two forms of the school id are saved: "s" + id and the bare id. The video-audit test
        // files its content under the bare id.
        SharedPreferencesUtil.setSchoolId(RuntimeEnvironment.getApplication(), "s" + user.id);
        SharedPreferencesUtil.setSchoolIdn(RuntimeEnvironment.getApplication(), String.valueOf(user.id));
        Ui.newProcess();
    }

    private static Intent hook(String fragment, String title) {
        // Builds the launch Intent for PersonalHookActivity, with the keys "framgmentStr" and
        // "tilte" carrying the fragment class name and title.
        return new Intent(RuntimeEnvironment.getApplication(), PersonalHookActivity.class).putExtra("framgmentStr", fragment).putExtra("tilte", title);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Waits until something is attached to ln_class_manager, then casts it. A fragment of
        // another class makes cls.cast throw ClassCastException.
        Ui.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager) != null);
        return cls.cast(a.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager));
    }

    private static boolean shows(View v, String text) {
        // Depth-first search of the view tree for a TextView whose text equals the given text
        // exactly. Partial matches do not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static View field(Object binding, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the binding's own generated class, not
        // inherited ones. A missing name throws NoSuchFieldException.
        Field f = binding.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    /** the support library's confirm dialog in front: its positive button */
    private static void confirm() {
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void layout(View v) {
        // An exact 1080×1920 measure and layout makes the RecyclerView create its child views.
        // Without it, getChildAt(0) would be null.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void myChildrenOpenDetailsEditAndReadBack() throws Exception {
        Store.Child c = backend.store.addChild(user, "小明");
        // The child's gender, birthday and relation are set directly on the backend's object, so
        // the server returns them when the details load.
        c.gender = "0";
        c.birthday = "2020-05-01";
        c.relation = "爸爸";
        PersonalHookActivity list = Robolectric.buildActivity(PersonalHookActivity.class, hook(MyChildListfragment.class.getName(), "我的宝宝")).setup().get();
        RecyclerView rv = fragment(list, MyChildListfragment.class).getRecyclerView();
        // One item in the adapter means the list request has completed.
        Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        layout(rv);
        // Clicking the first laid-out row starts the details screen, which is then opened from the
        // started Intent.
        rv.getChildAt(0).performClick();
        Ui.awaitStarted();
        PersonalAddActivity info = Ui.open(PersonalAddActivity.class);
        View root = info.findViewById(R.id.ln_class_manager);
        Ui.await(() -> shows(root, "小明"));

        BaseFragment details = (BaseFragment) info.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager);
        // The edit row has no id lookup here, so it is reached through the binding's private field
        // editStudentRow.
        field(details.getReferenceDataBinding(), "editStudentRow").performClick();
        Ui.awaitStarted();
        PersonalHookActivity edit = Ui.open(PersonalHookActivity.class);
        FragmentAddChildBinding form = (FragmentAddChildBinding) fragment(edit, BaseFragment.class).getReferenceDataBinding();
        // The edit form arrives filled in with the current name.
        assertEquals("小明", form.etChildName.getText().toString());
        form.etChildName.setText("小明明");
        form.etHobbies.setText("画画");
        form.btnBabySave.performClick();
        Ui.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The name change is checked on the server's own child object.
        assertEquals("小明明", c.name);
        // the details screen reloads on REFRESH_CHILD and shows what the server now holds
        Ui.await(() -> shows(root, "小明明") && shows(root, "画画"));
    }

    @Test
    public void childDetailsCallAndUnbindTheBoundParent() {
        Store.Child c = backend.store.addChild(user, "小刚");
        c.relation = "爸爸";
        // PersonalAddActivity reads the fragment class under "framgmentStr" and the title under
        // "title".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalAddActivity.class).putExtra("framgmentStr",
                com.bralelix.mellevel.component.personal.view.child.ChildInfoFragment.class.getName()).putExtra("title", "我的宝宝");
        // The child model carries only child_id, deserialised by Gson from a one-field JSON
        // object. The fragment is expected to load the rest, including the bound parents, from the
        // server.
        PersonalAddActivity a = Robolectric.buildActivity(PersonalAddActivity.class, open.putExtra("childInfoModle",
                new Gson().fromJson("{\"child_id\":\"" + c.oid + "\"}", com.garrolia.library.entries.student.ChildInfoModle.ChildListBean.class))).setup().get();
        android.widget.ListView users = a.findViewById(R.id.constan_list);
        // One entry in constan_list: the test user, bound to this child through addChild.
        Ui.await(() -> users.getAdapter() != null && users.getAdapter().getCount() == 1);

        // A click on row 0 with a null view, followed by confirming the dialog, starts a call to
        // the parent's mobile.
        users.performItemClick(null, 0, 0);
        confirm();
        Ui.await(() -> (Ui.last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CALL, Ui.last.getAction());
        assertEquals("tel:" + user.mobile, Ui.last.getDataString());

        // The long-click listener is invoked directly, and confirming unbinds the parent. Both the
        // server's children list and the screen list then become empty.
        users.getOnItemLongClickListener().onItemLongClick(users, null, 0, 0);
        confirm();
        Ui.await(() -> user.children.isEmpty() && users.getAdapter().getCount() == 0);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addButtonAddsAChildThatTheListShows() throws Exception {
        PersonalHookActivity list = Robolectric.buildActivity(PersonalHookActivity.class, hook(MyChildListfragment.class.getName(), "我的宝宝")).setup().get();
        RecyclerView rv = fragment(list, MyChildListfragment.class).getRecyclerView();
        Ui.await(() -> rv.getAdapter() != null);
        // The toolbar menu item and the add button are both checked to start the same "添加宝宝"
        // screen.
        shadowOf(list).clickMenuItem(R.id.action_confirm);
        Ui.awaitStarted();
        assertEquals("添加宝宝", Ui.last.getStringExtra("title"));
        list.findViewById(R.id.add).performClick();
        Ui.awaitStarted();
        assertEquals("添加宝宝", Ui.last.getStringExtra("title"));
        PersonalAddActivity add = Ui.open(PersonalAddActivity.class);
        FragmentAddChildBinding form = (FragmentAddChildBinding) ((BaseFragment) add.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager)).getReferenceDataBinding();
        assertEquals("添加宝宝", form.title.getText().toString());
        form.etChildName.setText("小红");
        // Picking rb_woman is sent as gender "1", as the assertion below shows.
        form.rgSex.check(R.id.rb_woman);
        form.etBirthday.setText("2021-06-06");
        form.btnBabySave.performClick();
        Ui.await(() -> user.children.size() == 1);
        assertEquals("1", user.children.get(0).gender);
        // The list screen stays open underneath and must show the new child without being rebuilt.
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void mineTabAvatarOpensTheProfileWherePickedPhotoIsUploadedAndSaved() throws Exception {
        user.nick = "红妈";
        SharedPreferencesUtil.setNId(RuntimeEnvironment.getApplication(), String.valueOf(user.id));
        // Position 3 is saved so that the home screen starts on its fourth page. Getting item 3 of
        // the same pager adapter gives the mine fragment.
        SharedPreferencesUtil.setPosition(RuntimeEnvironment.getApplication(), 3);
        com.bralelix.mellevel.educationplan.activity.HomeActivity home = Robolectric.buildActivity(com.bralelix.mellevel.educationplan.activity.HomeActivity.class).setup().get();
        com.bralelix.mellevel.databinding.PlanActivityHomeBinding h = android.databinding.DataBindingUtil.findBinding(home.findViewById(R.id.vp));
        Fragment mine = ((android.support.v4.app.FragmentPagerAdapter) h.vp.getAdapter()).getItem(3);
        com.bralelix.mellevel.databinding.FragmentMineBinding m = android.databinding.DataBindingUtil.getBinding(((ViewGroup) mine.getView()).getChildAt(0));
        m.imAvatarRight.performClick();
        // Each getNextStartedActivity call removes one recorded start. The loop keeps taking them
        // until one targets PersonalHookActivity, skipping starts made by the home screen.
        Ui.await(() -> (Ui.last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && PersonalHookActivity.class.getName().equals(Ui.last.getComponent().getClassName()));
        PersonalHookActivity a = Ui.open(PersonalHookActivity.class);
        FragmentPersonMsgBinding form = (FragmentPersonMsgBinding) fragment(a, PersonMsgFragment.class).getReferenceDataBinding();
        File photo = new File(a.getCacheDir(), "head.png");
        // Writes a real 8×8 PNG so that the upload carries bytes that can be compared at the end.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picker's result is taken from this static list, cleared first so that no earlier
        // selection leaks in.
        PictureSelector.chosen.clear();
        PictureSelector.chosen.add(new LocalMedia(photo.getPath(), 0, "image/png"));
        form.imgHead.performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker Intent itself is returned as the result data with RESULT_OK, which triggers
        // the upload of the chosen file.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picker);
        // After the upload, the form's image id holds a URL with "/files/" in it.
        Ui.await(() -> String.valueOf(form.getUserInfoModle().getImage_id()).contains("/files/"));
        form.etName.setText("王芳");
        form.etBirthday.setText("1990-01-02");
        form.rlSave.performClick();
        Ui.await(() -> form.getUserInfoModle().getImage_id().equals(user.image_id));
        // The backend keys stored files by the last path segment of the image URL. The stored
        // bytes must equal the PNG written above.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.store.files.get(user.image_id.substring(user.image_id.lastIndexOf('/') + 1)));
    }

    @Test
    public void profileRefusesAnEmptyNameThenSavesAllFields() {
        PersonalHookActivity a = Robolectric.buildActivity(PersonalHookActivity.class,
                hook(PersonMsgFragment.class.getName(), "个人信息设置").putExtra("userInfoModle", new UserInfoModle())).setup().get();
        FragmentPersonMsgBinding form = (FragmentPersonMsgBinding) fragment(a, PersonMsgFragment.class).getReferenceDataBinding();
        // Saving runs its checks in order, so an empty name is reported first and an empty
        // birthday only once a name is present.
        form.rlSave.performClick();
        assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
        form.etName.setText("王芳");
        form.rlSave.performClick();
        assertEquals("生日不能为空！", ShadowToast.getTextOfLatestToast());

        form.rgSex.check(R.id.rb_woman);
        // The birthday is typed with slashes and the server receives it with hyphens.
        form.etBirthday.setText("1990/01/02");
        form.editNick.setText("芳芳的妈妈呀呀呀");
        // setText with eight characters is cut to the first six, so the nickname limit also
        // applies to set text.
        assertEquals("芳芳的妈妈呀", form.editNick.getText().toString());
        // The save request is sent from videoSetting, while rlSave above only produced the
        // validation toasts.
        form.videoSetting.performClick();
        Ui.await(() -> "王芳".equals(user.name));
        // rb_woman is sent as sex "1".
        assertEquals("1", user.sex);
        assertEquals("1990-01-02", user.birthday);
        assertEquals("芳芳的妈妈呀", user.nick);
        Ui.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nicknameTypedPastSixCharactersKeepsTheFirstSix() {
        PersonalHookActivity a = Robolectric.buildActivity(PersonalHookActivity.class,
                hook(PersonMsgFragment.class.getName(), "个人信息设置").putExtra("userInfoModle", new UserInfoModle())).setup().get();
        FragmentPersonMsgBinding form = (FragmentPersonMsgBinding) fragment(a, PersonMsgFragment.class).getReferenceDataBinding();
        // Each character is inserted at the cursor one at a time, the way typing does, and the
        // limit still keeps six.
        for (char c : "芳芳的妈妈呀呀呀".toCharArray()) form.editNick.getText().insert(form.editNick.getSelectionStart(), String.valueOf(c));
        assertEquals("芳芳的妈妈呀", form.editNick.getText().toString());
    }

    @Test
    public void teacherRoleChangesAndFailuresShowTheServersDesc() throws Exception {
        // Adds a teacher under school "s" + id with grant "4", then converts the returned map to
        // the app's bean through a Gson round trip.
        Map<String, Object> t = PersonalRoutes.addTeacher(backend.store, "s" + user.id, "c1", "李老师", "4");
        TeacherInfoModle.InfoListBean bean = new Gson().fromJson(new Gson().toJson(t), TeacherInfoModle.InfoListBean.class);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The binding is inflated into a bare Activity, so only the layout's own bindings and
        // listeners are tested.
        FragmentTeacherGrantInfoBinding b = FragmentTeacherGrantInfoBinding.inflate(a.getLayoutInflater());
        a.setContentView(b.getRoot());
        b.setInfoListBean(bean);
        b.executePendingBindings();
        // mboundView5 is the generated field for the permission view. It is reached by reflection
        // because the view has no id field on the binding.
        View grant = field(b, "mboundView5");

        grant.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Choosing item 1 sends grant "3", and the server's teacher map is updated.
        Ui.await(() -> "3".equals(t.get("grant")));
        Ui.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        grant.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Choosing the grant the teacher already holds only shows a toast, right away and with no
        // wait.
        assertEquals("当前权限为：3", ShadowToast.getTextOfLatestToast());

        // change class: the school's classes are listed, the picked one is sent
        com.bralelix.backend.HomeRoutes.School school = com.bralelix.backend.HomeRoutes.addSchool(backend.store, "阳光幼儿园", 0, "大一班", "大二班");
        SharedPreferencesUtil.setSchoolId(RuntimeEnvironment.getApplication(), String.valueOf(school.id));
        field(b, "mboundView7").performClick();
        Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Picking index 1 sends the second class's id.
        Ui.await(() -> String.valueOf(school.classes.get(1).id).equals(t.get("class_id")));

        // With the teacher removed on the server, the next change fails and the toast shows the
        // desc the server returns.
        PersonalRoutes.teachers.remove(bean.getTeacher_id());
        grant.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Ui.await(() -> "修改失败,没有此老师".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoAuditApprovesEveryListedContent() {
        // Audit items are filed under the bare user id, matching the school id saved as SchoolIdn
        // in setUp.
        String school = String.valueOf(user.id);
        PersonalRoutes.addAuditing(backend.store, school, "运动会视频");
        PersonalRoutes.addAuditing(backend.store, school, "画画视频");
        VideoExamineActivity a = Robolectric.buildActivity(VideoExamineActivity.class).setup().get();
        VideoExamineFragment list = fragment(a, VideoExamineFragment.class);
        Ui.await(() -> list.recommendAdapter != null && list.recommendAdapter.getItemCount() == 2);
        a.findViewById(R.id.tv_audit_all).performClick();
        // Auditing all clears the school's list on the server.
        Ui.await(() -> PersonalRoutes.auditing.get(school).isEmpty());
        Ui.await(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // the reload finds nothing left to audit
        Ui.await(() -> list.getStateController().getCurrentState() == BaseFragment.STATE_EMPTY);
    }

    @Test
    public void settingsBranchSwitchStoresTheBranch() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding b = android.databinding.DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // Toggling the switch writes the branch name straight to preferences: "online" when on,
        // "master" when off.
        b.branch.setChecked(true);
        assertEquals("online", SharedPreferencesUtil.getBranch());
        b.branch.setChecked(false);
        assertEquals("master", SharedPreferencesUtil.getBranch());
        assertTrue(b.getSettingViewModle() != null);
    }

    @Test
    public void createdSchoolsOpenTheEditFormAndTheHostsButtonsScanAndClose() {
        // The user's created schools are seeded as a mutable list holding one map.
        PersonalRoutes.createdSchools.put(user.oid, new java.util.ArrayList<>(java.util.Collections.singletonList(
                com.bralelix.backend.HomeRoutes.map("school_id", "s9", "school_name", "阳光幼儿园", "address", "长江路1号"))));
        PersonalHookActivity a = Robolectric.buildActivity(PersonalHookActivity.class,
                hook(com.bralelix.mellevel.component.personal.view.school.SchooCreatelListfragment.class.getName(), "我创建的学校")).setup().get();
        RecyclerView rv = fragment(a, com.bralelix.mellevel.component.personal.view.school.SchooCreatelListfragment.class).getRecyclerView();
        Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        layout(rv);
        rv.getChildAt(0).performClick();
        Ui.awaitStarted();
        // The edit Intent started by the row click is kept so that it can be opened after the
        // hosting activity finishes.
        Intent edit = Ui.last;
        a.findViewById(R.id.add).performClick();
        // The add button in this screen starts CaptureActivity, and the back button finishes the
        // activity.
        assertEquals(com.bralelix.mellevel.component.zxing.app.CaptureActivity.class.getName(), Ui.awaitStarted());
        ((com.bralelix.mellevel.databinding.ActivityClassManagerBinding) android.databinding.DataBindingUtil.findBinding(a.findViewById(R.id.add))).back.performClick();
        assertTrue(a.isFinishing());

        // The saved edit Intent is put back in Ui.last and then opened, which brings up the edit
        // form filled with the school's name.
        Ui.last = edit;
        PersonalAddActivity form = Ui.open(PersonalAddActivity.class);
        View root = form.findViewById(R.id.ln_class_manager);
        Ui.await(() -> shows(root, "编辑信息") && shows(root, "阳光幼儿园"));
    }

    @Test
    public void aSchoolCreatedInMyKindergartenIsEditedStoredAndListed() throws Exception {
        PersonalHookActivity a = Robolectric.buildActivity(PersonalHookActivity.class, hook(MySchoolFragment.class.getName(), "我的幼儿园")).setup().get();
        Fragment my = fragment(a, MySchoolFragment.class);
        ((FragmentMySchoolBinding) ((BaseFragment) my).getReferenceDataBinding()).videoSetting.performClick();
        Ui.awaitStarted();
        saveSchool(Ui.open(PersonalHookActivity.class), "阳光幼儿园");
        // The created-schools list is the first child fragment of MySchoolFragment.
        RecyclerView rv = ((SchooCreatelListfragment) my.getChildFragmentManager().getFragments().get(0)).getRecyclerView();
        Ui.await(() -> rv.getAdapter().getItemCount() == 1 && shows(rv, "阳光幼儿园"));
        layout(rv);
        rv.getChildAt(0).performClick();
        Ui.awaitStarted();
        saveSchool(Ui.open(PersonalAddActivity.class), "星光幼儿园");
        // The count stays at 1 after saving under a new name, so the edit replaced the entry
        // instead of adding one.
        Ui.await(() -> shows(rv, "星光幼儿园") && rv.getAdapter().getItemCount() == 1);
        assertEquals("星光幼儿园", PersonalRoutes.createdSchools.get(user.oid).get(0).get("school_name"));
    }

    /** the school form in front: the name (and an address when empty) typed, then saved */
    private static void saveSchool(FragmentActivity form, String name) throws Exception {
        ViewDataBinding b = ((BaseFragment) form.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager)).getReferenceDataBinding();
        ((TextView) field(b, "mSchoolNameEdit")).setText(name);
        TextView address = (TextView) field(b, "mAddressEdit");
        // The address is typed only when the form shows none, so an edit keeps the address already
        // filled in.
        if (address.length() == 0) address.setText("长江路1号");
        field(b, "mSaveButton").performClick();
        // The test waits until the form activity is finishing, which happens once the save has
        // been handled.
        Ui.await(form::isFinishing);
    }

    @Test
    public void growUpFilesRowsShowTheirTasksValues() {
        // A second user stands in as the teacher whose nick appears as the publisher.
        Store.User teacher = backend.store.addUser("135" + (10000000 + backend.store.ids.incrementAndGet()));
        teacher.nick = "王老师";
        Store.Child c = backend.store.addChild(user, "小明");
        int classId = HomeRoutes.addSchool(backend.store, "阳光幼儿园", 0, "大一班").classes.get(0).id;
        // Joining the child to the class makes tasks published to that class appear in the child's
        // growth files.
        Ui.joinClass(c.id, classId);
        ParentingRoutes.Task t = ParentingRoutes.addTask(backend.store, classId, 0, "画一棵树", null, -1, teacher);
        t.tags.add("绘画");
        // One image file (Type 0) and one tag are added, so the row shows one tag and one grid
        // image.
        t.files.add(new Gson().toJsonTree(HomeRoutes.map("Url", backend.url + "files/tree.png", "Type", 0)));
        SharedPreferencesUtil.setChildIdn(RuntimeEnvironment.getApplication(), String.valueOf(c.id));
        String day = t.creationTime.substring(0, 10);
        // The baby's birthday is set to the task's creation day with the year lowered by 3, built
        // from the first four characters minus 3 plus the rest from index 4. The age shown at that
        // day is therefore "3岁".
        SharedPreferencesUtil.setBabyBirthday(RuntimeEnvironment.getApplication(), (Integer.parseInt(day.substring(0, 4)) - 3) + day.substring(4));
        PersonalHookActivity a = Robolectric.buildActivity(PersonalHookActivity.class, hook(HomeGrowUpFilesFragment.class.getName(), "成长档案")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_growup_files);
        Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        layout(rv);
        ItemGrowUpFilesBinding row = android.databinding.DataBindingUtil.getBinding(rv.getChildAt(0));
        assertEquals("王老师", row.publishPerson.getText().toString());
        assertEquals("1小时前", row.time.getText().toString());
        assertEquals("3岁", row.tvChildAge.getText().toString());
        assertEquals("绘画", row.tvTagOne.getText().toString());
        // With a single tag, the second tag view is hidden.
        assertEquals(View.GONE, row.tvTagTwo.getVisibility());
        assertEquals(1, row.gvImages.getAdapter().getCount());
    }
}
