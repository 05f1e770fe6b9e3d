package com.bralelix.mellevel.component.manager.mdle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemCreateSchoolBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.entries.school.CreateSchoolModle;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** A created-school row bound through item_create_school. */
public class CreateSchoolModel extends BaseAdapterModel<CreateSchoolModle.SchoolListBean> {
    public CreateSchoolModel(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_create_school, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CreateSchoolModle.SchoolListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CreateSchoolModle.SchoolListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ((ItemCreateSchoolBinding) holder.getBinding()).setSchoolInfoModle(adapter.getItem(position));
        holder.getBinding().executePendingBindings();
    }
}
