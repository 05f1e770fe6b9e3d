/*
 * Wraps a list of children, each pairing a name with its linked users. It reuses the student
 * model's user entry type, so both lists share one shape.
 */
package com.garrolia.library.entries.contact;

import com.garrolia.library.entries.student.StuduntInfoModle;

import java.util.List;

/** GetParentList: the class's children, each with the parents bound to it. */
public class ContactParentModle {
    private List<ChildListBean> child_list;

    public List<ChildListBean> getChild_list() {
        return child_list;
    }

    public static class ChildListBean {
        private String child_name;
        /**
         * Each entry carries a user id, name, mobile number and relation, all read through
         * getters.
         */
        private List<StuduntInfoModle.UserListBean> user_list;

        public String getChild_name() {
            return child_name;
        }

        public List<StuduntInfoModle.UserListBean> getUser_list() {
            return user_list;
        }
    }
}
