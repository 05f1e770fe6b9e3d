/*
 * Declares a RecyclerAdapter typed for NewSqureInfo.ItemsBean items and BaseBindViewHolder
 * holders, adding no members.
 */
package com.bralelix.mellevel.component.home.adapter;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

public class RecommendAdapter extends RecyclerAdapter<NewSqureInfo.ItemsBean, ViewHolderCompat.BaseBindViewHolder> {
}
