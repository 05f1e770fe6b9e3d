/*
 * Single row type for child items. It inflates item_baby_list through data binding but sets no
 * binding variables. At bind time it fetches the item by position from the adapter and fills the
 * name and circular avatar by looking views up in the row root.
 */
package com.bralelix.mellevel.component.manager.mdle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.entries.student.ChildInfoModle;
import com.garrolia.library.utils.GlideUtils;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** A child row of "my children": avatar and name. */
public class BabyListModel extends BaseAdapterModel<ChildInfoModle.ChildListBean> {
    public BabyListModel(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row itself; attaching here would
        // give the view a parent too early.
        return DataBindingUtil.inflate(inflater, R.layout.item_baby_list, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ChildInfoModle.ChildListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Always 0, so every item of an adapter using this model shares one view type.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<ChildInfoModle.ChildListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        View root = holder.getBinding().getRoot();
        // The item comes from the adapter's current data at this position, not from a stored
        // field.
        ChildInfoModle.ChildListBean child = adapter.getItem(position);
        ((TextView) root.findViewById(R.id.tv_name)).setText(child.getChild_name());
        // The child_image value and the img_head view go to GlideUtils.circleImage, which fills
        // the avatar.
        GlideUtils.circleImage(child.getChild_image(), (ImageView) root.findViewById(R.id.img_head));
    }
}
