package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Teachers' education plan: a class's running and ended tasks, and releasing a task to several classes (one task a class). */
class EduRoutes {
    static void install(Backend b) {
        Store s = b.store;
        b.route("POST", "/uapi/eduTasks", r -> {
            Store.User u = r.requireUser();
            List<Object> ids = new ArrayList<>();
            for (String c : r.query.getOrDefault("classIds", Collections.emptyList())) {
                ParentingRoutes.Task t = ParentingRoutes.addTask(s, Integer.parseInt(c), Integer.parseInt(r.form.get("type")),
                        r.form.get("content"), r.form.get("attributes"), 7, u);
                t.files = new JsonParser().parse(String.valueOf(r.form.get("files"))).getAsJsonArray();
                ids.add(Collections.singletonMap("id", t.id));
            }
            if (ids.isEmpty()) return Backend.envelope(400, "请选择班级", null);
            return ok(Collections.singletonMap("items", ids));
        });
        for (String kind : new String[]{"Ing", "Ended"}) {
            b.route("GET", "/uapi/classes/{classId}/eduTasksBy" + kind, r -> {
                r.requireUser();
                int classId = Integer.parseInt(r.params.get("classId"));
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = ParentingRoutes.TASKS.size() - 1; i >= 0; i--) {
                    ParentingRoutes.Task t = ParentingRoutes.TASKS.get(i);
                    if (t.classId == classId && ParentingRoutes.expired(t) == kind.equals("Ended")) items.add(ParentingRoutes.json(t, -1));
                }
                return ok(ParentingRoutes.page(r, items));
            });
        }
    }
}
