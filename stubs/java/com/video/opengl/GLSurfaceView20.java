// Stands in for the XM SDK's GL video surface: the view a live stream is shown in (nothing is drawn here).
package com.video.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class GLSurfaceView20 extends View {
    public interface OnZoomListener {
        void onScale(float scale, View v, MotionEvent event);
        void onTrans(float deltaX, float deltaY);
        void onBoundary(boolean isLeft, boolean isRight);
    }

    private OnZoomListener zoomListener;

    public GLSurfaceView20(Context context) { super(context); }

    public void setOnZoomListener(OnZoomListener l) { zoomListener = l; }
}
