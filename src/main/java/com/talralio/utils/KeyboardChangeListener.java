/*
 * Watches each global layout of the activity's content view and tells one listener when the
 * keyboard changes between shown and hidden. The gap between the root view's height and the bottom
 * of the window's visible frame is taken as the keyboard height.
 */
package com.talralio.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells when the soft keyboard shows or hides over the activity, from its window's visible frame. */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View mContent;
    private KeyBoardListener mListener;
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mContent = activity.findViewById(android.R.id.content);
        // Registered in the constructor and never removed here, so every later layout pass of this
        // view tree calls onGlobalLayout.
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        mContent.getWindowVisibleDisplayFrame(frame);
        int screen = mContent.getRootView().getHeight();
        int height = screen - frame.bottom;
        // A gap over a quarter of the root height counts as shown. With a 1920 px root, a frame
        // bottom of 1100 leaves 820 > 480, so shown; a 100 px gap reads as hidden.
        boolean show = height > screen / 4;
        // Only a change is reported. mShowing is not updated while no listener is set, so a
        // listener set later still hears the state on the next change.
        if (show != mShowing && mListener != null) {
            mShowing = show;
            mListener.onKeyboardChange(show, height);
        }
    }
}
