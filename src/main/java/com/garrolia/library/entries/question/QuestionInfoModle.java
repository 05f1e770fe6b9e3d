package com.garrolia.library.entries.question;

public class QuestionInfoModle {

    public static class QuestionDetailBean {
    }
}
