// Stands in for PLDroid's PLVideoTextureView: the player's view, an empty frame here.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVideoTextureView extends FrameLayout {
    public PLVideoTextureView(Context context) { super(context); }

    public PLVideoTextureView(Context context, AttributeSet attrs) { super(context, attrs); }
}
