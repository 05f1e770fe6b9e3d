package com.bralelix.backend;

import static com.bralelix.backend.HomeRoutes.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Personal and school management: children, the parent's profile, created schools, teachers, the audit list, square actions. */
public class PersonalRoutes {
    /** teacher_id -> {teacher_id, school_id, class_id, grant, teacher_name, ...} */
    public static final Map<String, Map<String, Object>> teachers = new ConcurrentHashMap<>();
    /** school id -> contents waiting for audit (id, summary, files, user) */
    public static final Map<String, List<Map<String, Object>>> auditing = new ConcurrentHashMap<>();
    /** schools created by a user (oid): AddSchool adds, UpdateSchoolInfo changes one */
    public static final Map<String, List<Map<String, Object>>> createdSchools = new ConcurrentHashMap<>();
    /** ids of the growth-diary comments that can be deleted */
    public static final Set<String> comments = ConcurrentHashMap.newKeySet();
    static final Map<String, String> hobbies = new ConcurrentHashMap<>();
    static final Set<String> likes = new HashSet<>(), follows = new HashSet<>(), squares = new HashSet<>();

    public static Map<String, Object> addTeacher(Store s, String schoolId, String classId, String name, String grant) {
        String id = String.valueOf(s.ids.incrementAndGet());
        Map<String, Object> t = map("teacher_id", id, "school_id", schoolId, "class_id", classId, "grant", grant, "teacher_name", name);
        teachers.put(id, t);
        return t;
    }

    public static Map<String, Object> addAuditing(Store s, String schoolId, String summary) {
        Map<String, Object> c = map("id", s.ids.incrementAndGet(), "summary", summary, "files", new ArrayList<>(),
                "user", map("nickname", "家长", "avatarUrl", ""));
        auditing.computeIfAbsent(schoolId, k -> new ArrayList<>()).add(c);
        return c;
    }

    static Store.Child child(Store s, Object oid) {
        for (Store.User u : s.users) for (Store.Child c : u.children) if (c.oid.equals(oid)) return c;
        throw new Backend.Fail(404, "孩子不存在");
    }

    /** the class named by "class_id" (its id or oid) */
    static HomeRoutes.Clazz clazz(Map<String, Object> p) {
        for (HomeRoutes.School x : HomeRoutes.schools) for (HomeRoutes.Clazz k : x.classes) if (String.valueOf(k.id).equals(TilesRoutes.key(p.get("class_id")))) return k;
        throw new Backend.Fail(400, "班级不存在");
    }

    static String str(Map<String, Object> p, String k) {
        Object v = p.get(k);
        return v == null ? null : String.valueOf(v);
    }

