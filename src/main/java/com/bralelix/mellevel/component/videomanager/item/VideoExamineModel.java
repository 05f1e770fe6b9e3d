/*
 * Binds one NewSqureInfo.ItemsBean to the item_video_examine layout, showing its summary, the
 * first file's image as the cover, the uploader's nickname and a round avatar; every row uses view
 * type 0.
 */
package com.bralelix.mellevel.component.videomanager.item;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.utils.GlideUtils;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemVideoExamineBinding;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

public class VideoExamineModel extends BaseAdapterModel<NewSqureInfo.ItemsBean> {
    /**
     * Overwritten on each bind, so it only ever refers to the row bound last.
     */
    private ItemVideoExamineBinding binding;

    public VideoExamineModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }


    /**
     * Inflates with the activity in front when the model is built, so an activity must be current
     * at that moment.
     */
    public VideoExamineModel() {
        super(LayoutInflater.from(AppHook.get().currentActivity()));
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_video_examine, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<NewSqureInfo.ItemsBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<NewSqureInfo.ItemsBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        binding = (com.bralelix.mellevel.databinding.ItemVideoExamineBinding) holder.getBinding();
        binding.name.setText(adapter.getItem(position).getSummary());
        // The cover is loaded only when the item has at least one file, and only the first file's
        // URL is used.
        if (adapter.getItem(position).getFiles().size() > 0)
            GlideUtils.displayImage1(binding.pic, adapter.getItem(position).getFiles().get(0).getUrl());
        // getUser() must be non-null for every item, since both the nickname and the avatar read
        // from it.
        binding.nickname.setText(adapter.getItem(position).getUser().getNickname());
        GlideUtils.circleImage(adapter.getItem(position).getUser().getAvatarUrl(), binding.head);
    }
}
