package com.garrolia.library.entries.home;

public class BannerListModle {

    public static class BannerListBean {
    }
}
