/*
 * Binding-driven row for created schools: item_create_school is inflated and each SchoolListBean
 * is set into the layout variable BR.schoolInfoModle, so the layout does all field binding.
 */
package com.bralelix.mellevel.component.manager.mdle;

import android.view.LayoutInflater;

import com.bralelix.mellevel.R;
import com.garrolia.library.BR;
import com.garrolia.library.component.BindingAdapterModel;
import com.garrolia.library.entries.school.CreateSchoolModle;

/** A created-school row bound through item_create_school. */
public class CreateSchoolModel extends BindingAdapterModel<CreateSchoolModle.SchoolListBean> {
    public CreateSchoolModel(LayoutInflater inflater) {
        super(inflater, R.layout.item_create_school, BR.schoolInfoModle);
    }
}
