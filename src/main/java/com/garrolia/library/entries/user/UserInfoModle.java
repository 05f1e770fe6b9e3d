/*
 * Profile of the signed-in user: identity, contact and birthday strings, the picture file id, a
 * locally picked avatar file, and counters for works, likes received, fans, follows and gold. It
 * extends BaseObservable for data binding and is Serializable. Because the avatar is transient,
 * Java serialization drops it and a deserialized copy has avatar null.
 */
package com.garrolia.library.entries.user;

import android.databinding.BaseObservable;
import java.io.File;
import java.io.Serializable;

public class UserInfoModle extends BaseObservable implements Serializable {
    private String user_id;
    private String name;
    private String nick;
    private String sex;
    private String birthday;
    private String mobile;
    private String image_id;
    /** the picked head picture, for the IM account; not sent */
    private transient File avatar;
    /**
     * The five counters have getters only and stay 0 unless filled from outside this class.
     */
    private int workCount;
    private int beLikeCount;
    private int fansCount;
    private int followCount;
    private int goldCount;
    /**
     * Named isNew, so the pair isNew() and setNew() follows the boolean bean pattern; defaults to
     * false.
     */
    private boolean isNew;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public File getAvatar() {
        return avatar;
    }

    public void setAvatar(File avatar) {
        this.avatar = avatar;
    }

    public int getWorkCount() {
        return workCount;
    }

    public int getBeLikeCount() {
        return beLikeCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getGoldCount() {
        return goldCount;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
