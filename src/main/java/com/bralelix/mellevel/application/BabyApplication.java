/*
 * Custom Application that runs the app's start-up work only in the main process and only when the
 * process name does not contain ":mini", covering screen adaptation, HTTP utilities, the
 * NodeClient video SDK, WeChat pay and InitializeService. The NodeClient callback turns numbered
 * operator results into shared static state (isLoginVideoServer, MonitorViewmodel.state) and
 * EventBabyPlayer posts on EventBus, and it sends UI work through the main-looper handler. A
 * second group of methods tracks classes2.dex. needWait compares the SHA1-Digest in the APK
 * manifest with the value installFinish stored in per-version SharedPreferences. waitForDexopt
 * starts LoadResActivity and polls that check.
 */
package com.bralelix.mellevel.application;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lib.nodeclient.I_NodeClientResult;
import com.lib.nodeclient.NodeClient;
import com.lib.sdkf.N_ChannelInfor_Ret;
import com.lib.sdkf.N_DeviceInfor_Ret;
import com.lib.sdkf.N_Init_infor;
import com.lib.sdkf.N_OrgInfor_Ret;
import com.lib.sdkf.Node_Msg;
import com.garrolia.library.receiver.EventBabyPlayer;
import com.garrolia.library.utils.AppUtils;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.VerificationUtils;
import com.rd.veuisdk.manager.ChangeLanguageHelper;
import com.rd.veuisdk.utils.WeChatPayTools;
import com.bralelix.chatlib.application.JGApplication;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpRetrofitFactory;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.LoadResActivity;
import com.bralelix.mellevel.component.videopayer.enumfile.State;
import com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Describing 自定义Application
 */
public class BabyApplication extends JGApplication {

    /**
     * Key under which installFinish stores the classes2.dex digest, in a SharedPreferences file
     * named after the app's versionName; needWait reads it back from there.
     */
    public static final String KEY_DEX2_SHA1 = "dex2-SHA1-Digest";
    private File mCustomPath;
    private String mStrCustomPath;

    /**
     * Bound to the main looper so the NodeClient callback can dismiss the progress dialog and show
     * a toast on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static final String APP_KEY = "YOUR_APP_KEY";

    public static final String APP_SECRET = "YOUR_APP_SECRET";


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    /**
     * Set by the callback for operator 1000: true after result 1, false for any other result.
     */
    public static boolean isLoginVideoServer = false;
    public static int videoCount = 0;

