/*
 * Sets a bar's background from a colour resource and, on Android P and later, moves the bar's
 * content down by the display cutout's safe top inset. Below P only the colour is applied.
 */
package com.bralelix.mellevel.utils;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/** Colours a screen's top bar and, on a screen with a notch, moves its content below the notch. */
public class NotchScreenUtil {
    public void initImmersive(final View bar, int colorRes) {
        bar.setBackgroundColor(ContextCompat.getColor(bar.getContext(), colorRes));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        // Posted so the insets are read after the view is attached; before that
        // getRootWindowInsets returns null, which the check below handles.
        bar.post(new Runnable() {
            @Override
            public void run() {
                WindowInsets insets = bar.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null && cutout.getSafeInsetTop() > 0) {
                    // The inset is added to whatever top padding the bar already has: 10 px of
                    // padding and an 80 px inset give 90 px.
                    bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + cutout.getSafeInsetTop(), bar.getPaddingRight(), bar.getPaddingBottom());
                }
            }
        });
    }
}
