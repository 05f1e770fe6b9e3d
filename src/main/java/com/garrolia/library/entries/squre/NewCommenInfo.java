/*
 * Holds a list of comments, each with content, a creation time, the author's role and the author
 * as a user object. All values are read-only through getters.
 */
package com.garrolia.library.entries.squre;

import com.garrolia.library.yby.util.network.module.UserBean;
import java.util.List;

public class NewCommenInfo {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * id has no getter, so nothing in this class exposes it.
         */
        private int id;
        private String content;
        private String creationTime;
        /**
         * The role is a raw int; this class gives no mapping for its values.
         */
        private int userRole;
        private UserBean user;

        public String getContent() {
            return content;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public int getUserRole() {
            return userRole;
        }

        public UserBean getUser() {
            return user;
        }
    }
}
