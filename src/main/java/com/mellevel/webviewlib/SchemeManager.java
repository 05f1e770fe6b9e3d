/*
 * Routes a URL string either to a native screen or to a web page. open first rewrites the URL with
 * the school, class and child id strings, then classifies its scheme by regex. For the custom
 * scheme it calls the helper for the first route keyword found in the URL; most helpers forward to
 * the shared PageListener, often after parsing a JSON args string. For http or https it starts
 * WebViewActivity. Helpers that call the listener catch its exceptions and return false, while
 * parse errors that escape a helper leave open wrapped in a new Exception.
 */
package com.mellevel.webviewlib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SchemeManager {

    private static final String TAG = SchemeManager.class.getSimpleName();
    /**
     * Read once from WebViewManager's instance when this class is initialised, so a listener that
     * WebViewManager later swaps in is not seen here unless this public field is reassigned.
     */
    public static PageListener pageListener = WebViewManager.getInstance().pageListener;
    //视频合拍
    private static final String VIDEOMERGE = "create-task-videomerge";
    //创建AI课程
    private static final String TASKAI = "create-task-ai";
    //创建课程
    private static final String CREATETASK = "create-task";
    //任务订单详情
    private static final String TASKDETAIL = "task-detail";
    //统一解码
    private static final String CODEC = "utf-8";
    //任务订单列表
    private static final String TASKLIST = "task-list";
    //摄像控制
    private static final String CAMERA = "camera";
    //监控摄像
    private static final String MONITORLIST = "monitor-list";
    //审核列表
    private static final String AUDITLIST = "content-audit-list";
    //资料库列表
    private static final String CONTENTLIBRARY = "content-library";
    //订单库
    private static final String LIBARAY = "task-library";

    //教师管理
    private static final String TEACHERMGE = "teacher-mge";
    //班级管理
    private static final String CLASSMGE = "class-mge";
    //学生管理
    private static final String STUDENTMGE = "student-mge";
    //消息管理
    private static final String NOTIFYMGE = "notify-mge";
    //视频合成
    private static final String VIDEOCOMUND = "video-compound";
    //mv制作
    private static final String MV = "ae-tmplte";
    //跟读
    private static final String FOLLOWREAD = "ea-follow-read";
    //pdf阅读器
    private static final String PDFVIEWER = "ea-pdf-viewer";
    //视频播放器
    private static final String VIDEOPLAYDER = "ea-video-player";
    //模板包详情
    private static final String TEMPLATEDETAIL = "edu-tmplte-pack-detail";
    //发布课程
    private static final String PUBLISHTEMPTASK = "edu-publish-tmplte-task";
    //选择作品
    private static final String PREVIEWCHILDARCHIVE = "preview-child-archive";
    //课程详情
    private static final String AUDITION = "cr-content-detail";

    /**
     * Returns true only when a listener reports that it handled the jump. http and https URLs
     * start WebViewActivity yet return false, and so do unrecognised schemes. Any exception,
     * including a JSON error from an argument parser, is logged and rethrown wrapped.
     */
    public static boolean open(Context activity, String urls, String args, String schoolIdn, String classIdn, String childIdn) throws Exception {
        boolean isJump = false;
        try {
            // SchemeRegexUtils rewrites the URL with the three id strings before any check, so the
            // scheme and keyword tests see the rewritten form.
            String url = SchemeRegexUtils.replaceAll(urls, schoolIdn, classIdn, childIdn);

            // Matching is by substring and the first hit wins, so the branch order matters: a URL
            // containing create-task-ai also contains create-task, and the AI check must therefore
            // stay above the standard one.
            if (Scheme.mellevel == isLegitimateUrl(url)) {
                if (contains(url, VIDEOMERGE)) {
                    isJump = jumpCoShootTask();
                } else if (contains(url, TASKAI)) {
                    isJump = jumpAiTask();
                } else if (contains(url, TASKDETAIL)) {
                    isJump = jumpTaskDetail(args);
                } else if (contains(url, CREATETASK)) {
                    isJump = jumpStandardTask();
                } else if (contains(url, TASKLIST)) {
                    isJump = jumpTaskList();
                } else if (contains(url, MONITORLIST)) {
                    isJump = jumpBabyOnline();
                } else if (contains(url, AUDITLIST)) {
                    isJump = jumpAuditList();
                } else if (contains(url, CONTENTLIBRARY)) {
                    isJump = jumpContentLib();
                } else if (contains(url, TEACHERMGE)) {
                    isJump = jumpTeacherMge();
                } else if (contains(url, CLASSMGE)) {
                    isJump = jumpClassMge();
                } else if (contains(url, STUDENTMGE)) {
                    isJump = jumpStudentMge();
                } else if (contains(url, NOTIFYMGE)) {
                    isJump = jumpNotifyMge();
                } else if (contains(url, CAMERA)) {
                    isJump = jumpCamera();
                } else if (contains(url, VIDEOCOMUND)) {
                    isJump = jumpVideo();
                } else if (contains(url, MV)) {
                    isJump = jumpMV();
                } else if (contains(url, LIBARAY)) {
                    isJump = jumpTaskLib();
                } else if (contains(url, TEMPLATEDETAIL)) {
                    isJump = jumpPackDetail(args);
                } else if (contains(url, PUBLISHTEMPTASK)) {
                    isJump = jumpPublishTmplteTask(args);
                } else if (contains(url, VIDEOPLAYDER)) {
                    isJump = jumpVideoPlayer(args);
                } else if (contains(url, FOLLOWREAD)) {
                    isJump = jumpFollowRead(args);
                } else if (contains(url, PDFVIEWER)) {
                    isJump = jumpPdfViewer(args);
                } else if (contains(url, PREVIEWCHILDARCHIVE)) {
                    isJump = jumpPreviewChildArchive(args);
                }else  if(contains(url, AUDITION)){
                    isJump = jumpClassroomDetail(args);
                }

            } else if (Scheme.http == isLegitimateUrl(url) || Scheme.https == isLegitimateUrl(url)) {
                // The rewritten URL is passed under the url extra, and isJump stays false on this
                // path.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            } else if (Scheme.error == isLegitimateUrl(url)) {
                // An unrecognised scheme returns false without touching the listener.
                return isJump;
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            throw new Exception(e);
        }
        return isJump;
    }

    private static Scheme isLegitimateUrl(String url) {
        Pattern patternHttp = Pattern.compile("([hH][tT]{2}[pP]://)");
        Pattern patternHttps = Pattern.compile("([hH][tT]{2}[pP][sS]://)");
        Pattern patternMellevel = Pattern.compile("([qQ][iI][aA][oO][bB][eE][iI]://)");
        if (patternMellevel.matcher(url).find()) {
            return Scheme.mellevel;
        } else if (patternHttp.matcher(url).find()) {
            return Scheme.http;
        } else if (patternHttps.matcher(url).find()) {
            return Scheme.https;
        } else {
            return Scheme.error;
        }
    }

    /**
     * Case-sensitive substring test over the whole URL, including any query parameters.
     */
    private static boolean contains(String url, String type) {
        return url.contains(type);
    }

    private enum Scheme {http, https, mellevel, error}

    //跳教育标准订单提交界面
    private static boolean jumpStandardTask(){
        // A null listener, or any exception the listener throws, yields false; otherwise the
        // listener's own answer is returned.
        boolean t = false;
        try {
            if(pageListener!=null) t = pageListener.jumpStandardTask();
        }catch (Exception e){}
        return t;
    }
    //跳教育联拍订单提交界面
    private static boolean jumpCoShootTask(){
        boolean t = false;
        try {
            if(pageListener!=null) pageListener.jumpCoShootTask();
        }catch (Exception e){}
        return t;
    }
    //跳教育AI订单提交界面
    private static boolean jumpAiTask(){
        boolean t = false;
        try {
            if(pageListener!=null) pageListener.jumpAiTask();
        }catch (Exception e){}
        return t;
    }
    //跳提交订单列表
    private static boolean jumpTaskList(){
        return false;
    }
    //进入宝宝在线界面
    private static boolean jumpBabyOnline(){
        try {
            if(pageListener!=null) pageListener.jumpBabyOnline();
        }catch (Exception e){}
        return false;
    }
    //审核列表
    private static boolean jumpAuditList(){
        boolean t = false;
        try {
            if(pageListener!=null) t = pageListener.jumpAuditList();
        }catch (Exception e){}
        return t;
    }
    private static boolean jumpContentLib(){
        boolean t = false;
        try {
            if(pageListener!=null) t = pageListener.jumpContentLib();
        }catch (Exception e){}
        return t;
    }
    private static boolean jumpTeacherMge(){
        boolean t = false;
        try {
            if(pageListener!=null) t = pageListener.jumpTeacherMge();
        }catch (Exception e){}
        return t;
    }
    private static boolean jumpClassMge(){
        boolean t = false;
        try {
           if(pageListener!=null) t = pageListener.jumpClassMge();
        }catch (Exception e){}
        return t;
    }
    private static boolean jumpStudentMge(){
        boolean t = false;
        try {
            if(pageListener!=null) t = pageListener.jumpStudentMge();
        }catch (Exception e){}
        return t;
    }
    private static boolean jumpNotifyMge(){
        boolean t = false;
        try {
           if(pageListener!=null) t = pageListener.jumpNotifyMge();
        }catch (Exception e){}
        return t;
    }
    //摄像
    private static boolean jumpCamera(){
        boolean t = false;
        try {
           if(pageListener!=null) t =pageListener.jumpCamera();
        }catch (Exception e){}
        return t;
    }
    //视频合成
    private static boolean jumpVideo(){
        boolean t = false;
        try {
           if(pageListener!=null) t = pageListener.jumpVideo();
        }catch (Exception e){}
        return t;
    }
    //MV加工
    private static boolean jumpMV(){
        boolean t = false;
        try {
            if(pageListener!=null)t= pageListener.jumpMV();
        }catch (Exception e){}
        return t;
    }
    //订单库
    private static boolean jumpTaskLib(){
        boolean t = false;
        try {
            if(pageListener!=null)t= pageListener.jumpTaskLib();
        }catch (Exception e){}
        return t;
    }
    //模板包详情
    private static boolean jumpPackDetail(String str) throws JSONException {
        // Expects a JSON args string whose url value ends like id=12; the text after the first '='
        // must be a whole integer, here 12. A non-integer makes Integer.valueOf throw inside the
        // try, which gives false. A missing url member or a value with no '=' throws outside the
        // try and escapes through open.
        boolean t = false;
        Log.d(TAG,str);
        JSONObject jsonObject = new JSONObject(str);
        String param = jsonObject.getString("url");
        String id = param.split("=")[1];
        try {
            if(pageListener!=null) t= pageListener.jumpPackDetail(Integer.valueOf(id));
        }catch (Exception e){}
        return t;
    }

    //发布模板课程
    private static boolean jumpPublishTmplteTask(String str) throws JSONException {
        // Parses the id exactly as jumpPackDetail does.
        boolean t = false;
        Log.d(TAG,str);
        JSONObject jsonObject = new JSONObject(str);
        String param = jsonObject.getString("url");
        String id = param.split("=")[1];
        try {
            if(pageListener!=null) t= pageListener.jumpPublishTmplteTask(Integer.valueOf(id));
        }catch (Exception e){}
        return t;
    }

    //跳视频播放器
    private static boolean jumpVideoPlayer(String str) throws JSONException, UnsupportedEncodingException {
        // The url member's text after its first '=' is percent-decoded and parsed as a second JSON
        // object, and both its url and subtitle members are required, otherwise getString throws
        // out of open.
        boolean t = false;
        Log.d(TAG,str);
        JSONObject jsonObject = new JSONObject(str);
        String param = jsonObject.getString("url");
        // Only the text between the first and second '=' is kept, so a literal '=' cuts the value
        // short, whereas an encoded %3D survives because decoding runs after the split.
        String items = param.split("=")[1];
        String decodeStr = URLDecoder.decode(items,CODEC);
        JSONObject itemObject = new JSONObject(decodeStr);
        String url = itemObject.getString("url");
        String subTitle = itemObject.getString("subtitle");
        try {
            if(pageListener!=null) t = pageListener.jumpVideoPlayer(url,subTitle);
        }catch (Exception e){}
        return t;
    }
    //跟读
    private static boolean jumpFollowRead(String str) throws JSONException, UnsupportedEncodingException {
        // Hands the decoded parameter text to the listener without parsing it, so its format is
        // left to the listener.
        boolean t = false;
        JSONObject jsonObject = new JSONObject(str);
        String param = jsonObject.getString("url");
        String value = param.split("=")[1];
        String decodeStr = URLDecoder.decode(value,CODEC);
        try {
            if(pageListener!=null) t = pageListener.jumpFollowRead(decodeStr);
        }catch (Exception e){}
        return t;
    }
    //跳转到pdf阅读器
    private static boolean jumpPdfViewer(String str) throws JSONException, UnsupportedEncodingException {
        boolean t = false;
        JSONObject jsonObject = new JSONObject(str);
        String param = jsonObject.getString("url");
        String value = param.split("=")[1];
        String decodeStr = URLDecoder.decode(value,CODEC);
        String pdfUrl = new JSONObject(decodeStr).getString("url");
        Log.d(TAG,pdfUrl);
        // The display title comes from the PDF URL's last path segment, cut at its first dot and
        // then percent-decoded; for example, .../docs/My%20Book.v2.pdf gives My Book.
        String[] sArray = pdfUrl.split("/");
        String fileUrl = sArray[sArray.length-1];
        String fileName = fileUrl.split("\\.")[0];
        try {
           if(pageListener!=null) t = pageListener.jumpPdfViewer(pdfUrl,URLDecoder.decode(fileName,CODEC));
        }catch (Exception e){}
        return t;
    }

    //选择孩子作品集
    private static boolean jumpPreviewChildArchive(String str){
        // Unlike the other routes that take arguments, this one passes the whole args string
        // through without any JSON parsing.
        boolean t =false;
        try {
            if(pageListener!=null) t = pageListener.jumpPreviewChildArchive(str);
        }catch (Exception e){}
        return t;
    }

    //jump detail
    private static boolean jumpTaskDetail(String str) throws JSONException {
        // Only the JSON parse of args can throw out of this method. A missing url member returns
        // false, and any decode or parse failure inside jsonAnaylized is swallowed by the
        // surrounding catch.
        boolean t = false;
        JSONObject tempobject = new JSONObject(str);
        try {
            if (tempobject.has("url")) {
                t = jsonAnaylized(URLDecoder.decode(tempobject.getString("url"), CODEC));
            }
        }catch (Exception e){}
        return t;
    }

    //分析并跳转教育任务详情
    private static boolean jsonAnaylized(String jsonStr) throws JSONException {
        // Recognises two shapes after the first '?'. With an '&', the text after the first '&' is
        // split on '=', and its second piece is decoded into JSON whose detail goes to the
        // listener. Without an '&', the second '=' piece is passed as the task id. For example,
        // page?id=7 gives taskId 7, while page?a=1&info=%7B%22detail%22%3A%22x%22%7D sends detail
        // x. A string without '?' returns false.
        boolean t = false;
        if(jsonStr.contains("?")){
            int beginIndex = jsonStr.indexOf("?");
            String endStr = jsonStr.substring(beginIndex+1);
            if(endStr.contains("&")){
                int index = endStr.indexOf("&");
                endStr = endStr.substring(index+1);
                String[] items = endStr.split("=");
                // This is a second decoding pass: the caller already decoded the whole url value
                // once, so any '+' or '%' left after that first pass is decoded again here.
                String decodeItem = URLDecoder.decode(items[1]);
                JSONObject decodeObject = new JSONObject(decodeItem);
                if(decodeObject.has("detail")){
                    if(decodeObject.getString("detail")!=null){
                        String detail = decodeObject.getString("detail");
                        try {
                            if(pageListener!=null) t = pageListener.jumpTaskDetail(detail,null);
                        }catch (Exception e){}
                    }
                }
            }else{
                String[] idArray = endStr.split("=");
                try {
                    if(pageListener!=null) t = pageListener.jumpTaskDetail(null,idArray[1]);
                }catch (Exception e){}
            }
        }
        return t;
    }

    //跳转到课程详情页面
    private static boolean jumpClassroomDetail(String str)  {
        // Unlike the other routes that parse an id, this one catches every parse failure, so a
        // malformed args string yields false instead of escaping through open.
        boolean t = false;
        Log.d(TAG,str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String param = jsonObject.getString("url");
            String value = param.split("=")[1];
            Integer courseid = Integer.valueOf(value);
            try {
                if(pageListener!=null) t = pageListener.jumpClassroomDetail(courseid);
            }catch (Exception e){}
        }  catch (JSONException e) {
        }  catch (Exception e) {
        }
        return t;
    }


}
