package com.garrolia.library.api;

/** Legacy envelope {ret, desc, data}; ret "0" is success. */
public class ApiResponseNoDataWraper<T> {
    private String ret;
    private String desc;
    private T data;

    public String getRet() {
        return ret;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
