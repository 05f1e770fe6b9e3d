/*
 * Plain data holder for an activity summary, with its time strings, a state code and its visit and
 * submit counters.
 */
package com.garrolia.library.yby.util.network.module;

public class LatestActivityBean {
    public int id;
    public String avatarUrl;
    public String name;
    public String creationTime;
    public String beginTime;
    public String endTime;
    public int state;//0未开始，1，已开始，2已结束；
    public int pvCount;//被访问次数；
    public int submitCount;//提交次数；
}
