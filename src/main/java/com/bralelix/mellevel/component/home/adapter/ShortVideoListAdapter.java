/*
 * Declares another RecyclerAdapter over SectionContent items with BaseBindViewHolder holders; it
 * adds no members of its own.
 */
package com.bralelix.mellevel.component.home.adapter;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

public class ShortVideoListAdapter extends RecyclerAdapter<SectionContent, ViewHolderCompat.BaseBindViewHolder> {
}
