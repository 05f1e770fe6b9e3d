/*
 * Teacher picker for a class. The list and its loading reuse TeacherFragment's helpers with a null
 * class id. A tap sends UpdateTeacher with the stored school id, the tapped teacher's id, and the
 * "class_id" and "grant" arguments. When ret is "0" it toasts, posts REFRESH_TEACHER so
 * ClassInfosFragment reloads, and finishes the host activity. Otherwise it toasts the failure with
 * the server's desc and stays open.
 */
package com.bralelix.mellevel.component.manager.view.teacher;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;
import rx.functions.Actions;

/** 选择老师 (arguments "class_id", "grant"): the school's teachers; the one picked joins the class with that grant (UpdateTeacher). */
public class SelectTeacherFragment extends BaseRecyclerViewFragment<RecyclerView.Adapter> {
    /**
     * Set in initComponentsData; the click handler and onLoadingPage both use it.
     */
    private RecyclerAdapter<TeacherInfoModle.InfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter;

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // getRecyclerView comes from BaseRecyclerViewFragment; teacherList wires it and returns
        // the adapter used below.
        adapter = TeacherFragment.teacherList(getRecyclerView());
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
                // A new RequestParam for each tap, so values from an earlier tap are never carried
                // over.
                RequestParam params = new RequestParam();
                params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
                // The teacher id is taken from the adapter item at the tapped position.
                params.setParameter("teacher_id", adapter.getItem(position).getTeacher_id());
                // Both arguments are read at tap time; getArguments must be set, and an absent key
                // gives null for that parameter.
                params.setParameter("class_id", getArguments().getString("class_id"));
                params.setParameter("grant", getArguments().getString("grant"));
                // Encoded after all four parameters are set.
                params.encodeBase64(params.getParameter());
                HttpRetrofitUtils.API().UpdateTeacher(params).compose(RxFactory.<ApiResponseNoDataWraper<BaseModle>>callerSchedulers())
                        .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(getActivity()) {
                            @Override
                            public void onHttpError(Response response) {
                                // A failed request only shows a toast; nothing is posted and the
                                // screen stays open.
                                ShowUtil.showToast("修改失败");
                            }

                            @Override
                            public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> result) {
                                // Any ret other than "0" is a refusal; the server's desc is
                                // appended to the toast and the picker stays open.
                                if (!"0".equals(result.getRet())) {
                                    ShowUtil.showToast("修改失败," + result.getDesc());
                                    return;
                                }
                                ShowUtil.showToast("修改成功");
                                // Posted before finishing so ClassInfosFragment, if still
                                // registered, reloads its teachers; ClassFragment ignores this
                                // string.
                                EventBus.getDefault().post(new EventMsg("REFRESH_TEACHER"));
                                // Closes the host activity after the change succeeds.
                                getActivity().finish();
                            }
                        });
            }
        });
    }

    @Override
    public void onLoadingPage() {
        // Unlike ClassInfosFragment's call, the class id is null, and Actions.empty() discards the
        // head teacher that ClassInfosFragment binds.
        TeacherFragment.loadTeachers(getActivity(), null, adapter, Actions.empty());
    }
}
