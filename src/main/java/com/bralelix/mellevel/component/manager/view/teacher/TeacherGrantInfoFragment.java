/*
 * Shows one teacher's details by inflating fragment_teacher_grant_info and binding the teacher
 * passed in its arguments.
 */
package com.bralelix.mellevel.component.manager.view.teacher;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentTeacherGrantInfoBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.teacher.TeacherInfoModle;

/** 教师信息修改: one teacher (argument "teacherInfoModle"); delete, class and role go through TeacherViewModle. */
public class TeacherGrantInfoFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTeacherGrantInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_grant_info, container, false);
        // Without arguments, getArguments() is null and this line throws. A value of any other
        // type under "teacherInfoModle" fails the cast.
        binding.setInfoListBean((TeacherInfoModle.InfoListBean) getArguments().getSerializable("teacherInfoModle"));
        return binding;
    }
}
