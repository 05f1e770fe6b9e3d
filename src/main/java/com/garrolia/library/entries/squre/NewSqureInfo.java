package com.garrolia.library.entries.squre;

public class NewSqureInfo {

    public static class ItemsBean {
    }
}
