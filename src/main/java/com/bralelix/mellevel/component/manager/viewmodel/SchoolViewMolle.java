/*
 * Static helpers bound to the school screens: an opener for the create form, two formatters for a
 * school row, and saveSchoole. saveSchoole checks the name and then the address, and picks the
 * update or create request by whether the school already has an id. It shows a progress dialog
 * and, on success, posts REFRESH_SCHOOL and closes the form.
 */
package com.bralelix.mellevel.component.manager.viewmodel;

import android.app.Activity;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.school.AddClassModle;
import com.garrolia.library.entries.school.CreateSchoolModle;
import com.garrolia.library.receiver.Constant;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.ShowUtil;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/** Actions of the "my kindergarten" screens: create a school, and the texts of a school row. */
public class SchoolViewMolle {
    public static void addSchool() {
        HookScreen.open(ClassViewModle.VIEW + "school.AddSchoolFragment", "创建幼儿园", null);
    }

    public static String getSchoolStuNum(String studentSum) {
        // Example: null or "" gives "0名学生", and "12" gives "12名学生"; the value is not checked for
        // being a number.
        return (studentSum == null || studentSum.isEmpty() ? "0" : studentSum) + "名学生";
    }

    /** The school's teaching language: 0 Chinese, 1 English, 2 bilingual. */
    public static String getSchoolType(String language) {
        if ("1".equals(language)) return "英文幼儿园";
        if ("2".equals(language)) return "双语幼儿园";
        // Any other value, null included, counts as Chinese.
        return "中文幼儿园";
    }

    /** Saves the form (name and address are required): a school with an id is updated, a new one created; the list reloads. */
    public static void saveSchoole(CreateSchoolModle.SchoolListBean school) {
        // Name and address are checked in that order; each one that is blank after trimming stops
        // the save with its own toast.
        if (school == null || isEmpty(school.getSchool_name())) {
            ShowUtil.showToast("请输入幼儿园名称");
            return;
        }
        if (isEmpty(school.getAddress())) {
            ShowUtil.showToast("请输入幼儿园地址");
            return;
        }
        // Captured once, so the progress dialog and finish() use the activity that started the
        // save even if another comes to the front.
        final Activity activity = AppHook.get().currentActivity();
        // Example: school_id "8" sends UpdateSchoolInfo with that id; a null or blank id sends
        // AddSchool without one.
        final boolean update = !isEmpty(school.getSchool_id());
        RequestParam params = new RequestParam();
        if (update) params.setParameter("school_id", school.getSchool_id());
        params.setParameter("school_name", school.getSchool_name());
        params.setParameter("address", school.getAddress());
        params.setParameter("image_id", school.getImage_id());
        params.setParameter("language", school.getLanguage());
        params.encodeBase64(params.getParameter());
        ProgressDialogUtils.showDialog(activity);
        (update ? HttpRetrofitUtils.API().UpdateSchoolInfo(params) : HttpRetrofitUtils.API().AddSchool(params)).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<AddClassModle>>(activity) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<AddClassModle> result) {
                        ProgressDialogUtils.dismissDialog();
                        // Any other ret shows the server's desc and keeps the form open for
                        // another try.
                        if ("0".equals(result.getRet())) {
                            ShowUtil.showToast(update ? "修改成功" : "创建成功");
                            EventBus.getDefault().post(new EventMsg(Constant.REFRESH_SCHOOL));
                            activity.finish();
                        } else {
                            ShowUtil.showToast(result.getDesc());
                        }
                    }
                });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
