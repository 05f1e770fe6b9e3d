/*
 * Holds a list of teacher entries, each giving a teacher's id, name, sex, mobile, picture id,
 * class id and name, grant, time, count and a content text, all as strings, plus a checked flag.
 * InfoListBean extends BaseObservable for data binding and is Serializable, so an entry can be
 * written through Java serialization. Apart from setGrant, nothing here assigns the fields, so
 * they are filled from outside this class.
 */
package com.garrolia.library.entries.teacher;

import android.databinding.BaseObservable;
import java.io.Serializable;
import java.util.List;

public class TeacherInfoModle {
    /**
     * Null until filled from outside; the class has no constructor or setter for it.
     */
    private List<InfoListBean> info_list;

    public List<InfoListBean> getInfo_list() {
        return info_list;
    }

    /**
     * Only grant can be changed through this class once an entry is filled.
     */
    public static class InfoListBean extends BaseObservable implements Serializable {
        private String teacher_id;
        private String teacher_name;
        private String teacher_sex;
        private String mobile;
        private String image_id;
        private String class_id;
        private String class_name;
        private String grant;
        private String time;
        private String count;
        private String contentStr;
        /**
         * Defaults to false; with no setter here, it differs only when filled from outside.
         */
        private boolean checked;

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_sex() {
            return teacher_sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getImage_id() {
            return image_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getGrant() {
            return grant;
        }

        public void setGrant(String grant) {
            this.grant = grant;
        }

        public String getTime() {
            return time;
        }

        public String getCount() {
            return count;
        }

        public String getContentStr() {
            return contentStr;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
