/*
 * Parcelable course summary whose fields go into and out of a Parcel in one fixed order: id, name,
 * summary, oldPrice, creationTime, bannerUrls, then price, uvCount and buyed. The last three are
 * declared below writeToParcel, but their place in the parcel is set by the order of the calls,
 * not by where they are declared.
 */
package com.garrolia.library.entries.classroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodCurriculumModel implements Parcelable {

    public int id;
    public String name;
    public String summary;
    public int oldPrice;
    public String creationTime;
    public List<String> bannerUrls;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.summary);
        dest.writeInt(this.oldPrice);
        dest.writeString(this.creationTime);
        dest.writeStringList(this.bannerUrls);
        dest.writeInt(this.price);
        dest.writeInt(this.uvCount);
        // Written as 1 for true and 0 for false; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (this.buyed ? 1 : 0));
    }

    /**
     * These are declared here yet written and read last. Moving these declarations changes
     * nothing, but reordering the write or read calls would misalign every field after them.
     */
    public int price;
    public int uvCount;
    public boolean buyed;

    protected GoodCurriculumModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.summary = in.readString();
        this.oldPrice = in.readInt();
        this.creationTime = in.readString();
        // Mirrors writeStringList; a list written as null reads back as null.
        this.bannerUrls = in.createStringArrayList();
        this.price = in.readInt();
        this.uvCount = in.readInt();
        this.buyed = in.readByte() != 0;
    }

    public static final Creator<GoodCurriculumModel> CREATOR = new Creator<GoodCurriculumModel>() {
        @Override
        public GoodCurriculumModel createFromParcel(Parcel source) {
            return new GoodCurriculumModel(source);
        }

        @Override
        public GoodCurriculumModel[] newArray(int size) {
            return new GoodCurriculumModel[size];
        }
    };


}
