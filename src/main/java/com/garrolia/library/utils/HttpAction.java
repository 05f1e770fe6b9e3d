/*
 * RxJava Subscriber base that turns each network result into one of two callbacks that subclasses
 * implement. onError hands an HttpException's Response to onHttpError and passes null for any
 * other error, showing a toast first for an unknown host. onNext reads a status code from one of
 * three response wrapper types. On the lost-login codes it clears stored user data and shows a
 * single login dialog, then still calls onHttpSuccess.
 */
package com.garrolia.library.utils;

import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.view.dialog.DuplicateLoginDialogFragment;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.x91tec.appshelf.components.AppHook;

import java.net.UnknownHostException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpAction<T> extends Subscriber<T> {
    private Context context;
    private DuplicateLoginDialogFragment duplicateLoginDialogFragment;

    public HttpAction(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            onHttpError(response);
        } else if (e instanceof UnknownHostException) {
            ShowUtil.showToast(context, "网络错误");
            onHttpError(null);
        } else {
            onHttpError(null);
        }
    }

    @Override
    public void onNext(T t) {
        // A null result reaches neither callback, so a subscriber waiting on one of them gets
        // nothing.
        if (null != t) {
            String code = null;
            if (t instanceof ApiResponseNoDataWraper) {
                ApiResponseNoDataWraper api = (ApiResponseNoDataWraper) t;
                code = api.getRet();
            } else if (t instanceof ApiResponseWraper) {
                ApiResponseWraper api = (ApiResponseWraper) t;
                code = api.getCode();
            }else if(t instanceof YResultMoudle){
                // errCode is joined with "" to make a string, so errCode 5 becomes "5" and takes
                // the login branch below.
                code=YResultMoudle.class.cast(t).errCode+"";
            }
            if (null != code) {
                // 登录失效：清除用户信息并提示重复登录
                if (code.equals("-10004") || code.equals("5")) {
                    SharedPreferencesUtil.clearUserInfo();
                    Log.e("httpaction", "httpaction无权限");
                    FragmentManager fragmentManager = AppHook.get().currentActivity().getFragmentManager();
                    // The tag check keeps a second failing response from stacking another dialog.
                    if (fragmentManager.findFragmentByTag("duplicateLoginDialogFragment") == null) {
                        duplicateLoginDialogFragment = DuplicateLoginDialogFragment.newInstance();
                        if (duplicateLoginDialogFragment.isAdded())
                            duplicateLoginDialogFragment.dismiss();
                        else {
                            duplicateLoginDialogFragment.show(fragmentManager,
                                "duplicateLoginDialogFragment");
                            // Runs the pending show transaction at once, so the tag is findable
                            // before the next response arrives.
                            fragmentManager.executePendingTransactions();
                        }
                    }
                   }
                else if (code.equals("6")){

                }
            }
            // Runs for every non-null result, including the login codes above, so subclasses see
            // those responses too.
            onHttpSuccess(t);
        }
    }

    public abstract void onHttpSuccess(T t);

    /**
     * response is null for any non-HTTP failure, so implementations must handle null.
     */
    public abstract void onHttpError(Response response);


}
