/*
 * Loads the school's classes into an ArrayAdapter shown by an AlertDialog. Tapping a class sends
 * UpdateTeacher with the teacher's id, the chosen class id and the teacher's existing grant. The
 * dialog is built before the class list arrives, and rows appear as the response adds them to the
 * adapter. A successful update toasts and posts "REFRESH_TEACHER" on EventBus; a failure toasts,
 * adding the server's desc when there is one.
 */
package com.bralelix.mellevel.component.dialog.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** Lists the school's classes; picking one moves the teacher ("infoListBean") there through UpdateTeacher. */
public class ChangeClassDialog extends DialogFragment {
    /**
     * Filled in the same order as names, so the tapped row index maps to the matching
     * ClassListBean.
     */
    private final List<ClassListModle.ClassListBean> classes = new ArrayList<>();
    private ArrayAdapter<String> names;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The "infoListBean" argument must hold a Serializable TeacherInfoModle.InfoListBean; it
        // is final so the click listener can use it.
        final TeacherInfoModle.InfoListBean teacher = (TeacherInfoModle.InfoListBean) getArguments().getSerializable("infoListBean");
        names = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        // school() gives a fresh parameter set with school_id, so both requests carry it.
        RequestParam params = school();
        params.encodeBase64(params.getParameter());
        HttpRetrofitUtils.API().getClassList(params).compose(RxFactory.<ApiResponseNoDataWraper<ClassListModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<ClassListModle>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<ClassListModle> result) {
                        // A ret other than "0" or a null class_list leaves the dialog with no
                        // rows.
                        if (!"0".equals(result.getRet()) || result.getData().getClass_list() == null) return;
                        for (ClassListModle.ClassListBean c : result.getData().getClass_list()) {
                            classes.add(c);
                            // ArrayAdapter.add notifies the list by default, so the already-shown
                            // dialog refreshes.
                            names.add(c.getClass_name());
                        }
                    }
                });
        // Tapping a row of an adapter-backed AlertDialog list also dismisses the dialog.
        return new AlertDialog.Builder(getActivity()).setTitle("切换班级").setAdapter(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RequestParam params = school();
                params.setParameter("teacher_id", teacher.getTeacher_id());
                params.setParameter("class_id", classes.get(which).getClass_id());
                // The teacher's current grant is sent unchanged, so only the class is meant to
                // change.
                params.setParameter("grant", teacher.getGrant());
                params.encodeBase64(params.getParameter());
                HttpRetrofitUtils.API().UpdateTeacher(params).compose(RxFactory.<ApiResponseNoDataWraper<BaseModle>>callerSchedulers())
                        .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(getActivity()) {
                            @Override
                            public void onHttpError(Response response) {
                                ShowUtil.showToast("修改失败");
                            }

                            @Override
                            public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> result) {
                                if ("0".equals(result.getRet())) {
                                    ShowUtil.showToast("修改成功");
                                    // Lets screens subscribed to "REFRESH_TEACHER" reload the
                                    // teacher list.
                                    EventBus.getDefault().post(new EventMsg("REFRESH_TEACHER"));
                                } else {
                                    ShowUtil.showToast("修改失败," + result.getDesc());
                                }
                            }
                        });
            }
        }).create();
    }

    /**
     * Each call builds new parameters with only school_id; callers add their own keys and then
     * encode.
     */
    private RequestParam school() {
        RequestParam params = new RequestParam();
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        return params;
    }
}
