package com.talralio.model;

import com.talralio.api.model.MusicInfo;

/** The music of the short video being made, with its trim range in seconds. */
public class MusicInfoImpl extends MusicInfo {
    private float trimStart, trimEnd;

    public MusicInfoImpl(MusicInfo info) {
        super(info);
        trimEnd = durationMs / 1000f;
    }

    public int getDurationMs() {
        return durationMs;
    }

    public float getTrimStart() {
        return trimStart;
    }

    public float getTrimEnd() {
        return trimEnd;
    }

    public void setTrimRange(float start, float end) {
        trimStart = start;
        trimEnd = end;
    }

    public String getMusicPath() {
        return musicPath;
    }
}
