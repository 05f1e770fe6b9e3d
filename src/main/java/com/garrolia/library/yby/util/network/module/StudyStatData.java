/*
 * Study statistics (score, sentence and speak counts) parcelled as JSON through JsonParcelable.
 */
package com.garrolia.library.yby.util.network.module;

public class StudyStatData extends JsonParcelable {
    public int score;
    public int sentenceCount;
    public int speakCount;
    public static final Creator<StudyStatData> CREATOR = creator(StudyStatData.class);
}
