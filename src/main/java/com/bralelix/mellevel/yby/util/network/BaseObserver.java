/*
 * Sorts server results by errCode and failures by type, and passes each case to one of three
 * subclass hooks.
 */
package com.bralelix.mellevel.yby.util.network;

import com.garrolia.library.yby.util.network.module.YResultMoudle;

import java.io.IOException;

import rx.Subscriber;

/** errCode 0 goes to onSuccees, another code to onCodeError, a failure to onFailure. */
public abstract class BaseObserver<T> extends Subscriber<YResultMoudle<T>> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(YResultMoudle<T> t) {
        // Exceptions thrown by onSuccees or onCodeError are printed here and do not reach onError.
        try {
            if (t.errCode == 0) onSuccees(t);
            else onCodeError(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // isNetWorkError is true only when the failure is an IOException.
            onFailure(e, e instanceof IOException);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected abstract void onSuccees(YResultMoudle<T> t) throws Exception;

    /**
     * Optional; by default a non-zero errCode is ignored.
     */
    protected void onCodeError(YResultMoudle<T> t) throws Exception {
    }

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
