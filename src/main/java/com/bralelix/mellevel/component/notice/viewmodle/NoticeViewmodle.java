package com.bralelix.mellevel.component.notice.viewmodle;

import android.app.Activity;

import com.garrolia.library.entries.notice.NoticeModle;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

/** Helpers of the notice and management screens. */
public class NoticeViewmodle {
    /** The back arrow closes the screen in front. */
    public static void backClick() {
        Activity activity = AppHook.get().currentActivity();
        if (activity != null) activity.finish();
    }

    /** Sex codes as saved by the profile form: "0" is 男, "1" is 女. */
    public static String getSexStr(String sex) {
        if ("0".equals(sex) || "男".equals(sex)) return "男";
        if ("1".equals(sex) || "女".equals(sex)) return "女";
        return "";
    }

    /** A notice comes from the school the user is in. */
    public static String getSchoolStr(NoticeModle.NoticeListBean noticeListBean) {
        return SharedPreferencesUtil.getSchoolName(AppHook.getApp());
    }
}
