// Stand-in for x91tec appshelf's converter.TextUtils.
package com.x91tec.appshelf.converter;

public class TextUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
