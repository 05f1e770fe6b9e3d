package com.bralelix.mellevel.mta_helper;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.LinkedHashMap;
import java.util.Map;

/** Analytics user properties: the chosen child's school, class and child, recorded (no analytics service is linked). */
public class MTAHelper {
    public static final Map<String, String> properties = new LinkedHashMap<>();

    public static void reportProperty() {
        properties.put("schoolId", SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()));
        properties.put("classId", SharedPreferencesUtil.getClassIdn(AppHook.getApp()));
        properties.put("childId", SharedPreferencesUtil.getChildIdn(AppHook.getApp()));
    }
}
