/*
 * Shared string constants: a few account values and two IPv4 address strings, then many key
 * strings, most documented as refresh or notification signals. Each is a public static final
 * String literal, so Java inlines its value into every class that reads it. A changed value
 * reaches those classes only when they are recompiled. Matching happens on the string value, not
 * the field name, so senders and receivers must agree on the value.
 */
package com.garrolia.library.receiver;

public class Constant {
    public static final String MCH_ID = "YOUR_MCH_ID";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String API_KEY = "YOUR_API_KEY";
    /**
     * Two literal IPv4 addresses kept as plain strings; nothing here checks them or builds host
     * objects from them.
     */
    public static final String PLAYER_IP1 = "203.0.113.193";
    public static final String PLAYER_IP2 = "203.0.113.191";
    public static final String GROUP_LIST_NEW = "group.list.new";
    public static final String MESSAGE = "message";
    /**
     * Name and value differ here, so a matching side must compare against "suaxin", not the field
     * name.
     */
    public static final String MAKE_NEW = "suaxin";
    public static final String FLOATBUTTON = "float_button";
    public static final String SYSTEM_MSG_REFRESH = "system_msg_refresh";
    public static final String DISMISSHOMEDIALOG = "dismissHomeDialog";
    /**
     * A fully qualified class name held as text, not a Class reference. Renaming or moving that
     * class does not update it, and the compiler will not flag the mismatch.
     */
    public static final String NewPersonalCenterActivity1 = "com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity";
    /**
     * The value is the camel-case "classId"; string matching is case-sensitive, so "classid" would
     * not match.
     */
    public static final String POST_CLASSID = "classId";
    /**
     * 增加一个问题追问人数
     */
    public static final String ADD_ANSER_QUESTION ="ADD_ANSER_QUESTION";
    /**
     * 减少一个问题追问人数
     */
    public static final String REDUCE_ANSER_QUESTION = "REDUCE_ANSER_QUESTION";

    /**
     * 刷新当前发布的消息任务
     */
    public static final String REFRESH_CURRENT_TASK ="REFRESH_CURRENT_TASK";
    /**
     * 关于班级界面数据刷新
     */
    public static final String REFRESH_CLASS ="REFRESH_CLASS";
    /**刷新好友申请*/
    public static final String REFRESH_FRIEND_APPLY ="REFRESH_FRIEND_APPLY";
    /**刷新群组消息*/
    public static final String REFRESH_GROUP="REFRESH_GROUP";
    /**关于学校历史任务和私信刷新*/
    public static final String REFRESH_SCHOOL = "REFRESH_SCHOOL";
    /**关于老师历史任务和私信刷新*/
    public static final String REFRESH_TEACHER ="REFRESH_TEACHER";
    /**刷新学生详情页*/
    public static final String REFRESH_CHILD = "REFRESH_CHILD";
    /**刷新云笔记*/
    public static final String REFRESH_NOTICE = "REFRESH_NOTICE";
    /**刷新学习记录*/
    public static final String REFRESH_LEARNIN_RECORDG = "REFRESH_LEARNIN_RECORDG";
    /**刷新用户权限*/
    public static final String REFRESHUSERPERMISSION = "permission";
    /**刷新新家庭联系人*/
    public static final String newFamilyRele = "newFamilyRele";
    /**刷新绑定联合教育*/
    public static final String REFRESHJOINTEDU = "joint_education";
    /**
     * The short lower-case value "ai" differs from its field name, like "permission" and
     * "joint_education" above.
     */
    public static final String REFRESH_AI = "ai";
    /**刷新首页*/
    public static final String SHOW_HOME_FRAGMENT = "SHOW_HOME_FRAGMENT";
    /**
     * Both values repeat their field names exactly and differ only in the final digit.
     */
    public static final String BACK_TYPE1 = "BACK_TYPE1";
    public static final String BACK_TYPE2 = "BACK_TYPE2";
    /**刷新写信模板里的问答页面*/
    public static final String ADD_QUESTION = "ADD_QUESTION";
    /**刷新首页私信和通知数量*/
    public static final String  SEARCH_MONGOOSE = "SEARCH_MONGOOSE";
    /**抓到了百朵*/
    public static final String  CATCH_MONGOOSE = "CATCH_MONGOOSE";
    /**
     * Reads like REFRESH_NOTICE above but holds a distinct value, so the two keys never match each
     * other.
     */
    public static final String  ADD_NOTICE = "ADD_NOTICE";
    /**更新检查初始化*/
    public static final String UPDATEINITED = "update_inited";
    /**发推荐之后将首页的绑定家庭的按钮消除*/
    public static final String FAMILY_PASS = "FAMILY_PASS";
    /**
     * 开始签到计时
     */
    public static final String TIME_ATTENDANCE = "TIME_ATTENDANCE";
    /**
     * 视频评论，通知刷新数量
     */
    public static final String LIGHT_COMMENT = "LIGHT_COMMENT";
    /**
     * 刷新全部页面
     */
    public static final String REFRESH_QUESTION = "REFRESH_QUESTION";
    /**
     * 刷新通知页面
     */
    public static final String REFRESH_CLASS_ROOM = "REFRESH_CLASS_ROOM";
    /**
     * 刷新云相册
     */
    public static final String REFRESH_GROWUP = "REFRESH_GROWUP";
    /**
     * 刷新应用设置
     */
    public static final String REFRESH_SETTING = "REFRESH_SETTING";
    /**
     * 验证码
     */
    public static final String CHECK_ALL = "CHECK_ALL";
    /**
     * 跟断验证码来关闭dialog
     */
    public static final String CHECK_DISMISS = "CHECK_DISMISS";
    /**
     * 后台邀请家长自拍
     */
    public static final String REFRESH_COSHOOT = "co_shoot";
    /**
     * 摄影大赛评论刷新
     */
    public static final String REFRESH_CAMPAIGN_COMMENT = "REFRESH_CAMPAIGN_COMMENT";
    /**
     * 视频分享关闭对话框
     */
    public static final String VIDEOSHARE = "video_share";
    /**
     * 关闭播放器
     */
    public static final String STOP_VIDEO = "STOP_VIDEO";
    /**
     * 下一个播放到第几位
     */
    public static final String PLAY_NEXT_POS = "play_next_pos";
    /**
     * 当前播放到第几位
     */
    public static final String SELECT_PLAY_POS = "select_play_pos";
    /**
     * 摄影大赛刷新
     */
    public static final String CAMPAIGNACTIVITY = "com.i500m.CampaignActivity.flush";
    /**摄影大赛 老用户跳转到主页*/
    public static final String XGReceiver5 = "XGReceiver5";
    /**摄影大赛 剩余1天*/
    public static final String XGReceiver6 = "XGReceiver6";
    /**摄影大赛 耽美系*/
    public static final String XGReceiver7 = "XGReceiver7";
    /**摄影大赛 积分，勋章规则*/
    public static final String XGReceiver8 = "XGReceiver8";
    /**摄影大赛  摄影大赛介绍*/
    public static final String XGReceiver9 = "XGReceiver9";
    /**
     * Last of the XGReceiver5 to XGReceiver10 run; each value equals its field name, so adding the
     * next one means a new field with the matching literal.
     */
    public static final String XGReceiver10 = "XGReceiver10";
}
