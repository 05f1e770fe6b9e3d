/*
 * Wraps a list of class entries. Each ClassListBean item is at once an observable data-binding
 * model, a Serializable value and a list item of a single view type. Setters for the bindable
 * fields store the value, then fire notifyPropertyChanged with the matching BR id so bound views
 * refresh. class_id is neither bindable nor notified, and ClassListBeanUp carries only a class id.
 */
package com.garrolia.library.entries.school;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrolia.library.BR;
import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

public class ClassListModle {
    private List<ClassListBean> class_list;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public static class ClassListBeanUp {
        private String class_id;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }
    }

    public static class ClassListBean extends BaseObservable implements Serializable,ViewTypeItem {
        private String class_id;
        private String class_name;
        private String teacher_sum;
        private String child_sum;
        /**
         * Selection flag kept as a string that starts at "0", so a fresh bean never reads null
         * here.
         */
        private String isSelect = "0";

        /**
         * Leaves every field except isSelect null.
         */
        public ClassListBean(){}

        public ClassListBean(String class_id,String class_name){
            this.class_id = class_id;
            this.class_name = class_name;
        }

        @Bindable
        public String getTeacher_sum() {
            return teacher_sum;
        }

        public void setTeacher_sum(String teacher_sum) {
            this.teacher_sum = teacher_sum;
            notifyPropertyChanged(BR.teacher_sum);
        }

        @Bindable
        public String getChild_sum() {
            return child_sum;
        }

        public void setChild_sum(String child_sum) {
            this.child_sum = child_sum;
            notifyPropertyChanged(BR.child_sum);
        }

        @Bindable
        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
            notifyPropertyChanged(BR.isSelect);
        }

        public String getClass_id() {
            return class_id;
        }

        /**
         * Changing the id fires no notification, so views bound to it keep showing the old value.
         */
        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        /**
         * 班级名称;使用绑定
         */
        @Bindable
        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
            notifyPropertyChanged(BR.class_name);
        }

        /**
         * Every bean reports item type 0, so a type-based adapter treats all of them alike.
         */
        @Override
        public int getItemType() {
                return 0;
        }
    }
}
