// Stand-in for the RD SDK's com.rd.lib.ui.ExtTextView: a plain TextView.
package com.rd.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExtTextView extends TextView {
    public ExtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
