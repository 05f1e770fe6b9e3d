// Stands in for JAnalytics: keeps the events the app reports in memory; sends nothing.
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JAnalyticsInterface {
    public static final List<Event> events = new CopyOnWriteArrayList<>();

    public static void onEvent(Context context, Event event) {
        events.add(event);
    }
}
