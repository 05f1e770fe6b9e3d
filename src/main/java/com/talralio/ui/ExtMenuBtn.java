/*
 * An ImageView with only the inflation constructor; it adds no drawing or behaviour.
 */
package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 拍摄菜单按钮. */
public class ExtMenuBtn extends ImageView {
    public ExtMenuBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
