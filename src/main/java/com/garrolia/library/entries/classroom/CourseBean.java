/*
 * Parcelable course with a name, a summary, banner image URLs and a bought flag; CREATOR is what
 * Android uses to recreate it from a Parcel.
 */
package com.garrolia.library.entries.classroom;

import com.garrolia.library.yby.util.network.module.JsonParcelable;

import java.util.List;

public class CourseBean extends JsonParcelable {
    public int id;
    public String name;
    public String summary;
    public List<String> bannerUrls;
    public boolean buyed;
    public static final Creator<CourseBean> CREATOR = creator(CourseBean.class);
}
