/*
 * Binds SectionContent items into the cells of a content grid. Only the first attached file is
 * shown: its URL loads a 256 px thumbnail through GlideUtils. When that file's Type is 2, the same
 * URL also goes to the cell's IjkVideoView. The summary is set only if the layout has that view,
 * and the like count falls back to 0 when absent.
 */
package com.bralelix.mellevel.component.home.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.garrolia.library.compat.ViewHolderCompat.BaseBindViewHolder;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** A cell of a section's content grid: the first file's thumbnail (a video also on video_player), summary, likes. */
public class NewKindRecyModel extends BaseAdapterModel<SectionContent> {

    public NewKindRecyModel(int sectionId) {
        // No inflater is passed up; onCreateViewDataBinding takes one from the parent view's
        // context instead.
        super(null);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_kids_video, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<SectionContent, BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<SectionContent, BaseBindViewHolder> adapter, int position, BaseBindViewHolder holder) {
        SectionContent item = adapter.getItem(position);
        View root = holder.getBinding().getRoot();
        // A null or empty file list yields null, so cells without files skip the media step
        // entirely.
        FileEntity file = item.files == null || item.files.isEmpty() ? null : item.files.get(0);
        if (file != null && file.Url != null) {
            // Type 2 is passed to GlideUtils as 2 and any other type as 1, so types 1 and 3 both
            // load as kind 1. The thumbnail is loaded only when the URL is non-null.
            GlideUtils.loadImage((ImageView) root.findViewById(R.id.thumb), file.Url, file.Type == 2 ? 2 : 1, GlideUtils.Dimension.D256x);
            if (file.Type == 2) ((IjkVideoView) root.findViewById(R.id.video_player)).setUrl(file.Url);
        }
        TextView summary = root.findViewById(R.id.tv_summary);
        // Null-checked so that layouts without a tv_summary view can reuse this binding.
        if (summary != null) summary.setText(item.summary);
        ((TextView) root.findViewById(R.id.tv_like)).setText(String.valueOf(item.likeCount == null ? 0 : item.likeCount));
    }
}
