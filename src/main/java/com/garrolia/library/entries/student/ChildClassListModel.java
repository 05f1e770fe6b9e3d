/*
 * Child record that Gson can fill from JSON and Android can pass through a Parcel. writeToParcel
 * writes the fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Both lists must therefore change together.
 */
package com.garrolia.library.entries.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrolia.library.yby.util.network.module.ClassBean;
import com.garrolia.library.yby.util.network.module.SchoolBean;

public class ChildClassListModel implements Parcelable {
    public int id;
    public String name;
    public String oid;
    public int gender;
    public String avatarUrl;
    public String birthday;
    public SchoolBean school;
    /**
     * Maps the JSON key "class", a reserved word in Java, onto classBean.
     */
    @SerializedName("class")
    public ClassBean classBean;
    public String relation;

    protected ChildClassListModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        oid = in.readString();
        gender = in.readInt();
        avatarUrl = in.readString();
        birthday = in.readString();
        // Nested objects need their own class loader to be rebuilt; a null written by
        // writeParcelable comes back as null.
        school = in.readParcelable(SchoolBean.class.getClassLoader());
        classBean = in.readParcelable(ClassBean.class.getClassLoader());
        relation = in.readString();
    }


    /**
     * Android looks up this static CREATOR field to rebuild single instances and typed arrays from
     * a Parcel.
     */
    public static final Creator<ChildClassListModel> CREATOR = new Creator<ChildClassListModel>() {
        @Override
        public ChildClassListModel createFromParcel(Parcel in) {
            return new ChildClassListModel(in);
        }

        @Override
        public ChildClassListModel[] newArray(int size) {
            return new ChildClassListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(oid);
        dest.writeInt(gender);
        dest.writeString(avatarUrl);
        dest.writeString(birthday);
        // Passes the caller's flags on to the nested school and class objects.
        dest.writeParcelable(school, flags);
        dest.writeParcelable(classBean, flags);
        dest.writeString(relation);
    }
}
