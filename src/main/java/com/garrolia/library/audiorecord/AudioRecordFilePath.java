/*
 * Builds file paths in an "audio" folder under the app's files directory, each named by the
 * current time in milliseconds.
 */
package com.garrolia.library.audiorecord;

import android.content.Context;

import java.io.File;

/** Files of the read-along recordings, under the app's files: a new name per recording. */
public class AudioRecordFilePath {
    private static String path(Context context, String ext) {
        File dir = new File(context.getFilesDir(), "audio");
        dir.mkdirs();
        // Two calls with the same extension in the same millisecond return the same path.
        return new File(dir, System.currentTimeMillis() + ext).getAbsolutePath();
    }

    public static String getRawFilePath(Context context) {
        return path(context, ".raw");
    }

    public static String getWavFilePath(Context context) {
        return path(context, ".wav");
    }

    public static boolean deleteFile(String path) {
        // A null path and a failed delete both return false.
        return path != null && new File(path).delete();
    }
}
