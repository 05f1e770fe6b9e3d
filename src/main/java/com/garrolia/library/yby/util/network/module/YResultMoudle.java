package com.garrolia.library.yby.util.network.module;

/** Envelope of the new host: errCode 0 is success. */
public class YResultMoudle<T> {
    public int errCode;
    public String errMsg;
    public T data;
}
