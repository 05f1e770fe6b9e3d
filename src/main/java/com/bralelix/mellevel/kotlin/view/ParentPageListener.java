/*
 * Routes page navigation requests from the web view to native screens. The three task-type jumps
 * return false and open nothing, while the archive and classroom jumps open their activity from
 * the current one and return true. jumpTaskDetail picks the task screen by task type. It takes the
 * task either from a JSON detail string it parses or, when detail is empty, from a record fetched
 * by id over HTTP.
 */
package com.bralelix.mellevel.kotlin.view;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.orhanobut.logger.Logger;
import com.mellevel.webviewlib.PageListener;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.component.classroom.PlayCurriculumActivity;
import com.bralelix.mellevel.component.growthdiary.GrowthArchiveActivity;
import com.bralelix.mellevel.educationplan.activity.EduAlternatelyDetailActivity;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ParentPageListener extends PageListener {


    /**
     * 跳转标准配音任务的请求码
     */
    private static final int STANDARD_CODE= 9901;
    /**
     * 跳转合拍的请求码
     */
    private static final int VIDEOMERGE_CODE = 9902;
    /**
     * 跳转AI配音任务的请求码
     */
    private static final int TASKAICODE = 9903;
    @Override
    public boolean jumpStandardTask() {
        // False signals that this listener opened no native screen for the request.
        return false;
    }

    @Override
    public boolean jumpCoShootTask() {
        return false;
    }

    @Override
    public boolean jumpAiTask() {
        return false;
    }

    @Override
    public boolean jumpPreviewChildArchive(String args) {
        // args is passed to GrowthArchiveActivity unchanged; no check is made here.
        GrowthArchiveActivity.launchGrowthArchive(AppHook.get().currentActivity(), args);
        return true;
    }

    @Override
    public boolean jumpTaskDetail(String detail, @Nullable  String id) {
        boolean operationType ;
        // A non-empty detail is parsed twice: by JSONObject for the type and by Gson into
        // EduTaskModel. A missing "type" key throws JSONException and returns false. A non-numeric
        // type throws NumberFormatException, which this catch does not handle, so it propagates to
        // the caller.
        if (!TextUtils.isEmpty(detail)){
            try {
                JSONObject jsonObject = new JSONObject(detail);
                int task_type = Integer.valueOf(jsonObject.getString("type"));
                EduTaskModel task_detail = new Gson().fromJson(detail,EduTaskModel.class);
                // Type 2 opens EduAlternatelyDetailActivity and every other type opens
                // EduTaskDetailActivity, both in "executing" mode.
                if(2 == task_type ){
                    EduAlternatelyDetailActivity.launch(AppHook.get().currentActivity(), task_detail, "executing");
                }else {
                    EduTaskDetailActivity.luanch(AppHook.get().currentActivity(),task_detail,"executing");
                }
                operationType = true;
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.d(e.getMessage());
                operationType = false;
            }
        }else {
            // With no detail, id must be a decimal string, since null or non-numeric input throws
            // before any request. The request is asynchronous, so true is returned right after
            // subscribing, before the task is known.
            HttpRetrofitUtils.API().getEduTaskDetail(Integer.valueOf(id)).compose(RxFactory.callerSchedulers()).subscribe(new HttpAction<YResultMoudle<EduTaskModel>>(AppHook.get().currentActivity()) {
                @Override
                public void onHttpSuccess(YResultMoudle<EduTaskModel> t) {
                    // errCode 0 means success; any other code shows the response's errMsg as a
                    // toast and opens nothing.
                    if (t.errCode == 0){
                        EduTaskModel task_detail = t.data;
                        if(2 == task_detail.type.intValue() ){
                            EduAlternatelyDetailActivity.launch(AppHook.get().currentActivity(), task_detail, "executing");
                        }else {
                            EduTaskDetailActivity.luanch(AppHook.get().currentActivity(),task_detail,"executing");
                        }
                    }else {
                        ToastUtil.shortToast(t.errMsg);
                    }
                }

                @Override
                public void onHttpError(Response response) {
                    // A null response shows nothing.
                    if (response != null){
                        ToastUtil.shortToast(response.message());
                    }
                }
            });
            operationType =true;
        }
        return operationType;
    }

    @Override
    public boolean jumpClassroomDetail(Integer courseId) {
        // courseId is passed through unchanged, including null.
        PlayCurriculumActivity.luanchPlayCurriculum(AppHook.get().currentActivity(),courseId);
        return true;
    }
}
