/*
 * Lists teachers for a whole school or for one class, and shows the class's head teacher in the
 * header binding. initComponentsData reads the optional class id, builds the list with the static
 * teacherList helper, registers for EventBus and loads through the static loadTeachers, whose
 * callback fills the header. A "REFRESH_TEACHER" message repeats that load. Registration lasts
 * from data setup until onDestroyView. Both static helpers take their list and activity as
 * arguments and keep no state of their own.
 */
package com.bralelix.mellevel.component.manager.view.teacher;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.garrolia.library.component.BindingAdapterModel;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.databinding.FragmentClassTeacherBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.BR;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import retrofit2.Response;
import rx.functions.Action1;

/** 教师管理: the school's teachers, or a class's (argument "class_id"), from GetTeacherInfo; a tap opens the teacher's role screen. */
public class TeacherFragment extends BaseFragment {
    /**
     * Data binding of fragment_class_teacher; it is assigned in onCreateContentDataBinding and
     * read again when the head teacher arrives.
     */
    private FragmentClassTeacherBinding binding;
    private RecyclerAdapter<TeacherInfoModle.InfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter;
    /**
     * Null when the fragment has no arguments or no "class_id"; null selects the school-wide
     * request in loadTeachers.
     */
    private String classId;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_teacher, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        classId = getArguments() == null ? null : getArguments().getString("class_id");
        // The bean carries the class id and the screen title into the layout; with no class id it
        // holds null.
        binding.setClassListBean(new ClassListModle.ClassListBean(classId, "教师管理"));
        adapter = teacherList(binding.teacherList);
        // Registered before the first load so that onMainEvent can trigger reloads; onDestroyView
        // undoes it.
        EventBus.getDefault().register(this);
        onLoadingPage();
    }

    private void onLoadingPage() {
        loadTeachers(getActivity(), classId, adapter, new Action1<TeacherInfoModle.InfoListBean>() {
            @Override
            public void call(TeacherInfoModle.InfoListBean head) {
                // Called once for each teacher whose grant is "3". With several, the last one
                // stays in the header; with none, the previous header is kept.
                binding.setInfoListBean(head);
            }
        });
    }

    /** rows of item_contact_teacher_list; a tap opens the teacher's role screen ("教师信息修改") */
    public static RecyclerAdapter<TeacherInfoModle.InfoListBean, ViewHolderCompat.BaseBindViewHolder> teacherList(RecyclerView list) {
        // Final so the click listener below can read the row that was tapped.
        final RecyclerAdapter<TeacherInfoModle.InfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter = new RecyclerAdapter<>();
        adapter.registerViewType(new BindingAdapterModel<TeacherInfoModle.InfoListBean>(LayoutInflater.from(list.getContext()), R.layout.item_contact_teacher_list, BR.teacherInfoModle));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
                // The foreground activity starts the screen, and the tapped row's bean is handed
                // over for the edit form.
                PersonalHookActivity.jumpPersonalHookActivityOfTeacherInfo(AppHook.get().currentActivity(), TeacherGrantInfoFragment.class.getName(), "教师信息修改", adapter.getItem(position));
            }
        });
        return adapter;
    }

    /** GetTeacherInfo of the stored school (and class when given); the head teacher (grant "3") goes to headTeacher */
    public static void loadTeachers(Activity activity, String classId, final RecyclerAdapter<TeacherInfoModle.InfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter,
                                    final Action1<TeacherInfoModle.InfoListBean> headTeacher) {
        RequestParam params = new RequestParam();
        // The school id always comes from stored preferences; only the class id depends on the
        // caller.
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(activity));
        if (classId != null) params.setParameter("class_id", classId);
        params.encodeBase64(params.getParameter());
        (classId == null ? HttpRetrofitUtils.API().SchoolGetTeacherInfo(params) : HttpRetrofitUtils.API().ClassGetTeacherInfo(params))
                .compose(RxFactory.<ApiResponseNoDataWraper<TeacherInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<TeacherInfoModle>>(activity) {
                    // A failed request leaves the list and the header as they were.
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<TeacherInfoModle> result) {
                        // Only ret "0" counts as success; any other code also leaves the list
                        // untouched.
                        if (!"0".equals(result.getRet())) return;
                        List<TeacherInfoModle.InfoListBean> list = result.getData().getInfo_list();
                        adapter.changeDataSet(false, list);
                        // The full list, head teacher included, goes to the adapter before the
                        // head teacher is reported separately.
                        for (TeacherInfoModle.InfoListBean t : list) if ("3".equals(t.getGrant())) headTeacher.call(t);
                    }
                });
    }

    @Subscribe
    public void onMainEvent(EventMsg msg) {
        // Any other message is ignored; a match reloads with the same class id and adapter.
        if ("REFRESH_TEACHER".equals(msg.getMsg())) onLoadingPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registration in initComponentsData and stops reload events from reaching a
        // fragment that has no view.
        EventBus.getDefault().unregister(this);
    }
}
