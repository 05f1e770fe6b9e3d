/*
 * Adapts NewSqureInfo.ItemsBean items; its one member is a constructor that registers a
 * VideoExamineModel as a view type with the RecyclerAdapter base.
 */
package com.bralelix.mellevel.component.home.adapter;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.bralelix.mellevel.component.videomanager.item.VideoExamineModel;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

public class VideoManagerAdapter extends RecyclerAdapter<NewSqureInfo.ItemsBean, ViewHolderCompat.BaseBindViewHolder> {
    public VideoManagerAdapter() {
        registerViewType(new VideoExamineModel());
    }
}
