/*
 * Drives the WeChat login flow: loginByWX sends the WeChat code to the server and then either logs
 * in at once or, when the reply carries an open-account context, saves it and opens the
 * mobile-entry screen so that loginBindWX can later send it with a mobile number and captcha. Both
 * paths end in loginSuccess, which saves the ids and tokens, starts push, routes to the home or
 * profile screen after a delay, and then registers and logs in to JMessage IM. sendSmsCaptcha
 * requests the captcha used in the bind step. One shared instance holds the saved context and the
 * Handler.
 */
package com.bralelix.mellevel.wxapi;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.IdResultEntity;
import com.garrolia.library.yby.util.network.module.WXLoginModel;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.orhanobut.logger.Logger;
import com.bralelix.chatlib.database.UserEntry;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.push.utils.JEventUtils;
import com.bralelix.push.utils.PushHelper;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.view.PerfectInformationActivity;
import com.bralelix.mellevel.component.login.modle.LoginConstant;
import com.bralelix.mellevel.component.login.view.InputCodeActivity;
import com.bralelix.mellevel.component.login.view.InputMobileActivity;
import com.bralelix.mellevel.component.login.view.LoginActivity;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.security.MD5Util;

import retrofit2.Response;

/**
 *
 * 微信登录 -
 */

public class WXLoginHelper {
    /**
     * Private, so the only instance is the one the holder class creates.
     */
    private WXLoginHelper() {
    }

    /**
     * The holder class is initialized on the first call, which creates the single instance lazily
     * and only once.
     */
    public static WXLoginHelper getInstance() {
        return WXLoginHelperHolder.IMP;
    }

    private static class WXLoginHelperHolder {
        private static final WXLoginHelper IMP = new WXLoginHelper();
    }

    /**
     * Sent as-is with the WeChat code in loginByWX, together with clientRole; neither value is
     * changed anywhere in this class.
     */
    private Integer app = 1;


    private Integer clientRole = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * the delayed task in loginSuccess runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Set only by loginByWX when the server returns a non-empty context, and read by loginBindWX,
     * so calling loginBindWX before that sends null. It is not cleared after use and keeps the
     * last value until a later loginByWX replaces it.
     */
    private String openAcctContext = null;


    /**
     * 使用微信登录的情况
     *
     * @param code 微信返回的code
     */
    public void loginByWX(String code) {
        Activity activity = AppHook.get().currentActivity();
        // The dialog is dismissed at the start of both callbacks, so it closes on an HTTP error
        // and on any server reply alike.
        ProgressDialogUtils.showDialog(activity);
        // The last argument is the MD5 of SPUtilsCommon.getUUID(); loginBindWX sends the same
        // value.
        HttpRetrofitUtils.API().loginByWxCode(code, app, clientRole, MD5Util.encode(SPUtilsCommon.getUUID())).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<WXLoginModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response errorResponse) {
                        ProgressDialogUtils.dismissDialog();
                        if (errorResponse != null) {
                            Logger.d(errorResponse.message());
                        }
                    }

