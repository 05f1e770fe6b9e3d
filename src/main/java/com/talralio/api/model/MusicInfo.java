/*
 * A music track passed between activities as a Parcelable. The parcel holds title, author, icon
 * URL, path and duration in that order. The Parcel constructor reads them back in the same order
 * through the main constructor, so the two must change together.
 */
package com.talralio.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A music track as the music picker returns it (extra "music_info"); duration in ms. */
public class MusicInfo implements Parcelable {
    protected String title, author, musicIconUrl, musicPath;
    protected int durationMs;

    public MusicInfo(String title, String author, String musicIconUrl, String musicPath, int durationMs) {
        this.title = title;
        this.author = author;
        this.musicIconUrl = musicIconUrl;
        this.musicPath = musicPath;
        this.durationMs = durationMs;
    }

    /**
     * Copy constructor for subclasses; it copies the field values, so the strings are shared.
     */
    protected MusicInfo(MusicInfo o) {
        this(o.title, o.author, o.musicIconUrl, o.musicPath, o.durationMs);
    }

    protected MusicInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getMusicIconUrl() {
        return musicIconUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(musicIconUrl);
        dest.writeString(musicPath);
        dest.writeInt(durationMs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator to read the "music_info" extra; it rebuilds a plain
     * MusicInfo, not a subclass.
     */
    public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
        @Override
        public MusicInfo createFromParcel(Parcel in) {
            return new MusicInfo(in);
        }

        @Override
        public MusicInfo[] newArray(int size) {
            return new MusicInfo[size];
        }
    };
}
