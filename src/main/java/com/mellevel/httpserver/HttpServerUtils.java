/*
 * Runs a minimal HTTP/1.1 file server on loopback. startHttpService binds a free port and starts
 * an accept loop on a cached pool, serve answers one request per connection, and unBindService
 * closes the socket, which ends the loop. A file is served only after its path has been passed to
 * share. The static shared set is never cleared.
 */
package com.mellevel.httpserver;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地 http 服务：在本机回环地址上把本地文件（选择的图片、视频、缩略图）提供给 H5 页面，
 * GET http://<回环地址>:getPort()/<文件绝对路径>；只提供 share 交给页面的文件
 */
public class HttpServerUtils {

    private static ServerSocket server;
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    private static final Set<String> shared = ConcurrentHashMap.newKeySet();

    public static synchronized void startHttpService(Activity activity) {
        if (server != null) {
            return;
        }
        try {
            // Port 0 takes any free port, which getPort then reports; 50 is the backlog of pending
            // connections.
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            Log.e("HttpServer", "start", e);
            return;
        }
        // The loop keeps this socket rather than the field, so it ends when the socket it started
        // with is closed.
        final ServerSocket s = server;
        pool.execute(() -> {
            while (!s.isClosed()) {
                try {
                    final Socket c = s.accept();
                    pool.execute(() -> serve(c));
                } catch (IOException e) {
                    // accept throws once the socket is closed, and that ends the loop.
                    break;
                }
            }
        });
    }

    /** 服务端口，未开启时为 -1 */
    public static synchronized int getPort() {
        return server == null ? -1 : server.getLocalPort();
    }

    /** 交给页面的文件（MediaBean 的路径），此后可取 */
    public static void share(String path) {
        // Stores File.getPath so that serve compares the request path in the same normalized form.
        if (path != null) shared.add(new File(path).getPath());
    }

    public static synchronized void unBindService(Context context) {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    private static void serve(Socket c) {
        try (Socket socket = c; OutputStream out = socket.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // Only the request line is read. A null line becomes "null", which splits to one part
            // and gets a 404.
            String[] request = String.valueOf(in.readLine()).split(" ");
            File file = request.length > 1 && "GET".equals(request[0])
                    ? new File(URLDecoder.decode(request[1], "UTF-8")) : null;
            // An unparsed request, an unshared path and a non-file all get the same empty 404.
            if (file == null || !shared.contains(file.getPath()) || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            // Unknown extensions fall back to a generic binary type. The CORS header lets pages
            // from any origin read the response.
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + (type == null ? "application/octet-stream" : type)
                    + "\r\nContent-Length: " + file.length() + "\r\nAccess-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            try (InputStream f = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = f.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            Log.e("HttpServer", "serve", e);
        }
    }
}
