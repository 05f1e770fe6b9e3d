package com.garrolia.library.entries.classroom;

import android.os.Parcel;

/** A course in a category row: the recommended-course model. */
public class SectionsBean extends GoodCurriculumModel {
    protected SectionsBean(Parcel in) {
        super(in);
    }
}