                    @Override
                    public void onHttpSuccess(final YResultMoudle<WXLoginModel> wxLoginModel) {
                        ProgressDialogUtils.dismissDialog();
                        // errCode 0 is success; any other code only shows the server's errMsg as a
                        // toast and leaves the user on the current screen.
                        switch (wxLoginModel.errCode) {
                            case 0:
                                final WXLoginModel data = wxLoginModel.data;
                                // A non-empty open-account context means the WeChat account still
                                // needs a mobile number, so it is saved for loginBindWX and the
                                // mobile-entry screen opens in WeChat mode; an empty one logs in
                                // at once.
                                if (!TextUtils.isEmpty(data.getOpenAcctContext())) {
                                    WXLoginHelper.this.openAcctContext = data.getOpenAcctContext();
                                    InputMobileActivity.launchInputMobile(AppHook.get().currentActivity(), LoginConstant.WECHATTYPE, "");
                                } else {
                                    loginSuccess(data);
                                }
                                break;
                            default:
                                ToastUtil.shortToast(wxLoginModel.errMsg);
                                break;
                        }
                    }
                });
    }

    /**
     * 需要验证码  成功再调的登录接口
     *
     * @param mobile
     * @param captcha
     */
    public void loginBindWX(String mobile, String captcha) {
        Activity activity = AppHook.get().currentActivity();
        ProgressDialogUtils.showDialog(activity);
        // Sends the context saved by loginByWX with the mobile number and captcha the user
        // entered; errCode 0 goes straight to loginSuccess.
        HttpRetrofitUtils.API().bindLogin(openAcctContext, mobile, captcha, MD5Util.encode(SPUtilsCommon.getUUID())).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<WXLoginModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response errorResponse) {
                        ProgressDialogUtils.dismissDialog();
                        if (errorResponse != null) {
                            Logger.d(errorResponse.message());
                        }
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<WXLoginModel> wxLoginModel) {
                        ProgressDialogUtils.dismissDialog();
                        switch (wxLoginModel.errCode) {
                            case 0:
                                final WXLoginModel data = wxLoginModel.data;
                                loginSuccess(data);
                                break;
                            default:
                                ToastUtil.shortToast(wxLoginModel.errMsg);
                                break;
                        }
                    }
                });
    }


    /**
     * 登录成功的回调
     * 注意这里先请求了，登录成功接口 再极光注册用户。需要注意下是否已经注册过极光了
     *
     * @param data 服务器返回数据对象
     */
    private void loginSuccess(final WXLoginModel data) {
        // Push is started and the alias is set to the numeric user id first. The oid, numeric id
        // and mobile then go to SharedPreferencesUtil, and loginIM later reads the oid back from
        // there.
        PushHelper.startPush(AppHook.getApp());
        JPushInterface.setAlias(AppHook.get().currentActivity(), 0, "" + data.getUserInfo().id);
        SharedPreferencesUtil.setId(AppHook.getApp(), data.getUserInfo().oid);
        SharedPreferencesUtil.setNId(AppHook.getApp(), data.getUserInfo().id + "");
        SharedPreferencesUtil.setMobile(AppHook.getApp(), data.getUserInfo().mobile);
        // The access token, refresh token and expiry are saved together, so later requests use the
        // new session.
        SPUtilsCommon.setToken(data.getAccessToken());
        SPUtilsCommon.setRefreshToken(data.getRefreshToken());
        SPUtilsCommon.setAccessTokenExpires(data.getAccessTokenExpires());
        ((BabyApplication) BabyApplication.getInstance()).initPlayer();
        // Routing and IM registration run 300 ms after the preferences are written, on the
        // Handler's thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Captured before the next screen is launched, so it still refers to the screen
                // that finishActivity may close.
                final Activity from = AppHook.get().currentActivity();
                // New users get the new-user flag and open the profile screen with argument 1; all
                // others clear the flag and open HomeActivity.
                if (data.isNew()) {
                    UserInfoModle userModel = new UserInfoModle();
                    userModel.setUser_id(data.getUserInfo().oid);
                    userModel.setMobile(data.getUserInfo().mobile);
                    userModel.setNew(true);
                    SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), true);
                    PerfectInformationActivity.launchInformationActivity1(AppHook.get().currentActivity(), 1);
                } else {
                    SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), false);
                    HomeActivity.launch(AppHook.get().currentActivity());
                }
                /**
                 * 统一将就用户oid作为im的id
                 */
                JMessageClient.register(data.getUserInfo().oid.replace("-", ""), data.getUserInfo().oid, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        // The IM user name is the oid with every '-' removed and the password is
                        // the full oid; loginIM uses the same pair. Code 0 reports a successful
                        // register event, sets the new-user flag to true whichever branch ran
                        // above, logs in to IM and closes the login screens.
                        if (i == 0) {
                            JEventUtils.RegisterEvent(true, AppHook.getApp());
                            SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), true);
                            loginIM();
                            finishActivity(from);
                        } else if (i == 898001) {
                            loginIM();
                            finishActivity(from);
                        } else {
                            // Any other code is logged, a failed register event is reported and
                            // the user is asked to retry; IM login is not attempted and the
                            // captured screen stays open.
                            Log.e("tag", "i=" + i + "/s=" + s);
                            JEventUtils.RegisterEvent(false, AppHook.getApp());
                            ShowUtil.showToast("注册失败，重新尝试一次！");
                        }
                    }
                });


            }
        }, 300);
    }


    /**
     * Only two screen types are acted on: a LoginActivity is finished directly, while an
     * InputCodeActivity closes the code, mobile and login screens through AppHook. Any other
     * activity is left open.
     */
    private void finishActivity(Activity activity) {
        if (activity instanceof LoginActivity) {
            activity.finish();
        }
        if (activity instanceof InputCodeActivity) {
            AppHook.get().finishActivity(InputCodeActivity.class);
            AppHook.get().finishActivity(InputMobileActivity.class);
            AppHook.get().finishActivity(LoginActivity.class);
        }
    }

    private void loginIM() {
        // Reads the oid stored by loginSuccess, so it must run after that write; the '-'-free oid
        // is the user name and the oid the password, matching the register call.
        final String user_id = SharedPreferencesUtil.getId(AppHook.getApp());
        JMessageClient.login(user_id.replace("-", ""), user_id, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String LoginDesc) {
                // On success the user is saved as a UserEntry and the IM-login flag is set to
                // true; any failure logs the code and sets the flag to false.
                if (responseCode == 0) {
                    UserEntry userEntry = new UserEntry(user_id.replace("-", ""), user_id);
                    userEntry.save();
                    SharedPreferencesUtil.setImLogin(AppHook.getApp(), true);
                } else {
                    Log.e("login", responseCode + "/" + LoginDesc);
                    SharedPreferencesUtil.setImLogin(AppHook.getApp(), false);
                }
            }
        });
    }


    /**
     * Requests a captcha of type 0 for the mobile number, with no progress dialog, and HTTP errors
     * are only logged. errCode 0 calls listener.getCode() if a listener was given; other codes
     * toast errMsg.
     */
    public void sendSmsCaptcha(String mobile, final GetCodeListener listener) {
        //请求验证码
        HttpRetrofitUtils.API().sendSmsCaptcha(0, mobile).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<IdResultEntity>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response errorResponse) {
                        if (errorResponse != null)
                            Logger.d(errorResponse.message());
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<IdResultEntity> data) {
                        switch (data.errCode) {
                            case 0:
                                if (listener != null) {
                                    listener.getCode();
                                }
                                break;
                            default:
                                ToastUtil.shortToast(data.errMsg);
                                break;
                        }
                    }
                });
    }

    /**
     * Callback for sendSmsCaptcha, called only when the server answers with errCode 0.
     */
    public interface GetCodeListener {
        void getCode();
    }


}
