package com.mellevel.webviewlib;

import android.webkit.WebView;

/** What the app installs for its H5 pages: navigation and API listeners, client and user info; and the page shown now. */
public class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();
    PageListener pageListener = new PageListener();
    APIListener apiListener = new APIListener();
    ClientInfo clientInfo = new ClientInfo();
    UserInfo userInfo = new UserInfo();
    WebView webView;

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        SchemeManager.pageListener = pageListener;
    }

    public void setApiListener(APIListener apiListener) {
        this.apiListener = apiListener;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
