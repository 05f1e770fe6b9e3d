/*
 * Holds a page of square posts. Each post has an id, a summary, flags, like and comment counts,
 * whether the current user liked it, its media files and the posting user. Posts and files are
 * Serializable, so a single post can be serialized whole.
 */
package com.garrolia.library.entries.squre;

import com.garrolia.library.yby.util.network.module.UserBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class NewSqureInfo {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private int id;
        private String summary;
        /**
         * When reading JSON, Gson fills flags from either "flags" or "sectionFlags" and writes it
         * back as "flags". For example, {"sectionFlags":3} gives flags 3. If both keys appear, the
         * one processed last wins.
         */
        @SerializedName(value = "flags", alternate = "sectionFlags")
        private int flags;
        private int likeCount;
        private int commentCount;
        private boolean selfLiked;
        private List<FilesBean> files;
        /**
         * Serializing a post also serializes user and files, so those types must be Serializable
         * as well.
         */
        private UserBean user;

        public int getId() {
            return id;
        }

        public String getSummary() {
            return summary;
        }

        public int getFlags() {
            return flags;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * Only likeCount and selfLiked have setters; the other fields can change only through
         * reflection.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public boolean isSelfLiked() {
            return selfLiked;
        }

        public void setSelfLiked(boolean selfLiked) {
            this.selfLiked = selfLiked;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public UserBean getUser() {
            return user;
        }

        public static class FilesBean implements Serializable {
            /**
             * Both url and type accept a lowercase or capitalised key, e.g. "Url" or "url", and
             * are written back in lowercase.
             */
            @SerializedName(value = "url", alternate = "Url")
            private String url;
            @SerializedName(value = "type", alternate = "Type")
            private int type;

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }
        }
    }
}
