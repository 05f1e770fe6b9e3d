package com.bralelix.mellevel.component.manager.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.school.CreateSchoolModle;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** The schools the user created; rows come from the registered CreateSchoolModel. */
public class CreateSchoolAdapter extends RecyclerAdapter<CreateSchoolModle.SchoolListBean, ViewHolderCompat.BaseBindViewHolder> {
    public CreateSchoolAdapter(Context context) {
    }
}
