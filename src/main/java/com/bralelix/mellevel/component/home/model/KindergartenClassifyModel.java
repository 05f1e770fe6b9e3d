/*
 * Binds KindergartenBean entries into item_kindergarten views for a delegate-based RecyclerAdapter
 * and reports a single view type. onCreateViewDataBinding inflates the layout. onBindViewHolder
 * fills the picture, the name and the count badge from the bean at the position.
 */
package com.bralelix.mellevel.component.home.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.compat.ViewHolderCompat.BaseBindViewHolder;
import com.garrolia.library.component.BaseAdapterModel;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.bean.KindergartenBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** A Mine-tab tile: picture, name and the count badge when there is a count. */
public class KindergartenClassifyModel extends BaseAdapterModel<KindergartenBean> {

    public KindergartenClassifyModel(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_kindergarten, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<KindergartenBean, BaseBindViewHolder> adapter) {
        // A constant type 0, since this model supplies only one layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<KindergartenBean, BaseBindViewHolder> adapter, int position, BaseBindViewHolder holder) {
        KindergartenBean bean = adapter.getItem(position);
        View root = holder.getBinding().getRoot();
        ImageView image = root.findViewById(R.id.iv_item_image);
        // An image id of 0 skips setting the picture, so the view keeps the one it already shows.
        if (bean.getImage_id() != 0) image.setImageResource(bean.getImage_id());
        ((TextView) root.findViewById(R.id.tv_item_name)).setText(bean.getName());
        TextView count = root.findViewById(R.id.tv_item_count);
        count.setText(bean.getCount());
        // For example, a count of "3" shows the badge, while null or "" hides it with GONE so it
        // takes no space. The text is set first, so a visible badge carries the current count.
        count.setVisibility(TextUtils.isEmpty(bean.getCount()) ? View.GONE : View.VISIBLE);
    }
}
