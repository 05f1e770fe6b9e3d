/*
 * Small Parcelable record for a hot course entry, made of an int id and four Strings, with the
 * color kept as a String exactly as given. writeToParcel and the Parcel constructor use the same
 * order, so the record survives a round trip unchanged.
 */
package com.garrolia.library.entries.classroom;

import android.os.Parcel;
import android.os.Parcelable;

public class HotCurriculumModel implements Parcelable {

    public int id;
    public String name;
    public String iconUrl;
    public String color;
    public String creationTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.color);
        dest.writeString(this.creationTime);
    }

    /**
     * All four strings share one type, so swapping two reads here would silently swap their values
     * rather than fail; the order must stay id, name, iconUrl, color, creationTime.
     */
    protected HotCurriculumModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.color = in.readString();
        this.creationTime = in.readString();
    }

    public static final Parcelable.Creator<HotCurriculumModel> CREATOR = new Parcelable.Creator<HotCurriculumModel>() {
        @Override
        public HotCurriculumModel createFromParcel(Parcel source) {
            return new HotCurriculumModel(source);
        }

        @Override
        public HotCurriculumModel[] newArray(int size) {
            return new HotCurriculumModel[size];
        }
    };

}
