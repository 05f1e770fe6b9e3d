package com.garrolia.library.entries.ad;

/** an advert, cached as the JSON of a BannerBean */
public class ADInfoModle {
    private int id;
    private int type;
    private String coverUrl;
    private String url;
    private int showTime;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getShowTime() {
        return showTime;
    }
}
