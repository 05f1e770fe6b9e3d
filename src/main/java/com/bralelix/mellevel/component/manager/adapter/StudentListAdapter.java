/*
 * Recycler adapter of ChildInfoModle.ChildListBean rows; it declares no row type itself, so
 * StudentFragment registers BabyListModel on it before use.
 */
package com.bralelix.mellevel.component.manager.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.student.ChildInfoModle;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** The user's children; rows come from the registered BabyListModel. */
public class StudentListAdapter extends RecyclerAdapter<ChildInfoModle.ChildListBean, ViewHolderCompat.BaseBindViewHolder> {
    public StudentListAdapter(Context context) {
    }
}
