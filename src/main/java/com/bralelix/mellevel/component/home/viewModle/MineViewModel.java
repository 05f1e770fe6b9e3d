/*
 * Drives a profile-style screen: it routes clicks on header views to activities, fragments and web
 * pages, and it fills and handles a four-column grid of feature tiles. getList builds the tiles
 * from values saved in SharedPreferencesUtil, mainly the school permission code, and uses addBean
 * to keep or drop each tile. setRecycleView must run first because it creates the adapter.
 * permissionRedirect and notifyData rebuild the grid through that same adapter, and they do
 * nothing while it is null. The count field carries a badge number from notifyData into the next
 * getList pass.
 */
package com.bralelix.mellevel.component.home.viewModle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.garrolia.library.entries.home.SchoolInfoStatsModle;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.mellevel.webviewlib.WebViewActivity;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.baby.view.BabyFragment;
import com.bralelix.mellevel.component.baby.view.RecipesFragment;
import com.bralelix.mellevel.component.classcircle.view.ClassCircleFragment;
import com.bralelix.mellevel.component.classcircle.view.MyFanFragment;
import com.bralelix.mellevel.component.classcircle.view.MyFollowFragment;
import com.bralelix.mellevel.component.classcircle.view.MyWorkFragment;
import com.bralelix.mellevel.component.classcircle.view.SettingActivity;
import com.bralelix.mellevel.component.contact.view.ContactClassListfragment;
import com.bralelix.mellevel.component.contact.view.ParentContactFragment;
import com.bralelix.mellevel.component.contact.view.TeacherContactListfragment;
import com.bralelix.mellevel.component.contact.view.TeacherGroupFragment;
import com.bralelix.mellevel.component.home.activity.MyBobyActivity;
import com.bralelix.mellevel.component.home.adapter.KindergartenAdapter;
import com.bralelix.mellevel.component.home.bean.KindergartenBean;
import com.bralelix.mellevel.component.home.model.KindergartenClassifyModel;
import com.bralelix.mellevel.component.manager.view.ClassFragment;
import com.bralelix.mellevel.component.manager.view.ClassInfosFragment;
import com.bralelix.mellevel.component.manager.view.ZxingImageFragment;
import com.bralelix.mellevel.component.manager.view.student.StudentFragment;
import com.bralelix.mellevel.component.manager.view.teacher.TeacherFragment;
import com.bralelix.mellevel.component.notice.view.NoticeFragment;
import com.bralelix.mellevel.component.pay.view.PayFragment;
import com.bralelix.mellevel.component.pay.view.PayManagerFragment;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.component.personal.view.person.PersonMsgFragment;
import com.bralelix.mellevel.component.question.view.QuestionFragment;
import com.bralelix.mellevel.component.videomanager.VideoExamineActivity;
import com.bralelix.mellevel.component.workattendance.view.NewWorkAttendanceFragment;
import com.bralelix.mellevel.component.workattendance.view.WorkAttendanceChildFragment;
import com.bralelix.mellevel.component.workattendance.view.WorkAttendanceClassFragment;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.x91tec.appshelf.components.AppEnvironment;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no Activity reference; every navigation call asks AppHook for the current activity at the
 * moment of the click.
 */
public class MineViewModel {

    /**
     * Created only in setRecycleView; permissionRedirect and notifyData check it for null before
     * they push a new list into it.
     */
    private KindergartenAdapter kindergartenAdapter;
    /**
     * A tag string passed to addBean, never parsed; its text only has to differ from TEACHER and
     * from the empty tag. Tiles tagged with it are kept when the stored permission is "0" or "1".
     */
    private final String DIRECTOR = "0 or 1";
    /**
     * Tag for tiles kept when the stored permission is "3" or "4"; like DIRECTOR, only its
     * equality matters.
     */
    private final String TEACHER = "3 or 4";
    /**
     * Scratch slot that getList and notifyData overwrite for each tile they build, so after a
     * rebuild it holds the last tile created.
     */
    private KindergartenBean bean;
    /**
     * Badge number for the "视频审核" tile. notifyData sets it, and getList reads it on every rebuild.
     * Clicking that tile resets it to zero, but the badge text only changes on the next rebuild.
     */
    private int count;

