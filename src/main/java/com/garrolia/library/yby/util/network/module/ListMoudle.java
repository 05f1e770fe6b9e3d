/*
 * Generic list response that holds the items plus an error message and code.
 */
package com.garrolia.library.yby.util.network.module;

import java.util.List;

public class ListMoudle<T> {
    public List<T> items;
    public String errMsg;
    public int errCode;

}
