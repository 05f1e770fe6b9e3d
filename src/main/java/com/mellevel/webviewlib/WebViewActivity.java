/*
 * Loads the "url" extra into a WebView and exposes Bridge to its scripts. Most bridge calls move
 * to the main thread and go to the APIListener held by WebViewManager, which answers later through
 * the WebView registered there. A scan text or chosen media become calls to window.onScanResult or
 * window.onMediaResult, and media files are shared with the local server first.
 */
package com.mellevel.webviewlib;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mellevel.httpserver.HttpServerUtils;
import com.mellevel.httpserver.MediaBean;
import com.rd.veuisdk.utils.WeChatPayTools;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.List;

/**
 * Shows an H5 page (extra "url"). The page reaches the app through the "mellevel" JavaScript object: client/user info,
 * scheme navigation (open) and the APIListener calls.
 */
public class WebViewActivity extends AppCompatActivity {
    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate, so api() is asked for it first.
        int theme = api().initTheme();
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Turns on localStorage and sessionStorage, which WebView leaves off by default.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            /** The bridge answers the start page's site alone: a link or redirect to another site opens in the browser. */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load same-host URLs itself. Hosts must match
                // exactly, so a subdomain counts as another site.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra("url")).getHost())) return false;
                try {
                    // Other hosts go to whatever app handles ACTION_VIEW. If no app does, the link
                    // is dropped but still reported as handled.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        // Added before loadUrl so the object exists when the first page's scripts run.
        webView.addJavascriptInterface(new Bridge(), "mellevel");
        setContentView(webView);
        // Makes this WebView the target of APIListener.evaluate; a newer instance of this activity
        // overwrites it.
        WebViewManager.getInstance().webView = webView;
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private static APIListener api() {
        return WebViewManager.getInstance().apiListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan is told apart from media by the SCAN_RESULT extra alone, not by requestCode.
        String scan = data == null ? null : data.getStringExtra("SCAN_RESULT");
        if (resultCode == RESULT_OK && scan != null) {
            // Gson turns the text into a quoted JavaScript string literal, so abc"d becomes
            // "abc\"d".
            api().evaluate("window.onScanResult && window.onScanResult(" + new Gson().toJson(scan) + ")");
        } else if (resultCode == RESULT_OK) {
            // Any other OK result is treated as media, and canceled results never reach the page.
            List<MediaBean> media = api().onMediaResult(data);
            for (MediaBean m : media) {
                // Both paths must be shared before the page sees them, or the server answers them
                // with 404. A null thumbnail is skipped.
                HttpServerUtils.share(m.tempPath);
                HttpServerUtils.share(m.thumbFilePath);
            }
            api().evaluate("window.onMediaResult && window.onMediaResult(" + requestCode + "," + new Gson().toJson(media) + ")");
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it is still this WebView, so a newer activity keeps its
        // registration.
        if (WebViewManager.getInstance().webView == webView) WebViewManager.getInstance().webView = null;
        webView.destroy();
        super.onDestroy();
    }

    /** The page's calls arrive on a binder thread; they run on the main thread. */
    private class Bridge {
        @JavascriptInterface
        public String getClientInfo() {
            // Returns JSON of the current ClientInfo on the bridge thread; a null holder gives the
            // string null.
            return new Gson().toJson(WebViewManager.getInstance().clientInfo);
        }

        @JavascriptInterface
        public String getUserInfo() {
            return new Gson().toJson(WebViewManager.getInstance().userInfo);
        }

        @JavascriptInterface
        public String getLocate() {
            return new Gson().toJson(api().getLocate());
        }

        @JavascriptInterface
        public void open(final String url, final String args) {
            final UserInfo u = WebViewManager.getInstance().userInfo;
            runOnUiThread(() -> {
                // Exceptions from SchemeManager.open are printed and dropped, so the page stays
                // where it is.
                try {
                    SchemeManager.open(WebViewActivity.this, url, args, u.schoolIdn, u.classIdn, u.childIdn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * From here on, each call runs later on the main thread and returns nothing to the page.
         */
        @JavascriptInterface
        public void initTitleBar(final String color) {
            runOnUiThread(() -> api().initTitleBar(color));
        }

        @JavascriptInterface
        public void initLocation() {
            runOnUiThread(() -> api().initLocation());
        }

        @JavascriptInterface
        public void scan() {
            runOnUiThread(() -> api().scan());
        }

        @JavascriptInterface
        public void aliPay(final String seq, final String channelParams) {
            runOnUiThread(() -> api().aliPay(seq, channelParams));
        }

        @JavascriptInterface
        public void weChatPay(final String seq, final String channelParams) {
            runOnUiThread(() -> api().weChatPay(seq, channelParams));
        }

        @JavascriptInterface
        public void asyncToken(final String seq) {
            runOnUiThread(() -> api().asyncToken(seq));
        }

        @JavascriptInterface
        public void destroyed() {
            runOnUiThread(() -> api().destroyed());
        }

        /** json: {scene (0 session, 1 timeline), url, title, description}; answers {errCode 0} once handed to WeChat, 102 as weChatPay does without WeChat, 1 for json that is not JSON or has no url */
        @JavascriptInterface
        public void pullUpWeChatShare(final String seq, final String json) {
            runOnUiThread(() -> {
                // WeChat is checked first. Without it, the page gets code 102 and a toast, and
                // nothing else happens.
                if (!WeChatPayTools.getInstence().getMsgApi().isWXAppInstalled()) {
                    Toast.makeText(WebViewActivity.this, "未检测到微信", Toast.LENGTH_SHORT).show();
                    api().sendJs(seq, "{\"errCode\":102,\"errMsg\":\"未检测到微信\"}");
                    return;
                }
                com.google.gson.JsonObject o;
                WXWebpageObject page = new WXWebpageObject();
                try {
                    // Invalid JSON, a non-object, a null json or a missing url all throw a
                    // RuntimeException here and give code 1.
                    o = new Gson().fromJson(json, com.google.gson.JsonObject.class);
                    page.webpageUrl = o.get("url").getAsString();
                } catch (RuntimeException e) {
                    api().sendJs(seq, "{\"errCode\":1,\"errMsg\":\"分享参数错误\"}");
                    return;
                }
                WXMediaMessage msg = new WXMediaMessage(page);
                // Title and description default to empty strings.
                msg.title = o.has("title") ? o.get("title").getAsString() : "";
                msg.description = o.has("description") ? o.get("description").getAsString() : "";
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                // Only scene 1 picks the timeline; a missing scene or any other number shares to a
                // chat session.
                req.scene = o.has("scene") && o.get("scene").getAsInt() == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                api().pullUpWeChatShare(req);
                // Success is reported once the request is handed over, not when the user finishes
                // sharing.
                api().sendJs(seq, "{\"errCode\":0,\"errMsg\":\"\"}");
            });
        }

        @JavascriptInterface
        public void launchChooseMedia(final int requestCode, final int count, final int isActor) {
            runOnUiThread(() -> api().launchChooseMedia(requestCode, count, isActor));
        }

        @JavascriptInterface
        public void progress(final String seq, final String filePath, final String onChange) {
            runOnUiThread(() -> api().progress(seq, filePath, onChange));
        }
    }
}
