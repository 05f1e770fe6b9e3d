// Stands in for JMessage's UserInfo: an IM account's profile, kept in memory by the JMessageClient stand-in.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Only the user name and avatar have getters, while JMessage's UserInfo also returns nickname,
 * gender and the other set fields.
 */
public class UserInfo {
    public enum Field { all }
    public enum Gender { male, female }

    private final String userName;
    private String nickname, signature, region, address;
    private long birthday;
    private Gender gender;
    private final Map<String, String> extras = new HashMap<>();
    private File avatarFile;

    public UserInfo(String userName) { this.userName = userName; }

    public String getUserName() { return userName; }
    public File getAvatarFile() { return avatarFile; }
    public void setAvatarFile(File file) { avatarFile = file; }
    public void setNickname(String v) { nickname = v; }
    public void setBirthday(long v) { birthday = v; }
    public void setSignature(String v) { signature = v; }
    public void setGender(Gender v) { gender = v; }
    public void setRegion(String v) { region = v; }
    public void setAddress(String v) { address = v; }
    public void setUserExtras(String key, String value) { extras.put(key, value); }
}
