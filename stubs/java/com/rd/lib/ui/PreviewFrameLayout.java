// Stand-in for the RD SDK's com.rd.lib.ui.PreviewFrameLayout: a plain FrameLayout.
package com.rd.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewFrameLayout extends FrameLayout {
    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
