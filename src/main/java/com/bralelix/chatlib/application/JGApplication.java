/*
 * Sets up the chat module's process-wide services each time the process starts and keeps a static
 * handle to the application. It also tells whether the current process is the app's main one by
 * matching its pid against the running-process list.
 */
package com.bralelix.chatlib.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.BabyService;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.x91tec.appshelf.components.AppHook;

import cn.jpush.im.android.api.JMessageClient;

/**
 * Base application of the chat module: the activity stack (AppHook), Logger and the IM client.
 */
public class JGApplication extends Application {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    /** the app's REST service, the same object as HttpRetrofitUtils.API() */
    public static BabyService service() {
        return HttpRetrofitUtils.API();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first; getInstance() returns null until onCreate has run.
        instance = this;
        AppHook.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        JMessageClient.init(this, true);
    }

    public String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return null;
    }

    public boolean isAppMainProcess() {
        String name = getProcessName(this, android.os.Process.myPid());
        // An unknown name (no ActivityManager, no process list, or pid not found) counts as the
        // main process. Otherwise the name must equal the package name exactly, so a process named
        // package plus ":sub" returns false.
        return name == null || name.equals(getPackageName());
    }
}
