/*
 * Supplies the rows for the users bound to a student record. Each row inflates item_relate_list
 * and gets one UserListBean through its data binding, while the base adapter manages view holders
 * and the data set.
 */
package com.bralelix.mellevel.component.personal.view.adapter;

import android.content.Context;

import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.student.StuduntInfoModle;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemRelateListBinding;

public class StudentInfoAdapter extends SimpleDataBindingListAdapter<StuduntInfoModle.UserListBean> {

    /**
     * Holds only the binding of the row bound most recently, because it is reassigned on every
     * bind.
     */
    private ItemRelateListBinding binding;

    public StudentInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_relate_list;
    }


    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position) {
        binding = (ItemRelateListBinding) viewHolder.getDataBinding();
        binding.setUserListBean(getItem(position));
    }
}
