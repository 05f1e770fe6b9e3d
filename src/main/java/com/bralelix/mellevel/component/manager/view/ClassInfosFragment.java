/*
 * Class detail screen. It reads the ClassListBean passed as the "classListBean" argument and binds
 * it to the layout. TeacherFragment's shared helpers wire the teacher list and load it for that
 * class id. The head teacher passed to loadTeachers' callback is bound separately as infoListBean.
 * A REFRESH_TEACHER message on EventBus, which SelectTeacherFragment posts after a successful
 * change, reloads the list.
 */
package com.bralelix.mellevel.component.manager.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.view.teacher.TeacherFragment;
import com.bralelix.mellevel.databinding.FragmentClassInfosBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/** 班级信息: the class (argument "classListBean") with its head teacher and teachers (GetTeacherInfo). */
public class ClassInfosFragment extends BaseFragment {
    private FragmentClassInfosBinding binding;
    private RecyclerAdapter<TeacherInfoModle.InfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter;
    private ClassListModle.ClassListBean classListBean;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_infos, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The arguments must hold this key: onLoadingPage reads the class id from this bean on
        // every load.
        classListBean = (ClassListModle.ClassListBean) getArguments().getSerializable("classListBean");
        binding.setClassListBean(classListBean);
        // The adapter returned here is the one every loadTeachers call receives.
        adapter = TeacherFragment.teacherList(binding.teacherList);
        EventBus.getDefault().register(this);
        onLoadingPage();
    }

    private void onLoadingPage() {
        // The Action1 gets the head teacher's InfoListBean, which is bound so the head-teacher
        // part of the layout updates.
        TeacherFragment.loadTeachers(getActivity(), classListBean.getClass_id(), adapter, new Action1<TeacherInfoModle.InfoListBean>() {
            @Override
            public void call(TeacherInfoModle.InfoListBean head) {
                binding.setInfoListBean(head);
            }
        });
    }

    @Subscribe
    public void onMainEvent(EventMsg msg) {
        // This literal must match the string SelectTeacherFragment posts; ClassFragment listens
        // for Constant.REFRESH_CLASS instead.
        if ("REFRESH_TEACHER".equals(msg.getMsg())) onLoadingPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initComponentsData.
        EventBus.getDefault().unregister(this);
    }
}
