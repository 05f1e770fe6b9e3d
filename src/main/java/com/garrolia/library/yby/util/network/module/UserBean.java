/*
 * A user's id, nickname and avatar URL, parcelled as JSON through JsonParcelable, with getters
 * over the public fields.
 */
package com.garrolia.library.yby.util.network.module;

public class UserBean extends JsonParcelable {
    public int id;
    public String nickname;
    public String avatarUrl;
    public static final Creator<UserBean> CREATOR = creator(UserBean.class);

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
