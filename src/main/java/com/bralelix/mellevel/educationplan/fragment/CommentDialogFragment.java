/*
 * Shows a borderless, cancellable dialog where the user types a comment on the task work whose id
 * arrives in the "taskWorksId" argument. Pressing commit closes the dialog first and then posts
 * the text through HttpRetrofitUtils, with a progress dialog on the application context. Only a
 * response with errCode 0 shows its message and passes the submitted text to the CallRefresh
 * callback. Error responses just close the progress dialog.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garrolia.library.api.BaseEntity;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogItemCommentCtrollerBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;
import com.zhy.autolayout.utils.AutoUtils;

import retrofit2.Response;

public class CommentDialogFragment extends DialogFragment {

    private DialogItemCommentCtrollerBinding binding;
    private Integer taskWorksId=null;
    private Dialog dialog;
    private CallRefresh callRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.dialog_item_comment_ctroller,container,false);
        AutoUtils.autoSize(binding.getRoot());
        // The arguments must hold an int under "taskWorksId" before the dialog is shown. The value
        // is read again each time the view is created.
        taskWorksId=getArguments().getInt("taskWorksId");
        binding.buttonCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts. Nothing after this uses the
                // fragment's own views or context: the request and its progress dialog take the
                // application and the current activity from AppHook.
                dismiss();
                commitComment(binding.etInputComment.getText().toString());
            }
        });
        dialog = getDialog();
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击周围区域可取消
        dialog.setCanceledOnTouchOutside(true);
        //返回可取消
        dialog.setCancelable(true);
        return binding.getRoot();
    }

    private void commitComment(String content) {
        ProgressDialogUtils.showDialog(AppHook.getApp());
        HttpRetrofitUtils.API().commitComment(taskWorksId, content)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<BaseEntity>>(
                        AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<BaseEntity> t) {
                        ProgressDialogUtils.dismissDialog();
                        // A null result or a non-zero errCode does nothing beyond closing the
                        // progress dialog.
                        if (t != null && t.errCode == 0) {
                            ToastUtil.shortToast(t.errMsg);
                            callRefresh.refresh(content);
                        }
                    }
                });
    }

    /**
     * This must be called before a comment can succeed, since the success path calls the callback
     * without checking for null.
     */
    public void setCallRefresh(CallRefresh callRefresh) {
        this.callRefresh = callRefresh;
    }

    public interface CallRefresh{
        void refresh(String content);
    }
}
