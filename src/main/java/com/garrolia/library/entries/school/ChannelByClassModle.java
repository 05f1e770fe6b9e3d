/*
 * Holds a list of classes; each entry exposes only its class name, and the list field itself has
 * no getter.
 */
package com.garrolia.library.entries.school;

import java.util.List;

public class ChannelByClassModle {
    private List<ClassListBean> class_list;

    public static class ClassListBean {
        private String class_name;

        public String getClass_name() {
            return class_name;
        }
    }
}
