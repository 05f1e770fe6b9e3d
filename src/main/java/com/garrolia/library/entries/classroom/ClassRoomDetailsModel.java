/*
 * Carries one classroom detail record and flattens it into a Parcel so it can pass between Android
 * components. writeToParcel and the Parcel constructor handle the same eleven fields in the same
 * order. The reads must mirror the writes exactly, or every later field comes back misaligned.
 */
package com.garrolia.library.entries.classroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassRoomDetailsModel implements Parcelable {


    public int id;
    public String name;
    public String summary;
    public int price;
    public int oldPrice;
    public int uvCount;
    public boolean buyed;
    public String creationTime;
    public String detail;
    public List<String> bannerUrls;
    public List<ContentsBean> contents;

    protected ClassRoomDetailsModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        summary = in.readString();
        price = in.readInt();
        oldPrice = in.readInt();
        uvCount = in.readInt();
        // The boolean travels as one byte: true is written as 1 and false as 0, and any nonzero
        // byte reads back as true.
        buyed = in.readByte() != 0;
        creationTime = in.readString();
        detail = in.readString();
        // Pairs with writeStringList on the write side; the result is a new ArrayList of the
        // strings.
        bannerUrls = in.createStringArrayList();
        // readArrayList needs ContentsBean's class loader to rebuild the elements that writeList
        // stored, and each element must be of a type writeList can write.
        contents = in.readArrayList(ContentsBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(summary);
        dest.writeInt(price);
        dest.writeInt(oldPrice);
        dest.writeInt(uvCount);
        dest.writeByte((byte) (buyed ? 1 : 0));
        dest.writeString(creationTime);
        dest.writeString(detail);
        dest.writeStringList(bannerUrls);
        dest.writeList(contents);
    }

    /**
     * The Parcelable contract requires this static CREATOR; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ClassRoomDetailsModel> CREATOR = new Creator<ClassRoomDetailsModel>() {
        @Override
        public ClassRoomDetailsModel createFromParcel(Parcel in) {
            return new ClassRoomDetailsModel(in);
        }

        @Override
        public ClassRoomDetailsModel[] newArray(int size) {
            return new ClassRoomDetailsModel[size];
        }
    };
}
