/*
 * Plain data holder for one classified item's details; its boxed Integer fields can stay null when
 * a value is absent.
 */
package com.garrolia.library.yby.util.network.module;

import java.util.List;

public class ClassifyDetailList  {
    public Integer id;
    public Integer price;
    public Integer oldPrice;
    public Integer uvCount;//浏览人数
    public boolean buyed;
    public String name;
    public String summary;
    public String creationTime;
    public List<String> bannerUrls;
}
