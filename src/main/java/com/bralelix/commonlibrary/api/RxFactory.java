package com.bralelix.commonlibrary.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxFactory {
    /** Requests on the io threads, answers on the main thread. */
    public static <T> Observable.Transformer<T, T> callerSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
