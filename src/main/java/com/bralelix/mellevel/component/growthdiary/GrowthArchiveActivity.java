package com.bralelix.mellevel.component.growthdiary;

import android.app.Activity;
import android.content.Intent;

import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.mellevel.webviewlib.WebViewActivity;

import org.json.JSONObject;

/** 成长档案: the child's archive page (the page's http(s) "url" argument, else go/child-archive with the link's query or the current child). */
public class GrowthArchiveActivity extends WebViewActivity {
    public static void launchGrowthArchive(Activity activity, String args) {
        String url;
        try {
            url = new JSONObject(args).optString("url");
        } catch (Exception e) {
            url = "";
        }
        if (!url.startsWith("http")) url = HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/child-archive"
                + (url.contains("?") ? url.substring(url.indexOf('?')) : "?id=" + SharedPreferencesUtil.getChildIdn(activity));
        activity.startActivity(new Intent(activity, GrowthArchiveActivity.class).putExtra("url", url));
    }
}
