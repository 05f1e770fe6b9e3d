/*
 * Holds one banner's fields as public boxed values, all null until set.
 */
package com.garrolia.library.entries.home;

public class BannerBean {
    public Integer id;
    public Integer type;
    public String coverUrl;
    public String url;
    public Integer showTime;
}
