/*
 * A plain RadioGroup; the recorder maps the checked child's position to its speed table.
 */
package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** 拍摄速度选择. */
public class ExtRadioGroup extends RadioGroup {
    public ExtRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
