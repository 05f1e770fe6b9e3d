// Stand-in for AndroidAutoSize's AutoSize entry point.
package me.jessyan.autosize;

import android.content.Context;

public class AutoSize {
    private static Context context;

    public static void initCompatMultiProcess(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
