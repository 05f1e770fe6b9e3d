package com.garrolia.library.entries.foot;

public class footlistModle {

    public static class FoodListBean {
    }
}
