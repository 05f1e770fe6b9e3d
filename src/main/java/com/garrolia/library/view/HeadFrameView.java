package com.garrolia.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Camera snapshot frame over the player: the picture fills it, cropped. */
public class HeadFrameView extends ImageView {
    public HeadFrameView(Context context) {
        this(context, null);
    }

    public HeadFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
