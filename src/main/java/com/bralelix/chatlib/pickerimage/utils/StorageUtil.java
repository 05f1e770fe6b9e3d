package com.bralelix.chatlib.pickerimage.utils;

import com.x91tec.appshelf.components.AppHook;

import java.io.File;

public class StorageUtil {
    /** The path for a new file of this type (its folder is made). */
    public static String getWritePath(String fileName, StorageType type) {
        File dir = new File(AppHook.getApp().getCacheDir(), type.dir);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
