// Stand-in for x91tec appshelf's AppHook: the Application and its activity stack, followed through the lifecycle callbacks.
package com.x91tec.appshelf.components;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;

public class AppHook implements Application.ActivityLifecycleCallbacks {
    private static final AppHook HOOK = new AppHook();
    private static Application app;
    private final LinkedList<Activity> activities = new LinkedList<>();

    /** Called once by the application class in onCreate. */
    public static void init(Application application) {
        if (app == application) return;
        app = application;
        HOOK.activities.clear();
        application.registerActivityLifecycleCallbacks(HOOK);
    }

    public static AppHook get() {
        return HOOK;
    }

    public static Application getApp() {
        return app;
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) activity.finish();
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activities.remove(activity)) activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
