/*
 * Parcelable wrapper around a public categories list. Its parcel form carries no data: the Parcel
 * constructor reads nothing and writeToParcel writes nothing, so an instance rebuilt from a Parcel
 * starts with categories unset.
 */
package com.garrolia.library.entries.classroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllCrriculumModel implements Parcelable {


    public List<CategoriesBean> categories;

    protected AllCrriculumModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<AllCrriculumModel> CREATOR = new Creator<AllCrriculumModel>() {
        @Override
        public AllCrriculumModel createFromParcel(Parcel in) {
            return new AllCrriculumModel(in);
        }

        @Override
        public AllCrriculumModel[] newArray(int size) {
            return new AllCrriculumModel[size];
        }
    };
}
