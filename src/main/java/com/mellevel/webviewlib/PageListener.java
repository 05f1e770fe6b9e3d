/*
 * Base callback class in which each method answers one in-app navigation request and reports
 * whether it handled the jump. Every method here does nothing and returns false, so a subclass
 * overrides only the jumps it supports. SchemeManager calls these methods through its static
 * pageListener field.
 */
package com.mellevel.webviewlib;

import android.support.annotation.Nullable;

public class PageListener {
    //跳教育标准订单提交界面
    public boolean jumpStandardTask(){
        return false;
    }
    //跳教育联拍订单提交界面
    public boolean jumpCoShootTask(){
        return false;
    }
    //跳教育AI订单提交界面
    public boolean jumpAiTask(){
        return false;
    }
    //跳提交订单列表
    public boolean jumpTaskList(){
        return false;
    }
    //进入宝宝在线界面
    public boolean jumpBabyOnline(){
        return false;
    }
    //成果审核列表
    public boolean jumpAuditList(){
        return false;
    }
    //资料库
    public boolean jumpContentLib(){
        return false;
    }
    //教师管理
    public boolean jumpTeacherMge(){
        return false;
    }
    //班级管理
    public boolean jumpClassMge(){
        return false;
    }
    //学生管理
    public boolean jumpStudentMge(){
        return false;
    }
    //通知管理
    public boolean jumpNotifyMge(){
        return false;
    }
    //摄像
    public boolean jumpCamera(){
        return false;
    }
    //视频合成
    public boolean jumpVideo(){
        return false;
    }
    //MV模版
    public boolean jumpMV(){
        return false;
    }
    //订单库
    public boolean jumpTaskLib(){
        return false;
    }
    /**
     * Receives the integer that SchemeManager parses from the text after the first '=' in the
     * request's url value.
     */
    public boolean jumpPackDetail(int id){
        return false;
    }
    //发布模板课程
    public boolean jumpPublishTmplteTask(int id){
        return false;
    }

    //视频播放器
    public boolean jumpVideoPlayer(String url,String subTitle){
        return false;
    }
    //跟读
    public boolean jumpFollowRead(String data){
        return false;
    }

    public boolean jumpPdfViewer(String url,String subTitle){
        return false;
    }

    /**
     * From SchemeManager this receives either a detail string with a null taskId, or a null detail
     * with a task id string, so an override must handle a null in either position.
     */
    public boolean jumpTaskDetail(String detail, @Nullable String taskId){
        return false;
    }
    //选择孩子作品集
    public boolean jumpPreviewChildArchive(String value){return false;}
    //跳转课程界面
    public boolean jumpClassroomDetail(Integer courseId){return false;}

}
