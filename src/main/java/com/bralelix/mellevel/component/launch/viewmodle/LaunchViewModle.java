package com.bralelix.mellevel.component.launch.viewmodle;

import android.app.Activity;
import android.widget.TextView;

import com.bralelix.mellevel.component.launch.view.GuideActivity;
import com.bralelix.mellevel.component.login.view.LoginActivity;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.garrolia.library.entries.ad.ADInfoModle;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.VerificationUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The splash's countdown on the skip button and where it leads: the guide on first launch, home
 * when signed in, else sign-in.
 */
public class LaunchViewModle {
    private Subscription subscription;

    public LaunchViewModle(Activity activity) {
    }

    /** counts the advert's showTime (3 s without one) down on the skip button, then moves on */
    public void goHomeTimer(final Activity activity, ADInfoModle adInfoModle, final TextView btSkip) {
        cancelTimer();
        final int time = adInfoModle != null && adInfoModle.getShowTime() > 0 ? adInfoModle.getShowTime() : 3;
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(time + 1)
                .subscribe(n -> btSkip.setText("跳过 " + (time - n)), e -> justSkip(activity), () -> justSkip(activity));
    }

    public void justSkip(Activity activity) {
        cancelTimer();
        if (SharedPreferencesUtil.getFirstLaunch(activity)) {
            SharedPreferencesUtil.setFirstLaunch(activity, false);
            GuideActivity.jumpGuideActivity(activity);
        } else if (!VerificationUtils.needLogin()) {
            HomeActivity.launch(activity);
        } else {
            LoginActivity.launch(activity);
        }
        activity.finish();
    }

    public void cancelTimer() {
        if (subscription != null) subscription.unsubscribe();
    }
}
