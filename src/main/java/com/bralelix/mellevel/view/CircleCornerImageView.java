package com.bralelix.mellevel.view;

import android.content.Context;
import android.util.AttributeSet;

/** Picture with large rounded corners (a quarter of its shorter side). */
public class CircleCornerImageView extends CornerImageView {
    public CircleCornerImageView(Context context) {
        super(context);
    }

    public CircleCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float radius() {
        return Math.min(getWidth(), getHeight()) / 4f;
    }
}
