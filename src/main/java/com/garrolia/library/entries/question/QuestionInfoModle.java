/*
 * Holds a question's detail rows, each a vote description and a percentage.
 */
package com.garrolia.library.entries.question;

import android.databinding.BaseObservable;
import java.util.List;

public class QuestionInfoModle {
    private List<QuestionDetailBean> question_detail;

    public List<QuestionDetailBean> getQuestion_detail() {
        return question_detail;
    }

    public static class QuestionDetailBean extends BaseObservable {
        private String vote_desc;
        private double percent;

        public String getVote_desc() {
            return vote_desc;
        }

        public double getPercent() {
            return percent;
        }
    }
}
