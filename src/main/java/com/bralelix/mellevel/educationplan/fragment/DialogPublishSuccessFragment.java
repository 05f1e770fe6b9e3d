/*
 * Shows a non-cancellable dialog after a publish succeeds, with two buttons that forward to the
 * CallBackPublish set by the host: one to publish again, one to view the detail.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garrolia.library.rx.RxViewEvent;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogFragmentPublishSuccessBinding;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

public class DialogPublishSuccessFragment extends DialogFragment {
    DialogFragmentPublishSuccessBinding binding;
    private Dialog dialog;
    CallBackPublish callBackPublish;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_publish_success, container, false);
        // Scales the inflated layout for the screen with AutoUtils before the dialog window is
        // configured.
        AutoUtils.autoSize(binding.getRoot());
        dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps are blocked, and this class never calls dismiss, so
        // closing depends on what the callback does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        RxViewEvent.rxEvent(binding.ivNextPublish, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // callBackPublish is not null-checked, so setCallBackPublish must be called before
                // either button is tapped.
                callBackPublish.onNextPublish();
            }
        });
        RxViewEvent.rxEvent(binding.ivGoLook, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                callBackPublish.goLookDetail();
            }
        });
        return binding.getRoot();
    }

    public void setCallBackPublish(CallBackPublish callBackPublish) {
        this.callBackPublish = callBackPublish;
    }

    /**
     * Implemented by the host to react to the two buttons; neither method receives arguments.
     */
    public interface CallBackPublish{
        void onNextPublish();
        void goLookDetail();
    }
}
