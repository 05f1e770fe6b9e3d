// Stands in for JAnalytics (JIGUANG statistics): an event with its key/values; recorded, never sent.
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {
    public final String name;
    public final Map<String, String> values = new LinkedHashMap<>();

    Event(String name) {
        this.name = name;
    }

    public Event addKeyValue(String key, String value) {
        values.put(key, value);
        return this;
    }
}
