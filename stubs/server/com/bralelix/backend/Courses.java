package com.bralelix.backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The class room's catalogue (categories, courses with their items) and each user's learning records. */
public class Courses {
    public static final int HOT = 1001000000;
    final AtomicInteger ids;
    /** the banner every new course shows: an image of the file host */
    public final String banner;
    public final List<Category> categories = new ArrayList<>();
    public final List<Course> courses = new ArrayList<>();
    /** user id -> course id -> record, the latest last */
    public final Map<Integer, LinkedHashMap<Integer, Record>> records = new LinkedHashMap<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();

    public static class Category {
        public int id, parentId;
        public String name, color = "#FF8A3D", iconUrl, icon2Url;
    }

    public static class Course {
        public int id, categoryId, price, oldPrice, uvCount;
        public String name, summary, detail;
        public boolean buyed, recommended;
        public List<String> bannerUrls = new ArrayList<>();
        public final List<Item> contents = new ArrayList<>();
    }

    public static class Item {
        public int id, price, duration;
        public boolean buyed;
        public String name, mime, url;
    }

    public static class Record {
        public int courseId, contentId, duration;
        public long updated;
    }

    Courses(Store store, String url) {
        this.ids = store.ids;
        store.files.put("cr-banner.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        banner = url + "files/cr-banner.png";
        category(HOT, 0, "热门");
    }

    public synchronized Category category(int id, int parentId, String name) {
        Category c = new Category();
        c.id = id == 0 ? ids.incrementAndGet() : id;
        c.parentId = parentId;
        c.name = name;
        c.iconUrl = c.icon2Url = banner;
        categories.add(c);
        return c;
    }

    public synchronized Course course(int categoryId, String name, int price) {
        Course c = new Course();
        c.id = ids.incrementAndGet();
        c.categoryId = categoryId;
        c.name = name;
        c.summary = name + "简介";
        c.detail = "<p>" + name + "</p>";
        c.price = price;
        c.oldPrice = price * 2;
        c.bannerUrls.add(banner);
        courses.add(c);
        return c;
    }

    /** an item whose media is the given file of the file host */
    public synchronized Item item(Course course, String name, int price, String mime, String url, int duration) {
        Item i = new Item();
        i.id = ids.incrementAndGet();
        i.name = name;
        i.price = price;
        i.mime = mime;
        i.url = url;
        i.duration = duration;
        course.contents.add(i);
        return i;
    }

    synchronized Course find(int id) {
        for (Course c : courses) if (c.id == id) return c;
        return null;
    }

    synchronized List<Category> children(int parentId) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories) if (c.parentId == parentId) out.add(c);
        return out;
    }

    /** the courses of a category and of the categories under it */
    synchronized List<Course> under(int categoryId) {
        List<Course> out = new ArrayList<>();
        for (Course c : courses) {
            for (int id = c.categoryId; id != 0; id = parent(id)) {
                if (id == categoryId) {
                    out.add(c);
                    break;
                }
            }
        }
        return out;
    }

    private int parent(int id) {
        for (Category c : categories) if (c.id == id) return c.parentId;
        return 0;
    }

    public synchronized LinkedHashMap<Integer, Record> records(Store.User u) {
        return records.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }
}
