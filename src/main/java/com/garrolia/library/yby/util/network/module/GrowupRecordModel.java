/*
 * Carries one growth record, with its task, files, study statistics and comments, and lets it pass
 * through an Android Parcel. writeToParcel and the Parcel constructor walk the fields in the same
 * order. Each nullable Integer is written as a one-byte presence flag, followed by the int only
 * when the value is present, and reading mirrors that flag to restore null.
 */
package com.garrolia.library.yby.util.network.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GrowupRecordModel implements Parcelable {
    public Integer id;
    public EduTaskModel eduTask;
    public String content;
    public List<FileEntity> files;
    public Integer studyStatType;
    public StudyStatData studyStatData;
    public Integer state;
    public Integer pvCount;
    public String creationTime;
    public List<Comments> comments;

    /**
     * Must consume fields in exactly the order writeToParcel produces them; for example, a null id
     * is read back from a single 0 byte, while id 5 is read from a 1 byte followed by the int 5.
     */
    protected GrowupRecordModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        eduTask = in.readParcelable(EduTaskModel.class.getClassLoader());
        content = in.readString();
        // Rebuilds each list through its element type's CREATOR, matching writeTypedList on the
        // writing side.
        files = in.createTypedArrayList(FileEntity.CREATOR);
        if (in.readByte() == 0) {
            studyStatType = null;
        } else {
            studyStatType = in.readInt();
        }
        studyStatData = in.readParcelable(StudyStatData.class.getClassLoader());
        if (in.readByte() == 0) {
            state = null;
        } else {
            state = in.readInt();
        }
        if (in.readByte() == 0) {
            pvCount = null;
        } else {
            pvCount = in.readInt();
        }
        creationTime = in.readString();
        comments = in.createTypedArrayList(Comments.CREATOR);
    }

    public static final Creator<GrowupRecordModel> CREATOR = new Creator<GrowupRecordModel>() {
        @Override
        public GrowupRecordModel createFromParcel(Parcel in) {
            return new GrowupRecordModel(in);
        }

        @Override
        public GrowupRecordModel[] newArray(int size) {
            return new GrowupRecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag byte 0 means null and nothing follows it, while flag 1 is followed by the int, so a
        // null Integer stays distinct from zero after the round trip.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeParcelable(eduTask, flags);
        dest.writeString(content);
        dest.writeTypedList(files);
        if (studyStatType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(studyStatType);
        }
        dest.writeParcelable(studyStatData, flags);
        if (state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(state);
        }
        if (pvCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pvCount);
        }
        dest.writeString(creationTime);
        dest.writeTypedList(comments);
    }
}
