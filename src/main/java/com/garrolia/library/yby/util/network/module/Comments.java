/*
 * One comment with its text and author, parcelled as JSON through JsonParcelable.
 */
package com.garrolia.library.yby.util.network.module;

public class Comments extends JsonParcelable {
    public int id;
    public String content;
    public UserBean user;
    public static final Creator<Comments> CREATOR = creator(Comments.class);
}