    static void install(Backend b) {
        Store s = b.store;
        b.legacy("GetChildInfo", (r, u, p) -> {
            Store.Child c = child(s, p.get("child_id"));
            HomeRoutes.Clazz k = HomeRoutes.classOf.get(c.id);
            List<Object> users = new ArrayList<>();
            for (Store.User x : s.users) for (Store.Child y : x.children) if (y == c)
                users.add(map("user_id", x.oid, "user_name", x.name, "user_mobile", x.mobile, "relations", c.relation));
            return map("child_id", c.oid, "child_name", c.name, "child_sex", c.gender, "child_birth", c.birthday, "child_image", c.avatarUrl,
                    "hobbies", hobbies.get(c.oid), "school_name", k == null ? "" : k.school.name, "class_name", k == null ? "" : k.name, "user_list", users);
        });
        b.legacy("DeleteUserChildBind", (r, u, p) -> {
            Store.Child c = child(s, p.get("child_id"));
            Store.User x = s.byOid(str(p, "user_id"));
            if (x == null || !x.children.remove(c)) throw new Backend.Fail(400, "没有此绑定关系");
            return null;
        });
        b.legacy("AddChild", (r, u, p) -> {
            Store.Child c = s.addChild(u, str(p, "child_name"));
            return saveChild(c, p);
        });
        b.legacy("UserUpdateChildInfo", (r, u, p) -> {
            Store.Child c = child(s, p.get("child_id"));
            c.name = str(p, "child_name");
            return saveChild(c, p);
        });
        b.legacy("UpdateUserInfo", (r, u, p) -> {
            u.name = str(p, "name");
            u.sex = str(p, "sex");
            u.birthday = str(p, "birthday");
            u.nick = str(p, "nick");
            u.image_id = str(p, "image_id");
            return null;
        });
        b.legacy("GetUserCreateSchool", (r, u, p) -> map("school_list", createdSchools.getOrDefault(u.oid, new ArrayList<>())));
        b.legacy("AddSchool", (r, u, p) -> {
            Map<String, Object> school = map("school_id", "s" + s.ids.incrementAndGet(), "student_sum", "0");
            createdSchools.computeIfAbsent(u.oid, k -> new ArrayList<>()).add(school);
            return saveSchool(school, p);
        });
        b.legacy("UpdateSchoolInfo", (r, u, p) -> {
            for (Map<String, Object> school : createdSchools.getOrDefault(u.oid, new ArrayList<>()))
                if (school.get("school_id").equals(str(p, "school_id"))) return saveSchool(school, p);
            throw new Backend.Fail(400, "学校不存在");
        });
        b.legacy("GetClassList", (r, u, p) -> {
            List<Object> list = new ArrayList<>();
            for (HomeRoutes.School x : HomeRoutes.schools) if (String.valueOf(x.id).equals(str(p, "school_id")) || x.oid.equals(str(p, "school_id")))
                for (HomeRoutes.Clazz k : x.classes) list.add(map("class_id", String.valueOf(k.id), "class_name", k.name));
            return map("class_list", list);
        });
        b.legacy("AddClass", (r, u, p) -> {
            HomeRoutes.Clazz k = new HomeRoutes.Clazz();
            k.id = s.ids.incrementAndGet();
            k.name = str(p, "class_name");
            for (HomeRoutes.School x : HomeRoutes.schools) if (TilesRoutes.key(x.id).equals(TilesRoutes.key(p.get("school_id")))) k.school = x;
            if (k.school == null) throw new Backend.Fail(400, "学校不存在");
            k.school.classes.add(k);
            return null;
        });
        b.legacy("UpdateClass", (r, u, p) -> {
            clazz(p).name = str(p, "class_name");
            return null;
        });
        b.legacy("DeleteClass", (r, u, p) -> {
            HomeRoutes.Clazz k = clazz(p);
            k.school.classes.remove(k);
            return null;
        });
        b.legacy("AddTeacher", (r, u, p) -> {
            addTeacher(s, str(p, "school_id"), null, str(p, "teacher_name"), "4").put("mobile", str(p, "mobile"));
            return null;
        });
        b.legacy("DeleteTeacher", (r, u, p) -> {
            if (teachers.remove(str(p, "teacher_id")) == null) throw new Backend.Fail(400, "没有此老师");
            return null;
        });
        b.legacy("UpdateTeacher", (r, u, p) -> {
            Map<String, Object> t = teachers.get(str(p, "teacher_id"));
            if (t == null) throw new Backend.Fail(400, "没有此老师");
            if (!Arrays.asList("1", "3", "4").contains(str(p, "grant"))) throw new Backend.Fail(400, "权限不正确");
            t.put("grant", str(p, "grant"));
            t.put("class_id", str(p, "class_id"));
            return null;
        });
        b.legacy("DeleteSquareInfo", (r, u, p) -> {
            squares.add(str(p, "square_id"));
            return null;
        });
        b.legacy("AddFollowInfo", (r, u, p) -> {
            follows.add(u.oid + "/" + str(p, "attention_id"));
            return null;
        });
        b.legacy("DeleteFollowInfo", (r, u, p) -> {
            follows.remove(u.oid + "/" + str(p, "attention_id"));
            return null;
        });
        b.legacy("AddLikeInfo", (r, u, p) -> {
            if (!likes.add(u.oid + "/" + str(p, "square_id"))) throw new Backend.Fail(400, "已点赞");
            return null;
        });
        // new host, old wrapper
        b.route("GET", "/uapi/schools/{id}/auditingContents", r -> {
            r.requireUser();
            List<Map<String, Object>> all = auditing.getOrDefault(r.params.get("id"), new ArrayList<>());
            int pageNo = Integer.parseInt(r.q("pageNo")), size = Integer.parseInt(r.q("pageSize"));
            int from = Math.min((pageNo - 1) * size, all.size()), to = Math.min(from + size, all.size());
            return map("ret", "0", "desc", "", "data", map("totalItems", all.size(), "items", new ArrayList<>(all.subList(from, to))));
        });
        b.route("DELETE", "/uapi/parentsComments/{id}", r -> {
            r.requireUser();
            if (!comments.remove(r.params.get("id"))) return new Backend.Reply(404, map("error", "not_found"));
            return map();
        });
        b.route("PATCH", "/uapi/contents/audits", r -> {
            r.requireUser();
            Set<String> ids = new HashSet<>();
            for (String kv : r.body.split("&")) if (kv.startsWith("contentIds=")) ids.add(kv.substring(11));
            if (ids.isEmpty()) return new Backend.Reply(400, map("ret", "400", "desc", "没有要审核的内容"));
            for (List<Map<String, Object>> l : auditing.values()) l.removeIf(c -> ids.contains(String.valueOf(c.get("id"))));
            return map("ret", "0", "desc", "");
        });
    }

    static Map<String, Object> saveSchool(Map<String, Object> school, Map<String, Object> p) {
        for (String k : new String[]{"school_name", "address", "image_id", "language"}) school.put(k, str(p, k));
        return map("school_id", school.get("school_id"));
    }

    static Map<String, Object> saveChild(Store.Child c, Map<String, Object> p) {
        c.gender = str(p, "child_sex");
        c.birthday = str(p, "child_birth");
        c.avatarUrl = str(p, "child_image");
        hobbies.put(c.oid, String.valueOf(str(p, "hobbies")));
        return map("child_id", c.oid);
    }
}
