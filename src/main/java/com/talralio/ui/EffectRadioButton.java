/*
 * A RadioButton with only the two-argument constructor used by layout inflation.
 */
package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** 特效页的分类按钮(时间特效/滤镜特效). */
public class EffectRadioButton extends RadioButton {
    public EffectRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
