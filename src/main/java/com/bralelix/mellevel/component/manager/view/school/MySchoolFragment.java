/*
 * Container for the user's schools: it inflates fragment_my_school, sets the bar title, and puts a
 * SchooCreatelListfragment into ln_boby through the child fragment manager, which supplies the
 * list itself.
 */
package com.bralelix.mellevel.component.manager.view.school;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.personal.view.school.SchooCreatelListfragment;
import com.bralelix.mellevel.databinding.FragmentMySchoolBinding;
import com.garrolia.library.component.BaseFragment;

/** "我的幼儿园" (MyViewModle's my_school): back, create a school (the bar's button), and the schools the user created. */
public class MySchoolFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_school, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        ((FragmentMySchoolBinding) getReferenceDataBinding()).title.setText("我的幼儿园");
        // Uses replace rather than add, so a second run swaps the list instead of stacking another
        // on top.
        getChildFragmentManager().beginTransaction().replace(R.id.ln_boby, new SchooCreatelListfragment()).commit();
    }
}
