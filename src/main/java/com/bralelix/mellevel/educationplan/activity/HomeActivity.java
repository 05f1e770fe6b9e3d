package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;
import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.Subscribe;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.dm.db.AreaDBUtil;
import com.garrolia.library.entries.ad.ADInfoModle;
import com.garrolia.library.entries.home.BannerBean;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.AppUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.NetStatusUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.garrolia.library.zxing.ScanQRCodeActivity;
import com.orhanobut.logger.Logger;
import com.pili.pldroid.player.PLNetworkManager;
import com.mellevel.httpserver.HttpServerUtils;
import com.bralelix.chatlib.utils.FileHelper;
import com.bralelix.chatlib.utils.SharePreferenceManager;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.view.dialog.AdvertDialogFragment;
import com.bralelix.commonlibrary.view.dialog.ChangeLoginDialogFragment;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.behave_report.BehaveRepostUtilsKt;
import com.bralelix.mellevel.component.baby.view.BabyFragment;
import com.bralelix.mellevel.component.baby.view.KindergartenHomeFragment;
import com.bralelix.mellevel.component.classcircle.view.ClassCircleFragment;
import com.bralelix.mellevel.component.classroom.ClassRoomFragment;
import com.bralelix.mellevel.component.home.adapter.HomeViewPagerAdapter;
import com.bralelix.mellevel.component.home.view.HomePageFragment;
import com.bralelix.mellevel.component.home.view.KindergartenFragment;
import com.bralelix.mellevel.component.home.view.MineFragment;
import com.bralelix.mellevel.component.home.view.NewKindergartenFragment;
import com.bralelix.mellevel.component.home.viewModle.HomeViewModle;
import com.bralelix.mellevel.component.login.view.LoginActivity;
import com.bralelix.mellevel.component.login.viewmodle.LoginViewmodle;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.fragment.EducationListFragment;
import com.bralelix.mellevel.educationplan.fragment.JointEducationFragment;
import com.bralelix.mellevel.educationplan.fragment.ParentingFragment;
import com.bralelix.mellevel.educationplan.viewmodel.HomeViewModel;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.bralelix.mellevel.utils.DiskLruHelp;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

import rx.Observable;

/**
 * 首页
 */
public class HomeActivity extends BaseRxActivity{
    private PlanActivityHomeBinding dataBinding;
    private HomeViewModel homeViewModel;

    private KindergartenHomeFragment homeFragment;
    private Dialog dialog;

    private NewKindergartenFragment kindergartenFragment;
    private boolean isNULL = false;
    List<BannerBean> beanListMoudle;
    private String ADFULLKEY = "advert_list";
    private String ADDIALOGKEY = "advert_dialog";
    private DiskLruHelp diskLruHelp = new DiskLruHelp();
    public static boolean isLaunching = true;
    private static final String[] DEFAULT_PLAYBACK_DOMAIN_ARRAY = {"live.stream.example"};

    //首页
    private HomePageFragment homePageFragment;
    //育儿
    private ParentingFragment parentingFragment;
    //联合教室
    ClassRoomFragment classRoomFragment;
    //个人信息
    private MineFragment mineFragment;

    private JointEducationFragment jointEducationFragment;

    private EducationListFragment educationListFragment;

    HomeViewPagerAdapter outerViewPagerAdapter;
    ArrayList<Fragment> fragments = null;

    ChangeLoginDialogFragment changeLoginDialogFragment;

    private ADInfoModle adInfoModle;
    private Observable<ApiResponseNoDataWraper<ADInfoModle>> httpInterface = null;

