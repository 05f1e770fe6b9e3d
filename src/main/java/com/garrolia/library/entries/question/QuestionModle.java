/*
 * Wraps a list of Serializable question entries that declare no fields.
 */
package com.garrolia.library.entries.question;

import java.io.Serializable;
import java.util.List;

public class QuestionModle {
    private List<QuestionInfoListBean> question_info_list;

    public static class QuestionInfoListBean implements Serializable {
    }
}
