package com.garrolia.library.entries.wonderful;

public class WonderfulEntry {

    public static class SquareInfoListBean {
    }
}
