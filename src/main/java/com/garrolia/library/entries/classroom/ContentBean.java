/*
 * Parcelable pair of an id and a name.
 */
package com.garrolia.library.entries.classroom;

import com.garrolia.library.yby.util.network.module.JsonParcelable;

public class ContentBean extends JsonParcelable {
    public int id;
    public String name;
    /**
     * Android unparcels this type through this static CREATOR, which the base class's creator()
     * builds.
     */
    public static final Creator<ContentBean> CREATOR = creator(ContentBean.class);
}
