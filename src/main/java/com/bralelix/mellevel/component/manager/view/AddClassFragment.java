/*
 * Class form: the layout is inflated with data binding, and the save button's click reads the
 * class-name field as typed and passes it to ClassViewModle.saveClass.
 */
package com.bralelix.mellevel.component.manager.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.databinding.FragmentAddClassBinding;
import com.garrolia.library.component.BaseFragment;

/** 添加班级 (ClassViewModle.addClass): the class name, saved through ClassViewModle.saveClass (AddClass). */
public class AddClassFragment extends BaseFragment {
    private FragmentAddClassBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the field as well as returned, so initComponentsData can find views in its
        // root.
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_class, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Final so the anonymous listener can capture it; the text is read at each click, not
        // here.
        final EditText name = binding.getRoot().findViewById(R.id.et_class_name);
        binding.getRoot().findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassViewModle.saveClass(name.getText().toString());
            }
        });
    }
}
