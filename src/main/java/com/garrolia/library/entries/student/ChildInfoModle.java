/*
 * Holds a list of children, each with an id, a name, a sex, a birth value and an image; only the
 * id, name and image have getters.
 */
package com.garrolia.library.entries.student;

import java.io.Serializable;
import java.util.List;

public class ChildInfoModle {
    private List<ChildListBean> child_list;

    public List<ChildListBean> getChild_list() {
        return child_list;
    }

    /**
     * Entries are Serializable but the wrapper is not, so single children can go through Java
     * serialization while the whole list cannot. child_sex and child_birth are stored but not
     * exposed.
     */
    public static class ChildListBean implements Serializable {
        private String child_id;
        private String child_name;
        private String child_sex;
        private String child_birth;
        private String child_image;

        public String getChild_id() {
            return child_id;
        }

        public String getChild_name() {
            return child_name;
        }

        public String getChild_image() {
            return child_image;
        }
    }
}
