package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;
import static com.bralelix.backend.HomeRoutes.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

/** The square: plaza sections and their contents (-1 all, -2 by the users the caller follows); a user's own contents. */
public class SquareRoutes {
    public static final List<Map<String, Object>> sections = new ArrayList<>(), contents = new ArrayList<>();

    public static synchronized int addSection(Store s, String name) {
        int id = s.ids.incrementAndGet();
        sections.add(map("id", id, "name", name));
        return id;
    }

    public static synchronized Map<String, Object> addContent(Store s, int section, Store.User by, String summary) {
        Map<String, Object> c = map("id", s.ids.incrementAndGet(), "summary", summary, "flags", 0, "likeCount", 0, "commentCount", 0,
                "selfLiked", false, "files", new ArrayList<>(), "user", map("id", by.id, "nickname", by.nick, "avatarUrl", ""), "_section", section, "_by", by);
        contents.add(c);
        return c;
    }

    static Map<String, Object> page(Backend.Req r, BiPredicate<Store.User, Map<String, Object>> keep) {
        Store.User me = r.requireUser();
        int pageNo = Integer.parseInt(r.q("pageNo")), size = Integer.parseInt(r.q("pageSize"));
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (SquareRoutes.class) {
            for (Map<String, Object> c : contents) if (keep.test(me, c)) all.add(c);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> c : all.subList(Math.min((pageNo - 1) * size, all.size()), Math.min(pageNo * size, all.size()))) {
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.remove("_section");
            m.remove("_by");
            items.add(m);
        }
        return ok(map("items", items, "totalItems", all.size()));
    }

    static void install(Backend b) {
        b.route("GET", "/uapi/plazaSections", r -> ok(map("items", sections)));
        b.route("GET", "/uapi/plazaSections/{sectionId}/contents", r -> {
            int id = Integer.parseInt(r.params.get("sectionId"));
            return page(r, (me, c) -> id == -1 || (Integer) c.get("_section") == id
                    || id == -2 && PersonalRoutes.follows.contains(me.oid + "/" + ((Store.User) c.get("_by")).oid));
        });
        b.route("GET", "/uapi/users/{userId}/contents", r -> page(r, (me, c) -> String.valueOf(((Store.User) c.get("_by")).id).equals(r.params.get("userId"))));
    }
}
