/*
 * Holds an AI works commit result as an id plus a nested study-statistics record. Only the nested
 * StudyStat can pass through an Android Parcel, where its three int counters are written and read
 * in one fixed order.
 */
package com.garrolia.library.yby.util.network.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  {
 "id": 122,
 "studyStat": {
 "star": 8,
 "sentenceCount": 21,
 "speakCount": 36
 }
 }
 */

public class AIWorksCommit {

    public int id;
    public StudyStat studyStat;

    public static class StudyStat implements Parcelable {
        public int star;
        public int sentenceCount;
        public int speakCount;

        public StudyStat(){}

        /**
         * Reads star, sentenceCount and speakCount in exactly the order writeToParcel writes them;
         * reordering either side alone would shift each value into the wrong field.
         */
        protected StudyStat(Parcel in) {
            star = in.readInt();
            sentenceCount = in.readInt();
            speakCount = in.readInt();
        }

        public static final Creator<StudyStat> CREATOR = new Creator<StudyStat>() {
            @Override
            public StudyStat createFromParcel(Parcel in) {
                return new StudyStat(in);
            }

            @Override
            public StudyStat[] newArray(int size) {
                return new StudyStat[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(star);
            dest.writeInt(sentenceCount);
            dest.writeInt(speakCount);
        }
    }
}
