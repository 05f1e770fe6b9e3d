/*
 * Response wrapper carrying a code and data; only the code has a getter.
 */
package com.garrolia.library.api;

public class ApiResponseWraper<T> {
    private String code;
    private T data;

    public String getCode() {
        return code;
    }
}
