/*
 * Parcelable learning record that nests two Parcelable beans, course and content, alongside its
 * ids, duration and timestamps. The parcel order differs from the declaration order (id, course,
 * updateTime, creationTime, contentId, duration, content), and the read side repeats exactly that
 * sequence.
 */
package com.garrolia.library.entries.classroom;

import android.os.Parcel;
import android.os.Parcelable;

public class LearninRecordModel implements Parcelable {


    public int id;
    public int duration;
    public int contentId;
    public String updateTime;
    public String creationTime;
    public CourseBean course;
    public ContentBean content;

    protected LearninRecordModel(Parcel in) {
        id = in.readInt();
        // readParcelable uses CourseBean's class loader to locate the CREATOR of the type that
        // writeParcelable recorded; a course written as null reads back as null.
        course = in.readParcelable(CourseBean.class.getClassLoader());
        updateTime = in.readString();
        creationTime = in.readString();
        contentId = in.readInt();
        duration = in.readInt();
        content = in.readParcelable(ContentBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Passing the caller's flags on lets the nested bean honor the same write options as this
        // record.
        dest.writeParcelable(course, flags);
        dest.writeString(updateTime);
        dest.writeString(creationTime);
        dest.writeInt(contentId);
        dest.writeInt(duration);
        dest.writeParcelable(content, flags);
    }

    public static final Creator<LearninRecordModel> CREATOR = new Creator<LearninRecordModel>() {
        @Override
        public LearninRecordModel createFromParcel(Parcel in) {
            return new LearninRecordModel(in);
        }

        @Override
        public LearninRecordModel[] newArray(int size) {
            return new LearninRecordModel[size];
        }
    };
}
