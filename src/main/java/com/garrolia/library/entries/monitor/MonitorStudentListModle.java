/*
 * Wraps a list of entries, each holding a name, an avatar URL, an int grant and a String grants
 * value, all read-only; the list field has no getter.
 */
package com.garrolia.library.entries.monitor;

import java.util.List;

public class MonitorStudentListModle {
    private List<ItemsBean> items;

    public static class ItemsBean {
        private String name;
        private String avatarUrl;
        private int grant;
        private String grants;

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getGrant() {
            return grant;
        }

        public String getGrants() {
            return grants;
        }
    }
}
