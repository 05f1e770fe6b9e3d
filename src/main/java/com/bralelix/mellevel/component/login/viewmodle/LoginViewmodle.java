/*
 * Drives the SMS-code login screen and a WeChat sign-in request. sendCode checks the mobile
 * number, requests a captcha and starts a 60-second resend countdown on the pressed button. login
 * checks the code's format and exchanges mobile plus code for a token. A token error of
 * "invalid_grant" falls through to registerLogin, which signs the number up with the same captcha.
 * Both success paths store ids and tokens, start push, open the next screen and register the user
 * with JMessage. The countdown helper and the btn field are shared between the captcha request and
 * the token error handling.
 */
package com.bralelix.mellevel.component.login.viewmodle;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.garrolia.library.utils.ButtontimeUtil;
import com.garrolia.library.utils.HideInputUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.IdResultEntity;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.orhanobut.logger.Logger;
import com.mellevel.webviewlib.SchemeManager;
import com.rd.veuisdk.utils.WeChatPayTools;
import com.bralelix.chatlib.database.UserEntry;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.CommonTokenEntity;
import com.bralelix.commonlibrary.api.CommonTokenHelper;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.push.utils.JEventUtils;
import com.bralelix.push.utils.PushHelper;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.view.PerfectInformationActivity;
import com.bralelix.mellevel.component.login.modle.LoginModle;
import com.bralelix.mellevel.component.login.view.RegisterActivity;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class LoginViewmodle {
    /**
     * Owns the countdown subscription that drives the resend button; every path that ends a send
     * attempt calls cancelTimer on it.
     */
    RegisterViewModle registerViewModle = new RegisterViewModle();
    /**
     * Set only by sendCode, so it stays null if login runs without a code having been requested
     * through this instance; loginByMobile's error branch checks for that.
     */
    private Button btn;

    public void back() {
        AppHook.get().finishActivity();
    }

    /**
     * Opens the privacy-statement page from the shared host URL in the current activity; the
     * double-click guard drops repeated taps, and any exception from opening is only logged.
     */
    public void userSchema() {
        if (!ButtontimeUtil.isFastDoubleClick()) {
            try {
                SchemeManager.open(AppHook.get().currentActivity(),
                        HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/privacy-statement",
                        "", "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d(e.getMessage());
            }
        }
    }

    public void registerUser() {
        RegisterActivity.jumpRegisterActivity(AppHook.get().currentActivity());
    }

    /**
     * Only checks for empty values here; the six-digit format is enforced later in login, and the
     * mobile's format is checked only in sendCode.
     */
    public void loginUser(LoginModle loginModle) {

        if (TextUtils.isEmpty(loginModle.getMobile())) {
            ShowUtil.showToast("请输入有效的手机号");
        } else if (TextUtils.isEmpty(loginModle.getCode())) {
            ShowUtil.showToast("请输入有效的验证码");
        } else {
            login(loginModle);
        }
    }


    /**
     * The view must be a Button or the cast throws. The countdown starts right away, before the
     * captcha request answers, and getCode's error callbacks cancel it and re-enable the button.
     */
    public void sendCode(View view, LoginModle loginModle) {
        if (!verifyMobilePhone(loginModle.getMobile())) {
            ShowUtil.showToast("请输入有效的手机号");
        } else {
            btn = (Button) view;
            getCode(loginModle, btn);

            // Cancelling first keeps a single countdown writing to the button, because goTimer
            // overwrites its one subscription field.
            registerViewModle.cancelTimer();
            registerViewModle.goTimer(60, btn);

        }
    }


    public View.OnKeyListener bindOnkey(LoginModle loginModle) {
        View.OnKeyListener onKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns true, consuming the event, only for Enter; every other key is left to
                // default handling.
                boolean b = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        HideInputUtils.hideInput(AppHook.get().currentActivity());
                        loginUser(loginModle);
                        b = true;
                        break;
                    default:
                        break;
                }
                return b;
            }

        };
        return onKeyListener;
    }

    /**
     * The progress dialog shown here stays up until a loginByMobile or registerLogin callback
     * dismisses it.
     */
    public void login(LoginModle loginModle) {
        if (!ButtontimeUtil.isFastDoubleClick()) {
            if (!verifyCode(loginModle.getCode())) {
                ToastUtil.shortToast("验证码格式不正确");
            } else {
                ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
                loginByMobile(loginModle);
            }
        }
    }


    /**
     * Saves the mobile to preferences before the request, so it is stored even if sending fails.
     */
    public void getCode(LoginModle loginModle, Button btn) {
        if (!ButtontimeUtil.isFastDoubleClick()) {
            SharedPreferencesUtil.setMobile(AppHook.getApp(), loginModle.getMobile());
            HttpRetrofitUtils.API().sendSmsCaptcha(0, loginModle.getMobile())
                    .compose(RxFactory.callerSchedulers())
                    .subscribe(new HttpAction<YResultMoudle<IdResultEntity>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(Response response) {
                            // A transport failure and a nonzero errCode both stop the countdown
                            // and re-enable the button so the user can retry at once.
                            if (response != null) {
                                Logger.d(response.message());
                            }
                            registerViewModle.cancelTimer();
                            btn.setText("重新发送");
                            btn.setEnabled(true);
                            ShowUtil.showToast("重新发送");
                        }

                        @Override
                        public void onHttpSuccess(YResultMoudle<IdResultEntity> t) {
                            // errCode 0 counts as sent; any other value shows the server's errMsg.
                            if (t.errCode == 0) {
                                ShowUtil.showToast(AppHook.getApp(), "已发送");
                            } else {
                                ToastUtil.shortToast(t.errMsg);
                                registerViewModle.cancelTimer();
                                btn.setText("重新发送");
                                btn.setEnabled(true);
                            }
                        }
                    });
        }
    }


    /**
     * Reads the id stored by a token success. The IM username is that id without hyphens and the
     * password is the full id, so "ab-12" logs in as "ab12" with password "ab-12". The result only
     * sets the ImLogin flag, and a UserEntry is saved on success.
     */
    public void loginIM() {
        final String user_id = SharedPreferencesUtil.getId(AppHook.getApp());
        JMessageClient.login(user_id.replace("-", ""), user_id,
                new BasicCallback() {

                    @Override
                    public void gotResult(int responseCode, String LoginDesc) {
                        if (0 == responseCode) {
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

    private boolean verifyCode(String code) {
        // Exactly six ASCII digits: "123456" passes, "12345" and "12345a" fail.
        Pattern pattern = Pattern.compile("(^[0-9]{6}$)");
        boolean isVerify = pattern.matcher(code).matches();
        return isVerify;
    }

    private boolean verifyMobilePhone(String mobile) {
        // Eleven digits starting with 1 and a second digit from 3 to 9: "13800000000" passes,
        // "12800000000" fails.
        Pattern pattern = Pattern.compile("(^[1][3456789][0-9]{9}$)");
        boolean isVerify = pattern.matcher(mobile).matches();
        return isVerify;
    }

    /**
     * Sends a WeChat auth request only when the WeChat app is installed. Otherwise it just shows a
     * toast.
     */
    public void loginWechat() {
        if (WeChatPayTools.getInstence().initWXAPI(AppHook.get().currentActivity()).isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The random suffix from 0 to Integer.MAX_VALUE - 1 makes each request's state differ.
            req.state = "wx_oauth_QBauthorization_QBstate" + new SecureRandom().nextInt(Integer.MAX_VALUE);
            WeChatPayTools.getInstence().initWXAPI(AppHook.get().currentActivity()).sendReq(req);
        } else {
            ToastUtil.centerShortToast("该手机没有安装微信客户端");
        }

    }

    /**
     * Uses the SMS grant: the client credentials plus mobile and captcha, with the remaining token
     * parameters left as empty strings.
     */
    private void loginByMobile(LoginModle loginModle) {
        SharedPreferencesUtil.setMobile(AppHook.getApp(), loginModle.getMobile());
        HttpRetrofitUtils.API().getAsyncToken(
                HttpCommonConst.CLIENT_ID, HttpCommonConst.CLIENT_SECRET,
                "",
                CommonTokenHelper.GRANT_SMS, "", "", loginModle.getMobile(), loginModle.getCode(), "")
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<CommonTokenEntity>, CommonTokenEntity>(
                        AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        // unknown account: register it with the same captcha
                        if ("invalid_grant".equals(errorMsg)) {
                            // The progress dialog stays open here and is dismissed by
                            // registerLogin's callbacks. The countdown keeps running.
                            registerLogin(loginModle);
                        } else {
                            if (!android.text.TextUtils.isEmpty(errorMsg)) {
                                ShowUtil.showToast(errorMsg);
                            }
                            // Any other error ends the attempt: the dialog closes, the countdown
                            // stops, a failed login event is recorded and the resend button is
                            // restored if there is one.
                            ProgressDialogUtils.dismissDialog();
                            registerViewModle.cancelTimer();
                            JEventUtils.LoginEvent(false, AppHook.getApp());
                            if (btn != null) {
                                btn.setEnabled(true);
                                btn.setText("重新发送");
                            }
                        }
                    }

                    @Override
                    public void onHttpSuccess(CommonTokenEntity tokenEntity) {
                        //保存token
                        ProgressDialogUtils.dismissDialog();
                        registerViewModle.cancelTimer();
                        // getUser_ids becomes the stored Id that loginIM later reads, while the
                        // numeric getUser_id becomes NId and the push alias.
                        SharedPreferencesUtil.setId(AppHook.getApp(), tokenEntity.getUser_ids() + "");
                        SharedPreferencesUtil.setNId(AppHook.getApp(), tokenEntity.getUser_id() + "");
                        SPUtilsCommon.setToken(tokenEntity.getAccess_token());
                        SPUtilsCommon.setRefreshToken(tokenEntity.getRefresh_token());
                        SPUtilsCommon.setAccessTokenExpires(tokenEntity.getExpires_in());
                        PushHelper.startPush(AppHook.getApp());

                        JPushInterface.setAlias(AppHook.get().currentActivity(),0,tokenEntity.getUser_id()+"");

                        ((BabyApplication) BabyApplication.getInstance()).initPlayer();
                        ProgressDialogUtils.dismissDialog();
                        // The screen change and the finish happen before IM registration answers,
                        // so the callbacks below pass whatever activity is current by then.
                        HomeActivity.launch(AppHook.get().currentActivity());
                        AppHook.get().finishActivity();
                        // Uses the same username and password scheme as loginIM, hyphen-stripped
                        // id and full id, so a later loginIM matches this account.
                        JMessageClient.register(tokenEntity.getUser_ids().replace("-", ""), tokenEntity.getUser_ids(), new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                // The code treats 898001 as an account that already exists and
                                // logs it in with newUser false. A 0 is a fresh registration,
                                // which also logs in and sets newUser true. Anything else is
                                // logged and reported as a failed registration.
                                if (898001 == i) {
                                    loginIM();//登录IM
                                    Log.e("TAG", "用户存在保存11false");
                                    SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), false);
                                } else if (i == 0) {
                                    Log.e("TAG", "用户不存在保存111true");
                                    JEventUtils.RegisterEvent(true, AppHook.getApp());
                                    loginIM();
                                    SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), true);
                                } else {
                                    Logger.d("i=" + i + "/s=" + s);
                                    JEventUtils.RegisterEvent(false, AppHook.getApp());
                                    ShowUtil.showToast("注册失败，重新尝试一次！");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Posts {"mobile": ..., "captcha": ...} as JSON to the register endpoint, reusing the captcha
     * already rejected for login.
     */
    private void registerLogin(LoginModle loginModle) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", loginModle.getMobile());
        map.put("captcha", loginModle.getCode());
        String json = new Gson().toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        HttpRetrofitUtils.API().Register(requestBody)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<CommonTokenEntity>, CommonTokenEntity>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        // Only the dialog and a toast are handled here; the countdown started by
                        // sendCode is left running.
                        ProgressDialogUtils.dismissDialog();
                        if (!android.text.TextUtils.isEmpty(errorMsg)) {
                            ShowUtil.showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onHttpSuccess(CommonTokenEntity tokenEntity) {
                        //保存token
                        ProgressDialogUtils.dismissDialog();
                        // Unlike loginByMobile, this passes getUser_ids directly to setId, without
                        // appending an empty string.
                        SharedPreferencesUtil.setId(AppHook.get().currentActivity(), tokenEntity.getUser_ids());
                        SharedPreferencesUtil.setNId(AppHook.get().currentActivity(), tokenEntity.getUser_id() + "");
                        SPUtilsCommon.setToken(tokenEntity.getAccess_token());
                        SPUtilsCommon.setRefreshToken(tokenEntity.getRefresh_token());
                        SPUtilsCommon.setAccessTokenExpires(tokenEntity.getExpires_in());
                        PushHelper.startPush(AppHook.getApp());

                        JPushInterface.setAlias(AppHook.get().currentActivity(),0,tokenEntity.getUser_id()+"");

                        ((BabyApplication) BabyApplication.getInstance()).initPlayer();
                        // After sign-up, the user goes to the information screen with argument 1
                        // instead of the home screen.
                        PerfectInformationActivity.launchInformationActivity1(AppHook.get().currentActivity(), 1);
                        AppHook.get().finishActivity();
                        // Registers the same IM account as the login path, but no branch calls
                        // loginIM, so only newUser and the register event are updated.
                        JMessageClient.register(tokenEntity.getUser_ids().replace("-", ""), tokenEntity.getUser_ids(), new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                if (898001 == i) {
                                    Log.e("TAG", "用户存在保存222false");
                                    SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), false);
                                } else if (i == 0) {
                                    Log.e("TAG", "用户不存在保存222true");
                                    SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), true);
                                    JEventUtils.RegisterEvent(true, AppHook.getApp());
                                } else {
                                    Logger.d("i=" + i + "/s=" + s);
                                    JEventUtils.RegisterEvent(false, AppHook.getApp());
                                    ShowUtil.showToast("注册失败，重新尝试一次！");
                                }
                            }
                        });
                    }
                });
    }

}