    public static void launchHomeActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void setStatusBar() {
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // IM login is started only when no uid is stored and JMessage has no current user.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUid(AppHook.getApp()))) {
            //没有登录信息
            if (null==JMessageClient.getMyInfo()) {
                new LoginViewmodle().loginIM();
            }
        }
        String url = SharedPreferencesUtil.getPushUrl();
        // The pending push URL is opened once and then cleared, so later onResume calls do not
        // open it again.
        if (!android.text.TextUtils.isEmpty(url)){
            WebViewHelp.open(url,"");
            SharedPreferencesUtil.setPushUrl("");
        }

    }

    public static void launch(Context context) {
        Intent intent = new Intent(context,HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The user info travels under the "userInfo" extra key.
     */
    public static void launch(Context context,UserInfoModle userInfo){
        Intent intent = new Intent(context,HomeActivity.class);
        intent.putExtra("userInfo",userInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(dataBinding = (PlanActivityHomeBinding) getDataBinding(R.layout.plan_activity_home));
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        new HomeViewModle();
        JMessageClient.registerEventReceiver(this);
        // Registers only when not already registered. onDestroy unregisters this receiver and the
        // JMessage one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //开启http服务
        HttpServerUtils.startHttpService(AppHook.get().currentActivity());
        //获取上次记录的弹框广告
        String data = diskLruHelp.getDiskCache(ADDIALOGKEY);
        // The dialog advert comes from the previous run's disk cache. getAdinfo below only
        // refreshes that cache asynchronously, so any dialog shown now is the one stored earlier.
        // An empty cache means no dialog.
        if(android.text.TextUtils.isEmpty(data)){
            adInfoModle = null;
        }else{
            adInfoModle = new Gson().fromJson(data, ADInfoModle.class);
            AdvertDialogFragment advertDialogFragment = AdvertDialogFragment.Companion.newInstance(this,adInfoModle.getCoverUrl());
            advertDialogFragment.show(getSupportFragmentManager(),"advertDialog");
            advertDialogFragment.setOnClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WebViewHelp.open(adInfoModle.getUrl(),"");
                    return null;
                }
            });
        }

        getAdinfo();
        BehaveRepostUtilsKt.reportBehaveAction(100000);
    }

    public  void getAdinfo(){
        String schoolId = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity());
        if (!TextUtils.isEmpty(schoolId)){
            // schoolId must parse as a decimal int, otherwise Integer.valueOf throws
            // NumberFormatException before the request is made. No request is sent when no school
            // id is stored.
            HttpRetrofitUtils.API().getAdsPhysical(null,0,Integer.valueOf(schoolId),0)
                    .compose(RxFactory.<YResultMoudle<ListMoudle<BannerBean>>>callerSchedulers())
                    .subscribe(new HttpAction<YResultMoudle<ListMoudle<BannerBean>>>(AppHook.get().currentActivity()) {

                        @Override
                        public void onHttpError(Response response) {
                            // The stored AD value is cleared only when an HTTP response object is
                            // present.
                            if (response!=null) {
                                SharedPreferencesUtil.setAD("");
                                Log.e("response", response.toString() + "/");
                            }
                        }

                        @Override
                        public void onHttpSuccess(YResultMoudle<ListMoudle<BannerBean>> listMoudle) {
                            // errCode 0 is success. Any other code only toasts errMsg and leaves
                            // the cache as it was.
                            if (listMoudle.errCode== 0){
                                Gson gson = new Gson();
                                beanListMoudle = listMoudle.data.items;
                                //缓存json data
                                if (beanListMoudle!=null&&beanListMoudle.size()>0){
                                    // Banners of type 2 are written under the dialog key read in
                                    // onCreate. Banners of type 1 go under the full-screen key.
                                    // Any other type is not cached.
                                    for (BannerBean pagedListMoudle:beanListMoudle){
                                        String data = gson.toJson(pagedListMoudle);
                                        if (2 == pagedListMoudle.type){
                                            diskLruHelp.addDiskCache(ADDIALOGKEY,data);
                                        }else if (1 == pagedListMoudle.type) {
                                            diskLruHelp.addDiskCache(ADFULLKEY,data);
                                        }
                                    }
                                }

                            }else {
                                ToastUtil.shortToast(listMoudle.errMsg);
                            }
                        }
                    });
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
        String mobile = SharedPreferencesUtil.getMobile(AppHook.get().currentActivity());
        if (!android.text.TextUtils.isEmpty(mobile)){
            //给bugly设置user id
            CrashReport.setUserId(mobile);
        }
        //初始化HomeViewModel
        homeViewModel = new HomeViewModel();
        homeViewModel.setBinding(dataBinding);
        // 给xml中绑定VM
        dataBinding.setHomeViewModel(homeViewModel);
        // 设置adapter
        homeViewModel.setAdapter();
        // 申明fragment
        homePageFragment = new HomePageFragment();
        parentingFragment = new ParentingFragment();
        classRoomFragment = new ClassRoomFragment();
        mineFragment = new MineFragment();
        fragments = new ArrayList<>();
        fragments.add(homePageFragment);
        // a teacher's (any school role but the parent's "2") second tab is the education plan
        String role = SharedPreferencesUtil.getSchoolPermission(this);
        fragments.add(android.text.TextUtils.isEmpty(role) || "2".equals(role) ? parentingFragment : (educationListFragment = new EducationListFragment()));
        fragments.add(classRoomFragment);
        fragments.add(mineFragment);
        outerViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(),fragments);

        // With four pages, a limit of 3 on each side keeps every page alive once created, so
        // switching tabs does not rebuild them.
        dataBinding.vp.setOffscreenPageLimit(3);
        dataBinding.vp.setNoScroll(true);
        dataBinding.vp.setAdapter(outerViewPagerAdapter);
        //设置切换监听
        dataBinding.vp.addOnPageChangeListener(onPageChangeListener);
        //设置初始位置为首页
        dataBinding.vp.setCurrentItem(0);
        // Keeps the view model's tab selection in step with the page shown first.
        homeViewModel.setSelect(0);
    }


    @Override
    public void initComponentsData() {
        super.initComponentsData();
        // The area data is inserted only on the first home launch, on a background thread. The
        // flag is cleared right after the thread starts, without waiting for the insert to finish.
        if (SharedPreferencesUtil.getFirstHome(AppHook.getApp())){

            new Thread(new Runnable() {
                @Override
                public void run() {
                    //插入地区数据
                    AreaDBUtil.inserApp();
                }
            }).start();

            SharedPreferencesUtil.setFirstHome(AppHook.getApp(),false);
        }

    }


    public void onEvent(Object event) {
       
    }

    public void onEventMainThread(LoginStateChangeEvent event) {
        final LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        // When the event carries user info, the username and avatar path are cached before logging
        // out of JMessage. The avatar falls back to the FileHelper path when no local avatar file
        // exists.
        if (myInfo != null) {
            //缓存头像路径和用户名
            File avatarFile = myInfo.getAvatarFile();
            String avatar;
            if (avatarFile != null && avatarFile.exists()) {
                avatar = avatarFile.getAbsolutePath();
            } else {
                avatar = FileHelper.getUserAvatarPath(myInfo.getUserName());
            }

            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(avatar);
            JMessageClient.logout();
        }
        // Only user_logout is acted on. Other reasons get nothing beyond the caching above.
        switch (reason){
           case user_logout:
               Log.e("reason","user_logout"+reason);
               SharedPreferencesUtil.clearUserInfo();
               EventBus.getDefault().post(new EventMsg("STOP_VIDEO"));
               // In the background, go straight to the login screen and finish the current
               // activity. In the foreground, show a dialog whose button starts the login action
               // and finishes every activity.
               if (AppUtils.isAppIsInBackground(AppHook.get().currentActivity())) {
                   //表示在后台
                   LoginActivity.launch(AppHook.get().currentActivity());
                   AppHook.get().finishActivity();
               }else {
                    changeLoginDialogFragment = ChangeLoginDialogFragment.newInstance(this);
                   changeLoginDialogFragment.setOnClickListener(new ChangeLoginDialogFragment.OnClickListener() {

                       @Override
                       public void onClick(View view) {
                               Intent intent = new Intent("com.bralelix.mellevel.activity.Login");
                               AppHook.get().currentActivity().startActivity(intent);
                               AppHook.get().finishAllActivity();
                       }
                   });
                   if (changeLoginDialogFragment.isAdded()){
                       changeLoginDialogFragment.dismiss();
                   }else {
                       changeLoginDialogFragment.show(AppHook.get().currentActivity().getFragmentManager(), "changeLoginDialogFragment");
                   }
               }

                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        boolean connectionType = NetStatusUtil.getStatus(this);
        // The offline toast repeats on every onStart while there is no connection.
        if (!connectionType) {
            ShowUtil.showToast(getApplicationContext(), "网络异常");
            return;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PLNetworkManager.getInstance().stopDnsCacheService(this);
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
        HttpServerUtils.unBindService(this);

    }

    /**
     * ViewPager页面切换监听事件
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            Logger.d("选中了页面"+position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both fragments regardless of requestCode, so each must
        // ignore codes it did not start.
        if (homePageFragment != null) {
            homePageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mineFragment != null) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    final Messenger mMessenger = new Messenger(new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 finishes every activity. Other codes are ignored.
            switch (msg.what) {
                case 1:
                    AppHook.get().finishAllActivity();
                    break;

            }
        }
    });






    private void showDialog() {
        // The prompt appears only while no school id is stored. The dialog is built once, reused,
        // and not shown again while already showing.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getSchoolId(AppHook.getApp()))) {
            if (dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AppHook.get().currentActivity());
                builder.setMessage("扫码加入学校");
                builder.setPositiveButton("立即加入", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Switches to page 1 before opening the school QR scanner.
                        dataBinding.vp.setCurrentItem(1);
                        ScanQRCodeActivity.jumpScanQRCodeActivity(AppHook.get().currentActivity(),"扫描学校二维码");
                    }
                });
                builder.setNegativeButton("不加入", null);
                dialog = builder.create();
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }



    @Subscribe
    public void onMainEvent(EventMsg eventMsg) {
        if (eventMsg.getMsg().equals("REFRESH_HOME_TRUE")) {
            isNULL = false;
        } else if (eventMsg.getMsg().equals("REFRESH_HOME_FALSE")) {
            isNULL = true;
            showDialog();
        }else if (eventMsg.getMsg().equals("REFRESH_SCHOOL")) {

            SharedPreferencesUtil.getHidePlaza(AppHook.getApp());

        }
    }
    private long mExitTime=0;
    /*  Exit hint*/
    @Override
    public void onBackPressed() {
        // Back first returns the kindergarten container to its home page when ln_baby holds a
        // BabyFragment or ClassCircleFragment, and stops there. Any exception in this lookup is
        // swallowed, and back then goes on to the exit check.
        try{
            if(KindergartenFragment.fManager!=null) {

                Fragment f = KindergartenFragment.fManager.findFragmentById(R.id.ln_baby);
                homeFragment = new KindergartenHomeFragment();
                if (f instanceof BabyFragment) {
                    KindergartenFragment.fManager.beginTransaction().replace(R.id.ln_baby, homeFragment).commit();
                    return;
                } else if (f instanceof ClassCircleFragment) {
                    KindergartenFragment.fManager.beginTransaction().replace(R.id.ln_baby, homeFragment).commit();
                    return;
                }
            }
        }catch (Exception e){}

        // Double-press to exit. A press more than 2000 ms after the last recorded one only shows
        // the hint and records the time. A second press within 2000 ms falls through to the
        // default back action. mExitTime starts at 0, so the first press always shows the hint.
        if(System.currentTimeMillis()-mExitTime>2000){
            ShowUtil.showToast("再按一次退出程序");
            mExitTime=System.currentTimeMillis();
        }else{
            super.onBackPressed();
        }
    }
}
