/*
 * Splash screen that may show a cached advert and asks for seven runtime permissions together.
 * Once all of them are granted, it lets LaunchViewModle time the move onward. Permission handling
 * goes through LaunchActivityPermissionsDispatcher, which calls back into showPermission,
 * rationalePermission, permissionDenied or askAgain. The settings dialog that askAgain shows is
 * built in onCreate, and the view model's timer is cancelled whenever the activity pauses or
 * stops.
 */
package com.bralelix.mellevel.component.launch.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.garrolia.library.entries.ad.ADInfoModle;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.PermissionUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.VerificationUtils;
import com.bralelix.push.utils.JEventUtils;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.launch.viewmodle.LaunchViewModle;
import com.bralelix.mellevel.databinding.ActivityLauncherBinding;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.bralelix.mellevel.utils.DiskLruHelp;
import com.x91tec.appshelf.components.AppHook;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import rx.functions.Action1;

/**
 * @desc 加载页
 */
@RuntimePermissions
public class LaunchActivity extends AppCompatActivity {
    private ActivityLauncherBinding binding;
    /**
     * Disk cache key under which the advert JSON is read.
     */
    private String ADKEY = "advert_list";
    private DiskLruHelp diskLruHelp = new DiskLruHelp();
    //权限相关
    private Dialog dialog;
    /**
     * While this is false, onResume goes through the dispatcher's permission check. When it is
     * true, onResume calls showPermission directly.
     */
    private boolean isAllowPermission = false;
    //开屏viewmodle
    private LaunchViewModle launchViewModle;
    //广告图片实体类
    private ADInfoModle adInfoModle;
    boolean isf = true;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.FastFullScreenTheme);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        WebViewHelp.initWebView();
        // User info is pushed to the web view only when no login is needed.
        if (!VerificationUtils.needLogin()) WebViewHelp.setUserInfo();
        //是否需要加载开屏广告
        String str = diskLruHelp.getDiskCache(ADKEY);
        // With no cached advert, adInfoModle stays null. That null value is later passed to
        // goHomeTimer and disables the image click.
        if (TextUtils.isEmpty(str)) {
            adInfoModle = null;
        } else {
            // The advert is parsed and loaded only when a school id is stored, so adInfoModle can
            // stay null even when an advert is cached. Glide shows the default launch image while
            // loading and on error.
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()))) {
                adInfoModle = new Gson().fromJson(str, ADInfoModle.class);
                Glide.with(getApplication()).load(adInfoModle.getCoverUrl())
                        .apply(new RequestOptions().error(R.mipmap.bg_launch_image).placeholder(R.mipmap.bg_launch_image)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)).
                        into(binding.img);
            }
        }
        launchViewModle = new LaunchViewModle(this);
        //统计启动次数
        JEventUtils.LaunchCountEvent("splash", getApplication(), DateUtil.getCurrentTimeFormatHour());
        binding.btSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchViewModle.justSkip(LaunchActivity.this);
            }
        });

        // A tap opens the advert only when an advert was parsed and it has a non-empty URL.
        RxViewEvent.rxEvent(binding.img, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (adInfoModle != null && !TextUtils.isEmpty(adInfoModle.getUrl()))
                    WebViewHelp.open(adInfoModle.getUrl(), "");
            }
        });

        // Builds the dialog here so it exists before askAgain can be called from a permission
        // result.
        askAgainDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from system settings checks the permissions again.
        if (!isAllowPermission) {
            LaunchActivityPermissionsDispatcher.showPermissionWithPermissionCheck(this);
        } else {
            showPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view model's timer is cancelled both here and in onStop.
        launchViewModle.cancelTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        launchViewModle.cancelTimer();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher uses the request code and results to pick which annotated method runs.
        LaunchActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so back cannot leave the splash screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //授权成功后的动作，作为进入主页面用
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showPermission() {
        // Called by the dispatcher once all seven permissions are granted, or from onResume when
        // isAllowPermission is true. It reveals the skip button and starts the timer with the
        // advert, which may be null.
        binding.btSkip.setVisibility(View.VISIBLE);
        launchViewModle.goHomeTimer(this, adInfoModle, binding.btSkip);

        ((BabyApplication) BabyApplication.getInstance()).rdOncreate();
    }

    //请求授权
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void rationalePermission(PermissionRequest request) {
        // Proceeds without an explanation of its own, so the system prompt appears straight away.
        request.proceed();
    }

    //弹出dialog让用户授权 被拒绝
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDenied() {

    }

    //用户确定拒绝
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askAgain() {
        // The isShowing check stops repeated results from stacking the dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * "进入设置" opens the app's permission settings and dismisses the dialog, leaving the splash open
     * so onResume checks again. "取消" dismisses it and closes the splash.
     */
    private void askAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限设置提示")
                .setMessage("应用权限被拒绝,为了不影响您的正常使用，请在 权限 中开启对应权限")
                .setPositiveButton("进入设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtil.toPermissionSetting(LaunchActivity.this);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        dialog = builder.create();
    }

}
