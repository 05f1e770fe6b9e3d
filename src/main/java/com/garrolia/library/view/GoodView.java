/*
 * Pops a red label over a view and floats it upward while fading it out, then closes itself. The
 * same TextView is reused on every show call.
 */
package com.garrolia.library.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A short text ("+1") that rises above the tapped view and fades out. */
public class GoodView extends PopupWindow {
    private final TextView text;

    public GoodView(Context context) {
        super(context);
        text = new TextView(context);
        text.setTextColor(Color.RED);
        text.setTextSize(18);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
    }

    public void setText(String s) {
        text.setText(s);
    }

    public void show(View v) {
        if (isShowing()) dismiss();
        // Offsets from the anchor's bottom-left corner: a 100x40 view gives x 50 and y -80, so the
        // label starts above the view.
        showAsDropDown(v, v.getWidth() / 2, -v.getHeight() * 2);
        // Undoes the end state of the previous animation on the reused TextView.
        text.setAlpha(1f);
        text.setTranslationY(0);
        text.animate().translationY(-60).alpha(0f).setDuration(800).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) dismiss();
            }
        }).start();
    }
}
