/*
 * Kindergarten home screen that loads the user's school roles, stores the chosen role's school,
 * class, child and permission in shared preferences, and rebuilds the title and shortcut row from
 * them. onRefreshs fetches the roles and writes the preferences, then calls onRefresh for the
 * title and controlHead for the shortcuts. controlHead runs a second role query filtered by the
 * stored school id and permission. It turns the school's flag bits into label and drawable pairs,
 * which viewGroupControl renders as tagged TextViews for the inner click listener. Banner ads load
 * separately by the stored school id, QR scan results open the child-selection dialog, and sticky
 * EventMsg events received on the main thread trigger refreshes and dialog dismissal.
 */
package com.bralelix.mellevel.component.home.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.home.BannerBean;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.UserRoleBean;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.orhanobut.logger.Logger;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.baby.view.BabyFragment;
import com.bralelix.mellevel.component.dialog.baby.SelectChildDialog;
import com.bralelix.mellevel.component.home.adapter.GlideImageLoader;
import com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle;
import com.bralelix.mellevel.component.home.viewModle.VMHomeTitle;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.school.bean.AddClassBean;
import com.bralelix.mellevel.databinding.FragmentNewKindergatenBinding;
import com.bralelix.mellevel.educationplan.activity.EducationTaskReleaseActivity;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.bralelix.mellevel.mta_helper.MTAHelper;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.taobao.sophix.SophixManager;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.functions.Action1;

/**
 * 新的幼儿园首页
 */
public class NewKindergartenFragment extends BaseFragment {

