/*
 * Shows a full-screen publish dialog with four action buttons and a cancel button. init stores the
 * binding and then calls operationView, which wires each button's click through RxViewEvent and
 * starts a staggered bounce animation. Three buttons open VideoShotClipActivity from the current
 * activity, each with a different first argument. The diary button shows a nested atlas dialog,
 * which getAtlasFragment exposes afterwards.
 */
package com.bralelix.mellevel.component.home.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.animation.Interpolator;

import com.garrolia.library.component.BaseDialogFragment;
import com.garrolia.library.rx.RxViewEvent;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.videocompute.VideoShotClipActivity;
import com.bralelix.mellevel.databinding.HomeDialogPublishBinding;
import com.x91tec.appshelf.components.AppHook;

import rx.functions.Action1;

public class HomeDialogPublishFragment extends BaseDialogFragment {
    HomeDialogPublishBinding binding;
    private HomeDialogPublishAtlasFragment atlasFragment;

    @Override
    public int setContentView() {
        return R.layout.home_dialog_publish;
    }

    @Override
    public void init(ViewDataBinding bindingView) {
        binding = (HomeDialogPublishBinding) bindingView;
        isFullScreen = true;
        operationView();
    }

    private void operationView() {
        // Each handler runs on a click of its bound view; the three video buttons differ only in
        // the first int they pass.
        RxViewEvent.rxEvent(binding.ivCancel, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
            }
        });
        RxViewEvent.rxEvent(binding.ivThemeTemplate, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                VideoShotClipActivity.launchVideoDeal(AppHook.get().currentActivity(),2,4000);
            }
        });
        RxViewEvent.rxEvent(binding.ivVideoCut, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               VideoShotClipActivity.launchVideoDeal(AppHook.get().currentActivity(),1,4000);
            }
        });
        RxViewEvent.rxEvent(binding.ivTakeBeauty, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                VideoShotClipActivity.launchVideoDeal(AppHook.get().currentActivity(),0,4000);
            }
        });
        RxViewEvent.rxEvent(binding.ivPublishDiary, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               // A new atlas fragment is built on every click and replaces the field, so
               // getAtlasFragment returns the one from the latest click, or null before any click.
               atlasFragment= new HomeDialogPublishAtlasFragment();
               if (atlasFragment.isAdded())
                   dismiss();
                else
                   atlasFragment.show(getChildFragmentManager(), "atlasFragment");
            }
        });

        // Delays rise in 40 ms steps from the take-beauty button to cancel, so the buttons start
        // one after another; the diary button and both text views share 220 ms and move together.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                translationY(binding.ivTakeBeauty, 0, -30, 100),
                translationY(binding.ivVideoCut, 0, -30, 140),
                translationY(binding.ivThemeTemplate, 0, -30, 180),

                translationY(binding.ivPublishDiary, 0, -30, 220),
                translationY(binding.tvDesc, 0, -30, 220),
                translationY(binding.tvDescription, 0, -30, 220),

                translationY(binding.ivCancel, 0, -30, 260)
                );
        set.start();
    }

    public HomeDialogPublishAtlasFragment getAtlasFragment() {
        return atlasFragment;
    }

    private static ObjectAnimator translationY(View view, float valueFrom, float valueTo, long delayTime) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", valueFrom, valueTo);
        translationY.setInterpolator(new MovementInterpolator(0.2f));
        translationY.setStartDelay(delayTime);
        // Every animator runs 4000 ms, so with delays up to 260 ms the whole set ends by about
        // 4260 ms.
        translationY.setDuration(4000);
        return translationY;
    }

    // Damped oscillation that gives the buttons a springy entrance.
    static class MovementInterpolator implements Interpolator {
        float factor;

        public MovementInterpolator(float factor) {
            this.factor = factor;
        }

        @Override
        public float getInterpolation(float input) {
            // With factor 0.2 the sine argument is (input + 0.05) * 15π. At input 0 this is 0.75π,
            // so the result is about 0.707 and the view starts near -21 of its -30 range. The sine
            // repeats every 2/15 of the run, and 6^-10 at input 1 is about 1.7e-8. The fraction
            // therefore ends near 0, so views settle back at translationY 0 rather than at -30.
            return (float) ((Math.pow(6, -10 * input)) * Math.sin((input - this.factor / -4) * (3 * Math.PI) / this.factor));
        }
    }
}
