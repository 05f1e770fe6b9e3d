package com.garrolia.library.yby.util.network.module;

public class Attributes {

    public static class GuidesBean {
    }
}
