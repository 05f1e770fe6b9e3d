/*
 * Constants shared across the library: string tags that name refresh, add, delete and payment
 * events; a few operation-type codes; integer network-class codes; a request code; a fixed request
 * URL; and the app-private directory path used for bitmaps. The string constants are compile-time
 * constants, so reading them does not run the interface initializer. Only bitmapPath runs
 * application code, when it is first read.
 */
package com.garrolia.library.api;

import com.x91tec.appshelf.components.AppHook;

import java.io.File;

/**
 * 常量
 */
public interface Constants {
    /**
     * Computed once, when the interface is initialized on the first read of this field.
     * AppHook.getApp() must already return the application by then, or the initializer fails. The
     * result is the app's private files directory plus File.separator and "bitmap".
     */
    String bitmapPath = AppHook.getApp().getFilesDir().getAbsolutePath() + File.separator + "bitmap";
    /**
     * The event tags below are literal constants and are inlined where they are used. Reading them
     * never triggers the bitmapPath computation above, and two tags are only matched when their
     * strings are equal.
     */
    public static final String REFRESH_HOME_FALSE = "REFRESH_HOME_FALSE";
    public static final String REFRESH_HOME_TRUE = "REFRESH_HOME_TRUE";
    public static final String REFRESH_SCHOOL = "REFRESH_SCHOOL";
    public static final String REFRESH_VIDEO = "REFRESH_VIDEO";
    public static final String REFRESH_TEXT = "REFRESH_TEXT";
    public static final String REFRESH_FOOT = "REFRESH_FOOT";
    public static final String REFRESH_PERSON = "REFRESH_PERSON";
    public static final String DELETE_SQUARE = "DELETE_SQUARE";
    public static final String ADD_SQUARE = "ADD_SQUARE";
    public static final String REFRESH_VIDEO_MANAGER = "REFRESH_VIDEO_MANAGER";
    public static final String RECIPES_DIS = "RECIPES_DIS";
    public static final String RECIPES_EDIT = "RECIPES_EDIT";
    public static final String MYPOST_LIKE_COUNT = "MYPOST_LIKE_COUNT";
    public static final String DIS_REFRESH_FOLLOW = "DIS_REFRESH_FOLLOW";
    public static final String REFRESH_SQUARE = "REFRESH_SQUARE";
    /**
     * A complete URL with its query string already attached, so callers use it as is rather than
     * appending another "?" segment.
     */
    public static final String UrlPath = "http://api.example/lnyjpt_async_interface/integral/ready_product_list?sid=SID_PLACEHOLDER";
    //更新连续播放
    public static final String PLAYER_TIME_TIMEOUT = "PLAYER_TIME_TIMEOUT";
    //更新播放状态
    public static final String VIDEO_PLAYER = "VIDEO_PLAYER";
    //标题栏刷新页面
    public static final String TITLECACHEREFRESH = "cacheRefresh";
    //----------------------------标题栏-关注刷新---------------------------------
    public static final String REFRESH_FOLLOW = "REFRESH_FOLLOW";
    //----------------------立即支付成功------------------------
    public static final String PAY_OK = "PAY_OK";
    //刷新发布状态
    public static final String REFRESHPUBLISHVIDEO = "refresh_publish_video";
    // 刷新宝宝列表
    public static final String ALL_CHILD = "ALL_CHILD";
    /**
     * Lives alongside ALL_CHILD as a second baby-list event tag. Its value is its own name, like
     * most tags here.
     */
    public static final String DELETE_BABY = "DELETE_BABY";
    //稍后更换类型
    public final static String opType_Replace="05",opType_Unsubscribe="07",opType_Order="06";
    //公众号列表中添加套餐
    public static final String ADD_ALL_CHILD = "ADD_ALL_CHILD";
    //   公众号列表刷新成功
    public static final String INFOS_SQUARE = "INFOS_SQUARE";
    //刷新帖子点赞数量
    public static final String REFRESH_POST_COUNT = "REFRESH_POST_COUNT";
    //刷新主页广场公众号列表
    public static final String REFRESH_NEW_KIND_LIST = "REFRESH_NEW_KIND_LIST";
    /**
     * 未知网络
     */
    public static final int NETWORK_CLASS_UNKNOWN = 0;

    /**
     * wifi网络
     */
    public static final int NETWORK_WIFI = 1;

    /**
     * 2g网络
     */
    public static final int NETWORK_CLASS_2_G = 2;

    /**
     * 3g网络
     */
    public static final int NETWORK_CLASS_3_G = 3;

    /**
     * 4g网络
     */
    public static final int NETWORK_CLASS_4_G = 4;

    /**
     * 请求码：跨应用扫一扫
     */
    final static int REQUEST_QRCODE = 1;
}
