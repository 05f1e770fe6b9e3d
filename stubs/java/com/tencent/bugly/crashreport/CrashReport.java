// Stand-in for Tencent Bugly's CrashReport (the served crashreport 4.0.4 AAR holds no classes): keeps the user id, reports nothing.
package com.tencent.bugly.crashreport;

public class CrashReport {
    private static String userId;

    public static void setUserId(String id) {
        userId = id;
    }
}
