package com.garrolia.library.entries.pay;

public class PayInfoModle {

    public static class PayInfoListBean {
    }
}
