// Stand-in for the RD SDK's com.rd.lib.ui.RotateImageView: a plain ImageView.
package com.rd.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RotateImageView extends ImageView {
    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
