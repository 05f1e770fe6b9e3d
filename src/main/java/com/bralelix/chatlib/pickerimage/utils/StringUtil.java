/*
 * Random UUID as 32 hex characters, with its four hyphens removed.
 */
package com.bralelix.chatlib.pickerimage.utils;

import java.util.UUID;

public class StringUtil {
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
