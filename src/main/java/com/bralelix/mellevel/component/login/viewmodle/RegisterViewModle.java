/*
 * Runs a resend countdown on a button. The button is disabled, its text is updated once per second
 * on the main thread from a string resource, and it is re-enabled with "重新发送" when the count ends
 * or errors. The single subscription field lets cancelTimer stop the most recently started
 * countdown.
 */
package com.bralelix.mellevel.component.login.viewmodle;

import android.widget.Button;

import com.x91tec.appshelf.components.AppHook;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterViewModle {
    private Subscription subscription;

    /**
     * With time 60, interval emits 0, 1, ... and map turns them into 60, 59, ... 0. Then take(61)
     * completes after 0, about 60 seconds after the start.
     */
    public void goTimer(int time, final Button button) {
        button.setEnabled(false);
        // counts down from time to 0, one step per second
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return (time - aLong.intValue());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .take(time + 1).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        button.setText("重新发送");
                        button.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        button.setText("重新发送");
                        button.setEnabled(true);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        button.setText(String.format(AppHook
                                .getApp().getString(com.bralelix.mellevel.R.string.conversation_codes), integer));
                    }
                });
    }

    /**
     * Unsubscribing skips onCompleted, so the button's text and enabled state are left as they
     * were; callers restore them themselves.
     */
    public void cancelTimer() {
        if (subscription != null)
            subscription.unsubscribe();
    }

}
