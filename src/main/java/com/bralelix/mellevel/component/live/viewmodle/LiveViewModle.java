package com.bralelix.mellevel.component.live.viewmodle;

import android.app.Activity;
import android.widget.Toast;

import com.x91tec.appshelf.components.AppHook;

/** Buttons of the live player screen: back closes it, record toggles the recording state. */
public class LiveViewModle {
    static boolean recording;

    public static void backClick() {
        Activity activity = AppHook.get().currentActivity();
        if (activity != null) activity.finish();
    }

    public static void record() {
        recording = !recording;
        Toast.makeText(AppHook.getApp(), recording ? "开始录制" : "录制已停止", Toast.LENGTH_SHORT).show();
    }
}
