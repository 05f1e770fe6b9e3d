/*
 * Each getter reads one key with a default of "", false, 0 or a fixed value, and each setter
 * writes with apply(), so the value is visible in memory at once and reaches disk in the
 * background. User methods that take a Context read through the given context, while app settings
 * and a few user methods go through AppHook.getApp(). A named preferences file is the same for
 * every context of the app, so both paths see the same data. clearUserInfo wipes the user file and
 * blanks the tokens.
 */
package com.garrolia.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.google.gson.Gson;
import com.x91tec.appshelf.components.AppHook;

/**
 * The signed-in user, the chosen school/class/child ("user", cleared when the session is lost) and
 * settings of the app ("app").
 */
public class SharedPreferencesUtil {
    /**
     * Any context of the app returns the same "user" file, so callers may pass an activity or the
     * application.
     */
    private static SharedPreferences user(Context c) {
        return c.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Always reached through the application context from AppHook, so these settings need no
     * caller context.
     */
    private static SharedPreferences app() {
        return AppHook.getApp().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static void clearUserInfo() {
        // Removes every key of "user", including imLogin, loginServer, position and hidePlaza;
        // keys of "app" such as firstLaunch and voice remain.
        user(AppHook.getApp()).edit().clear().apply();
        // Tokens are set through SPUtilsCommon and blanked here to empty strings, apart from the
        // clear above.
        SPUtilsCommon.setToken("");
        SPUtilsCommon.setRefreshToken("");
    }

    public static String getBabyAvatar(Context c) {
        return user(c).getString("babyAvatar", "");
    }
    public static void setBabyAvatar(Context c, String v) {
        user(c).edit().putString("babyAvatar", v).apply();
    }
    public static String getBabyBirthday(Context c) {
        return user(c).getString("babyBirthday", "");
    }
    public static void setBabyBirthday(Context c, String v) {
        user(c).edit().putString("babyBirthday", v).apply();
    }
    public static String getBirthday(Context c) {
        return user(c).getString("birthday", "");
    }
    public static void setBirthday(Context c, String v) {
        user(c).edit().putString("birthday", v).apply();
    }
    /**
     * childIdn, classIdn and schoolIdn are keys of their own, kept apart from childId, classId and
     * schoolId; setting one of a pair leaves the other as it was.
     */
    public static String getChildIdn(Context c) {
        return user(c).getString("childIdn", "");
    }
    public static void setChildIdn(Context c, String v) {
        user(c).edit().putString("childIdn", v).apply();
    }
    public static void setChildId(Context c, String v) {
        user(c).edit().putString("childId", v).apply();
    }
    public static String getChildName(Context c) {
        return user(c).getString("childName", "");
    }
    public static void setChildName(Context c, String v) {
        user(c).edit().putString("childName", v).apply();
    }
    public static String getClassId(Context c) {
        return user(c).getString("classId", "");
    }
    public static void setClassId(Context c, String v) {
        user(c).edit().putString("classId", v).apply();
    }
    public static String getClassIdn(Context c) {
        return user(c).getString("classIdn", "");
    }
    public static void setClassIdn(Context c, String v) {
        user(c).edit().putString("classIdn", v).apply();
    }
    public static String getClassName(Context c) {
        return user(c).getString("className", "");
    }
    public static void setClassName(Context c, String v) {
        user(c).edit().putString("className", v).apply();
    }
    public static void setCount(Context c, String v) {
        user(c).edit().putString("count", v).apply();
    }
    public static String getGrant(Context c) {
        return user(c).getString("grant", "");
    }
    public static void setGrant(Context c, String v) {
        user(c).edit().putString("grant", v).apply();
    }
    public static String getId(Context c) {
        return user(c).getString("id", "");
    }
    public static void setId(Context c, String v) {
        user(c).edit().putString("id", v).apply();
    }
    public static String getMobile(Context c) {
        return user(c).getString("mobile", "");
    }
    public static void setMobile(Context c, String v) {
        user(c).edit().putString("mobile", v).apply();
    }
    public static String getSchoolId(Context c) {
        return user(c).getString("schoolId", "");
    }
    public static void setSchoolId(Context c, String v) {
        user(c).edit().putString("schoolId", v).apply();
    }
    public static String getSchoolIdn(Context c) {
        return user(c).getString("schoolIdn", "");
    }
    public static void setSchoolIdn(Context c, String v) {
        user(c).edit().putString("schoolIdn", v).apply();
    }
    public static String getSchoolName(Context c) {
        return user(c).getString("schoolName", "");
    }
    public static void setSchoolName(Context c, String v) {
        user(c).edit().putString("schoolName", v).apply();
    }
    public static String getSchoolPermission(Context c) {
        return user(c).getString("schoolPermission", "");
    }
    public static void setSchoolPermission(Context c, String v) {
        user(c).edit().putString("schoolPermission", v).apply();
    }

    /** numeric user id */
    public static String getNId() {
        // Reads through the application context, so it can be called where no Context is at hand.
        return user(AppHook.getApp()).getString("nId", "");
    }

    public static void setNId(Context c, String v) {
        user(c).edit().putString("nId", v).apply();
    }

    /** IM user name: the user id without '-' */
    public static String getUid(Context c) {
        // Derived on each call rather than stored: an id "ab-cd" gives "abcd", and an empty id
        // gives an empty name.
        return getId(c).replace("-", "");
    }

    public static boolean getImLogin(Context c) {
        // Defaults to false and is reset by clearUserInfo with the rest of the user file.
        return user(c).getBoolean("imLogin", false);
    }

    public static void setImLogin(Context c, boolean v) {
        user(c).edit().putBoolean("imLogin", v).apply();
    }

    public static boolean getNewUser(Context c) {
        return user(c).getBoolean("newUser", false);
    }

    public static void setNewUser(Context c, boolean v) {
        user(c).edit().putBoolean("newUser", v).apply();
    }

    public static boolean getHidePlaza(Context c) {
        return user(c).getBoolean("hidePlaza", false);
    }

    public static void setHidePlaza(Context c, boolean v) {
        user(c).edit().putBoolean("hidePlaza", v).apply();
    }

    public static int getPosition(Context c) {
        // Defaults to 0 when never set or after clearUserInfo.
        return user(c).getInt("position", 0);
    }

    public static void setPosition(Context c, int v) {
        user(c).edit().putInt("position", v).apply();
    }

    /** the device server logged into last; reset forgets it */
    public static MonitorChannel getLoginServer() {
        // A missing key passes null JSON, and Gson returns null for it, so callers get null after
        // a reset or clearUserInfo.
        return new Gson().fromJson(user(AppHook.getApp()).getString("loginServer", null), MonitorChannel.class);
    }

    public static void setLoginServer(boolean reset, MonitorChannel channel) {
        // putString with null removes the key, which is how reset makes getLoginServer return
        // null.
        user(AppHook.getApp()).edit().putString("loginServer", reset ? null : new Gson().toJson(channel)).apply();
    }

    /** true until the splash has sent the user to the guide once */
    public static boolean getFirstLaunch(Context c) {
        // Kept in "app", so it survives clearUserInfo; a fresh install reads true.
        return app().getBoolean("firstLaunch", true);
    }

    public static void setFirstLaunch(Context c, boolean v) {
        app().edit().putBoolean("firstLaunch", v).apply();
    }

    public static boolean getFirstHome(Context c) {
        // Also kept in "app" with a default of true, so it survives sign-out.
        return app().getBoolean("firstHome", true);
    }

    public static void setFirstHome(Context c, boolean v) {
        app().edit().putBoolean("firstHome", v).apply();
    }

    public static int getVoice(Context c) {
        // Defaults to 50 when never set.
        return app().getInt("voice", 50);
    }

    public static void setVoice(Context c, int v) {
        app().edit().putInt("voice", v).apply();
    }

    public static String getBranch() {
        // Defaults to "master" until setBranch stores another value.
        return app().getString("branch", "master");
    }

    public static void setBranch(String v) {
        app().edit().putString("branch", v).apply();
    }

    public static String getPushUrl() {
        // Defaults to an empty string until setPushUrl stores a value.
        return app().getString("pushUrl", "");
    }

    public static void setPushUrl(String v) {
        app().edit().putString("pushUrl", v).apply();
    }

    public static void setAD(String v) {
        // Stored as given; formatting the text is up to the caller.
        app().edit().putString("ad", v).apply();
    }

    public static void setPositionList(String v) {
        // Stored as given in "app", so it survives clearUserInfo.
        app().edit().putString("positionList", v).apply();
    }
}
