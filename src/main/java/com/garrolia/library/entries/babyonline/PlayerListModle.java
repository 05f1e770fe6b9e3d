/*
 * Holds one player-list payload: a list of channels, plus livetype and the xm_ server address,
 * port and login strings, all kept as Strings and all Serializable so the whole graph can be
 * passed as one object. Each channel is a BaseObservable for data binding. Its setters that call
 * notifyPropertyChanged with a BR id make bound views refresh; the other setters only store the
 * value. Each channel also carries its own list of class entries, which observe in the same way,
 * and reports item type 0 to the list delegate.
 */
package com.garrolia.library.entries.babyonline;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrolia.library.BR;
import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder sends no notifications, so changing one of its fields refreshes no binding,
 * unlike the nested channel beans.
 */
public class PlayerListModle implements Serializable {

    /**
     * Stays null until set, since nothing here creates an empty list, so code iterating it must
     * check first.
     */
    private List<ChannelListBean> channel_list;
    private String livetype;
    private String xm_server_ip;
    /**
     * The port is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String xm_server_port;
    private String xm_username;
    private String xm_password;

    public List<ChannelListBean> getChannel_list() {
        return channel_list;
    }

    public void setChannel_list(List<ChannelListBean> channel_list) {
        this.channel_list = channel_list;
    }

    public String getLivetype() {
        return livetype;
    }

    public void setLivetype(String livetype) {
        this.livetype = livetype;
    }

    public String getXm_server_ip() {
        return xm_server_ip;
    }

    public void setXm_server_ip(String xm_server_ip) {
        this.xm_server_ip = xm_server_ip;
    }

    public String getXm_server_port() {
        return xm_server_port;
    }

    public void setXm_server_port(String xm_server_port) {
        this.xm_server_port = xm_server_port;
    }

    public String getXm_username() {
        return xm_username;
    }

    public void setXm_username(String xm_username) {
        this.xm_username = xm_username;
    }

    public String getXm_password() {
        return xm_password;
    }

    public void setXm_password(String xm_password) {
        this.xm_password = xm_password;
    }

    public static class ChannelListBean extends BaseObservable implements ViewTypeItem, Serializable {
        private boolean open = false;
        /**
         * This public boxed field has no accessor, so it is read and written directly, can be
         * null, and fires no change notification.
         */
        public Integer stream_type;
        private String channel_id;
        private String channel_name;
        private String play_count;
        private String sclool_id;
        private String class_id;
        private String xm_channel_no;
        private String xm_device_id;
        private String channel_idn;
        private List<ClassListBean> classinfo_list;
        /**
         * The selection flag is kept as a String and defaults to "0"; setIsSelect does not notify,
         * so a view bound to it will not update from that call alone.
         */
        private String isSelect = "0";
        /**
         * Bound under the property name week through getWeek and setWeek rather than under its
         * field name; it defaults to seven '0' characters.
         */
        private String openweek = "0000000";
        /**
         * Each of the four time strings starts as an empty string, not null, and has its own
         * bindable getter, notifying setter and BR id, like the four delete flags below.
         */
        private String time1 = "";
        private String time2 = "";
        private String time3 = "";
        private String time4 = "";
        private boolean delete1 = false;
        private boolean delete2 = false;
        private boolean delete3 = false;
        private boolean delete4 = false;

        public String getXm_device_id() {
            return xm_device_id;
        }

        public void setXm_device_id(String xm_device_id) {
            this.xm_device_id = xm_device_id;
        }

        public String getXm_channel_no() {
            return xm_channel_no;
        }

        public String getChannel_idn() {
            return channel_idn;
        }

        public void setChannel_idn(String channel_idn) {
            this.channel_idn = channel_idn;
        }

        public void setXm_channel_no(String xm_channel_no) {
            this.xm_channel_no = xm_channel_no;
        }

        /**
         * Data binding takes the property name from the getter, so this property is class_list
         * (BR.class_list) even though the field is classinfo_list.
         */
        @Bindable
        public List<ClassListBean> getClass_list() {
            return classinfo_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.classinfo_list = class_list;
            // The notification comes after the assignment, so a listener that calls getClass_list
            // sees the new list; adding to or removing from the list itself fires nothing.
            notifyPropertyChanged(BR.class_list);
        }

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        @Bindable
        public boolean isDelete1() {
            return delete1;
        }

        public void setDelete1(boolean delete1) {
            this.delete1 = delete1;
            notifyPropertyChanged(BR.delete1);
        }

        @Bindable
        public boolean isDelete2() {
            return delete2;
        }

        public void setDelete2(boolean delete2) {
            this.delete2 = delete2;
            notifyPropertyChanged(BR.delete2);
        }

        @Bindable
        public boolean isDelete3() {
            return delete3;
        }

        public void setDelete3(boolean delete3) {
            this.delete3 = delete3;
            notifyPropertyChanged(BR.delete3);
        }

        @Bindable
        public boolean isDelete4() {
            return delete4;
        }

        public void setDelete4(boolean delete4) {
            this.delete4 = delete4;
            notifyPropertyChanged(BR.delete4);
        }

        @Bindable
        public String getTime1() {
            return time1;
        }

        public void setTime1(String time1) {
            this.time1 = time1;
            notifyPropertyChanged(BR.time1);
        }

        @Bindable
        public String getTime2() {
            return time2;
        }

        public void setTime2(String time2) {
            this.time2 = time2;
            notifyPropertyChanged(BR.time2);
        }

        @Bindable
        public String getTime3() {
            return time3;
        }

        public void setTime3(String time3) {
            this.time3 = time3;
            notifyPropertyChanged(BR.time3);
        }

        @Bindable
        public String getTime4() {
            return time4;
        }

        public void setTime4(String time4) {
            this.time4 = time4;
            notifyPropertyChanged(BR.time4);
        }

        @Bindable
        public String getWeek() {
            return openweek;
        }

        /**
         * Stores into openweek but notifies BR.week, the id generated from the getWeek getter.
         */
        public void setWeek(String week) {
            this.openweek = week;
            notifyPropertyChanged(BR.week);
        }

        @Bindable
        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
            notifyPropertyChanged(BR.open);
        }

        public String getPlay_count() {
            return play_count;
        }

        /**
         * Builds the display text by plain concatenation: a play_count of "12" gives "12次播放", and
         * a null count gives "null" followed by the suffix.
         */
        public String getPlay_countStr() {
            return play_count + "次播放";
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        @Bindable
        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
            notifyPropertyChanged(BR.channel_name);
        }

        public String getSclool_id() {
            return sclool_id;
        }

        public void setSclool_id(String sclool_id) {
            this.sclool_id = sclool_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        @Override
        public int getItemType() {
            // Every channel returns 0, so an adapter keyed on item type treats all channels as a
            // single view type.
            return 0;
        }

        /**
         * A per-channel class entry; only class_id and class_name notify on change, while its
         * isSelect flag, which also defaults to "0", does not.
         */
        public static class ClassListBean extends BaseObservable implements Serializable {
            private String isSelect = "0";

            public String getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(String isSelect) {
                this.isSelect = isSelect;
            }

            private String class_id;
            private String class_name;

            @Bindable
            public String getClass_id() {
                return class_id;
            }

            /**
             * Notifies BR.class_id, so a view bound to this entry's id refreshes when it is
             * reassigned.
             */
            public void setClass_id(String class_id) {
                this.class_id = class_id;
                notifyPropertyChanged(BR.class_id);
            }

            @Bindable
            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
                notifyPropertyChanged(BR.class_name);
            }
        }
    }

}
