package com.bralelix.backend;

import static com.bralelix.backend.HomeRoutes.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The Mine tab's notices, cookbook and questionnaires, each kept per school ("school_id", the school's oid). */
public class MineTilesRoutes {
    public static final Map<String, List<Map<String, Object>>> notices = new ConcurrentHashMap<>(), dishes = new ConcurrentHashMap<>(),
            options = new ConcurrentHashMap<>(), results = new ConcurrentHashMap<>();

    public static void add(Map<String, List<Map<String, Object>>> table, String school, Object... kv) {
        table.computeIfAbsent(school, k -> new ArrayList<>()).add(map(kv));
    }

    static List<Map<String, Object>> of(Map<String, List<Map<String, Object>>> table, Map<String, Object> p) {
        return table.getOrDefault(PersonalRoutes.str(p, "school_id"), new ArrayList<>());
    }

    static void install(Backend b) {
        b.legacy("GetSchoolNotice", (r, u, p) -> map("notice_list", of(notices, p)));
        b.legacy("GetCookbookInfo", (r, u, p) -> map("food_list", of(dishes, p)));
        b.legacy("DeleteCookbook", (r, u, p) -> {
            if (!of(dishes, p).removeIf(d -> d.get("name").equals(p.get("name")))) throw new Backend.Fail(400, "没有此菜谱");
            return null;
        });
        b.legacy("GetNormalQuestion", (r, u, p) -> map("question_detail", of(options, p)));
        b.legacy("GetOverQuestion", (r, u, p) -> map("question_detail", of(results, p)));
    }
}