    /**
     * Starts the NodeClient SDK and registers its result callback. Nothing happens when
     * VerificationUtils.needLogin() returns true.
     */
    public void initHeBaoBeiPlayer() {
        if (!VerificationUtils.needLogin()) {
            // getExternalFilesDir can return null when external storage is unavailable, so the
            // internal files directory is used instead as the SDK's local file path.
            File file = this.getExternalFilesDir(null);
            if (file == null) {
                file = this.getFilesDir();
            }
            String logpath = file.getAbsolutePath();
            N_Init_infor n_init_infor = new N_Init_infor();
            n_init_infor.localFilePath = logpath;
            // The SDK is initialised with the stored NId as its uid.
            n_init_infor.uid = SharedPreferencesUtil.getNId();
            NodeClient.InitSdk(this, n_init_infor);
            NodeClient.Set_Asynchronous_Mode(1);
            // Every operator falls through to return 1, including codes with no case here; the
            // cases only update static state or post EventBabyPlayer events.
            NodeClient.RegCallBack(new I_NodeClientResult() {
                @Override
                public int OnNodeResult(int operator, int result_num, int result_loword, String result_str1, String result_str2, Object result_struct) {
                    String result_info = new String("no msg");
                    switch (operator) {
                        case 1000: {
                            result_info = String.format("operator_%d_ret=%d", operator, result_num);
                            // Result 1 requests device info and marks the server as logged in. Any
                            // other result logs out, clears the flag, and on the main thread
                            // dismisses the dialog and toasts the code. Listeners get
                            // EventBabyPlayer(1000, result_num) in both cases.
                            if (result_num == 1) {
                                NodeClient.GetDeviceinfor();
                                isLoginVideoServer = true;
                            } else {
                                NodeClient.LogOutServer();
                                isLoginVideoServer = false;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ProgressDialogUtils.dismissDialog();
                                        ToastUtil.shortToast(BabyApplication.getInstance(), "监控服务登陆失败，错误码：" + result_num + "请重新进入宝贝在线，或重新打开app");
                                    }
                                });
                            }
                            EventBus.getDefault().post(new EventBabyPlayer(1000, result_num));
                        }
                        break;
                        case 1003: {
                            // instanceof is also false for null, so a missing or mistyped struct
                            // just leaves the switch.
                            if (!(result_struct instanceof N_OrgInfor_Ret)) break;
                            N_OrgInfor_Ret orgs = (N_OrgInfor_Ret) result_struct;
                            result_info = String.format("operator_%d_ret=%d___numbs=%d", operator, result_num, orgs.st_0_numbs);
                        }
                        break;
                        case 1004: {
                            // EventBabyPlayer(1004) is posted only when the struct really is an
                            // N_DeviceInfor_Ret.
                            if (null != result_struct && result_struct instanceof N_DeviceInfor_Ret) {
                                N_DeviceInfor_Ret devices = (N_DeviceInfor_Ret) result_struct;
                                result_info = String.format("operator_%d_ret=%d___numbs=%d", operator, result_num, devices.st_0_numbs);
                                EventBus.getDefault().post(new EventBabyPlayer(1004));
                            }
                        }
                        break;
                        case 1005: {
                            if (!(result_struct instanceof N_ChannelInfor_Ret)) break;
                            N_ChannelInfor_Ret channels = (N_ChannelInfor_Ret) result_struct;
                            result_info = String.format("operator_%d_ret=%d___numbs=%d", operator, result_num, channels.st_0_numbs);

                        }
                        break;
                        case 1008: {
                            EventBus.getDefault().post(new EventBabyPlayer(1008, result_num));
                        }
                        break;
                        case 1006: {
                            // The shared playback state is set before the event is posted, so
                            // subscribers that read MonitorViewmodel.state see the new value.
                            if (result_num == 1) {
                                MonitorViewmodel.state = State.START_PLAY;
                            } else {
                                MonitorViewmodel.state = State.STOP_PLAY;
                            }
                            EventBus.getDefault().post(new EventBabyPlayer(1006, result_num));
                        }
                        break;
                        case 1500: {
                            // The device id bytes are decoded as UTF-8 and the name bytes as GBK,
                            // each cut at its first zero byte by ToString.
                            Node_Msg nm = (Node_Msg) result_struct;
                            result_info = String.format("operator_%d_ret=%d___deviceid=%s_name=%s_statu=%d",
                                    operator, result_num,
                                    BabyApplication.ToString(nm.st_3_sn1, "utf-8"),
                                    BabyApplication.ToString(nm.st_4_sn2, "GBK"),
                                    nm.st_0_i1);
                        }
                        break;
                        case 1501: {
                            result_info = String.format("operator_%d_ret=%d", operator, result_num);
                        }
                        break;
                        case 1502: {
                            // Operator 1502 always sets STOP_PLAY, whatever result_num is.
                            MonitorViewmodel.state = State.STOP_PLAY;
                            EventBus.getDefault().post(new EventBabyPlayer(1502, result_num));
                        }
                        break;
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * Decodes a zero-terminated byte buffer: k stops at the first 0 byte or at the end. For
     * example, {0x41, 0x42, 0x00, 0x43} gives k=2 and the result "AB". An unsupported charset name
     * gives "".
     */
    public static String ToString(byte[] buffer, String strZhongwen) {
        int k = 0;
        for (k = 0; k < buffer.length; k++) {
            if (buffer[k] == 0)
                break;
        }
        String ret = null;
        try {
            ret = new String(buffer, 0, k, strZhongwen);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ret = "";
        }
        return ret;
    }

    //是否快速启动
    public boolean quickStart() {
        // StringUtils.contains returns false for a null process name, so an unknown process counts
        // as a normal start.
        final String processName = getProcessName(this, android.os.Process.myPid());
        return StringUtils.contains(processName, ":mini");
    }

    /**
     * 判断classes2.dex是否还未加载完毕.
     *
     * @return true 需要等待 false 不需要等待
     */
    private boolean needWait(Context context) {
        // When the digest can't be read, flag is null. The stored value comes from getString with
        // default "", so it is never null. StringUtils.equals(null, ...) is then false, and this
        // method keeps returning true.
        String flag = get2thDexSHA1(context);
        // MODE_MULTI_PROCESS makes getSharedPreferences reload the file, so a value that
        // installFinish wrote in another process is seen on each poll.
        SharedPreferences sp = context.getSharedPreferences(getPackageInfo(context).versionName, Context.MODE_MULTI_PROCESS);
        String saveValue = sp.getString(KEY_DEX2_SHA1, "");
        return !StringUtils.equals(flag, saveValue);
    }

    /**
     * 获取classes2.dex文件的SHA-1值
     */
    private String get2thDexSHA1(Context context) {
        // Reads the per-entry attributes of the APK's jar manifest. Any failure, such as a missing
        // manifest or no classes2.dex entry (which makes `a` null), is caught and leaves ret null.
        // The jar is closed in finally either way.
        ApplicationInfo ai = context.getApplicationInfo();
        String source = ai.sourceDir;
        String ret = null;
        JarFile jar = null;
        try {
            jar = new JarFile(source);
            Manifest mf = jar.getManifest();
            Map<String, Attributes> map = mf.getEntries();
            Attributes a = map.get("classes2.dex");
            ret = a.getValue("SHA1-Digest");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jar != null) {
                try {
                    jar.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * classes2.dex加载完毕后调用该方法
     */
    public void installFinish(Context context) {
        SharedPreferences sp = context.getSharedPreferences(getPackageInfo(context).versionName, Context.MODE_MULTI_PROCESS);
        // commit writes synchronously, so the digest is on disk before this returns, and a process
        // polling needWait can pick it up.
        sp.edit().putString(KEY_DEX2_SHA1, get2thDexSHA1(context)).commit();
    }

    public void waitForDexopt(Context base) {
        // The component uses a fixed package name with LoadResActivity. FLAG_ACTIVITY_NEW_TASK is
        // required when base is not an Activity context. The loop below blocks the calling thread.
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.bralelix.mellevel", LoadResActivity.class.getName());
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        base.startActivity(intent);
        // Polls every 200 ms until needWait is false or the limit passes: 10 s, or 20 s below
        // HONEYCOMB_MR1 (API 12). On timeout it just returns, and classes2.dex may still be
        // pending. An interrupt is logged and polling goes on.
        long startWait = System.currentTimeMillis();
        long waitTime = 10 * 1000;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            waitTime = 20 * 1000;
        }
        while (needWait(base)) {
            try {
                long nowWait = System.currentTimeMillis() - startWait;
                if (nowWait >= waitTime) {
                    return;
                }
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 包信息类.
     */
    public static PackageInfo getPackageInfo(Context context) {
        // If the package can't be found, an empty PackageInfo is returned instead of throwing.
        // Callers use its versionName as the preferences file name, so each app version keeps its
        // own stored digest.
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            pi = new PackageInfo();
        }
        return pi;
    }

    /**
     * Override methods
     * 1.初始化工作
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //init uuid
        if (SharedPreferencesUtil.getFirstLaunch(this)) {//首次进入
            String uuid = AppUtils.getInstallID(this);
            SPUtilsCommon.setUUID(uuid);
        }
        //自适应
        AutoSize.initCompatMultiProcess(this);
        // Disables dp and sp adaptation and uses millimetres as the subunit; setCustomFragment
        // lets fragments take their own adaptation settings.
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)//屏幕适配
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // Network, NodeClient, WeChat pay and InitializeService set-up are skipped in the ":mini"
        // process and in any process that isn't the app's main process.
        if (!quickStart() && isAppMainProcess()) {
            HttpRetrofitFactory.isDebug = false;
            HttpRetrofitUtils.init();
            //初始化
            initHeBaoBeiPlayer();
            //初始化微信支付
            WeChatPayTools.getInstence().initWXAPI(this);

            InitializeService.start(this);
        }
    }


    public void initializeSdk() {
    }

    public String getCustomPath() {
        return mStrCustomPath;
    }

    /**
     * Returns the app-specific external directory when storage is mounted and that directory
     * exists. Otherwise it falls back to a subdirectory named type under the external storage
     * root, which is not checked or created here.
     */
    private File getExternalFilesDirEx(Context context, String type) {
        File appFilesDir = null;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            appFilesDir = context.getExternalFilesDir(type);
            if (appFilesDir != null && appFilesDir.isDirectory()) {
                return appFilesDir;
            }
        }

        appFilesDir = new File(Environment.getExternalStorageDirectory(), type);
        return appFilesDir;
    }

    /**
     * initializeSdk and the language helper run on a new background thread, so this returns right
     * away, before they finish.
     */
    public void rdOncreate() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                initializeSdk();
                ChangeLanguageHelper.init(BabyApplication.this);
            }
        }).start();
    }

    /**
     * Same as initHeBaoBeiPlayer, including its needLogin guard.
     */
    public void initPlayer() {
        initHeBaoBeiPlayer();

    }
}
