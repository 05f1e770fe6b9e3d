package com.bralelix.mellevel.component.workattendance.modle;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** One day of the attendance calendar strip: its date, its label, and whether it is the chosen day. */
public class CalendarBean extends BaseObservable {
    private String dateStr;
    private String str;
    private boolean check;

    public CalendarBean(String dateStr, String str) {
        this.dateStr = dateStr;
        this.str = str;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getStr() {
        return str;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    /** Notifies BR.check (17), which recolours the day. */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(17);
    }
}
