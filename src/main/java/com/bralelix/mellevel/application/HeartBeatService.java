/*
 * Background service that counts down three hours with an RxJava interval. When the countdown
 * completes, it posts EventMsg("queryAndLoadNewPatch") if the current time is between 06:00 and
 * 18:00 today, then starts a new countdown. The active subscription is kept in a field so that
 * onDestroy can cancel it.
 */
package com.bralelix.mellevel.application;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.DateUtil;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @Describe 每3小时跳一次，在六点至十八点之间时请求加载新补丁.
 */

public class HeartBeatService extends Service {
    /**
     * Countdown length in seconds: 3 * 3600 = 10800.
     */
    private int time = 3 * 3600;

    private Subscription subscription;

    @Override
    public void onCreate() {
        super.onCreate();
        disposeTime();
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void disposeTime() {
        // The interval emits 0, 1, 2, … starting immediately, and map turns them into remaining
        // seconds 10800 down to 0. take(time + 1) = 10801 items completes right after 0 is
        // emitted, about 10800 s after the start. onNext ignores the values.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return time - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Resetting time and calling disposeTime replaces the subscription field
                        // with the new countdown, so onDestroy always cancels the one that is
                        // running.
                        if (computeDiff()) {
                            EventMsg eventMsg = new EventMsg("queryAndLoadNewPatch");
                            EventBus.getDefault().post(eventMsg);
                        }
                        time = 3 * 3600;
                        disposeTime();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }
                });
    }

    /**
     * Both comparisons are strict, so exactly 06:00:00 and exactly 18:00:00 count as outside the
     * window. DateUtil.getDate must produce the yyyy-MM-dd part expected by getDate's pattern.
     */
    private boolean computeDiff() {
        boolean flag = false;
        String beofore = DateUtil.getDate() + " 06:00:00";
        String after = DateUtil.getDate() + " 18:00:00";
        Calendar now = Calendar.getInstance();
        Calendar calendarB = Calendar.getInstance();
        calendarB.setTime(getDate(beofore));
        Calendar calendarA = Calendar.getInstance();
        calendarA.setTime(getDate(after));
        if (now.after(calendarB) && now.before(calendarA)) {
            Logger.d("当前时间是满足  " + "早上7点至晚上6点时间段" + beofore + "--" + after);
            flag = true;
        } else {
            Logger.d("当前时间不满足  " + "早上7点至晚上6点时间段" + beofore + "--" + after);
        }
        return flag;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default locale and time zone; returns null if parsing
     * fails.
     */
    private static Date getDate(String string) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date bithday = null;
        try {
            bithday = df.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return bithday;
    }

}
