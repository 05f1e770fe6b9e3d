package com.garrolia.library.entries.squre;

public class NewCommenInfo {

    public static class ItemsBean {
    }
}
