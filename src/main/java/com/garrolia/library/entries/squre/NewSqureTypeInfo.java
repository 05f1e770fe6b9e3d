package com.garrolia.library.entries.squre;

public class NewSqureTypeInfo {

    public static class ItemsBean {
    }
}
