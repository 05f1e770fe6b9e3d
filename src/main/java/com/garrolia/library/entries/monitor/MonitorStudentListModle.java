package com.garrolia.library.entries.monitor;

public class MonitorStudentListModle {

    public static class ItemsBean {
    }
}
