package com.garrolia.library.utils;

import android.os.SystemClock;

public class ButtontimeUtil {
    private static long lastClickTime;

    /** true for a click within 500 ms of the previous one */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
