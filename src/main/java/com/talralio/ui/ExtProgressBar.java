package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** 拍摄进度条: a horizontal bar (ms recorded of the maximum). */
public class ExtProgressBar extends ProgressBar {
    public ExtProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
