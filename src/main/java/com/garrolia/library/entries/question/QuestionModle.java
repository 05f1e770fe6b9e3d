package com.garrolia.library.entries.question;

public class QuestionModle {

    public static class QuestionInfoListBean {
    }
}