    /**
     * item supplies the data the profile and works pages need; the other branches ignore it. View
     * ids not listed here fall through silently.
     */
    public void onMineClick(View view, UserInfoModle item) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_setting:
                intent = new Intent(AppHook.get().currentActivity(), SettingActivity.class);
                AppHook.get().currentActivity().startActivity(intent);
                break;
            case R.id.im_avatar_right:
                PersonalHookActivity.jumpPersonalHookActivityOfPersonal(AppHook.get().currentActivity(), PersonMsgFragment.class.getName(), "完善家长资料", item);
                break;
            // Each title and its count view open the same page, so both ids share one branch.
            case R.id.follow_title:
            case R.id.tv_follow_count:
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MyFollowFragment.class.getName(), "");
                break;
            case R.id.fans_title:
            case R.id.tv_funs_count:
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MyFanFragment.class.getName(), "");
                break;
            // Passes the work and like counts on to the works page. Request code 3000 sends its
            // result back to the current activity's onActivityResult.
            case R.id.all_my_works_count:
                Bundle bundle = new Bundle();
                bundle.putInt("workCount", item.getWorkCount());
                bundle.putInt("beLickCount", item.getBeLikeCount());
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MyWorkFragment.class.getName(), "", bundle, 3000);
                break;
            // Builds a web task page URL from the stored school permission and school id. It
            // returns with no navigation if either value is empty.
            case R.id.all_joint_edu:
                String grant = SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity());
                String schoolIdn = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity());
                int sc = 0;
                // Checked before Integer.valueOf, which would otherwise throw on an empty string.
                // A non-numeric stored id would still throw NumberFormatException here.
                if (TextUtils.isEmpty(schoolIdn)) return;
                sc = Integer.valueOf(schoolIdn);
                String titles = "";
                String webUrl = "";
                if ("".equals(grant)) {
                    return;
                }
                // Permission "2" gets a URL without a school id. Every other non-empty code gets
                // one: with school id "12" the teacher form becomes
                // "go/edutask-teacher?schoolId=12&_wv_title_hide=1".
                if ("2".equals(grant)) {
                    titles = "我的任务";
                    webUrl = "go/edutask-patriarch?";
                } else {
                    titles = "任务管理";
                    webUrl = "go/edutask-teacher?" + "schoolId=" + sc;
                }
                intent = new Intent(AppHook.get().currentActivity(), WebViewActivity.class);
                intent.putExtra("title", titles);
                // The suffix always starts with "&". For the "2" branch this gives
                // "go/edutask-patriarch?&_wv_title_hide=1", which is an empty first parameter
                // followed by the flag.
                intent.putExtra("url", HttpCommonConst.HOST_URL_NEW_INTERFACE + webUrl + "&" + "_wv_title_hide=1");
                // Uses the same request code 3000 as the works page, so the receiving activity
                // cannot tell the two results apart by code alone.
                AppHook.get().currentActivity().startActivityForResult(intent, 3000);
                break;
            // Opens the web page with request code 4000 and the same title-hiding query flag as
            // the task page.
            case R.id.all_beibi:
                String webUrlBeiBi = "go/my-gold?";
                intent = new Intent(AppHook.get().currentActivity(), WebViewActivity.class);
                intent.putExtra("title", "贝币");
                intent.putExtra("url", HttpCommonConst.HOST_URL_NEW_INTERFACE + webUrlBeiBi + "&" + "_wv_title_hide=1");
                AppHook.get().currentActivity().startActivityForResult(intent, 4000);
                break;

            case R.id.all_message:
                AppHook.get().currentActivity().startActivity(new Intent(AppHook.get().currentActivity(), com.bralelix.mellevel.component.message.activity.MessageActivity.class));
                break;
            // Opens through WebViewHelp with an empty second argument, unlike the other web pages
            // here, which start WebViewActivity with an explicit title extra.
            case R.id.onclick_order:
                String url = HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/my-order";
                WebViewHelp.open(url, "");
                break;
        }

    }

    /**
     * Sets up the grid, attaches the click routing and loads the first tile list. The adapter
     * created here is the one the later rebuild methods need.
     */
    public void setRecycleView(RecyclerView homeRy) {
        kindergartenAdapter = new KindergartenAdapter(AppHook.getApp());
        // Four columns, so tiles fill rows of four in the order getList appends them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppHook.get().currentActivity(), 4);
        homeRy.setLayoutManager(gridLayoutManager);
        // The adapter needs this view type registered before it receives any data it must render.
        kindergartenAdapter.registerViewType(new KindergartenClassifyModel(LayoutInflater.from(AppHook.getApp())));
        homeRy.setAdapter(kindergartenAdapter);
        kindergartenAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
                // Routes a tap by the tapped tile's label text, so a label change in getList must
                // be matched by the same change here.
                Activity activity = AppHook.get().currentActivity();
                // Reads from the adapter's current list, so the position always refers to the most
                // recent changeDataSet call.
                String mineText = kindergartenAdapter.getList().get(position).getName();
                if (!TextUtils.isEmpty(mineText)) {
                    if ("宝贝在线".equals(mineText)) {
                        PersonalAddActivity.jumpPersonalAddActivity(AppHook.get().currentActivity(), BabyFragment.class.getName(), "宝贝在线");
                    } else if (mineText.equals("问卷调查")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, QuestionFragment.class.getName(), "问卷调查");
                    } else if (mineText.equals("宝宝食谱")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, RecipesFragment.class.getName(), "宝宝食谱");
                    } else if (mineText.equals("园内通知")) {
                        // Stores the tile's count for the notice page. Empty or "0" counts are
                        // stored as "" so the page sees no pending number.
                        if (!TextUtils.isEmpty(kindergartenAdapter.getList().get(position).getCount()) && !kindergartenAdapter.getList().get(position).getCount().equals("0")) {
                            SharedPreferencesUtil.setCount(AppHook.getApp(), kindergartenAdapter.getList().get(position).getCount());
                        } else {
                            SharedPreferencesUtil.setCount(AppHook.getApp(), "");
                        }
                        PersonalAddActivity.jumpPersonalAddActivity(activity, NoticeFragment.class.getName(), "园内通知");
                    } else if (mineText.equals("班级管理")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, ClassFragment.class.getName(), "班级管理");
                    } else if (mineText.equals("教师群")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, TeacherGroupFragment.class.getName(), "教师群");
                    } else if (mineText.equals("学生管理")) {
                        // Uses getGrant, a different stored key from the getSchoolPermission value
                        // that chose the tiles. Codes other than 0, 1, 3 or 4 leave the tap
                        // without effect.
                        if (SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("0") || SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("1")) {
                            PersonalAddActivity.jumpPersonalAddActivity(activity, StudentFragment.class.getName(), "学生管理");
                        } else if (SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("3") || SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("4")) {
                            // Teacher-level codes skip the class chooser and open the student list
                            // for the single stored class id.
                            PersonalHookActivity.jumpPersonalHookActivityOfClass(activity, StudentFragment.class.getName(), "学生列表", SharedPreferencesUtil.getClassId(AppHook.getApp()));
                        }
                    } else if (mineText.equals("考勤管理")) {
                        if (SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("0") || SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("1")) {
                            PersonalAddActivity.jumpPersonalAddActivity(activity, WorkAttendanceClassFragment.class.getName(), "考勤管理");
                        } else if (SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("3") || SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("4")) {
                            PersonalHookActivity.jumpPersonalHookActivityOfClass(activity, WorkAttendanceChildFragment.class.getName(), "学生列表", SharedPreferencesUtil.getClassId(AppHook.getApp()));
                        }
                    } else if (mineText.equals("考勤打卡")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, NewWorkAttendanceFragment.class.getName(), "考勤管理");
                    } else if (mineText.equals("联系老师")) {
                        // Both contact tiles first check the stored IM login flag and show a toast
                        // instead of navigating when it is false.
                        if (SharedPreferencesUtil.getImLogin(AppHook.getApp())) {
                            PersonalAddActivity.jumpPersonalAddActivity(activity, TeacherContactListfragment.class.getName(), "联系老师");
                        } else {
                            ShowUtil.showToast("IM即时通信登陆失败！");
                        }
                    } else if (mineText.equals("联系家长")) {
                        if (SharedPreferencesUtil.getImLogin(AppHook.getApp())) {
                            // Codes "0" and "1" open a class list first; any other code goes
                            // straight to the parent list for the stored class id.
                            if (SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("0") || SharedPreferencesUtil.getGrant(AppHook.getApp()).equals("1")) {
                                PersonalHookActivity.jumpPersonalHookActivity(activity, ContactClassListfragment.class.getName(), "联系家长");
                            } else {
                                PersonalAddActivity.jumpPersonalAddActivityOfNotice(activity, ParentContactFragment.class.getName(), "联系家长", SharedPreferencesUtil.getClassId(AppHook.getApp()));
                            }
                        } else {
                            ShowUtil.showToast("IM即时通信登陆失败！");
                        }
                    } else if (mineText.equals("教师管理")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, TeacherFragment.class.getName(), "教师管理");
                    } else if (mineText.equals("班级圈")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, ClassCircleFragment.class.getName(), "班级圈");
                    } else if (mineText.equals("教师群")) {
                        if (SharedPreferencesUtil.getImLogin(AppHook.getApp())) {
                            PersonalAddActivity.jumpPersonalAddActivity(activity, TeacherFragment.class.getName(), "教师群");
                        } else {
                            ShowUtil.showToast("IM即时通信登陆失败！");
                        }
                    } else if (mineText.equals("在线缴费")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, PayFragment.class.getName(), "在线缴费");
                    } else if (mineText.equals("缴费管理")) {
                        PersonalAddActivity.jumpPersonalAddActivity(activity, PayManagerFragment.class.getName(), "缴费管理");
                    } else if (mineText.equals("班级信息")) {
                        // Rebuilds a class bean from the stored class name and id, because the
                        // class info page takes a ClassListBean rather than two strings.
                        String clasName = SharedPreferencesUtil.getClassName(AppHook.getApp());
                        String classId = SharedPreferencesUtil.getClassId(AppHook.getApp());
                        ClassListModle.ClassListBean classBean = new ClassListModle.ClassListBean();
                        classBean.setClass_name(clasName);
                        classBean.setClass_id(classId);
                        PersonalAddActivity.jumpPersonalAddActivityOfClass(AppHook.get().currentActivity(), ClassInfosFragment.class.getName(), "班级信息", classBean);
                    } else if (mineText.equals("视频审核")) {
                        // Clears both this view model's count and the application-wide videoCount
                        // before opening the review screen.
                        count = 0;
                        BabyApplication.videoCount = count;
                        Intent intent = new Intent(activity, VideoExamineActivity.class);
                        activity.startActivity(intent);
                    } else if (mineText.equals("统计助手")) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        // The stored school id is appended as it is; an empty value yields
                        // "schoolId=" with nothing after it.
                        intent.putExtra("url", HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/school-stat?schoolId=" + SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()));
                        intent.putExtra("title", "幼儿园统计");
                        activity.startActivity(intent);
                    } else if ("我的宝宝".equals(mineText)) {
                        MyBobyActivity.myluanch(AppHook.get().currentActivity(), 2);
                    } else if ("学校二维码".equals(mineText) || "个人二维码".equals(mineText)) {
                        // Both QR labels lead here. Permissions 0, 1, 3 and 4 all fill the same
                        // two fields. Any other code leaves the title as "" and the map empty, so
                        // Gson produces "{}".
                        String title = "";
                        Map<String, Object> params = new HashMap<>();
                        String grant = SharedPreferencesUtil.getSchoolPermission(AppHook.getApp());
                        if ("0".equals(grant) || "1".equals(grant)) {
                            title = "学校二维码";
                            params.put("school_name", SharedPreferencesUtil.getSchoolName(AppHook.getApp()));
                            params.put("school_id", SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()));
                        } else if ("3".equals(grant)) {
                            title = "学校二维码";
                            params.put("school_name", SharedPreferencesUtil.getSchoolName(AppHook.getApp()));
                            params.put("school_id", SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()));
                        } else if ("4".equals(grant)) {
                            title = "学校二维码";
                            params.put("school_name", SharedPreferencesUtil.getSchoolName(AppHook.getApp()));
                            params.put("school_id", SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()));
                        }
                        String json = new Gson().toJson(params);
                        // The fragment receives the parameters as one JSON string, for example
                        // {"school_name":"…","school_id":"12"}.
                        PersonalHookActivity.jumpPersonalHookActivityOfClass(AppHook.get().currentActivity(), ZxingImageFragment.class.getName(), title, json);
                    } else if ("帮助中心".equals(mineText)) {
                        Intent intent1 = new Intent(AppHook.get().currentActivity(), WebViewActivity.class);
                        intent1.putExtra("title", "帮助中心");
                        intent1.putExtra("url", HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/help");
                        AppHook.get().currentActivity().startActivity(intent1);
                    } else if ("webView测试".equals(mineText)) {
                        Intent intent1 = new Intent(AppHook.get().currentActivity(), WebViewActivity.class);
                        intent1.putExtra("title", "测试web");
                        intent1.putExtra("url", HttpCommonConst.HOST_URL_NEW_INTERFACE + "inapp/web_view_test/tester.html");
                        AppHook.get().currentActivity().startActivity(intent1);
                    } else if ("宝贝考勤".equals(mineText)) {
                        // Logs the stored child id before building the attendance URL from it.
                        Log.e("TAG", "宝贝考勤" + SharedPreferencesUtil.getChildIdn(AppHook.getApp()));
                        String url = HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/child-attendance?id=" + SharedPreferencesUtil.getChildIdn(AppHook.getApp());
                        WebViewHelp.open(url, "");
                    } else if (kindergartenAdapter.getList().get(position).getImage_id() != 0) {
                        String fun_Uncopen = "暂未开通";
                        ShowUtil.showToast(AppHook.getApp(), fun_Uncopen);
                    }
                }
            }
        });
        // The first list starts empty, unlike notifyData, which seeds one blank tile ahead of the
        // rest.
        List<KindergartenBean> list = new ArrayList<>();
        kindergartenAdapter.changeDataSet(false, getList(list, null));
    }

    /**
     * Rebuilds the tiles from the current stored values, for example after the permission has
     * changed. It is a no-op before setRecycleView.
     */
    public void permissionRedirect() {
        List<KindergartenBean> list = new ArrayList<>();
        if (kindergartenAdapter != null) kindergartenAdapter.changeDataSet(false, getList(list, null));
    }

    /**
     * Appends tiles to list and returns that same list; globalList is only an alias, since addBean
     * returns its argument. schoolInfoStatsModle is not read. The append order is the grid order.
     */
    public List<KindergartenBean> getList(List<KindergartenBean> list, SchoolInfoStatsModle schoolInfoStatsModle) {
        List<KindergartenBean> globalList = list;
        // With no stored school id, the only tile is "我的宝宝", added without any permission check.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getSchoolId(AppHook.getApp()))) {
            bean = new KindergartenBean();
            bean.setName("我的宝宝");
            bean.setImage_id(R.mipmap.iv_my_child);
            list.add(bean);
        } else {
            // Example with permission "0": 统计助手, 视频审核, 学生管理, 教师管理, 班级管理, 学校二维码. Permission "3"
            // gives 学生管理, 班级信息, 学校二维码. Permission "2" gives 我的宝宝 and 宝贝考勤.
            bean = new KindergartenBean();
            bean.setName("统计助手");
            bean.setImage_id(R.mipmap.iv_statistics);
            globalList = addBean(globalList, bean, DIRECTOR);

            bean = new KindergartenBean();
            bean.setName("视频审核");
            bean.setImage_id(R.mipmap.iv_video_review);
            // A count of 5 shows as "5", while zero or a negative count shows no badge text.
            if (count > 0) {
                bean.setCount(count + "");
            } else {
                bean.setCount("");
            }
            globalList = addBean(globalList, bean, DIRECTOR);

            bean = new KindergartenBean();
            bean.setName("学生管理");
            bean.setImage_id(R.mipmap.iv_student_manager);
            // The same bean is offered under both tags. A permission code matches at most one tag,
            // so the tile is added at most once. The first return value can be dropped because the
            // list is changed in place.
            addBean(globalList, bean, DIRECTOR);
            globalList = addBean(globalList, bean, TEACHER);

            //教师管理
            bean = new KindergartenBean();
            bean.setName("教师管理");
            bean.setImage_id(R.mipmap.iv_teacher_manager);
            globalList = addBean(globalList, bean, DIRECTOR);

            //班级管理/班级信息
            bean = new KindergartenBean();
            bean.setName("班级管理");
            bean.setImage_id(R.mipmap.iv_classes_manager);
            globalList = addBean(globalList, bean, DIRECTOR);

            bean = new KindergartenBean();
            bean.setName("班级信息");
            bean.setImage_id(R.mipmap.iv_classes_manager);
            globalList = addBean(globalList, bean, TEACHER);

            //我的宝宝
            bean = new KindergartenBean();
            bean.setName("我的宝宝");
            bean.setImage_id(R.mipmap.iv_my_child);
            globalList = addBean(globalList, bean, "");

            bean = new KindergartenBean();
            bean.setName("宝贝考勤");
            bean.setImage_id(R.mipmap.iv_attendacnes);
            globalList = addBean(globalList, bean, "");

            //学校二维码
            bean = new KindergartenBean();
            // The QR tile checks the permission directly rather than through addBean, because it
            // applies to both the DIRECTOR and the TEACHER codes.
            String grant = SharedPreferencesUtil.getSchoolPermission(AppHook.getApp());
            if ("0".equals(grant) || "1".equals(grant)||"4".equals(grant)||"3".equals(grant)) {
                bean.setName("学校二维码");
                bean.setImage_id(R.mipmap.iv_qr_code);
                globalList.add(bean);
            }
            // The web test tile is appended in debug builds regardless of permission, but only in
            // the branch with a stored school id.
            if (AppEnvironment.DEBUG) {
                bean = new KindergartenBean();
                bean.setName("webView测试");
                bean.setImage_id(R.mipmap.iv_questionnaire);
                globalList.add(bean);
            }
        }
        return globalList;
    }

    /**
     * Stores the new badge count, then rebuilds the whole list. It does nothing before
     * setRecycleView has created the adapter.
     */
    public void notifyData(int count) {
        this.count = count;
        if (kindergartenAdapter != null) {
            // The fresh, empty bean goes in first, so the rebuilt grid starts with this blank tile
            // ahead of the ones getList appends.
            bean = new KindergartenBean();
            List<KindergartenBean> list = new ArrayList<>();
            list.add(bean);
            kindergartenAdapter.changeDataSet(false, getList(list, null));
        }
    }

    /**
     * Adds bean to list when the stored permission matches the tag. "0"/"1" match DIRECTOR,
     * "3"/"4" match TEACHER and "2" matches the empty tag. Any other pairing leaves the list
     * unchanged.
     */
    private List<KindergartenBean> addBean(List<KindergartenBean> list, KindergartenBean bean, String permission) {
        // Reads the permission again on every call and through the current activity, while getList
        // reads the same key through the application context.
        String grant = SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity());
        if (("0".equals(grant) || "1".equals(grant)) && DIRECTOR.equals(permission)) {
            list.add(bean);
        } else if (("3".equals(grant) || "4".equals(grant)) && TEACHER.equals(permission)) {
            list.add(bean);
        } else if ("2".equals(grant) && "".equals(permission)) {
            list.add(bean);
        }
        // Returns the same list it was given, so callers may ignore the result.
        return list;
    }

}
