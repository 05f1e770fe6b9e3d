/*
 * Uploads a file through UploadManager.asyncPutImage, using a UIDisplayer whose callbacks store
 * the outcome in result. The test then checks the backend's response and what it serves at the
 * returned URL. setUp starts the backend, initialises AppHook with the application and builds a
 * plain activity to host the views. The callbacks arrive later, so upload polls the main looper
 * until one has fired. The session token set in SPUtilsCommon decides whether the backend accepts
 * the upload.
 */
package com.bralelix.mellevel.yby.util.ossupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.x91tec.appshelf.components.AppHook;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A picked file goes up as the task release screen sends it, and its URL serves it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadManagerTest {
    private Backend backend;
    private Activity activity;
    /**
     * Stays null until a callback fires. Failures are prefixed "fail:" so they cannot be mistaken
     * for the success JSON.
     */
    private final AtomicReference<String> result = new AtomicReference<>();
    private UIDisplayer displayer;
    private TextView info;

    @Before
    public void setUp() {
        backend = Backend.start();
        AppHook.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        info = new TextView(activity);
        // info receives the progress text that the first test asserts.
        displayer = new UIDisplayer(null, new ProgressBar(activity), info, activity);
        displayer.setUpLoadInterface(new UIDisplayer.upLoadInterface() {
            @Override
            public void onSuccess(String json) {
                result.set(json);
            }

            @Override
            public void onFailer(String errInfo) {
                result.set("fail:" + errInfo);
            }
        });
    }

    /**
     * progressView starts GONE, and asyncPutImage must make it visible at once. The loop then
     * polls up to 2000 times, idling the main looper and sleeping 5 ms each time (about 10 s), and
     * returns null if no callback came.
     */
    private String upload(File file) throws Exception {
        LinearLayout progressView = new LinearLayout(activity);
        progressView.setVisibility(View.GONE);
        new UploadManager().asyncPutImage(file.getPath(), displayer, progressView);
        assertEquals(View.VISIBLE, progressView.getVisibility());
        for (int i = 0; i < 2000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    /**
     * Reads the whole body in 8192-byte chunks; the loop ends when read returns 0 or -1.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void uploadedImageIsServedAtItsUrlWithThumbnails() throws Exception {
        // Binds a token to a new user, so the upload runs under that session.
        backend.store.tokens.put("upload-token", backend.store.addUser("13912340001"));
        SPUtilsCommon.setToken("upload-token");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        File file = new File(activity.getCacheDir(), "photo.png");
        Files.write(file.toPath(), png.toByteArray());

        JsonObject data = new JsonParser().parse(upload(file)).getAsJsonObject().getAsJsonObject("data");

        // The reported size equals the PNG's byte count.
        assertEquals(png.size(), data.get("size").getAsInt());
        // The progress line reads one file of one at 100% once the upload is done.
        assertEquals("上传中 1/1 100%", info.getText().toString());
        String url = data.get("url").getAsString();
        assertArrayEquals(png.toByteArray(), get(url));
        // thumb-10x scales to a width of 10 while keeping the aspect ratio: 40x20 becomes 10x5.
        BufferedImage thumb = ImageIO.read(new ByteArrayInputStream(get(url + "/thumb-10x")));
        assertEquals(10, thumb.getWidth());
        assertEquals(5, thumb.getHeight());
        // vthumb-180x180 yields an image 180 pixels wide.
        assertEquals(180, ImageIO.read(new ByteArrayInputStream(get(url + "/vthumb-180x180"))).getWidth());
    }

    @Test
    public void uploadWithoutSessionFails() throws Exception {
        // An empty token means no session, so the backend rejects even a 3-byte file.
        SPUtilsCommon.setToken("");
        File file = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        assertEquals("fail:上传失败", upload(file));
    }
}
