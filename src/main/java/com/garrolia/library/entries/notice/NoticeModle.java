package com.garrolia.library.entries.notice;

public class NoticeModle {

    public static class NoticeListBean {
    }
}
