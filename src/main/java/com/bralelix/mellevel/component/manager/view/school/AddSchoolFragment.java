/*
 * School form: binds the "schoolListBean" argument, or a blank SchoolListBean when none is given,
 * as addSchoolBean, and lets an optional "tilte" argument replace the bar title.
 */
package com.bralelix.mellevel.component.manager.view.school;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentAddSchoolBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.school.CreateSchoolModle;

/** Shows a school ("schoolListBean") for editing under the title "tilte". */
public class AddSchoolFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddSchoolBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_school, container, false);
        // Missing arguments count as an empty Bundle, so the same fragment works as a blank create
        // form that keeps the layout's own title.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        CreateSchoolModle.SchoolListBean school = (CreateSchoolModle.SchoolListBean) args.getSerializable("schoolListBean");
        // A new empty bean is bound when none was passed, so the form starts with blank fields.
        binding.setAddSchoolBean(school == null ? new CreateSchoolModle.SchoolListBean() : school);
        // The key is read with this exact spelling, so callers must put "tilte" too.
        if (args.getString("tilte") != null) binding.title.setText(args.getString("tilte"));
        return binding;
    }
}
