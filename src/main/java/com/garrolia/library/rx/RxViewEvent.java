/*
 * Turns a view's clicks into an RxJava stream and passes the first click of each burst to the
 * action, dropping any click for 500 ms after it.
 */
package com.garrolia.library.rx;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class RxViewEvent {
    /** clicks, at most one per 500 ms */
    public static void rxEvent(View view, Action1<Void> action) {
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(action);
    }
}
