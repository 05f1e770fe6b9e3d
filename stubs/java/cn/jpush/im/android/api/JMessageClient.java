// Stands in for JMessage IM (JMessageClient): accounts, signed-in user and profile in memory; results on the main thread.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

/**
 * Accounts, passwords and profiles sit in static maps that init does not clear, so a simulated new
 * process keeps earlier registrations but starts signed out. Results are posted to the main looper
 * instead of coming from JMessage's server.
 */
public class JMessageClient {
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static UserInfo me;

    private static void answer(final BasicCallback cb, final int code, final String desc) {
        new Handler(Looper.getMainLooper()).post(() -> cb.gotResult(code, desc));
    }

    /** a new process is signed out of IM until login */
    public static synchronized void init(Context context, boolean msgRoaming) { me = null; }

    public static synchronized void register(String userName, String password, BasicCallback cb) {
        if (passwords.containsKey(userName)) {
            answer(cb, 898001, "user exist");
            return;
        }
        passwords.put(userName, password);
        users.put(userName, new UserInfo(userName));
        answer(cb, 0, "Success");
    }

    public static synchronized void login(String userName, String password, BasicCallback cb) {
        if (!passwords.containsKey(userName)) answer(cb, 801003, "user not exist");
        else if (!passwords.get(userName).equals(password)) answer(cb, 801004, "invalid password");
        else {
            me = users.get(userName);
            answer(cb, 0, "Success");
        }
    }

    public static synchronized void logout() { me = null; }

    public static synchronized UserInfo getMyInfo() { return me; }

    public static synchronized void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback cb) {
        if (me == null || !me.getUserName().equals(info.getUserName())) {
            answer(cb, 871300, "user not login");
            return;
        }
        me = info;
        users.put(info.getUserName(), info);
        answer(cb, 0, "Success");
    }

    public static synchronized void updateUserAvatar(File avatar, BasicCallback cb) {
        if (me == null) answer(cb, 871300, "user not login");
        else if (avatar == null || !avatar.exists()) answer(cb, 871301, "invalid file");
        else {
            me.setAvatarFile(avatar);
            answer(cb, 0, "Success");
        }
    }

    public static void registerEventReceiver(Object receiver) { EventBus.getDefault().register(receiver); }

    public static void unRegisterEventReceiver(Object receiver) { EventBus.getDefault().unregister(receiver); }
}
