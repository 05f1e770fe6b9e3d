/*
 * Parcelable record of one uploaded file. OssUploadManager fills it from the upload answer,
 * starting Score and SpeakCount at 0, and the capitalised field names match the keys the server
 * reads.
 */
package com.bralelix.commonlibrary.ossupload;

import com.garrolia.library.yby.util.network.module.JsonParcelable;

/** An uploaded file as the server takes it in "files" (Type 0 image, 1 audio, 2 video), with the read-along counts. */
public class FileEntity extends JsonParcelable {
    /**
     * Whole seconds for audio or video, 0 for images.
     */
    private int Duration;
    private String Name;
    private String Url;
    private int Size;
    private String Mime;
    private int Score;
    private int Type;
    private int SpeakCount;
    /**
     * Parcelable needs a static CREATOR; the base class's creator builds it for this class.
     */
    public static final Creator<FileEntity> CREATOR = creator(FileEntity.class);

    public FileEntity(int duration, String name, String url, int size, String mime, int score, int type, int speakCount) {
        Duration = duration;
        Name = name;
        Url = url;
        Size = size;
        Mime = mime;
        Score = score;
        Type = type;
        SpeakCount = speakCount;
    }

    public String getName() {
        return Name;
    }

    public int getSize() {
        return Size;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getType() {
        return Type;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getSpeakCount() {
        return SpeakCount;
    }

    public void setSpeakCount(int speakCount) {
        SpeakCount = speakCount;
    }
}
