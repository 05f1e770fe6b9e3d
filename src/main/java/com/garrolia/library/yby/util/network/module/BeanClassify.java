package com.garrolia.library.yby.util.network.module;

import android.os.Parcel;

import com.garrolia.library.entries.classroom.HotCurriculumModel;

import java.util.List;

/** A course category (the hot-course model) with its second icon and its child categories. */
public class BeanClassify extends HotCurriculumModel {
    public String icon2Url;
    public List<BeanClassify> childs;

    protected BeanClassify(Parcel in) {
        super(in);
    }
}
