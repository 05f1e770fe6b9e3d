package com.talralio.ui;

/** Range changes of a CropView, times in ms. */
public interface onRangSeekbarListener {
    void onRangBarStart(long minTime, long maxTime, long currentTime);

    void onRangbarChanging(long minTime, long maxTime, long currentTime);

    void onRangBarChanged(long minTime, long maxTime, long currentTime);
}
