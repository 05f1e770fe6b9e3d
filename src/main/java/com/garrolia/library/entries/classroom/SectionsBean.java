package com.garrolia.library.entries.classroom;

import java.util.List;

public class SectionsBean {
    public int id;
    public String name;
    public String summary;
    public List<String> bannerUrls;
    public int uvCount;
    /** in fen */
    public int price;
    public int oldPrice;
    public boolean buyed;
}
