package com.garrolia.library.entries.school;

public class ChannelByClassModle {

    public static class ClassListBean {
    }
}
