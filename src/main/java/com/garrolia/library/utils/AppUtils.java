/*
 * Two app-level helpers: an installation id kept in the app's files directory, and a foreground
 * check over the running processes.
 */
package com.garrolia.library.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.UUID;

public class AppUtils {
    /** an id made once per installation, kept in the file "INSTALLATION" */
    public static synchronized String getInstallID(Context context) {
        File file = new File(context.getFilesDir(), "INSTALLATION");
        try {
            // Only the first call writes a random UUID and later calls just read it back;
            // synchronized keeps two threads from both finding the file missing and writing
            // different ids.
            if (!file.exists()) {
                FileOutputStream out = new FileOutputStream(file);
                out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
                out.close();
            }
            FileInputStream in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            in.close();
            // read returns -1 for an empty file, and Math.max turns that into an empty string.
            return new String(bytes, 0, Math.max(n, 0), "UTF-8");
        } catch (Exception e) {
            // Any I/O or encoding error surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    /** true when no process of this app is in the foreground */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null process list is treated as being in the background.
        if (am.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Matching processName to the package name means only the main process counts as the
            // foreground.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }
}
