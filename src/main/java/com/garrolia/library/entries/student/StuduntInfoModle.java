/*
 * Observable, Serializable record of a child: ids, type, name, sex, birth, image, hobbies, school
 * and class names, plus the linked users. Views bound to it are told about a change only when
 * setChild_image runs; every other setter just stores the value. User entries are Serializable so
 * that the whole record, list included, can be serialized.
 */
package com.garrolia.library.entries.student;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.garrolia.library.BR;
import java.io.Serializable;
import java.util.List;

/**
 * BaseObservable is not Serializable, so its listener state is not written out, and a deserialized
 * copy starts with no change listeners.
 */
public class StuduntInfoModle extends BaseObservable implements Serializable {
    private String child_id;
    private String type;
    private String child_name;
    private String child_sex;
    private String child_birth;
    private String child_image;
    private String hobbies;
    private String school_name;
    private String class_name;
    /**
     * Every element must be Serializable, as it is, or serializing the record fails with
     * NotSerializableException.
     */
    private List<UserListBean> user_list;

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Like the setters for sex, birth and hobbies, this one calls no notifyPropertyChanged, so
     * bound views keep showing the old name until they re-read the value.
     */
    @Bindable
    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }

    public String getChild_name() {
        return child_name;
    }

    @Bindable
    public void setChild_sex(String child_sex) {
        this.child_sex = child_sex;
    }

    public String getChild_sex() {
        return child_sex;
    }

    @Bindable
    public void setChild_birth(String child_birth) {
        this.child_birth = child_birth;
    }

    public String getChild_birth() {
        return child_birth;
    }

    @Bindable
    public String getChild_image() {
        return child_image;
    }

    /**
     * The field is set before notifying, so a listener that calls getChild_image during the
     * callback already sees the new value.
     */
    public void setChild_image(String child_image) {
        this.child_image = child_image;
        notifyPropertyChanged(BR.child_image);
    }

    @Bindable
    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getHobbies() {
        return hobbies;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public static class UserListBean implements Serializable {
        private String user_id;
        private String user_name;
        private String user_mobile;
        private String relations;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getRelations() {
            return relations;
        }
    }
}
