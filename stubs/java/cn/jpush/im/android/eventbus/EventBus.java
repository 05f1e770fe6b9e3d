// Stands in for JMessage's event bus: delivers a posted event to the receivers' onEvent / onEventMainThread methods.
package cn.jpush.im.android.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Only onEvent and onEventMainThread methods receive events, whereas the EventBus 2 naming
 * followed here also delivers to onEventBackgroundThread and onEventAsync.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> receivers = new ArrayList<>();

    public static EventBus getDefault() { return DEFAULT; }

    public synchronized boolean isRegistered(Object o) { return receivers.contains(o); }

    public synchronized void register(Object o) {
        if (!receivers.contains(o)) receivers.add(o);
    }

    public synchronized void unregister(Object o) { receivers.remove(o); }

    public void post(final Object event) {
        List<Object> copy;
        synchronized (this) { copy = new ArrayList<>(receivers); }
        for (final Object r : copy) {
            for (final Method m : r.getClass().getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (p.length != 1 || !p[0].isInstance(event)) continue;
                Runnable call = () -> {
                    try { m.invoke(r, event); } catch (Exception e) { throw new RuntimeException(e); }
                };
                if (m.getName().equals("onEvent")) call.run();
                else if (m.getName().equals("onEventMainThread")) {
                    if (Looper.myLooper() == Looper.getMainLooper()) call.run();
                    else new Handler(Looper.getMainLooper()).post(call);
                }
            }
        }
    }
}
