package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The file host: uploads ("POST /fsapi/files?name=a.jpg", the bytes as body) are kept and served back at the URL
 * the answer gives, plus "<url>/thumb-WxH" (the image scaled; "256x" keeps the ratio) and "<url>/vthumb-WxH"
 * (a plain frame: videos are not decoded here).
 */
class FileRoutes {
    static void install(Backend b) {
        Store s = b.store;
        b.route("POST", "/fsapi/files", r -> {
            r.requireUser();
            String name = String.valueOf(r.q("name"));
            int dot = name.lastIndexOf('.');
            String key = s.ids.incrementAndGet() + (dot < 0 ? "" : name.substring(dot).toLowerCase());
            s.files.put(key, r.bytes);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("name", key);
            d.put("size", r.bytes.length);
            d.put("url", b.url + "files/" + key);
            return ok(d);
        });
        b.route("GET", "/files/{key}", r -> {
            String type = URLConnection.guessContentTypeFromName(r.params.get("key"));
            return new Backend.Reply(file(s, r.params.get("key")), type == null ? "application/octet-stream" : type);
        });
        b.route("GET", "/files/{key}/thumb-{dim}", r -> {
            byte[] bytes = file(s, r.params.get("key"));
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) return new Backend.Reply(bytes, "application/octet-stream");
            int[] wh = size(r.params.get("dim"), image.getWidth(), image.getHeight());
            BufferedImage out = new BufferedImage(wh[0], wh[1], BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.drawImage(image.getScaledInstance(wh[0], wh[1], Image.SCALE_SMOOTH), 0, 0, null);
            g.dispose();
            return new Backend.Reply(png(out), "image/png");
        });
        b.route("GET", "/files/{key}/vthumb-{dim}", r -> {
            file(s, r.params.get("key"));
            int[] wh = size(r.params.get("dim"), 16, 9);
            BufferedImage out = new BufferedImage(wh[0], wh[1], BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.setColor(Color.DARK_GRAY);
            g.fillRect(0, 0, wh[0], wh[1]);
            g.dispose();
            return new Backend.Reply(png(out), "image/png");
        });
    }

    private static byte[] file(Store s, String key) {
        byte[] bytes = s.files.get(key);
        if (bytes == null) throw new Backend.Fail(404, Backend.envelope(404, "no such file", null));
        return bytes;
    }

    /** "256x" → 256 wide at the source's ratio; "180x180" → 180×180 */
    private static int[] size(String dim, int w, int h) {
        String[] p = dim.split("x", -1);
        int width = Integer.parseInt(p[0]);
        int height = p.length > 1 && !p[1].isEmpty() ? Integer.parseInt(p[1]) : Math.max(1, width * h / w);
        return new int[]{width, height};
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
