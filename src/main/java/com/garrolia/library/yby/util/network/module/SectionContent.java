/*
 * One post in a section, parcelled as JSON. Its boxed Integer counters stay null when the JSON
 * omits them, while the primitive selfLiked falls back to false.
 */
package com.garrolia.library.yby.util.network.module;

import android.os.Parcelable;
import java.util.List;

/** a content of a section (class circle, school, short videos) */
public class SectionContent extends JsonParcelable {
    public Integer id;
    public String summary;
    public String creationTime;
    public Integer sectionFlags;
    public Integer pvCount;
    public Integer likeCount;
    public Integer commentCount;
    public boolean selfLiked;
    public List<String> tags;
    public List<FileEntity> files;
    public UserBean user;
    public static final Creator<SectionContent> CREATOR = creator(SectionContent.class);
}
