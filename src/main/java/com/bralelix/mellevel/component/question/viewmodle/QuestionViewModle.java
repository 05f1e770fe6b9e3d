package com.bralelix.mellevel.component.question.viewmodle;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.v4.view.ViewPager;
import android.widget.DatePicker;

import com.bralelix.mellevel.component.question.bean.AddQuestionBean;
import com.garrolia.library.entries.question.QuestionInfoModle;
import com.x91tec.appshelf.components.AppHook;

import java.util.Calendar;
import java.util.Locale;

/** The three pages of a new questionnaire, and the vote of a questionnaire being answered. */
public class QuestionViewModle {
    /** The option the user picked on the questionnaire shown. */
    public static QuestionInfoModle.QuestionDetailBean checked;

    /** Next page; the last page's button closes the pages. */
    public static void AddQuestion(ViewPager viewPager) {
        int next = viewPager.getCurrentItem() + 1;
        if (viewPager.getAdapter() != null && next < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(next);
        } else {
            AppHook.get().currentActivity().finish();
        }
    }

    /** Previous page; on the first page back leaves the screen. */
    public static void backClick(ViewPager viewPager) {
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            AppHook.get().currentActivity().finish();
        }
    }

    /** Picks the closing date; the page shows it through the bean. */
    public static void selectTime(final AddQuestionBean addQuestionBean) {
        Activity activity = AppHook.get().currentActivity();
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (addQuestionBean != null) {
                    addQuestionBean.setTime(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void setCheck(QuestionInfoModle.QuestionDetailBean questionDetailBean) {
        checked = questionDetailBean;
    }
}
