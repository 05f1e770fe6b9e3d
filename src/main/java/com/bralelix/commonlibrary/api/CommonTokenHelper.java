/*
 * Renews the access token through the REST API with the refresh-token grant. It saves the new
 * token pair and expiry, then reports the result to a callback on the main thread.
 */
package com.bralelix.commonlibrary.api;

import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;

import retrofit2.Response;

/** Token grants; getAsyncToken renews the access token with the saved refresh token. */
public class CommonTokenHelper {
    public static final String GRANT_SMS = "sms";
    public static final String GRANT_REFRESH = "refresh_token";

    public interface CallBackToken {
        void call(String accessToken);
    }

    public static void getAsyncToken(CallBackToken callBack) {
        // Sends the refresh grant with the refresh token saved in SPUtilsCommon; RxFactory runs
        // the call on io and answers on the main thread.
        HttpRetrofitUtils.API().getAsyncToken(HttpCommonConst.CLIENT_ID, HttpCommonConst.CLIENT_SECRET, "",
                GRANT_REFRESH, "", "", "", "", SPUtilsCommon.getRefreshToken())
                .compose(RxFactory.<Response<CommonTokenEntity>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<CommonTokenEntity>, CommonTokenEntity>(null) {
                    @Override
                    public void onHttpSuccess(CommonTokenEntity t) {
                        // Saved before the callback runs, so any request it makes already sees the
                        // new token in SPUtilsCommon and in the Authorization header.
                        SPUtilsCommon.setToken(t.getAccess_token());
                        SPUtilsCommon.setRefreshToken(t.getRefresh_token());
                        SPUtilsCommon.setAccessTokenExpires(t.getExpires_in());
                        callBack.call(t.getAccess_token());
                    }

                    @Override
                    public void onHttpError(String errorMsg) {
                        // Any failure, HTTP or network, yields null, and the saved tokens stay as
                        // they were.
                        callBack.call(null);
                    }
                });
    }
}
