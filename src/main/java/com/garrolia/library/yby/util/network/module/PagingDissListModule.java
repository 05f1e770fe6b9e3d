/*
 * Generic page of items plus a cache id, the next page number and a count of uncompleted tasks.
 */
package com.garrolia.library.yby.util.network.module;

import java.util.List;

public class PagingDissListModule<T> {
    public List<T> items;
    public String cacheId;
    public int nextPageNo;
    public int uncompleteEduTaskCount;//提交订单没有完成的教育订单；
}
