/*
 * A child's diary entry with its text, files, author and child, parcelled as JSON through
 * JsonParcelable.
 */
package com.garrolia.library.yby.util.network.module;

import android.os.Parcelable;
import java.util.List;

/** a diary entry of a child */
public class ChildContentByDay extends JsonParcelable {
    public int id;
    public String body;
    public List<FileEntity> files;
    public UserBean user;
    public KidMoudle child;
    public static final Creator<ChildContentByDay> CREATOR = creator(ChildContentByDay.class);
}
