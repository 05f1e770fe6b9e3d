package com.bralelix.mellevel.view;

import android.content.Context;
import android.util.AttributeSet;

/** Round avatar: a CornerImageView whose corners are half its size. */
public class AvatarImageView extends CornerImageView {
    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
