/*
 * Holds static helpers that configure the shared WebViewManager and open pages. initWebView
 * installs this app's page and API listeners together with client info. setUserInfo copies saved
 * school, class, child and role values, and open passes the saved school, class and child
 * identifiers to SchemeManager. Both setUserInfo and open read preferences through the activity in
 * front at call time.
 */
package com.bralelix.mellevel.kotlin.view;

import android.app.Activity;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.orhanobut.logger.Logger;
import com.mellevel.webviewlib.ClientInfo;
import com.mellevel.webviewlib.SchemeManager;
import com.mellevel.webviewlib.UserInfo;
import com.mellevel.webviewlib.WebViewManager;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.security.MD5Util;

public class WebViewHelp {

    public static void setUserInfo(){
        Activity activity = AppHook.get().currentActivity();
        UserInfo userInfo = new UserInfo();
        userInfo.schoolName = SharedPreferencesUtil.getSchoolName(activity);
        userInfo.schoolIdn = SharedPreferencesUtil.getSchoolIdn(activity);
        userInfo.className = SharedPreferencesUtil.getClassName(activity);
        userInfo.classIdn = SharedPreferencesUtil.getClassIdn(activity);
        userInfo.childName = SharedPreferencesUtil.getChildName(activity);
        userInfo.childIdn = SharedPreferencesUtil.getChildIdn(activity);
        userInfo.role = SharedPreferencesUtil.getSchoolPermission(activity);
        WebViewManager.getInstance().setUserInfo(userInfo);
    }
    public static void initWebView(){
        // Each call creates new listener instances, so state held in an earlier ParentAPIListener,
        // such as its location or upload progress, is not carried over.
        WebViewManager.getInstance().setPageListener(new ParentPageListener());
        WebViewManager.getInstance().setApiListener(new ParentAPIListener());
        ClientInfo clientInfo = new ClientInfo();
        // The device id sent is the MD5 of the stored UUID, not the UUID itself. The token is read
        // only at this moment, so a later token change needs another initWebView call.
        clientInfo.deviceId = MD5Util.encode(SPUtilsCommon.getUUID());
        clientInfo.versionCode = 30010803;
        clientInfo.clientRole = 0 ;
        clientInfo.token = SPUtilsCommon.getToken();
        WebViewManager.getInstance().setClientInfo(clientInfo);
    }
    public static void open(String url,String params){
        Activity activity = AppHook.get().currentActivity();
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(activity);
        String classIdn = SharedPreferencesUtil.getClassIdn(activity);
        String childIdn = SharedPreferencesUtil.getChildIdn(activity);
        try {
            // Null or empty params are replaced by a JSON object holding only the url, e.g. url
            // "home" gives {"url":"home"}. Any exception, including one from SchemeManager.open,
            // is logged and not rethrown.
            if (params == null || params.isEmpty()) params = new org.json.JSONObject().put("url", url).toString();
            SchemeManager.open(activity,url,params,schoolIdn,classIdn,childIdn);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }
    }
}