    /**
     * Assigned in initComponents; every method that touches views assumes that call has already
     * run.
     */
    private FragmentNewKindergatenBinding binding;
    /**
     * Created in initComponentsData; it parses scan JSON in onActivityResult and builds the
     * {"url": ...} payload in the banner click handler.
     */
    private Gson gson;
    /**
     * Built from the activity and binding; it is refreshed only on the "float_button" event.
     */
    private VMLatestActivity latestActivity;
    /**
     * Banner data: an empty list from initBanner, replaced by server items in loadData. The click
     * handler reads this field, so it always sees the latest list.
     */
    private List<BannerBean> beanListMoudle;
    /**
     * Index into the fetched role list, read from preferences. In onRefreshs, a stored 3 against a
     * two-item list gives 3 > 1, so it falls back to 0.
     */
    private int position;
    /**
     * Created last in initComponents; "cacheRefresh" calls notifyTitle and "REFRESH_NEW_KIND_LIST"
     * calls refreshTitle.
     */
    private VMHomeTitle vmHomeTitle;
    /**
     * Stays null until a user with permission "2" taps send; onMainEvent checks for null before
     * dismissing.
     */
    private HomeDialogPublishFragment homeDialogPublishFragment;
    /**
     * Label and drawable pairs that controlHead clears and refills and viewGroupControl renders.
     * first becomes the view tag and text; second is cast to Drawable.
     */
    private List<Pair> pairs = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy. Because the subscriber is sticky, the last posted
        // EventMsg is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the base fragment adds the view; the binding is later read back
        // through getReferenceDataBinding.
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_new_kindergaten, container, false);
        return mBinding;
    }
    //设置沉浸式状态栏的方法
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }
    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        super.initComponents(rootView, savedInstanceState);
        // The cast holds only while fragment_new_kindergaten generates
        // FragmentNewKindergatenBinding.
        binding = (FragmentNewKindergatenBinding) getReferenceDataBinding();
        latestActivity = new VMLatestActivity(getActivity(), binding);
        // Read before onRefreshs so the role response selects the stored entry.
        position = SharedPreferencesUtil.getPosition(AppHook.getApp());
        // Asynchronous; preferences, title and shortcuts update only when the response arrives.
        onRefreshs();
        binding.setKindergartenViewModle(new KindergartenViewModle());
        //轮播图
        initBanner();
        binding.kindSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only permission "2" may open the publish dialog; any other value, including
                // empty, gets a toast.
                if("2".equals(SharedPreferencesUtil.getSchoolPermission(AppHook.getApp()))){
                    homeDialogPublishFragment = new HomeDialogPublishFragment();
                    if (homeDialogPublishFragment.isAdded()){
                        homeDialogPublishFragment.dismiss();
                }else {
                        homeDialogPublishFragment.show(getFragmentManager(),"publishFragment");
                    }
                }else {
                    ShowUtil.showToast("您没有权限发布");
                }
            }
        });

        // Opens the task release screen from whichever activity is current, not from this
        // fragment's host reference.
        RxViewEvent.rxEvent(binding.imageSwitch, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(AppHook.get().currentActivity(), EducationTaskReleaseActivity.class);
                startActivity(intent);

            }
        });
        RxViewEvent.rxEvent(binding.floatingButton, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same page as the "兴趣周边" shortcut in the inner click listener.
                WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE+"go/hobby-circum?_wv_title_hide=1","");
            }
        });
        vmHomeTitle = new VMHomeTitle(this,binding);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Must exist before loadData and before any scan result is parsed.
        gson = new Gson();
        loadData();
    }

    /**
     * Builds the title only from preferences. School "A" with permission "2" and child "B" gives
     * "A(B)"; permission "1" gives "A(" plus ClassViewModle.getGrant("1") plus ")". An empty
     * school name shows the scan prompt instead.
     */
    public void onRefresh() {



        if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolName(AppHook.getApp()))) {
            String title = SharedPreferencesUtil.getSchoolName(AppHook.getApp());
            if (SharedPreferencesUtil.getSchoolPermission(AppHook.getApp()).equals("2")) {
                title += "(" + SharedPreferencesUtil.getChildName(AppHook.getApp()) + ")";
            } else {
                title += "(" + ClassViewModle.getGrant(SharedPreferencesUtil.getSchoolPermission(AppHook.getApp())) + ")";
            }
            binding.title.setText(title + "");
        } else {
            binding.title.setText("点击右上角，扫码入园");
        }
    }

    /**
     * 获取学校和班级id
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 with RESULT_OK is a camera scan, and the JSON comes in the SCAN_RESULT
        // extra.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Camera path: the scanned text is JSON with school_id and class_id.
                final String result = data.getStringExtra("SCAN_RESULT");
                try {
                    //解析二维码扫描返回的json
                    AddClassBean addClassBean = gson.fromJson(result, AddClassBean.class);
                    if (addClassBean == null) {
                        ShowUtil.showToast("失败");
                        return;
                    }
                    //调用扫二维码入学接口
                    SelectChildDialog selectChildDialog = new SelectChildDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("school_id", addClassBean.getSchool_id());
                    bundle.putString("class_id", addClassBean.getClass_id());
                    selectChildDialog.setArguments(bundle);
                    // The ids go to SelectChildDialog as arguments, and the dialog is shown
                    // through the activity's fragment manager.
                    selectChildDialog.show(getActivity().getFragmentManager(), "selectChildDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 0 && resultCode == 300 && data != null) {
            final String result = data.getStringExtra("LOCAL_PHOTO_RESULT");
            try {
                //解析二维码扫描返回的json
                AddClassBean addClassBean = gson.fromJson(result, AddClassBean.class);
                if (addClassBean == null) {
                    ShowUtil.showToast("失败");
                    return;
                }
                //调用扫二维码入学接口
                SelectChildDialog selectChildDialog = new SelectChildDialog();
                Bundle bundle = new Bundle();
                bundle.putString("school_id", addClassBean.getSchool_id());
                bundle.putString("class_id", addClassBean.getClass_id());
                selectChildDialog.setArguments(bundle);
                selectChildDialog.show(getActivity().getFragmentManager(), "selectChildDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so preference changes made elsewhere show in the title when the
        // screen returns.
        WebViewHelp.initWebView();
        onRefresh();
    }
    public void onRefreshs() {
        List<Integer> integers = new ArrayList<>();
        // The single value 2 goes in the second argument of getSelfRoles, the slot that
        // controlHead fills with the stored permission.
        integers.add(2);
        HttpRetrofitUtils.API()
                .getSelfRoles(null,integers)
                .compose(RxFactory.<YResultMoudle<ListMoudle<UserRoleBean>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<UserRoleBean>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // On HTTP errors the response is only logged, and the stored preferences
                        // stay as they were.
                        if(response != null){
                            Logger.d(response);
                        }
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<UserRoleBean>> data) {
                        if (data.errCode == 0) {
                            if (data.data.items != null && data.data.items.size() > 0) {
                                List<UserRoleBean> itemRole = data.data.items;
                                // Keeps the stored position inside the list so that get(position)
                                // below stays in range.
                                if(position > itemRole.size()-1){
                                    position = 0;
                                }
                                UserRoleBean role = itemRole.get(position);

                                //保存学校ID
                                SharedPreferencesUtil.setSchoolId(AppHook.getApp(), role.school.getOid() + "");
                                SharedPreferencesUtil.setSchoolIdn(AppHook.getApp(), role.school.getId() + "");
                                SharedPreferencesUtil.setSchoolName(AppHook.getApp(), role.school.getName() + "");
                                //保存班级ID
                                SharedPreferencesUtil.setClassId(AppHook.getApp(), role == null ? "" : role.className == null ? "" : role.className.getOid() + "");
                                SharedPreferencesUtil.setClassIdn(AppHook.getApp(), role == null ? "" : role.className == null ? "" : role.className.getId() + "");
                                SharedPreferencesUtil.setClassName(AppHook.getApp(), role == null ? "" : role.className == null ? "" : role.className.getName() + "");
                                //保存宝贝ID
                                SharedPreferencesUtil.setChildId(AppHook.getApp(), role == null ? "" : role.child == null ? "" : role.child.getOid() + "");
                                SharedPreferencesUtil.setChildIdn(AppHook.getApp(), role == null ? "" : role.child == null ? "" : role.child.getId() + "");
                                SharedPreferencesUtil.setChildName(AppHook.getApp(), role == null ? "" : role.child == null ? "" : role.child.getName() + "");
                                //保存权限
                               SharedPreferencesUtil.setSchoolPermission(AppHook.getApp(), itemRole.get(position).role + "");
                               // Posted as a plain String, so only String subscribers receive it;
                               // onMainEvent here takes EventMsg and does not.
                               EventBus.getDefault().post("permission");
                                // Grant receives the same role value as the permission.
                                SharedPreferencesUtil.setGrant(AppHook.getApp(), itemRole.get(position).role + "");
                                // Posts TRUE or FALSE according to whether the school id stored
                                // just above is empty.
                                if (TextUtils.isEmpty(SharedPreferencesUtil.getSchoolId(AppHook.getApp()))) {
                                    EventBus.getDefault().post(new EventMsg("REFRESH_HOME_FALSE"));
                                } else {
                                    EventBus.getDefault().post(new EventMsg("REFRESH_HOME_TRUE"));
                                }
                                // The static launch flag makes this broadcast happen once until
                                // the flag is set again; onMainEvent here also receives it and
                                // refreshes the title.
                                if (com.bralelix.mellevel.educationplan.activity.HomeActivity.isLaunching) {
                                    //重新加载广场数据
                                    EventBus.getDefault().post(new EventMsg("REFRESH_NEW_KIND_LIST", "all"));
                                    com.bralelix.mellevel.educationplan.activity.HomeActivity.isLaunching = false;
                                }
                                // Must follow the preference writes, because onRefresh and
                                // controlHead read only from preferences.
                                onRefresh();
                                controlHead();
                                //重置网页信息
                                WebViewHelp.setUserInfo();
                                MTAHelper.reportProperty();
                            } else {
                                // An empty role list posts FALSE and then clears every stored id,
                                // name and permission, including the Idn keys.
                                EventBus.getDefault().post(new EventMsg("REFRESH_HOME_FALSE"));
                                SharedPreferencesUtil.setSchoolId(AppHook.getApp(), "");
                                SharedPreferencesUtil.setSchoolIdn(AppHook.getApp(), "");
                                SharedPreferencesUtil.setSchoolName(AppHook.getApp(), "");
                                SharedPreferencesUtil.setSchoolPermission(AppHook.getApp(), "");
                                //保存班级ID
                                SharedPreferencesUtil.setClassId(AppHook.getApp(), "");
                                SharedPreferencesUtil.setClassIdn(AppHook.getApp(), "");
                                SharedPreferencesUtil.setClassName(AppHook.getApp(), "");
                                //保存宝贝ID
                                SharedPreferencesUtil.setChildId(AppHook.getApp(), "");
                                SharedPreferencesUtil.setChildIdn(AppHook.getApp(), "");
                                SharedPreferencesUtil.setChildName(AppHook.getApp(), "");
                                //保存权限
                                SharedPreferencesUtil.setGrant(AppHook.getApp(), "");
                                SharedPreferencesUtil.setHidePlaza(AppHook.getApp(), false);
                            }

                        } else {
                            // A non-zero errCode clears only some keys: the SchoolIdn, ClassIdn
                            // and ChildIdn keys keep their values, and no EventBus message is
                            // posted.
                            SharedPreferencesUtil.setSchoolId(AppHook.getApp(), "");
                            SharedPreferencesUtil.setSchoolName(AppHook.getApp(), "");
                            SharedPreferencesUtil.setSchoolPermission(AppHook.getApp(), "");
                            //保存班级ID
                            SharedPreferencesUtil.setClassId(AppHook.getApp(), "");
                            SharedPreferencesUtil.setClassName(AppHook.getApp(), "");
                            //保存宝贝ID
                            SharedPreferencesUtil.setChildId(AppHook.getApp(), "");
                            SharedPreferencesUtil.setChildName(AppHook.getApp(), "");
                            //保存权限
                            SharedPreferencesUtil.setGrant(AppHook.getApp(), "");
                            SharedPreferencesUtil.setHidePlaza(AppHook.getApp(), false);
                            ToastUtil.shortToast(data.errMsg);
                        }
                    }
                });
    }
    /*----------------------------------------------------------------------------
    *                               eventBus注册
     *--------------------------------------------------------------------------*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEvent(EventMsg msg) {
        if (msg.getMsg().equals("float_button")) {
            // Rebuilds the shortcut row from the stored ids and refreshes the latest-activity
            // view.
            controlHead();//控制头部
            latestActivity.refresh();
        }else if ("queryAndLoadNewPatch".equals(msg.getMsg())) {
            SophixManager.getInstance().queryAndLoadNewPatch();
        }else if ("cacheRefresh".equals(msg.getMsg())) {
            vmHomeTitle.notifyTitle();
        }else if ("REFRESH_NEW_KIND_LIST".equals(msg.getMsg())) {
         vmHomeTitle.refreshTitle();
       }else if ("dismissHomeDialog".equals(msg.getMsg())) {
                // The atlas dialog is closed before its parent publish dialog; both steps skip
                // when the publish fragment was never created.
                HomeDialogPublishAtlasFragment atlasFragment = homeDialogPublishFragment == null ? null : homeDialogPublishFragment.getAtlasFragment();

                if (atlasFragment!=null){
                    atlasFragment.getDialog().dismiss();
                }
                if (homeDialogPublishFragment!=null) {

                    homeDialogPublishFragment.getDialog().dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
    /*----------------------------------------------------------------------------
     *                               广告页面
     *--------------------------------------------------------------------------*/

    //加载广告
    private void loadData() {
        // Uses the numeric school id; an empty value sends null to the ad request, and a
        // non-numeric value makes Integer.valueOf throw.
        String id = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity());

        Integer schoolId = null;
        if(!TextUtils.isEmpty(id)){
            schoolId = Integer.valueOf(id);
        }
        HttpRetrofitUtils.API()
                .getAdsPhysical(0,0,schoolId,0)
                .compose(RxFactory.<YResultMoudle<ListMoudle<BannerBean>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<BannerBean>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        if(response != null){
                            Log.e("response",response.toString()+"/");
                        }
                    }
                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<BannerBean>> data) {
                        if (data.errCode == 0) {
                            // Replaces the field and pushes the same list to the banner, so the
                            // click handler and the displayed images stay in step.
                            beanListMoudle = data.data.items;
                            binding.bannerLayout.update(beanListMoudle);
                        } else {
                            ToastUtil.shortToast(data.errMsg);
                        }
                    }
                });

    }

    //轮播图
    private void initBanner() {
        // Starts empty so the click guard returns early until loadData supplies items.
        beanListMoudle = new ArrayList<>();
        //设置图片加载器
        binding.bannerLayout.setImageLoader(new GlideImageLoader());

        //设置图片集合
        binding.bannerLayout.setImages(beanListMoudle);
        //设置自动轮播
        binding.bannerLayout.isAutoPlay(true);
        //设置轮播时间
        binding.bannerLayout.setDelayTime(2000);
        //设置点击事件
        binding.bannerLayout.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores clicks while the list is empty or when the clicked item has no url.
                if (beanListMoudle != null&&beanListMoudle.size()>0&&beanListMoudle.get(position).url!=null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("url", beanListMoudle.get(position).url);
                    // Opens the ad url and also passes it as the JSON payload {"url": url}.
                    WebViewHelp.open(beanListMoudle.get(position).url, gson.toJson(map));
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        binding.bannerLayout.start();
    }


    /**
     * Needs both a stored school id and permission; the role response then decides which shortcuts
     * appear.
     */
    public void controlHead() {
        /*----------------------------------------------------------------------------
         *                               控制头部
         *--------------------------------------------------------------------------*/
        String schoolsId = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()); // 学校id
        String grade = SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity());//获取角色权限
        if (TextUtils.isEmpty(schoolsId) || TextUtils.isEmpty(grade)) {
            return;
        }
        List<Integer> integers = new ArrayList<>();
        // Both preference values go through Integer.valueOf, so this needs a stored numeric school
        // id and permission. When either is empty, as when no role exists, the head is left as is.
        integers.add(Integer.valueOf(grade));
        // Both strings go through Integer.valueOf, so non-numeric stored values throw before any
        // request is made.
        HttpRetrofitUtils.API()
                .getSelfRoles(Integer.valueOf(schoolsId),integers)
                .compose(RxFactory.<YResultMoudle<ListMoudle<UserRoleBean>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<UserRoleBean>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        if(response != null){
                            // On HTTP errors the message is shown, and the existing shortcut row
                            // is left untouched.
                            ToastUtil.shortToast(response.message());
                        }
                    }
                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<UserRoleBean>> data) {
                        if (data.errCode == 0) {
                            if (data.data.items != null && data.data.items.size() > 0) {
                                // Only the first matching role's school flags are used.
                                UserRoleBean item = data.data.items.get(0);
                                int flag = item.school.getFlags();
                                Activity currentActivity = AppHook.get().currentActivity();//获取当前Activity

                                // Shortcuts follow from the flags. Flag 10 (8|2) leaves bit 4
                                // clear, so it gives baby online, library, hobby and archive; flag
                                // 4 gives archive only.
                                int i = flag & 4;//在线宝贝权限
                                // Hidden first, then shown again, because the archive entry below
                                // is always added.
                                binding.hsvScroll.setVisibility(View.GONE);
                                // Cleared so that repeated calls rebuild the list instead of
                                // adding duplicate pairs.
                                pairs.clear();
                                if (i != 4) {
                                    binding.hsvScroll.setVisibility(View.VISIBLE);
                                    Pair pair = Pair.create("宝贝在线", currentActivity.getResources().getDrawable(R.drawable.iv_home_babyonline));
                                    pairs.add(pair);
                                }

                                int i1 = flag & 8;//成长智库权限
                                if (i1 == 8) {
                                    binding.hsvScroll.setVisibility(View.VISIBLE);
                                    Pair pair1 = Pair.create("成长智库", currentActivity.getResources().getDrawable(R.drawable.iv_home_library));
                                    pairs.add(pair1);
                                }

                                int i2 = flag & 2;//兴趣周边
                                if (i2 == 2) {
                                    binding.hsvScroll.setVisibility(View.VISIBLE);
                                    Pair pair2 = Pair.create("兴趣周边", currentActivity.getResources().getDrawable(R.drawable.iv_home_hobby));
                                    pairs.add(pair2);

                                }
                                // The archive entry is added whatever the flags, so a successful
                                // non-empty response always shows the row.
                                binding.hsvScroll.setVisibility(View.VISIBLE);
                                Pair pair3 = Pair.create("成长档案", currentActivity.getResources().getDrawable(R.drawable.iv_home_archive));
                                pairs.add(pair3);

                                // Renders the freshly rebuilt pairs.
                                viewGroupControl();
                            }
                        } else {
                            ToastUtil.shortToast(data.errMsg);
                        }
                    }
                });
    }
    /**
     * Dispatches on the view tag set in viewGroupControl. The case labels must match the labels
     * created in controlHead exactly, and an unmatched tag does nothing.
     */
    class OnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getTag().toString()){
                case "宝贝在线":
                    //跳转在线宝贝
                    PersonalAddActivity.jumpPersonalAddActivity(AppHook.get().currentActivity(), BabyFragment.class.getName(), "宝贝在线");
                    break;
                case "成长智库":
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE+"go/classroom-index?_wv_title_hide=1","");
                    break;
                case "兴趣周边":
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE+"go/hobby-circum?_wv_title_hide=1","");
                    break;
                case "成长档案":
                    // Java does not expand the ${childId} text, so the URL reaches
                    // WebViewHelp.open exactly as written.
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE+"go/child-archive?id=${childId}","");
                    break;

            }
        }
    }
    //设置权限信息
    private void viewGroupControl() {
        Activity currentActivity = AppHook.get().currentActivity();//获取当前Activity
        // All tiles share one params object, so they share the same margins and gravity.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        DisplayMetrics dm = currentActivity.getResources().getDisplayMetrics();
        // Margins are in pixels; the right margin is one twelfth of the screen width, so 1080 px
        // gives 90 px.
        layoutParams.setMargins(20, 10, dm.widthPixels /12, 10);
        //控制权限
        binding.llViewGroup.removeAllViews();
        for (int i = 0; i < pairs.size(); i++) {
            TextView textView = new TextView(currentActivity);
            // The tag carries the label text that the inner click listener switches on.
            textView.setTag(pairs.get(i).first.toString());
            textView.setText(pairs.get(i).first.toString());
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(10);
            textView.setTextColor(Color.parseColor("#585858"));
            textView.setCompoundDrawablePadding(20);
            Drawable drawable = (Drawable) pairs.get(i).second;
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
            // The listener holds no state, so a new instance per tile behaves the same as a shared
            // one.
            textView.setOnClickListener(new OnClickListener());
            binding.llViewGroup.addView(textView); //动态添加view
        }
        binding.llViewGroup.invalidate();
    }
}
