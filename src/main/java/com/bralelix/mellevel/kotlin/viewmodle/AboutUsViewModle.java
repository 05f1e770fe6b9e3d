/*
 * Checks for an app update. It reads the installed versionCode and the stored user id, sends both
 * to GetAppUpgradeInfo, and shows a toast saying whether a newer version exists. Non-null data in
 * the response means an update was offered, and null means the installed version is current.
 */
package com.bralelix.mellevel.kotlin.viewmodle;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.entries.home.UpdateInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

/** "About us": asks the server whether a newer version than the installed one exists. */
public class AboutUsViewModle {
    public void VersionCheck() {
        Activity activity = AppHook.get().currentActivity();
        String versionCode;
        try {
            // versionCode is sent as a decimal string.
            versionCode = String.valueOf(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception has to be caught; "0" is sent if the package lookup fails.
            versionCode = "0";
        }
        String id = SharedPreferencesUtil.getId(AppHook.getApp());
        // With no stored id, 0 is sent as the user id.
        int userId = id == null || id.isEmpty() ? 0 : Integer.parseInt(id);
        HttpRetrofitUtils.API().GetAppUpgradeInfo(versionCode, userId).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<UpdateInfoModle>>(activity) {
                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast("检查更新失败");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<UpdateInfoModle> result) {
                        // Only the presence of data is used here; the update details are not
                        // shown.
                        ShowUtil.showToast(result.getData() == null ? "已是最新版本" : "发现新版本");
                    }
                });
    }
}
