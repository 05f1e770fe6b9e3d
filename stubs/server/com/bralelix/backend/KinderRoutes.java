package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;
import static com.bralelix.backend.HomeRoutes.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The kindergarten home: the user's roles, the content sections, a user's contents. */
public class KinderRoutes {
    /** the sections of the home's tabs: id, name, minRole */
    public static final List<Map<String, Object>> sections = new ArrayList<>(Arrays.asList(
            map("id", 1, "name", "园区视频", "minRole", "2"), map("id", 2, "name", "家长天地", "minRole", "2"),
            map("id", 3, "name", "班级动态", "minRole", "2")));

    static void install(Backend b) {
        // a parent's role per child in a class, filtered by roles[] and schoolId
        b.route("GET", "/uapi/users/self/roles", r -> {
            List<String> roles = r.query.get("roles");
            List<Object> list = new ArrayList<>();
            for (Store.Child c : r.requireUser().children) {
                HomeRoutes.Clazz k = HomeRoutes.classOf.get(c.id);
                if (k == null || roles != null && !roles.contains("2") || r.q("schoolId") != null && !r.q("schoolId").equals(String.valueOf(k.school.id))) continue;
                list.add(map("role", 2, "school", map("id", k.school.id, "oid", k.school.oid, "name", k.school.name, "flags", k.school.flags),
                        "className", map("id", k.id, "oid", k.oid, "name", k.name), "child", map("id", c.id, "oid", c.oid, "name", c.name)));
            }
            return ok(map("items", list));
        });
        b.route("GET", "/uapi/contentSections", r -> HomeRoutes.items(sections));
        // what the user published (filesType 2: videos only), in pages
        b.route("GET", "/uapi/users/{userId}/contents/v2", r -> {
            int pageNo = Integer.parseInt(r.q("pageNo")), size = Integer.parseInt(r.q("pageSize"));
            List<Map<String, Object>> all = contents(r.params.get("userId"), r);
            int from = Math.min((pageNo - 1) * size, all.size()), to = Math.min(from + size, all.size());
            Map<String, Object> page = HomeRoutes.items(all.subList(from, to));
            page.put("nextPageNo", to < all.size() ? pageNo + 1 : 0);
            page.put("cacheId", "u" + r.params.get("userId"));
            return page;
        });
    }

    /** what the user published to a feed or, through /uapi/contentsV2, to the works, newest first (only those r asks for) */
    static List<Map<String, Object>> contents(String userId, Backend.Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (HomeRoutes.School s : HomeRoutes.schools) for (Map<String, Object> c : s.contents) {
            if (!userId.equals(String.valueOf(((Map<?, ?>) c.get("user")).get("id")))) continue;
            if (!video(r, c)) continue;
            Map<String, Object> m = new java.util.LinkedHashMap<>(c);
            m.remove("_section");
            m.remove("_class");
            all.add(0, m);
        }
        synchronized (DiaryRoutes.contents) {
            for (Map<String, Object> c : DiaryRoutes.contents) if (userId.equals(String.valueOf(c.get("userId"))) && video(r, c))
                all.add(0, map("id", c.get("id"), "summary", c.get("body"), "files", c.get("files"), "user", map("id", c.get("userId")),
                        "likeCount", 0, "commentCount", 0, "selfLiked", false));
        }
        return all;
    }

    /** filesType 2 asks for contents with a video (file Type 2) */
    static boolean video(Backend.Req r, Map<String, Object> c) {
        return !"2".equals(r.q("filesType")) || ((List<?>) c.get("files")).stream().anyMatch(f -> "2".equals(String.valueOf(((Map<?, ?>) f).get("Type")).replace(".0", "")));
    }
}
