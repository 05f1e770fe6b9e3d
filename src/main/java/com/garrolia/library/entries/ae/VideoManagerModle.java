/*
 * Pairs a list of square items with a total item count; both are read-only through getters.
 */
package com.garrolia.library.entries.ae;

import com.garrolia.library.entries.squre.NewSqureInfo;

import java.util.List;

public class VideoManagerModle {
    private List<NewSqureInfo.ItemsBean> items;
    private int totalItems;

    public List<NewSqureInfo.ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }
}
