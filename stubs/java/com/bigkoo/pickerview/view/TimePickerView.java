// Stand-in for Android-PickerView 4.x's TimePickerView: a plain dialog with a date and/or time picker.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, String cancelText, boolean[] type,
                          final View.OnClickListener cancelListener) {
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker date = new DatePicker(context);
        final TimePicker time = new TimePicker(context);
        time.setIs24HourView(true);
        // Any of year, month or day shows the whole DatePicker, and hours or minutes the whole
        // TimePicker, while the library shows only the wheels whose type flags are true.
        if (type[0] || type[1] || type[2]) content.addView(date);
        if (type[3] || type[4]) content.addView(time);
        dialog = new AlertDialog.Builder(context).setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar c = Calendar.getInstance();
                        // Seconds are always 0 here because type[5] is never read, unlike the
                        // library, which shows a seconds wheel when type[5] is true.
                        c.set(Calendar.SECOND, 0);
                        if (date.getParent() != null) c.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                        if (time.getParent() != null) {
                            c.set(Calendar.HOUR_OF_DAY, time.getCurrentHour());
                            c.set(Calendar.MINUTE, time.getCurrentMinute());
                        }
                        listener.onTimeSelect(c.getTime(), content);
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (cancelListener != null) cancelListener.onClick(content);
                    }
                }).create();
    }

    public void show() {
        dialog.show();
    }
}
