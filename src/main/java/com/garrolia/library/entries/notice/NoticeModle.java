/*
 * Holds a list of notices, each with a title, a text, a creator name and a creation time, read
 * through getters.
 */
package com.garrolia.library.entries.notice;

import java.io.Serializable;
import java.util.List;

public class NoticeModle {
    private List<NoticeListBean> notice_list;

    public List<NoticeListBean> getNotice_list() {
        return notice_list;
    }

    /**
     * Entries are Serializable while the wrapper is not, so single notices can be serialized but
     * the whole list cannot. createtime is a plain string, so parsing or ordering it is left to
     * the caller.
     */
    public static class NoticeListBean implements Serializable {
        private String title;
        private String text;
        private String creater_name;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getCreater_name() {
            return creater_name;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
