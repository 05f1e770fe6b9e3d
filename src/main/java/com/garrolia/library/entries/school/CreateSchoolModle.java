/*
 * Holds a list of schools, each with an id, a name, an address, an image id, a language, a student
 * sum and a count. Only the name and the address can be changed after creation.
 */
package com.garrolia.library.entries.school;

import java.io.Serializable;
import java.util.List;

public class CreateSchoolModle {
    private List<SchoolListBean> school_list;

    public List<SchoolListBean> getSchool_list() {
        return school_list;
    }

    /**
     * Entries are Serializable but the wrapper is not, so a single school entry can go through
     * Java serialization while the whole list cannot.
     */
    public static class SchoolListBean implements Serializable {
        private String school_id;
        private String school_name;
        private String address;
        private String image_id;
        private String language;
        /**
         * student_sum and count are strings, so numeric use needs parsing, which fails on null or
         * non-digit text.
         */
        private String student_sum;
        private String count;

        public String getSchool_id() {
            return school_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        /**
         * Only name and address have setters; every other field keeps its default or a value set
         * by reflection.
         */
        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImage_id() {
            return image_id;
        }

        public String getLanguage() {
            return language;
        }

        public String getStudent_sum() {
            return student_sum;
        }

        public String getCount() {
            return count;
        }
    }
}
