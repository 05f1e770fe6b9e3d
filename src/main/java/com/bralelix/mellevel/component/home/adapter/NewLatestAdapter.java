/*
 * Shows recent activity entries as rows with an image, a view count and a name, and opens the
 * matching detail page in a web view when a row is tapped. Rows are read straight from the list
 * passed to the constructor, which the adapter never changes.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.yby.util.network.module.LatestActivityBean;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemNewActivityBinding;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;

import java.util.List;

public class NewLatestAdapter extends RecyclerView.Adapter<NewLatestAdapter.NewLatesHolder> {
    private final Activity mContext;
    private final List<LatestActivityBean> list;

    public NewLatestAdapter(Activity context, List<LatestActivityBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public NewLatesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_activity, viewGroup, false);
        return new NewLatesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewLatesHolder holder, int position) {
        GlideUtils.loadImage(holder.binding.ivAvatarLatest,list.get(position).avatarUrl,0, GlideUtils.Dimension.D256x);
        // Concatenation turns the count into a string; passing a numeric value to setText directly
        // would select the resource-id overload.
        holder.binding.tvPvCount.setText(""+list.get(position).pvCount);
        holder.binding.tvTextDescription.setText(list.get(position).name);

        holder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail URL is the HOST_URL_NEW_INTERFACE base plus go/activity-detail with
                // the entry id as the query value, so id 42 ends in activity-detail?id=42. The
                // position used is the one bound when this listener was set.
                WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/activity-detail?id=" + list.get(position).id, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class NewLatesHolder extends RecyclerView.ViewHolder {
        private final ItemNewActivityBinding binding;

        public NewLatesHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
