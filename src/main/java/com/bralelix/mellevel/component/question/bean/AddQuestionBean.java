package com.bralelix.mellevel.component.question.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** The questionnaire being written: title, text and closing time, two-way bound to the first page. */
public class AddQuestionBean extends BaseObservable {
    private String title;
    private String text;
    private String time;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    /** The time is picked in a dialog, so the page is told to show it (BR.time = 106). */
    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(106);
    }
}
