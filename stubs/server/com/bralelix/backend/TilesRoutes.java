package com.bralelix.backend;

import static com.bralelix.backend.HomeRoutes.map;
import static com.bralelix.backend.PersonalRoutes.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Mine tab's management screens: a school's or class's teachers, a class's children, a user's fans and follows. */
public class TilesRoutes {
    /** a school or class named by its id or its oid, as its id; any other value as it is */
    static String key(Object v) {
        String s = String.valueOf(v);
        for (HomeRoutes.School x : HomeRoutes.schools) {
            if (s.equals(String.valueOf(x.id)) || s.equals(x.oid)) return String.valueOf(x.id);
            for (HomeRoutes.Clazz k : x.classes) if (s.equals(String.valueOf(k.id)) || s.equals(k.oid)) return String.valueOf(k.id);
        }
        return s;
    }

    /** class-circle posts: square_id, create_id, image_list and the class ("_class") */
    public static final List<Map<String, Object>> circle = new CopyOnWriteArrayList<>();

    public static Map<String, Object> addPost(Store s, Store.User by, HomeRoutes.Clazz k) {
        Map<String, Object> p = map("square_id", String.valueOf(s.ids.incrementAndGet()), "create_id", by.oid, "image_list", new ArrayList<>());
        p.put("_class", String.valueOf(k.id));
        circle.add(p);
        return p;
    }

    public static void follow(Store.User fan, Store.User of) {
        PersonalRoutes.follows.add(fan.oid + "/" + of.oid);
    }

    static void install(Backend b) {
        Store s = b.store;
        b.legacy("GetTeacherInfo", (r, u, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : PersonalRoutes.teachers.values())
                if (key(t.get("school_id")).equals(key(p.get("school_id"))) && (p.get("class_id") == null || key(t.get("class_id")).equals(key(p.get("class_id")))))
                    list.add(t);
            list.sort((x, y) -> Integer.valueOf(str(x, "teacher_id")) - Integer.valueOf(str(y, "teacher_id")));
            return map("info_list", list);
        });
        b.legacy("ClassGetChildList", (r, u, p) -> {
            List<Object> list = new ArrayList<>();
            for (Store.Child c : children(s, p.get("class_id")))
                list.add(map("child_id", c.oid, "child_name", c.name, "child_sex", c.gender, "child_birth", c.birthday, "child_image", c.avatarUrl));
            return map("child_list", list);
        });
        b.legacy("GetParentList", (r, u, p) -> {
            List<Object> list = new ArrayList<>();
            for (Store.Child c : children(s, p.get("class_id"))) {
                List<Object> users = new ArrayList<>();
                for (Store.User x : s.users) if (x.children.contains(c))
                    users.add(map("user_id", x.oid, "user_name", x.name, "user_mobile", x.mobile, "relations", c.relation));
                list.add(map("child_id", c.oid, "child_name", c.name, "user_list", users));
            }
            return map("child_list", list);
        });
        // likes, follows and deletions as the square actions (PersonalRoutes) stored them
        b.legacy("GetClassCircleInfo", (r, u, p) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : circle)
                if (x.get("_class").equals(key(p.get("class_id"))) && !PersonalRoutes.squares.contains(x.get("square_id"))) {
                    Map<String, Object> m = new LinkedHashMap<>(x);
                    m.remove("_class");
                    m.put("like_num", PersonalRoutes.likes.stream().filter(l -> l.endsWith("/" + x.get("square_id"))).count());
                    m.put("like", PersonalRoutes.likes.contains(u.oid + "/" + x.get("square_id")));
                    m.put("bind", PersonalRoutes.follows.contains(u.oid + "/" + x.get("create_id")));
                    list.add(m);
                }
            return map("square_info_list", list);
        });
        b.route("GET", "/uapi/users/{id}/fans", r -> users(s, r, true));
        b.route("GET", "/uapi/users/{id}/follows", r -> users(s, r, false));
    }

    /** follows (AddFollowInfo) starting or ending with the part given: a user's followed users or fans */
    static long count(String part) {
        return PersonalRoutes.follows.stream().filter(f -> f.startsWith(part) || f.endsWith(part)).count();
    }

    /** the children in the class named by its id or oid */
    static Set<Store.Child> children(Store s, Object classId) {
        Set<Store.Child> in = new LinkedHashSet<>();
        for (Store.User x : s.users) for (Store.Child c : x.children) {
            HomeRoutes.Clazz k = HomeRoutes.classOf.get(c.id);
            if (k != null && String.valueOf(k.id).equals(key(classId))) in.add(c);
        }
        return in;
    }

    /** the users following (fans) or followed by the user of the path, as AddFollowInfo stored them; new host, old wrapper */
    static Object users(Store s, Backend.Req r, boolean fans) {
        r.requireUser();
        String me = null;
        for (Store.User x : s.users) if (String.valueOf(x.id).equals(r.params.get("id")) || x.oid.equals(r.params.get("id"))) me = x.oid;
        List<Object> items = new ArrayList<>();
        for (Store.User x : s.users)
            if (PersonalRoutes.follows.contains(fans ? x.oid + "/" + me : me + "/" + x.oid))
                items.add(map("id", x.id, "nickname", x.nick, "avatarUrl", x.image_id == null ? "" : x.image_id));
        return map("ret", "0", "desc", "", "data", map("totalItems", items.size(), "items", items));
    }
}
