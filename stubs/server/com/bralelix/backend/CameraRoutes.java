package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;
import static com.bralelix.backend.HomeRoutes.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Camera monitoring: a school's channels, the channel details for ordered users, who is watching. */
public class CameraRoutes {
    public static final List<Map<String, Object>> channels = new CopyOnWriteArrayList<>();
    /** users who bought the video service */
    public static final Set<Integer> ordered = ConcurrentHashMap.newKeySet();
    /** channel id -> users watching it now; channel id -> watch-begin beats received */
    public static final Map<String, Set<Integer>> watching = new ConcurrentHashMap<>();
    public static final Map<String, Integer> beats = new ConcurrentHashMap<>();

    /** type 10 plays playUrl; any other type is a device behind the node server */
    public static Map<String, Object> addChannel(Store s, int schoolId, Integer classId, String name, int type, String deviceId, String playUrl) {
        Map<String, Object> c = map("id", s.ids.incrementAndGet(), "name", name, "playUrl", playUrl, "remainTime", -1,
                "device", map("type", type, "serverHost", "node.local", "serverPort", 6000, "serverUser", "school" + schoolId, "serverPwd", "pwd"),
                "deviceParameters", map("streamType", 1, "channelNo", "0", "deviceId", deviceId));
        c.put("_school", schoolId);
        c.put("_class", classId);
        channels.add(c);
        return c;
    }

    static Map<String, Object> visible(Map<String, Object> c) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(c);
        m.remove("_school");
        m.remove("_class");
        return m;
    }

    static void install(Backend b) {
        b.route("GET", "/uapi/schools/{schoolId}/monitorChannels", r -> {
            r.requireUser();
            String clazz = r.q("classId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : channels) {
                if (!String.valueOf(c.get("_school")).equals(r.params.get("schoolId"))) continue;
                if (clazz != null && c.get("_class") != null && !String.valueOf(c.get("_class")).equals(clazz)) continue;
                list.add(visible(c));
            }
            return HomeRoutes.items(list);
        });
        b.route("GET", "/uapi/monitorChannels/{id}", r -> {
            Store.User u = r.requireUser();
            for (Map<String, Object> c : channels) {
                if (!String.valueOf(c.get("id")).equals(r.params.get("id"))) continue;
                if (!ordered.contains(u.id)) throw new Backend.Fail(403, map("error", "user not ordered"));
                return visible(c);
            }
            throw new Backend.Fail(404, map("error", "通道不存在"));
        });
        b.route("POST", "/uapi/channels/{id}/watchUsers", r -> {
            String id = r.params.get("id");
            watching.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(r.requireUser().id);
            beats.merge(id, 1, Integer::sum);
            return ok(null);
        });
        b.route("DELETE", "/uapi/channels/{id}/watchUsers", r -> {
            Set<Integer> w = watching.get(r.params.get("id"));
            if (w != null) w.remove(r.requireUser().id);
            return ok(null);
        });
        b.legacy("APReverseGroupQuery", (r, u, p) -> map("rateDesc", ordered.contains(u.id) ? "视频监控包月（已订购）" : "暂未订购视频服务"));
    }
}
