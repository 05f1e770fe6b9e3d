/*
 * Holds a list of fan entries with only a nickname and an avatar URL; without setters, every field
 * stays null until filled from outside.
 */
package com.garrolia.library.entries.user;

import java.util.List;

public class FansInfoModle {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String nickname;
        private String avatarUrl;

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
