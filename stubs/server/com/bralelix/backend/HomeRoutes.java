package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Home and Mine tabs: children with their classes, schools, activities, tags, feeds, adverts, the user's profile. */
public class HomeRoutes {
    public static class School {
        public int id, flags;
        public String oid = UUID.randomUUID().toString(), name;
        public final List<Clazz> classes = new ArrayList<>();
        public final List<Map<String, Object>> activities = new ArrayList<>(), ads = new ArrayList<>(), contents = new ArrayList<>();
        public final List<String> tags = new ArrayList<>();
    }

    public static class Clazz {
        public int id;
        public String oid = UUID.randomUUID().toString(), name;
        public School school;
    }

    public static final List<School> schools = new ArrayList<>();
    /** child id -> its class */
    public static final Map<Integer, Clazz> classOf = new ConcurrentHashMap<>();

    public static synchronized School addSchool(Store s, String name, int flags, String... classNames) {
        School school = new School();
        school.id = s.ids.incrementAndGet();
        school.name = name;
        school.flags = flags;
        for (String c : classNames) {
            Clazz k = new Clazz();
            k.id = s.ids.incrementAndGet();
            k.name = c;
            k.school = school;
            school.classes.add(k);
        }
        schools.add(school);
        return school;
    }

    /** a feed item of section 1 (school), 2 (parents) or 3 (class) */
    public static Map<String, Object> addContent(Store s, School school, int section, Integer classId, String summary, String tag) {
        Map<String, Object> c = map("id", s.ids.incrementAndGet(), "summary", summary, "creationTime", "2026-12-01T08:00:00",
                "sectionFlags", 0, "pvCount", 0, "likeCount", 0, "commentCount", 0, "selfLiked", false,
                "tags", tag == null ? new ArrayList<>() : Arrays.asList(tag), "files", new ArrayList<>(),
                "user", map("id", 1, "nickname", "老师", "avatarUrl", ""));
        c.put("_section", section);
        c.put("_class", classId);
        school.contents.add(c);
        return c;
    }

    static School school(String id) {
        for (School x : schools) if (String.valueOf(x.id).equals(id)) return x;
        throw new Backend.Fail(404, Backend.envelope(404, "学校不存在", null));
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> items(List<?> items) {
        Map<String, Object> m = map("errCode", 0, "errMsg", "");
        m.put("items", items);
        return m;
    }

    static void install(Backend b) {
        Store s = b.store;
        b.route("GET", "/uapi/selfChildClasses", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Child c : r.requireUser().children) {
                Clazz k = classOf.get(c.id);
                list.add(map("id", c.id, "oid", c.oid, "name", c.name, "gender", c.gender == null ? 0 : Integer.parseInt(c.gender),
                        "avatarUrl", c.avatarUrl, "birthday", c.birthday, "relation", c.relation,
                        "school", k == null ? null : map("id", k.school.id, "oid", k.school.oid, "name", k.school.name, "flags", k.school.flags),
                        "class", k == null ? null : map("id", k.id, "oid", k.oid, "name", k.name)));
            }
            return items(list);
        });
        b.route("POST", "/uapi/childs", r -> {
            Store.User u = r.requireUser();
            Store.Child c = s.addChild(u, r.json.get("name").getAsString());
            c.gender = r.json.get("gender").getAsString();
            c.birthday = r.json.get("birthday").getAsString();
            c.relation = r.json.get("relation").getAsString();
            String nick = r.json.has("userNickname") ? r.json.get("userNickname").getAsString() : "";
            if (!nick.isEmpty()) u.nick = nick;
            return map("id", c.id);
        });
        b.route("POST", "/uapi/classes/{classId}/childs/v2", r -> {
            Store.User u = r.requireUser();
            int childId = r.json.get("childId").getAsInt();
            for (School x : schools) for (Clazz k : x.classes) {
                if (String.valueOf(k.id).equals(r.params.get("classId"))) {
                    for (Store.Child c : u.children) if (c.id == childId) {
                        classOf.put(childId, k);
                        return map();
                    }
                    throw new Backend.Fail(400, Backend.envelope(400, "没有这个孩子", null));
                }
            }
            throw new Backend.Fail(404, Backend.envelope(404, "班级不存在", null));
        });
        b.route("GET", "/uapi/schools/{schoolId}/classes", r -> {
            List<Object> list = new ArrayList<>();
            for (Clazz k : school(r.params.get("schoolId")).classes) list.add(map("id", String.valueOf(k.id), "name", k.name));
            return ok(map("items", list));
        });
        b.route("GET", "/uapi/schools/{schoolId}/activities/forIng", r -> items(school(r.params.get("schoolId")).activities));
        b.route("GET", "/uapi/contentTags/forFilter", r -> {
            List<Object> list = new ArrayList<>();
            for (String t : school(r.q("schoolId")).tags) list.add(map("text", t));
            return items(list);
        });
        b.route("GET", "/uapi/contentSections/{sectionId}/contentsV2", r -> {
            int section = Integer.parseInt(r.params.get("sectionId")), pageNo = Integer.parseInt(r.q("pageNo")), size = Integer.parseInt(r.q("pageSize"));
            String tag = r.q("tag"), classId = r.q("classId");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> c : school(r.q("schoolId")).contents) {
                if ((Integer) c.get("_section") != section) continue;
                if (section != 1 && !String.valueOf(c.get("_class")).equals(classId)) continue;
                if (tag != null && !tag.isEmpty() && !((List<?>) c.get("tags")).contains(tag)) continue;
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.remove("_section");
                m.remove("_class");
                all.add(m);
            }
            int from = Math.min((pageNo - 1) * size, all.size()), to = Math.min(from + size, all.size());
            Map<String, Object> page = items(all.subList(from, to));
            page.put("nextPageNo", to < all.size() ? pageNo + 1 : 0);
            page.put("cacheId", "c" + section);
            return page;
        });
        b.route("GET", "/uapi/ad/byPhysical", r -> ok(map("items", r.q("physicalId") == null ? new ArrayList<>() : school(r.q("physicalId")).ads)));
        b.route("GET", "/uapi/users/self", r -> ok(map("id", r.requireUser().id)));
        b.route("GET", "/uapi/users/{id}", r -> {
            Store.User u = null;
            for (Store.User x : s.users) if (String.valueOf(x.id).equals(r.params.get("id")) || x.oid.equals(r.params.get("id"))) u = x;
            if (u == null) throw new Backend.Fail(404, Backend.envelope(404, "用户不存在", null));
            // the works as /uapi/users/{id}/contents/v2 finds them, and the likes they got
            List<Map<String, Object>> works = KinderRoutes.contents(String.valueOf(u.id), r);
            int liked = works.stream().mapToInt(c -> DetailRoutes.likes.getOrDefault(c.get("id"), new java.util.HashSet<>()).size()).sum();
            return ok(map("user_id", u.oid, "name", u.name, "nick", u.nick, "sex", u.sex, "birthday", u.birthday, "mobile", u.mobile,
                    "image_id", u.image_id, "workCount", works.size(), "beLikeCount", liked, "fansCount", TilesRoutes.count("/" + u.oid), "followCount", TilesRoutes.count(u.oid + "/"), "goldCount", 0));
        });
    }
}
