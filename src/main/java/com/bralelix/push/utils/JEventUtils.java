package com.bralelix.push.utils;

import android.content.Context;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.LoginEvent;
import cn.jiguang.analytics.android.api.RegisterEvent;

/** The app's analytics events (JAnalytics). */
public class JEventUtils {
    /** a start of the app (id "splash") at the given hour */
    public static void LaunchCountEvent(String eventId, Context context, String hour) {
        JAnalyticsInterface.onEvent(context, new CountEvent(eventId).addKeyValue("hour", hour));
    }

    /** a use of a feature (e.g. "media") by a user */
    public static void CountEvent(String eventId, Context context, String uid) {
        JAnalyticsInterface.onEvent(context, new CountEvent(eventId).addKeyValue("uid", uid));
    }

    public static void LoginEvent(boolean success, Context context) {
        JAnalyticsInterface.onEvent(context, new LoginEvent("mobile", success));
    }

    public static void RegisterEvent(boolean success, Context context) {
        JAnalyticsInterface.onEvent(context, new RegisterEvent("mobile", success));
    }
}
