/*
 * Declares a RecyclerAdapter over SectionContent items with BaseBindViewHolder holders, adding no
 * behaviour of its own.
 */
package com.bralelix.mellevel.component.home.adapter;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

public class AtlasListAdapter extends RecyclerAdapter<SectionContent, ViewHolderCompat.BaseBindViewHolder> {

}
