package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;
import static com.bralelix.backend.HomeRoutes.map;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A feed item's detail: likes, comments, deleting and pinning (items of HomeRoutes' schools and of the square). */
public class DetailRoutes {
    /** content id -> ids of the users who like it */
    public static final Map<Integer, Set<Integer>> likes = new ConcurrentHashMap<>();
    /** content id -> its comments, newest first */
    public static final Map<Integer, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();

    /** the feeds' lists: the schools' sections and the square */
    static List<List<Map<String, Object>>> lists() {
        List<List<Map<String, Object>>> all = new ArrayList<>();
        for (HomeRoutes.School x : HomeRoutes.schools) all.add(x.contents);
        all.add(SquareRoutes.contents);
        return all;
    }

    static Map<String, Object> content(String id) {
        for (List<Map<String, Object>> l : lists()) for (Map<String, Object> c : l) if (String.valueOf(c.get("id")).equals(id)) return c;
        throw new Backend.Fail(404, Backend.envelope(404, "内容不存在", null));
    }

    static String part(Backend.Req r, String name) {
        byte[] b = ParentingRoutes.multipart(r.bytes).get(name);
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    static void install(Backend b) {
        b.route("PUT", "/uapi/contents/{id}/like", r -> {
            Store.User u = r.requireUser();
            Map<String, Object> c = content(r.params.get("id"));
            Set<Integer> who = likes.computeIfAbsent((Integer) c.get("id"), k -> ConcurrentHashMap.newKeySet());
            if ("1".equals(part(r, "action"))) who.add(u.id);
            else who.remove(u.id);
            c.put("likeCount", who.size());
            return ok(null);
        });
        b.route("GET", "/uapi/contents/{id}/comments", r -> {
            List<Map<String, Object>> all = comments.getOrDefault((Integer) content(r.params.get("id")).get("id"), new ArrayList<>());
            int pageNo = Integer.parseInt(r.q("pageNo")), size = Integer.parseInt(r.q("pageSize"));
            int from = Math.min((pageNo - 1) * size, all.size());
            return ok(map("items", new ArrayList<>(all.subList(from, Math.min(from + size, all.size())))));
        });
        b.route("POST", "/uapi/comments", r -> {
            Store.User u = r.requireUser();
            String text = part(r, "content").trim();
            if (text.isEmpty()) throw new Backend.Fail(200, Backend.envelope(400, "评论不能为空", null));
            Map<String, Object> c = content(part(r, "contentId"));
            List<Map<String, Object>> list = comments.computeIfAbsent((Integer) c.get("id"), k -> new ArrayList<>());
            list.add(0, map("id", b.store.ids.incrementAndGet(), "content", text, "creationTime", "2026-12-17 10:00:00", "userRole", 2,
                    "user", map("id", u.id, "nickname", u.nick, "avatarUrl", "")));
            c.put("commentCount", list.size());
            return ok(null);
        });
        b.route("DELETE", "/uapi/contents/{id}/v2", r -> {
            Store.User u = r.requireUser();
            Map<String, Object> c = content(r.params.get("id"));
            if (((Number) ((Map<?, ?>) c.get("user")).get("id")).intValue() != u.id) throw new Backend.Fail(403, Backend.envelope(403, "只能删除自己发布的内容", null));
            boolean section = "1".equals(r.q("refType"));
            for (List<Map<String, Object>> l : lists())
                l.removeIf(m -> m.get("id").equals(c.get("id")) && (!section || String.valueOf(m.get("_section")).equals(r.q("refId"))));
            return ok(null);
        });
        b.route("PATCH", "/uapi/contents/topmost", r -> {
            r.requireUser();
            Map<String, Object> c = content(r.form.get("contentId"));
            int flags = ((Number) c.get("sectionFlags")).intValue();
            c.put("sectionFlags", "true".equals(r.q("isTopmost")) ? flags | 2 : flags & ~2);
            return ok(null);
        });
    }
}
