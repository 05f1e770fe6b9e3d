/*
 * Static actions wired to the class, student and teacher management layouts: screen openers,
 * display helpers for grant codes and sex icons, dialogs, and form saves that call the server.
 * Openers go through HookScreen.open with a fragment class name built from VIEW, a title and an
 * optional one-string Bundle. Every server call starts from schoolParams, adds its own fields and
 * encodes them. All calls except loadClasses then pass through send, which shows a progress
 * dialog, toasts the outcome and runs a follow-up only on success. Follow-ups post EventBus
 * messages so that open lists reload, and most then finish the foreground activity.
 */
package com.bralelix.mellevel.component.manager.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.student.AddChildModle;
import com.garrolia.library.entries.student.StuduntInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import retrofit2.Response;
import rx.Observable;

/**
 * Actions of the class, student and teacher management screens. Screens open in PersonalHookActivity
 * (fragment by class name, title); requests bind to the activity in front.
 */
public class ClassViewModle {
    /**
     * Package prefix for fragment class names; SchoolViewMolle also builds its screen names from
     * it, so these string names must follow any package move.
     */
    static final String VIEW = "com.bralelix.mellevel.component.manager.view.";

    /**
     * Read at each call rather than stored, so dialogs, progress and finish() act on whatever
     * activity is in front at that moment.
     */
    private static Activity top() {
        return AppHook.get().currentActivity();
    }

    /** Grant codes: 0 creator, 1 principal, 3 head teacher, 4 teacher. */
    public static String getGrant(String grant) {
        // Example: getGrant("3") returns "班主任"; code "2", unknown codes and null give an empty
        // string.
        if ("0".equals(grant)) return "创建者";
        if ("1".equals(grant)) return "园长";
        if ("3".equals(grant)) return "班主任";
        if ("4".equals(grant)) return "普通老师";
        return "";
    }

    public static void displayAppImageWithSex(ImageView imageView, String sex) {
        // Sex "1" or "女" shows the girl icon; anything else, null included, shows the boy icon.
        imageView.setImageResource("1".equals(sex) || "女".equals(sex) ? R.drawable.ic_sex_girl : R.drawable.ic_sex_boy);
    }

    public static void addClass() {
        HookScreen.open(VIEW + "AddClassFragment", "添加班级", null);
    }

    public static void addTeacher() {
        HookScreen.open(VIEW + "teacher.AddTeacherFragment", "添加教师", null);
    }

    /** Picks a school teacher for the class with the given grant code (@string/san head teacher, @string/sisisi teacher). */
    public static void addTeacher(String grant, String classId) {
        // Opens PersonalAddActivity rather than PersonalHookActivity, passing the class id and
        // grant code to the selection screen.
        PersonalAddActivity.jumpPersonalAddActivityOfteacher(top(), VIEW + "teacher.SelectTeacherFragment", "选择老师", classId, grant);
    }

    public static void TeadcherManager(ClassListModle.ClassListBean classListBean) {
        // The class id travels as the "class_id" argument that TeacherFragment reads.
        HookScreen.open(VIEW + "teacher.TeacherFragment", "教师管理", HookScreen.of("class_id", classListBean.getClass_id()));
    }

    public static void studentManager(ClassListModle.ClassListBean classListBean) {
        HookScreen.open(VIEW + "student.StudentFragment", "学生列表", HookScreen.of("class_id", classListBean.getClass_id()));
    }

    public static void classCode(String classId) {
        // The same QR fragment serves class and personal codes; both pass their id under
        // "class_id".
        HookScreen.open(VIEW + "ZxingImageFragment", "班级二维码", HookScreen.of("class_id", classId));
    }

    public static void personalCode(String childId) {
        HookScreen.open(VIEW + "ZxingImageFragment", "个人二维码", HookScreen.of("class_id", childId));
    }

    public static void addConstact(StuduntInfoModle studuntInfoModle) {
        // child() wraps the student as a Serializable under "studuntInfoModle" for the opened
        // fragment.
        HookScreen.open(VIEW + "student.AddConstactFragment", "添加联系人", child(studuntInfoModle));
    }

