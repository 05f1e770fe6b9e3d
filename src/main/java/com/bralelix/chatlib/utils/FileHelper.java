package com.bralelix.chatlib.utils;

import com.x91tec.appshelf.components.AppHook;

import java.io.File;

public class FileHelper {
    /** where an IM user's avatar is kept: "&lt;files&gt;/avatar/&lt;userName&gt;.png" */
    public static String getUserAvatarPath(String userName) {
        return new File(new File(AppHook.getApp().getFilesDir(), "avatar"), userName + ".png").getAbsolutePath();
    }
}
