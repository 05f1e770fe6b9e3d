package com.bralelix.backend;

import java.nio.charset.StandardCharsets;

/** The H5 pages (plain pages under /h5/). */
class WebRoutes {
    static void install(Backend b) {
        b.route("GET", "/h5/.+", r -> {
            String page = r.path.substring(4);
            String html = "<html><head><meta charset=\"utf-8\"><title>" + page + "</title></head><body><h3>" + page
                    + "</h3><p id=\"info\"></p><script>document.getElementById('info').textContent="
                    + "window.mellevel ? mellevel.getUserInfo() : '';</script></body></html>";
            return new Backend.Reply(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
    }
}
