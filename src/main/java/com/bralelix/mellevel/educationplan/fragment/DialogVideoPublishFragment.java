/*
 * Shows a transparent dialog that ignores Back and outside taps, offering three ways to publish a
 * task: a standard plan, a video co-shoot, or an alternating task. onCreateView registers this
 * fragment as the click listener for each icon and its text label. onClick maps both views of a
 * pair to the same activity launch with that option's request code, then dismisses. The cancel
 * icon only dismisses.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogVideoPublishBinding;
import com.bralelix.mellevel.educationplan.activity.EduAiAlternatelyActivity;
import com.bralelix.mellevel.educationplan.activity.EducationTaskReleaseActivity;
import com.bralelix.mellevel.educationplan.activity.VideoCoShootActivity;
import com.x91tec.appshelf.components.AppHook;

public class DialogVideoPublishFragment extends DialogFragment implements View.OnClickListener {
    private DialogVideoPublishBinding binding;
    private Dialog dialog;
    /**
     * Request codes, one per publish option, passed to the jump methods in onClick.
     */
    private final int EDITPLAN = 2000;
    private final int EDITALTERNATELY = 3000;
    private final int EDITCOSHOOT = 4000;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_publish, container, false);
        dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window feature must be requested before content is added, which is why it is done
        // here while the view is still being created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps are ignored, so the cancel icon or one of the options is the only
        // way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.ivCancel.setOnClickListener(this);
        binding.ivStandard.setOnClickListener(this);
        binding.ivVideoCoShoot.setOnClickListener(this);
        binding.ivAlternately.setOnClickListener(this);
        binding.tvStandard.setOnClickListener(this);
        binding.tvVideoCoShoot.setOnClickListener(this);
        binding.tvAlternately.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The icon and text of each option share one case, so tapping either behaves the same;
        // unlisted ids do nothing.
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.iv_standard:
            case R.id.tv_standard:
                // The launch is made from the activity AppHook reports as current, before this
                // dialog is dismissed.
                EducationTaskReleaseActivity.jumpEducationTaskRelease(AppHook.get().currentActivity(), EDITPLAN);
                dismiss();
                break;
            case R.id.iv_video_co_shoot:
            case R.id.tv_video_co_shoot:
                VideoCoShootActivity.jumpVideoCoShoot(AppHook.get().currentActivity(), EDITCOSHOOT);
                dismiss();
                break;
            case R.id.iv_alternately:
            case R.id.tv_alternately:
                EduAiAlternatelyActivity.jumpEduAiAlternately(AppHook.get().currentActivity(), EDITALTERNATELY);
                dismiss();
                break;
        }
    }
}
