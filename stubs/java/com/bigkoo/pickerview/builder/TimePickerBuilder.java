// Stand-in for Android-PickerView 4.x's TimePickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText = "取消";
    private boolean[] type = {true, true, true, true, true, true};
    private View.OnClickListener cancelListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setCancelText(String cancelText) { this.cancelText = cancelText; return this; }

    /** Which of year, month, day, hours, minutes, seconds are picked. */
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) { this.cancelListener = cancelListener; return this; }

    public TimePickerView build() {
        return new TimePickerView(context, listener, cancelText, type, cancelListener);
    }
}
