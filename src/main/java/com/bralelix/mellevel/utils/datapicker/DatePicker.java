/*
 * Builds a bottom-anchored dialog in code, with a top row (cancel, title, submit) and three
 * NumberPicker wheels for year, month and day. The range is held in start and end, which default
 * to 1970-01-01 and 2100-12-31. setRangeStart and setRangeEnd only take effect at the next
 * setSelectedItem, which sets the year bounds and then lets limit() narrow month and day. Call
 * setSelectedItem before show, since the wheels get no bounds before it. Each wheel move runs
 * limit() before the wheel listener is told, and submit dismisses the dialog and then passes
 * zero-padded text to the pick listener.
 */
package com.bralelix.mellevel.utils.datapicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/** Bottom dialog with year, month and day wheels between a range; "确定" reports the date as two-digit text. */
public class DatePicker {
    /**
     * Receives the year as plain digits and the month and day padded to two digits; for example
     * month 3 arrives as "03".
     */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * index is the offset from the wheel's current minimum, not from the range start: with the
     * month wheel's minimum at 5 and the value 7, index is 2.
     */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Dialog dialog;
    private final LinearLayout top, wheels;
    private final TextView title;
    private final Button cancel, submit;
    private final NumberPicker year, month, day;
    /**
     * Each array is {year, month, day} with months counted from 1; the range setters overwrite
     * them in place.
     */
    private final int[] start = {1970, 1, 1}, end = {2100, 12, 31};
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        top = new LinearLayout(activity);
        cancel = new Button(activity);
        cancel.setText("取消");
        title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        submit = new Button(activity);
        submit.setText("确定");
        top.addView(cancel);
        // Weight 1 with zero width lets the title take all space left between the two buttons.
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        wheels = new LinearLayout(activity);
        year = wheel(activity, 0);
        month = wheel(activity, 1);
        day = wheel(activity, 2);
        root.addView(top);
        root.addView(wheels);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // Dismissed before the listener is called, so the dialog is already closed when the
            // date is reported.
            dialog.dismiss();
            if (pickListener != null) pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        });
    }

    /**
     * which selects the listener method: 0 for year, 1 for month, any other value for day. Wheels
     * are added to the row with equal weight in the order they are created.
     */
    private NumberPicker wheel(Activity activity, final int which) {
        NumberPicker p = new NumberPicker(activity);
        p.setOnValueChangedListener((picker, old, value) -> {
            // Runs first so the reported values already respect the new bounds; NumberPicker
            // clamps the value when its bounds change without firing this listener again.
            limit();
            if (wheelListener == null) return;
            if (which == 0) wheelListener.onYearWheeled(value - picker.getMinValue(), getSelectedYear());
            else if (which == 1) wheelListener.onMonthWheeled(value - picker.getMinValue(), getSelectedMonth());
            else wheelListener.onDayWheeled(value - picker.getMinValue(), getSelectedDay());
        });
        wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** Keeps month and day inside the range and the month's length. */
    private void limit() {
        int y = year.getValue();
        // Month bounds shrink only in the first and last year of the range.
        month.setMinValue(y == start[0] ? start[1] : 1);
        month.setMaxValue(y == end[0] ? end[1] : 12);
        Calendar c = Calendar.getInstance();
        // Day 1 keeps set() from spilling into the next month, so getActualMaximum returns that
        // month's length, e.g. 29 for February of a leap year.
        c.set(y, month.getValue() - 1, 1);
        // Day bounds shrink only in the boundary month of a boundary year: if the range starts at
        // month 3, day 15, then picking that year and month 3 makes 15 the lowest day.
        boolean first = y == start[0] && month.getValue() == start[1], last = y == end[0] && month.getValue() == end[1];
        day.setMinValue(first ? start[2] : 1);
        day.setMaxValue(last ? end[2] : c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setRangeStart(int y, int m, int d) {
        start[0] = y;
        start[1] = m;
        start[2] = d;
    }

    public void setRangeEnd(int y, int m, int d) {
        end[0] = y;
        end[1] = m;
        end[2] = d;
    }

    /**
     * Month and day are widened to 12 and 31 before their values are set, so bounds left by an
     * earlier limit() (say a 28-day February) don't clamp the new values. limit() then narrows
     * them again, and out-of-range values are clamped by NumberPicker.
     */
    public void setSelectedItem(int y, int m, int d) {
        year.setMinValue(start[0]);
        year.setMaxValue(end[0]);
        year.setValue(y);
        month.setMaxValue(12);
        month.setValue(m);
        day.setMaxValue(31);
        day.setValue(d);
        limit();
    }

    public String getSelectedYear() {
        return String.valueOf(year.getValue());
    }

    public String getSelectedMonth() {
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d", month.getValue());
    }

    public String getSelectedDay() {
        return String.format(Locale.US, "%02d", day.getValue());
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setUseWeight(boolean useWeight) {
        // A sum of 3 matches the three wheels of weight 1; with 0, LinearLayout falls back to the
        // sum of the child weights.
        wheels.setWeightSum(useWeight ? 3 : 0);
    }

    public void setTopPadding(int px) {
        top.setPadding(0, px, 0, px);
    }

    public void setResetWhileWheel(boolean reset) {
    }

    public void setDividerVisible(boolean visible) {
        wheels.setShowDividers(visible ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
    }

    public void setTopLineVisible(boolean visible) {
        top.setShowDividers(visible ? LinearLayout.SHOW_DIVIDER_END : LinearLayout.SHOW_DIVIDER_NONE);
    }

    public void setBackgroundColor(int color) {
        wheels.setBackgroundColor(color);
    }

    public void setTopBackgroundColor(int color) {
        top.setBackgroundColor(color);
    }

    public void setTextColor(int color) {
    }

    public void setPressedTextColor(int color) {
    }

    public void setTitleTextColor(int color) {
        title.setTextColor(color);
    }

    public void setCancelTextColor(int color) {
        cancel.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        submit.setTextColor(color);
    }

    public void setAnimationStyle(int style) {
        if (dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(style);
    }

    public void show() {
        dialog.show();
    }
}
