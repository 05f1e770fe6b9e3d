package com.bralelix.backend;

import static com.bralelix.backend.Backend.GSON;
import static com.bralelix.backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Education tasks of a class and the works children hand in: current and expired tasks of a child, a task's works,
 * comments, deleting, the growth archive, and a plain speech score (no speech engine here: the score grows with
 * the recorded seconds against the length of the text).
 */
public class ParentingRoutes {
    public static class Task {
        public int id, type, classId;
        public String content, attributes, creationTime, expireTime;
        public JsonArray files = new JsonArray();
        public List<String> tags = new ArrayList<>();
        public Map<String, Object> user;
    }

    public static class Work {
        int id, taskId, childId, sync, pvCount;
        String content, creationTime;
        JsonArray files;
        Map<String, Object> user;
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    public static final List<Task> TASKS = new CopyOnWriteArrayList<>();
    static final List<Work> WORKS = new CopyOnWriteArrayList<>();

    static String time(long offsetMs) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMs));
    }

    /** a task of a class by a teacher, open for the given days (negative: already expired) */
    public static Task addTask(Store s, int classId, int type, String content, String attributes, int days, Store.User teacher) {
        Task t = new Task();
        t.id = s.ids.incrementAndGet();
        t.classId = classId;
        t.type = type;
        t.content = content;
        t.attributes = attributes;
        t.creationTime = time(-3600_000L);
        t.expireTime = time(days * 86400_000L);
        t.user = user(teacher);
        TASKS.add(t);
        return t;
    }

    static Map<String, Object> user(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("nickname", u.nick != null ? u.nick : u.name != null ? u.name : u.mobile);
        m.put("avatarUrl", u.image_id);
        return m;
    }

    static boolean expired(Task t) {
        return t.expireTime.compareTo(time(0)) <= 0;
    }

    static boolean done(Task t, int childId) {
        for (Work w : WORKS) if (w.taskId == t.id && w.childId == childId) return true;
        return false;
    }

    static Task task(int id) {
        for (Task t : TASKS) if (t.id == id) return t;
        throw new Backend.Fail(404, Backend.envelope(404, "任务不存在", null));
    }

    static Work work(int id) {
        for (Work w : WORKS) if (w.id == id) return w;
        throw new Backend.Fail(404, Backend.envelope(404, "作业不存在", null));
    }

    /** the task as the app reads it; an AI task written as {"lang","txt"} gets its one guide from the text */
    static Map<String, Object> json(Task t, int childId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("type", t.type);
        m.put("content", t.content);
        m.put("summary", t.content);
        String attributes = t.attributes;
        if (attributes != null && t.type == 2) {
            JsonObject a = new JsonParser().parse(attributes).getAsJsonObject();
            if (!a.has("guides") && a.has("txt")) {
                JsonObject g = new JsonObject();
                g.add("txt", a.get("txt"));
                g.addProperty("imgUrl", "");
                g.addProperty("audioUrl", "");
                g.addProperty("remark", "");
                JsonArray guides = new JsonArray();
                guides.add(g);
                a.add("guides", guides);
                attributes = a.toString();
            }
        }
        m.put("attributes", attributes);
        m.put("user", t.user);
        m.put("creationTime", t.creationTime);
        m.put("expireTime", t.expireTime);
        m.put("files", t.files);
        m.put("tags", t.tags);
        int count = 0;
        for (Work w : WORKS) if (w.taskId == t.id) count++;
        m.put("workCount", count);
        m.put("completeState", done(t, childId) ? 1 : 0);
        return m;
    }

    static List<Task> tasksOf(int childId, boolean expired) {
        List<Task> out = new ArrayList<>();
        HomeRoutes.Clazz k = HomeRoutes.classOf.get(childId);
        for (int i = TASKS.size() - 1; i >= 0; i--) {
            Task t = TASKS.get(i);
            if (k != null && t.classId == k.id && expired(t) == expired && !(expired && done(t, childId))) out.add(t);
        }
        return out;
    }

    /** {items, cacheId, nextPageNo} of one page (pageNo from 1) */
    static Map<String, Object> page(Backend.Req r, List<?> all) {
        int no = r.q("pageNo") == null ? 1 : Integer.parseInt(r.q("pageNo"));
        int size = r.q("pageSize") == null ? 20 : Integer.parseInt(r.q("pageSize"));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", new ArrayList<>(all.subList(from, to)));
        m.put("cacheId", "c" + all.size());
        m.put("nextPageNo", to < all.size() ? no + 1 : -1);
        return m;
    }

    /** sentence count, speak count and average score of the read-along files of a work; null without any */
    static Map<String, Object> studyStat(Work w) {
        int sentences = 0, speaks = 0, score = 0;
        for (JsonElement e : w.files) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("Score") && f.get("Type").getAsInt() == 1) {
                sentences++;
                speaks += f.has("SpeakCount") ? f.get("SpeakCount").getAsInt() : 0;
                score += f.get("Score").getAsInt();
            }
        }
        if (sentences == 0) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sentenceCount", sentences);
        m.put("speakCount", speaks);
        m.put("score", score / sentences);
        m.put("star", score / sentences <= 50 ? 1 : score / sentences < 70 ? 2 : 3);
        return m;
    }

    static Map<String, Object> json(Work w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("user", w.user);
        m.put("content", w.content);
        m.put("creationTime", w.creationTime);
        m.put("files", w.files);
        m.put("comments", w.comments);
        m.put("state", 0);
        return m;
    }

    static void install(Backend b) {
        Store s = b.store;
        b.route("GET", "/uapi/childs/{id}/eduTasksByCurrent", r -> {
            r.requireUser();
            int child = Integer.parseInt(r.params.get("id"));
            List<Object> items = new ArrayList<>();
            for (Task t : tasksOf(child, false)) items.add(json(t, child));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("items", items);
            return m;
        });
        b.route("GET", "/uapi/childs/{id}/eduTasksByExpired", r -> {
            r.requireUser();
            int child = Integer.parseInt(r.params.get("id"));
            List<Object> items = new ArrayList<>();
            for (Task t : tasksOf(child, true)) items.add(json(t, child));
            return page(r, items);
        });
        b.route("GET", "/uapi/childs/{id}/eduTaskWorks/forArchive", r -> {
            r.requireUser();
            int child = Integer.parseInt(r.params.get("id"));
            List<Object> items = new ArrayList<>();
            for (int i = WORKS.size() - 1; i >= 0; i--) {
                Work w = WORKS.get(i);
                Map<String, Object> stat = studyStat(w);
                if (w.childId != child || (w.sync < 2 && stat == null)) continue;
                Map<String, Object> m = json(w);
                m.put("eduTask", json(task(w.taskId), child));
                m.put("studyStatType", stat == null ? 0 : 1);
                m.put("studyStatData", stat);
                m.put("pvCount", w.pvCount);
                items.add(m);
            }
            Map<String, Object> m = page(r, items);
            m.put("uncompleteEduTaskCount", tasksOf(child, true).size());
            return m;
        });
        b.route("GET", "/uapi/eduTasks/{id}", r -> {
            r.requireUser();
            return ok(json(task(Integer.parseInt(r.params.get("id"))), -1));
        });
        b.route("GET", "/uapi/eduTasks/{id}/works/v2", r -> {
            r.requireUser();
            int task = task(Integer.parseInt(r.params.get("id"))).id;
            List<Object> items = new ArrayList<>();
            for (int i = WORKS.size() - 1; i >= 0; i--) if (WORKS.get(i).taskId == task) items.add(json(WORKS.get(i)));
            return ok(page(r, items));
        });
        b.route("POST", "/uapi/eduTasks/{id}/works", r -> {
            Store.User u = r.requireUser();
            Work w = new Work();
            w.taskId = task(Integer.parseInt(r.params.get("id"))).id;
            w.id = s.ids.incrementAndGet();
            w.childId = Integer.parseInt(r.form.get("childId"));
            w.content = r.form.get("content");
            w.files = new JsonParser().parse(String.valueOf(r.form.get("files"))).getAsJsonArray();
            w.sync = Integer.parseInt(r.form.get("sync"));
            w.creationTime = time(0);
            w.user = user(u);
            WORKS.add(w);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.id);
            m.put("studyStat", studyStat(w));
            return ok(m);
        });
        b.route("DELETE", "/uapi/eduTaskWorks/{id}", r -> {
            Store.User u = r.requireUser();
            Work w = work(Integer.parseInt(r.params.get("id")));
            if (!w.user.get("id").equals(u.id)) return new Backend.Reply(403, Backend.envelope(403, "不能删除其他人的作业", null));
            WORKS.remove(w);
            return ok(null);
        });
        b.route("PATCH", "/uapi/eduTaskWorks/{id}", r -> {
            Store.User u = r.requireUser();
            Work w = work(Integer.parseInt(r.params.get("id")));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", s.ids.incrementAndGet());
            c.put("content", r.form.get("content"));
            c.put("user", user(u));
            w.comments.add(c);
            return Backend.envelope(0, "评论成功", null);
        });
        b.route("POST", "/uapi/audioEvaluate/simple", r -> {
            r.requireUser();
            Map<String, byte[]> parts = multipart(r.bytes);
            String text = new String(parts.getOrDefault("text", new byte[0]), StandardCharsets.UTF_8).trim();
            byte[] audio = parts.get("audio");
            if (audio == null || audio.length <= 44) return Backend.envelope(1, "未识别到声音", null);
            double seconds = (audio.length - 44) / 32000.0, expected = Math.max(1, text.length() * 0.3);
            Map<String, Object> m = new HashMap<>();
            m.put("score", (int) Math.round(100 * Math.min(1, seconds / expected)));
            return ok(m);
        });
    }

    /** the parts of a multipart body by name; the boundary is the body's first line */
    static Map<String, byte[]> multipart(byte[] body) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = all.substring(0, all.indexOf("\r\n"));
        Map<String, byte[]> parts = new HashMap<>();
        for (String p : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = p.indexOf("\r\n\r\n"), name = p.indexOf("name=\"");
            if (head < 0 || name < 0) continue;
            String content = p.substring(head + 4, Math.max(head + 4, p.length() - 2));
            parts.put(p.substring(name + 6, p.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
