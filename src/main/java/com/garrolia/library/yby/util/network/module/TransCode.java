package com.garrolia.library.yby.util.network.module;

/** 转码任务: state 0 running, 1 done (name/url/size of the H.264 output), 2 failed. */
public class TransCode {
    public String id, name, url;
    public int state, size;
}
