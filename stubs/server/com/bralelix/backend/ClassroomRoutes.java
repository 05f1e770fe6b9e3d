package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The class room: categories, courses and their items, learning records, behaviour reports. */
class ClassroomRoutes {
    static void install(Backend b) {
        Courses cs = b.courses;
        b.route("GET", "/uapi/categories/{id}/categories", r -> items(categories(cs, Integer.parseInt(r.params.get("id")), depth(r))));
        b.route("GET", "/uapi/categories/products/{type}", r -> items(categories(cs, 0, depth(r))));
        b.route("GET", "/uapi/cr/sectionsForRecmdedCourse", r -> {
            List<Object> out = new ArrayList<>();
            for (Courses.Course c : new ArrayList<>(cs.courses)) if (c.recommended) out.add(section(c));
            return items(out);
        });
        b.route("GET", "/uapi/cr/categoriesWithSections", r -> {
            List<Object> out = new ArrayList<>();
            for (Courses.Category c : cs.children(0)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("name", c.name);
                List<Object> sections = new ArrayList<>();
                for (Courses.Course s : cs.under(c.id)) sections.add(section(s));
                m.put("sections", sections);
                out.add(m);
            }
            return Collections.singletonMap("categories", out);
        });
        b.route("GET", "/uapi/cr/categories/{id}/sections", r -> {
            List<Object> all = new ArrayList<>();
            for (Courses.Course c : cs.under(Integer.parseInt(r.params.get("id")))) all.add(section(c));
            return page(r, all);
        });
        b.route("GET", "/uapi/cr/courses/{id}", r -> {
            Courses.Course c = course(cs, r);
            Map<String, Object> m = section(c);
            m.put("detail", c.detail);
            List<Object> contents = new ArrayList<>();
            for (Courses.Item i : c.contents) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", i.id);
                item.put("name", i.name);
                item.put("price", i.price);
                item.put("buyed", i.buyed);
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("mime", i.mime);
                file.put("url", i.url);
                file.put("duration", i.duration);
                item.put("files", Collections.singletonList(file));
                contents.add(item);
            }
            m.put("contents", contents);
            return m;
        });
        b.route("GET", "/uapi/cr/eduRecords/courses/{id}", r -> {
            Courses.Record rec = cs.records(r.requireUser()).get(course(cs, r).id);
            if (rec == null) throw new Backend.Fail(404, error("没有学习记录"));
            return record(cs, rec);
        });
        b.route("PUT", "/uapi/cr/eduRecords/courses/{id}", r -> {
            Store.User u = r.requireUser();
            Courses.Course c = course(cs, r);
            Courses.Record rec = new Courses.Record();
            rec.courseId = c.id;
            rec.contentId = r.json.get("contentId").getAsInt();
            rec.duration = r.json.get("duration").getAsInt();
            rec.updated = System.currentTimeMillis();
            synchronized (cs) {
                cs.records(u).remove(c.id);
                cs.records(u).put(c.id, rec);
            }
            return ok(null);
        });
        b.route("GET", "/uapi/cr/eduRecords/self", r -> {
            List<Object> all = new ArrayList<>();
            synchronized (cs) {
                for (Courses.Record rec : cs.records(r.requireUser()).values()) all.add(0, record(cs, rec));
            }
            return page(r, all);
        });
        b.route("POST", "/uapi/behaviors/reported", r -> {
            synchronized (cs) {
                cs.reports.add(Backend.GSON.fromJson(r.json, Map.class));
            }
            return ok(null);
        });
    }

    private static int depth(Backend.Req r) {
        String d = r.q("childsDepth");
        return d == null ? 0 : Integer.parseInt(d);
    }

    private static List<Object> categories(Courses cs, int parentId, int depth) {
        List<Object> out = new ArrayList<>();
        for (Courses.Category c : cs.children(parentId)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("name", c.name);
            m.put("color", c.color);
            m.put("iconUrl", c.iconUrl);
            m.put("icon2Url", c.icon2Url);
            m.put("childs", depth > 0 ? categories(cs, c.id, depth - 1) : new ArrayList<>());
            out.add(m);
        }
        return out;
    }

    private static Courses.Course course(Courses cs, Backend.Req r) {
        Courses.Course c = cs.find(Integer.parseInt(r.params.get("id")));
        if (c == null) throw new Backend.Fail(404, error("课程不存在"));
        return c;
    }

    private static Map<String, Object> section(Courses.Course c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("summary", c.summary);
        m.put("price", c.price);
        m.put("oldPrice", c.oldPrice);
        m.put("uvCount", c.uvCount);
        m.put("buyed", c.buyed);
        m.put("bannerUrls", c.bannerUrls);
        return m;
    }

    private static Map<String, Object> record(Courses cs, Courses.Record rec) {
        Courses.Course c = cs.find(rec.courseId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", rec.courseId);
        m.put("contentId", rec.contentId);
        m.put("duration", rec.duration);
        m.put("updateTime", String.valueOf(rec.updated));
        m.put("course", c == null ? null : section(c));
        for (Courses.Item i : c == null ? Collections.<Courses.Item>emptyList() : c.contents) {
            if (i.id == rec.contentId) m.put("content", Collections.singletonMap("name", i.name));
        }
        return m;
    }

    /** pageNo from 1; nextPageNo is the page after this one; cacheId names the listing */
    private static Map<String, Object> page(Backend.Req r, List<Object> all) {
        int no = r.q("pageNo") == null ? 1 : Integer.parseInt(r.q("pageNo"));
        int size = r.q("pageSize") == null ? 20 : Integer.parseInt(r.q("pageSize"));
        int from = Math.min(all.size(), Math.max(0, (no - 1) * size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        m.put("cacheId", r.q("cacheId") == null ? "c" + all.size() : r.q("cacheId"));
        m.put("nextPageNo", no + 1);
        return m;
    }

    private static Map<String, Object> items(List<Object> items) {
        return Collections.singletonMap("items", items);
    }

    private static Map<String, Object> error(String text) {
        return Collections.singletonMap("error", text);
    }
}
