/*
 * A relative layout that turns double taps into a short animation. A gesture detector reads every
 * touch the layout receives. Each double tap adds a red heart text view at the touch point, moves
 * it up and fades it out, then removes it again.
 */
package com.bralelix.mellevel.component.shortvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Layer over a short video: a double tap pops a red heart where the finger was, which rises and fades. */
public class Love extends RelativeLayout {
    private final GestureDetector detector;

    public Love(Context context) {
        this(context, null);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event keeps the following events of the gesture
                // coming to this view; without it no double tap would ever be recognised.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                return true;
            }
        });
    }

    private void showHeart(float x, float y) {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextColor(Color.RED);
        heart.setTextSize(48);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // setX and setY place the heart's top-left corner at the tap, so the heart appears below
        // and to the right of the finger.
        heart.setX(x);
        heart.setY(y);
        heart.animate().translationYBy(-200).alpha(0).setDuration(800).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(heart);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
