package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/** A panel's root: a touch that none of its children takes cancels the panel. */
public class InterceptRelative extends RelativeLayout {
    public interface ICancel {
        void onCancel();
    }

    private ICancel mCancel;

    public InterceptRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setICancel(ICancel cancel) {
        mCancel = cancel;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mCancel != null) mCancel.onCancel();
        return true;
    }
}
