package com.bralelix.mellevel.utils;

public class CharUtils {
    /** true when the text holds a Chinese character */
    public static boolean isChinese(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) return true;
        }
        return false;
    }
}
