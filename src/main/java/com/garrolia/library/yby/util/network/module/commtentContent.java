package com.garrolia.library.yby.util.network.module;

public class commtentContent {

    public static class ItemsBean {
    }
}
