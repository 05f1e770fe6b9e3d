package com.bralelix.mellevel.component.baby.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** The channel list of the baby-online screens; rows come from the registered BabyOnlinePlayerModel. */
public class BabyPlayerAdapter extends RecyclerAdapter<MonitorChannel, ViewHolderCompat.BaseBindViewHolder> {
    public BabyPlayerAdapter(Context context) {
    }
}
