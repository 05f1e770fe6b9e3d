package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;
import static com.bralelix.backend.HomeRoutes.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Diaries: the user's children, the content a diary creates (with its targets), video transcoding jobs, theme templates. */
public class DiaryRoutes {
    /** every created content as posted, with its "id" and "userId" */
    public static final List<Map<String, Object>> contents = new ArrayList<>();
    /** template categories (option group 1) and their templates; price in fen */
    public static final Map<String, String> categories = new LinkedHashMap<>();
    public static final Map<String, List<Map<String, Object>>> tmpltes = new ConcurrentHashMap<>();

    public static Map<String, Object> addTmplte(Store s, String category, String name, int price) {
        categories.putIfAbsent(category, String.valueOf(s.ids.incrementAndGet()));
        Map<String, Object> t = map("id", s.ids.incrementAndGet(), "name", name, "price", price, "bought", false, "buyCount", 0,
                "useCount", 0, "pictureNum", 0, "videoNum", 1, "textNum", 0, "coverUrl", "", "videoUrl", null);
        tmpltes.computeIfAbsent(categories.get(category), k -> new ArrayList<>()).add(t);
        return t;
    }

    static void install(Backend b) {
        Store s = b.store;
        b.route("GET", "/common/genericOptions/groups/1/options", r -> {
            List<Object> list = new ArrayList<>();
            categories.forEach((name, id) -> list.add(map("id", id, "name", name)));
            return ok(map("items", list));
        });
        b.route("GET", "/uapi/videoTmplteCategories/{id}/tmpltes", r -> ok(map("items", tmpltes.getOrDefault(r.params.get("id"), new ArrayList<>()))));
        b.route("GET", "/uapi/selfChilds", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Child c : r.requireUser().children) {
                HomeRoutes.Clazz k = HomeRoutes.classOf.get(c.id);
                list.add(map("id", c.id, "name", c.name, "classId", k == null ? 0 : k.id, "schoolId", k == null ? 0 : k.school.id));
            }
            return ok(map("items", list));
        });
        b.route("POST", "/uapi/contentsV2", r -> {
            Store.User u = r.requireUser();
            @SuppressWarnings("unchecked")
            Map<String, Object> c = Backend.GSON.fromJson(r.json, Map.class);
            int id = s.ids.incrementAndGet();
            c.put("id", id);
            c.put("userId", u.id);
            synchronized (contents) {
                contents.add(c);
            }
            for (Object t : (List<?>) c.get("targets")) {
                Map<?, ?> target = (Map<?, ?>) ((Map<?, ?>) t).get("target");
                if (((Number) ((Map<?, ?>) t).get("type")).intValue() != 1 || target == null) continue;
                String classId = String.valueOf(((Number) target.get("classId")).intValue());
                for (HomeRoutes.School school : HomeRoutes.schools) for (HomeRoutes.Clazz k : school.classes) {
                    if (String.valueOf(k.id).equals(classId)) {
                        HomeRoutes.addContent(s, school, ((Number) target.get("sectionId")).intValue(), k.id, (String) c.get("body"), null)
                                .put("files", c.get("files"));
                    }
                }
            }
            return map("id", id, "state", 1);
        });
        // transcoding: the file host keeps one copy as the H.264 output; a job is done when first asked for
        b.route("POST", "/fsapi/mediaJobs/h264", r -> {
            r.requireUser();
            String name = r.json.get("name").getAsString();
            byte[] in = s.files.get(name);
            if (in == null) return new Backend.Reply(404, map("error", "no such file"));
            String out = s.ids.incrementAndGet() + ".mp4";
            s.files.put(out, in);
            return map("id", "job-" + out, "state", 0, "name", out, "url", b.url + "files/" + out, "size", in.length);
        });
        b.route("GET", "/fsapi/mediaJobs", r -> {
            r.requireUser();
            List<Object> jobs = new ArrayList<>();
            for (String id : r.query.getOrDefault("jobIds", new ArrayList<>())) {
                String out = id.substring(4);
                jobs.add(map("id", id, "state", s.files.containsKey(out) ? 1 : 2, "name", out, "url", b.url + "files/" + out,
                        "size", s.files.containsKey(out) ? s.files.get(out).length : 0));
            }
            return map("items", jobs);
        });
    }
}
