// Stands in for the small-video-record library's Log: writes to the Android log.
package mabeijianxi.camera.util;

public class Log {
    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }
}
