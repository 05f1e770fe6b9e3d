// Stand-in for the RD SDK's ExoPlayer view (com.rd.veuisdk.ui.exoplayer.RdExoPlayerView): a plain FrameLayout.
package com.rd.veuisdk.ui.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RdExoPlayerView extends FrameLayout {
    public RdExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
