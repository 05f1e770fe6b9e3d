/*
 * Row model for a RecyclerAdapter of MonitorChannel. It inflates the row through data binding, and
 * on bind it sets the name text and passes the snapshot image view to DrawableLoadingWrapper along
 * with the channel id.
 */
package com.bralelix.mellevel.component.baby.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** A channel row: its last snapshot and its name. */
public class BabyOnlinePlayerModel extends BaseAdapterModel<MonitorChannel> {
    public BabyOnlinePlayerModel(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_baby_online_player, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MonitorChannel, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Every row uses the same view type, 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MonitorChannel, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // Views are looked up by id on every bind rather than through the binding's fields.
        MonitorChannel channel = adapter.getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(channel.getName());
        // The id is passed as text, e.g. id 42 becomes "42".
        DrawableLoadingWrapper.displayAppImageWithFile((ImageView) holder.itemView.findViewById(R.id.iv_snap), "" + channel.getId());
    }
}
