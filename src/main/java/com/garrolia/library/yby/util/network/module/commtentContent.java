/*
 * A list of comments. Each item holds an id, text, creation time and author, and is read through
 * getters only.
 */
package com.garrolia.library.yby.util.network.module;

import java.util.List;

public class commtentContent {
    public List<ItemsBean> items;

    public static class ItemsBean {
        private int id;
        private String content;
        private String creationTime;
        private UserBean user;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public UserBean getUser() {
            return user;
        }
    }
}
