package com.bralelix.chatlib.pickerimage.utils;

/** Where a written file goes: TYPE_TEMP under the app's cache. */
public enum StorageType {
    TYPE_TEMP("temp");
    final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }
}
