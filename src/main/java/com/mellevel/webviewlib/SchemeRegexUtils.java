package com.mellevel.webviewlib;

/** Fills a page URL's placeholders ${schoolId}, ${classId}, ${childId} with the current ids. */
public class SchemeRegexUtils {
    public static String replaceAll(String url, String schoolIdn, String classIdn, String childIdn) {
        return url.replace("${schoolId}", schoolIdn == null ? "" : schoolIdn)
                .replace("${classId}", classIdn == null ? "" : classIdn)
                .replace("${childId}", childIdn == null ? "" : childIdn);
    }
}