    public static void editStudent(StuduntInfoModle studuntInfoModle) {
        HookScreen.open("com.bralelix.mellevel.component.personal.view.child.AddChildFragment", "修改信息", child(studuntInfoModle));
    }

    public static void selectClass(View view) {
        HookScreen.open(VIEW + "ClassFragment", "选择班级", null);
    }

    public static void selectNewPhoto() {
        // Single-image gallery pick; the result comes back to the foreground activity under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(top()).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Renames the class after asking for the new name; the row follows through the bean. */
    public static void editName(final ClassListModle.ClassListBean classListBean) {
        // The input is prefilled with the current name, so confirming without edits sends that
        // name unchanged.
        final EditText input = new EditText(top());
        input.setText(classListBean.getClass_name());
        new AlertDialog.Builder(top()).setTitle("修改班级名称").setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is trimmed before the empty check, so a name of only spaces is
                        // rejected with a toast and the dialog closes without a request.
                        final String name = input.getText().toString().trim();
                        if (name.isEmpty()) {
                            ShowUtil.showToast("请输入班级名称");
                            return;
                        }
                        RequestParam params = schoolParams();
                        params.setParameter("class_id", classListBean.getClass_id());
                        params.setParameter("class_name", name);
                        params.encodeBase64(params.getParameter());
                        send(HttpRetrofitUtils.API().UpdateClass(params), "修改成功", new Runnable() {
                            @Override
                            public void run() {
                                // The bean changes only after the server accepts, so a failed
                                // rename leaves the row showing the old name.
                                classListBean.setClass_name(name);
                                refreshClasses();
                            }
                        });
                    }
                }).show();
    }

    /** Dissolves the class after confirmation and leaves its screen. */
    public static void deleteClass(final String classId) {
        new AlertDialog.Builder(top()).setMessage("确定解散此班级？").setNegativeButton("取消", null)
                .setPositiveButton("解散", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RequestParam params = schoolParams();
                        params.setParameter("class_id", classId);
                        params.encodeBase64(params.getParameter());
                        send(HttpRetrofitUtils.API().DeleteClass(params), "解散成功", new Runnable() {
                            @Override
                            public void run() {
                                // Lists reload before the class screen closes; finish() acts on
                                // the activity in front when the answer arrives.
                                refreshClasses();
                                top().finish();
                            }
                        });
                    }
                }).show();
    }

    /** Creates a class of the stored school (AddClassFragment's form), then the class list reloads. */
    public static void saveClass(String name) {
        // A blank name stops here; otherwise the trimmed name is sent.
        if (name.trim().isEmpty()) {
            ShowUtil.showToast("请输入班级名称");
            return;
        }
        RequestParam params = schoolParams();
        params.setParameter("class_name", name.trim());
        params.encodeBase64(params.getParameter());
        send(HttpRetrofitUtils.API().AddClass(params), "添加成功", new Runnable() {
            @Override
            public void run() {
                refreshClasses();
                top().finish();
            }
        });
    }

    /** Adds a teacher to the stored school (AddTeacherFragment's form); the teacher lists reload. */
    public static void saveTeacher(String name, String mobile) {
        // Both fields are required after trimming. For example, a name with a mobile of only
        // spaces shows the toast and sends nothing.
        if (name.trim().isEmpty() || mobile.trim().isEmpty()) {
            ShowUtil.showToast("请输入教师姓名和手机号");
            return;
        }
        RequestParam params = schoolParams();
        params.setParameter("teacher_name", name.trim());
        params.setParameter("mobile", mobile.trim());
        params.encodeBase64(params.getParameter());
        send(HttpRetrofitUtils.API().AddTeacher(params), "添加成功", new Runnable() {
            @Override
            public void run() {
                // Posted so that screens subscribed for teacher refreshes reload their lists
                // before this form closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.garrolia.library.receiver.EventMsg(com.garrolia.library.receiver.Constant.REFRESH_TEACHER));
                top().finish();
            }
        });
    }

    private static void refreshClasses() {
        // Shared follow-up of rename, dissolve and create; each subscriber decides how to reload.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.garrolia.library.receiver.EventMsg(com.garrolia.library.receiver.Constant.REFRESH_CLASS));
    }

    /** Saves the child form: a child with an id is updated, a new one is added. */
    public static void babySave(StuduntInfoModle studuntInfoModle) {
        // A null or blank child name stops the save before any request.
        if (studuntInfoModle.getChild_name() == null || studuntInfoModle.getChild_name().trim().isEmpty()) {
            ShowUtil.showToast("请输入宝宝姓名");
            return;
        }
        // Example: child_id "57" updates through UserUpdateChildInfo; a null or "" child_id adds
        // through AddChild, which sends no child_id.
        boolean update = studuntInfoModle.getChild_id() != null && !studuntInfoModle.getChild_id().isEmpty();
        RequestParam params = schoolParams();
        if (update) params.setParameter("child_id", studuntInfoModle.getChild_id());
        params.setParameter("child_name", studuntInfoModle.getChild_name());
        params.setParameter("child_sex", studuntInfoModle.getChild_sex());
        params.setParameter("child_birth", studuntInfoModle.getChild_birth());
        params.setParameter("child_image", studuntInfoModle.getChild_image());
        params.setParameter("hobbies", studuntInfoModle.getHobbies());
        params.encodeBase64(params.getParameter());
        Observable<ApiResponseNoDataWraper<AddChildModle>> call = update
                ? HttpRetrofitUtils.API().UserUpdateChildInfo(params) : HttpRetrofitUtils.API().AddChild(params);
        send(call, "保存成功", new Runnable() {
            @Override
            public void run() {
                // A literal message, so subscribers must compare against exactly "REFRESH_CHILD".
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.garrolia.library.receiver.EventMsg("REFRESH_CHILD"));
                top().finish();
            }
        });
    }

    private static Bundle child(StuduntInfoModle studuntInfoModle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("studuntInfoModle", studuntInfoModle);
        return bundle;
    }

    /** Loads the stored school's classes (GetClassList) into the list; a failed call runs onError. */
    public static void loadClasses(Activity activity, final RecyclerAdapter<ClassListModle.ClassListBean, ?> list, final Runnable onError) {
        // Only the school id is sent, and no progress dialog is shown for this load.
        RequestParam params = schoolParams();
        params.encodeBase64(params.getParameter());
        HttpRetrofitUtils.API().getClassList(params).compose(RxFactory.<ApiResponseNoDataWraper<ClassListModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<ClassListModle>>(activity) {
                    @Override
                    public void onHttpError(Response response) {
                        onError.run();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<ClassListModle> result) {
                        // On ret "0" the adapter gets the class list; any other code runs onError,
                        // and the list keeps its rows.
                        if ("0".equals(result.getRet())) list.changeDataSet(false, result.getData().getClass_list());
                        else onError.run();
                    }
                });
    }

    private static RequestParam schoolParams() {
        RequestParam params = new RequestParam();
        // The school id is read through AppHook.getApp() each time, so a school changed in
        // preferences applies to the next request.
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(AppHook.getApp()));
        return params;
    }

    private static <T> void send(Observable<ApiResponseNoDataWraper<T>> call, final String done, final Runnable onDone) {
        // Shown before subscribing and dismissed in both the error and the success callback.
        ProgressDialogUtils.showDialog(top());
        call.compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<T>>(top()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<T> result) {
                        ProgressDialogUtils.dismissDialog();
                        // Only ret "0" runs onDone; otherwise the server's desc is toasted, and no
                        // refresh or finish happens.
                        if ("0".equals(result.getRet())) {
                            ShowUtil.showToast(done);
                            onDone.run();
                        } else {
                            ShowUtil.showToast(result.getDesc());
                        }
                    }
                });
    }
}
