/*
 * Teacher form built as a plain view instead of a binding: onCreateContentView inflates
 * fragment_add_teacher, and the save click reads the name and mobile fields at that moment and
 * passes both strings to ClassViewModle.saveTeacher.
 */
package com.bralelix.mellevel.component.manager.view.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.garrolia.library.component.BaseFragment;

/** 添加教师 (ClassViewModle.addTeacher()): the teacher's name and mobile, saved through ClassViewModle.saveTeacher (AddTeacher). */
public class AddTeacherFragment extends BaseFragment {
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final so the click listener can look up the fields inside this view later.
        final View form = inflater.inflate(R.layout.fragment_add_teacher, container, false);
        form.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name goes first and mobile second; both are read on each click, so text edited
                // after an earlier save is sent.
                ClassViewModle.saveTeacher(((TextView) form.findViewById(R.id.et_teacher_name)).getText().toString(),
                        ((TextView) form.findViewById(R.id.et_mobile)).getText().toString());
            }
        });
        return form;
    }
}
