/*
 * Describes a child by id, name, class and school, and lets it pass through an Android Parcel.
 */
package com.garrolia.library.yby.util.network.module;

import android.os.Parcel;
import android.os.Parcelable;

public class KidMoudle implements Parcelable {
    public int id;
    public String name;
    public int classId;
    public int schoolId;

    public KidMoudle(){}

    /**
     * Reads name, classId, schoolId and then id, which is the order writeToParcel uses, not the
     * declaration order; a new field must be inserted at the same position on both sides.
     */
    protected KidMoudle(Parcel in) {
        name = in.readString();
        classId = in.readInt();
        schoolId = in.readInt();
        id = in.readInt();
    }

    public static final Creator<KidMoudle> CREATOR = new Creator<KidMoudle>() {
        @Override
        public KidMoudle createFromParcel(Parcel in) {
            return new KidMoudle(in);
        }

        @Override
        public KidMoudle[] newArray(int size) {
            return new KidMoudle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(classId);
        dest.writeInt(schoolId);
        dest.writeInt(id);
    }
}
