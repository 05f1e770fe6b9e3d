/*
 * Declares a RecyclerAdapter over KindergartenBean items that keeps a Context and exposes its item
 * list.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.bralelix.mellevel.component.home.bean.KindergartenBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class KindergartenAdapter extends RecyclerAdapter<KindergartenBean, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public KindergartenAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the list held by the RecyclerAdapter base class through getListData.
     */
    public List<? extends KindergartenBean> getList() {
        return getListData();
    }
}
