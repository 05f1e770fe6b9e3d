/*
 * Formats player positions and measures the rate of bytes this app has received between successive
 * getNetSpeed calls. The previous byte count and clock reading are kept in fields, so one instance
 * has to be polled repeatedly.
 */
package com.bralelix.mellevel.utils;

import android.content.Context;
import android.net.TrafficStats;
import android.os.SystemClock;

import java.util.Locale;

/** Player texts: times as "mm:ss"/"h:mm:ss" and the download speed since the last call. */
public class Times {
    private long lastBytes;
    private long lastTime;

    public String stringForTime(int timeMs) {
        int total = timeMs / 1000;
        // For example, 3725000 ms gives 3725 s, so h=1, m=2, s=5 and the text "1:02:05"; under an
        // hour the hours part is left out.
        int s = total % 60, m = total / 60 % 60, h = total / 3600;
        return h > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s) : String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    public String getNetSpeed(Context context) {
        long bytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        if (bytes == TrafficStats.UNSUPPORTED) bytes = 0;
        long now = SystemClock.elapsedRealtime();
        // The first call (lastTime 0) and a zero interval give 0. Otherwise 204800 bytes over 2000
        // ms gives 204800*1000/2000/1024 = 100.
        long speed = lastTime == 0 || now == lastTime ? 0 : (bytes - lastBytes) * 1000 / (now - lastTime) / 1024;
        lastBytes = bytes;
        lastTime = now;
        // Clamped at 0 in case the counter drops, for instance when it becomes unsupported and is
        // read as 0.
        return Math.max(speed, 0) + " kb/s";
    }
}
