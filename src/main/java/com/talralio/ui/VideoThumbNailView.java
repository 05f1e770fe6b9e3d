/*
 * Adds no behaviour to LinearLayout and has only the two-argument constructor that XML inflation
 * calls.
 */
package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 特效页的视频缩略图条. */
public class VideoThumbNailView extends LinearLayout {
    public VideoThumbNailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
