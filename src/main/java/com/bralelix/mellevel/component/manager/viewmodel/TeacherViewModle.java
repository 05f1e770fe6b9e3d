/*
 * Static helpers that run teacher-management actions from whichever activity AppHook reports as
 * current. delete asks for confirmation and then calls the delete endpoint. changeClass hands the
 * teacher record to a class-change dialog. changeGrant lets the user pick a role and passes the
 * updated record to onLoadingPage, which sends the update request. Both request paths fill a
 * RequestParam with the stored school id and the teacher id, Base64-encode it, and subscribe
 * through RxFactory.callerSchedulers; each success or error callback dismisses the progress dialog
 * shown before the call.
 */
package com.bralelix.mellevel.component.manager.viewmodel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.dialog.manager.ChangeClassDialog;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class TeacherViewModle  {

    /**
     * infoListBean is final so the anonymous click listener can still read it when the user
     * confirms. The request is built only inside the positive-button listener, so the cancel
     * button (null listener) just closes the dialog and nothing is sent.
     */
    public static void delete(final TeacherInfoModle.InfoListBean infoListBean){

        AlertDialog.Builder builder = new AlertDialog.Builder(AppHook.get().currentActivity());
        builder.setMessage("确定删除此老师？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ProgressDialogUtils.showDialog( AppHook.get().currentActivity());
                RequestParam params = new RequestParam();//添加请求参数
                params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(AppHook.getApp()));
                params.setParameter("teacher_id", infoListBean.getTeacher_id());
                // Encoding runs after both setParameter calls, so school_id and teacher_id are
                // already in the map it receives.
                params.encodeBase64(params.getParameter());
                Observable<ApiResponseNoDataWraper< BaseModle >> httpInterface = BabyApplication.service().DeleteTeacher(params);
                httpInterface
                        .compose(RxFactory.callerSchedulers())//线程调取 与 处理
                        .subscribe(new HttpAction<ApiResponseNoDataWraper< BaseModle >>( AppHook.get().currentActivity()) {
                            @Override
                            public void onHttpError(Response response) {
                                // This error path only hides the progress dialog and logs the
                                // response; unlike onLoadingPage it shows no toast.
                                ProgressDialogUtils.dismissDialog();
                                if (response != null) {
                                    Log.e("response", response.toString() + "/");
                                }
                            }

                            @Override
                            public void onHttpSuccess(ApiResponseNoDataWraper< BaseModle > schoolModle) {
                                ProgressDialogUtils.dismissDialog();
                                // Only a ret of exactly "0" counts as a successful delete; any
                                // other code shows the failure text followed by the server's desc.
                                if (schoolModle.getRet().equals("0")){
                                    ShowUtil.showToast("删除成功");

                                   // The refresh event is posted before the current activity is
                                   // finished, so subscribers holding the teacher list reload it
                                   // even though this screen closes.
                                   EventBus.getDefault().post(new EventMsg("REFRESH_TEACHER")); //刷新页面
                                    AppHook.get().finishActivity();
                                }else {
                                    ShowUtil.showToast("删除失败"+schoolModle.getDesc());
                                }
                            }
                        });
            }
        });
        builder.create();
        builder.show();


    }

    /**
     * The record travels as a Serializable argument under the key "infoListBean", so
     * ChangeClassDialog has to read that same key. The dialog is shown through the platform
     * fragment manager of the current activity, not the support one.
     */
    public static void changeClass(TeacherInfoModle.InfoListBean infoListBean){
        ChangeClassDialog dialogFragment = new ChangeClassDialog();
        Bundle args = new Bundle();
        args.putSerializable("infoListBean", infoListBean);
        dialogFragment.setArguments(args);
        dialogFragment.show( AppHook.get().currentActivity().getFragmentManager(), "dialog");

    }

    /**
     * The list position decides the new grant code, and the labels in list are what the current
     * grant is compared against.
     */
    public static void changeGrant(final TeacherInfoModle.InfoListBean infoListBean){
        final String[] list =  {"园长","班主任","普通老师"};//创建item
        AlertDialog.Builder builder = new AlertDialog.Builder(AppHook.get().currentActivity());       //创建对话框
        builder.setTitle("切换权限");     //设置标题
        builder.setItems(list, new DialogInterface.OnClickListener() { //设置列表内容
            public void onClick(DialogInterface dialog, int which) {
                // When ClassViewModle.getGrant turns the stored code into the same label the user
                // picked, no request is sent and the toast shows the raw code rather than the
                // label.
                if (list[which].equals(ClassViewModle.getGrant(infoListBean.getGrant())) ){
                    ShowUtil.showToast("当前权限为："+infoListBean.getGrant());
                }else {
                    // Position 0 sets "1", position 1 sets "3", and any other position (only 2
                    // exists) sets "4". The bean is changed before the request, so the caller's
                    // object holds the new grant whatever the server answers.
                    if (which == 0 ){
                        infoListBean.setGrant("1");
                    }else if (which == 1){
                        infoListBean.setGrant("3");
                    }else {
                        infoListBean.setGrant("4");
                    }
                    onLoadingPage(infoListBean);
                }


            }
        });
        builder.create();       //创建对话框
        builder.show();           //显示对话框

    }

    /**
     * Sends school, teacher and class ids together with the grant already written into the bean to
     * UpdateTeacher.
     */
    private static void  onLoadingPage(TeacherInfoModle.InfoListBean infoListBean){
        ProgressDialogUtils.showDialog( AppHook.get().currentActivity());
        RequestParam params = new RequestParam();//添加请求参数
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(AppHook.getApp()));
        params.setParameter("teacher_id", infoListBean.getTeacher_id());
        params.setParameter("class_id", infoListBean.getClass_id());
        params.setParameter("grant", infoListBean.getGrant());
        params.encodeBase64(params.getParameter());
        Observable<ApiResponseNoDataWraper< BaseModle >> httpInterface = BabyApplication.service().UpdateTeacher(params);
        httpInterface
                .compose(RxFactory.callerSchedulers())//线程调取 与 处理
                .subscribe(new HttpAction<ApiResponseNoDataWraper< BaseModle >>( AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                        // Unlike delete, a transport error here also tells the user that the
                        // change failed.
                        ShowUtil.showToast("修改失败");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper< BaseModle > schoolModle) {
                        ProgressDialogUtils.dismissDialog();
                        // A ret of "0" only shows a toast; no refresh event is posted and no
                        // activity is closed, unlike delete.
                        if (schoolModle.getRet().equals("0")){
                            ShowUtil.showToast("修改成功");

                        }else {
                            ShowUtil.showToast("修改失败,"+schoolModle.getDesc());
                        }
                    }
                });
    }
}
