/*
 * Drives the parent home screen: it loads the signed-in user's children with their school and
 * class, shows the selected child in the header, and builds the tile grid, latest-activity strip
 * and two tag bars from that child's data. getChildClasses is the hub. On success it caches the
 * child, school and class ids in SharedPreferencesUtil, posts EventBus refresh messages, then
 * calls the loaders that read those cached ids back. The selected child is the shared position
 * index into childClassListModes. Pull-to-refresh and the sticky "float_button" event both rerun
 * the same load.
 */
package com.bralelix.mellevel.component.home.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.HeadImgUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.BeanTags;
import com.garrolia.library.yby.util.network.module.LatestActivityBean;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.baby.view.BabyFragment;
import com.bralelix.mellevel.component.home.activity.MyBobyActivity;
import com.bralelix.mellevel.component.home.adapter.ClassParentTagsAdapger;
import com.bralelix.mellevel.component.home.adapter.HomeSecondAdapter;
import com.bralelix.mellevel.component.home.adapter.NewLatestAdapter;
import com.bralelix.mellevel.component.home.adapter.TagsAdapger;
import com.bralelix.mellevel.component.home.bean.HomeSecondBean;
import com.bralelix.mellevel.component.message.activity.MessageActivity;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VmClassParent;
import com.bralelix.mellevel.educationplan.viewmodel.VmSchoolFc;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.bralelix.mellevel.mta_helper.MTAHelper;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.NotchScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.sophix.SophixManager;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.functions.Action1;

/**
 * 首页
 */

public class HomePageFragment extends BaseFragment {
    private FragmentHomePageBinding binding;
    /**
     * Tile entries for the grid, rebuilt in place by controlHead and handed to HomeSecondAdapter;
     * the grid click handler reads this same list by index.
     */
    private ArrayList<HomeSecondBean> list;
    /**
     * Tile labels, paired by index with pictures; the grid click handler dispatches on these exact
     * strings, so a label change must be mirrored there.
     */
    private String name[] = {"宝贝在线", "成长智库", "兴趣周边", "成长档案"};
    private int pictures[] = {R.mipmap.iv_home_new_babyonline, R.mipmap.iv_home_new_library, R.mipmap.iv_home_new_hobby, R.mipmap.iv_home_new_archive};
    /**
     * Children returned by the last successful load; it stays null until then, so code that
     * indexes it must run after a successful response.
     */
    private List<ChildClassListModel> childClassListModes;
    /**
     * Index of the selected child in childClassListModes, read from
     * SharedPreferencesUtil.getPosition and reset to 0 when the stored index is past the end of
     * the list.
     */
    private int position;
    /**
     * Tag texts for the content filter bar, cleared and refilled on each getTags call with the
     * all-tag first.
     */
    private ArrayList<String> tagList;
    /**
     * The two fixed class/parent tags; setClassParentTagAdapter maps the second one to type 2 and
     * anything else to type 3.
     */
    private ArrayList<String> classParentTagList;
    private VmSchoolFc vmSchoolFc;
    private VmClassParent vmClassParent;
    /**
     * Kept so the "dismissHomeDialog" event can close the publish dialog and its nested atlas
     * dialog.
     */
    private HomeDialogPublishFragment homeDialogPublishFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this fragment for its
        // whole life, even while its view is gone; because onMainEvent is sticky, the last sticky
        // EventMsg is delivered right after this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding; every other method reaches views through this binding, so
        // none may run before this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initComponentsData(@Nullable Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Both view models are built from the binding before getChildClasses runs, because its
        // success path calls getDataInfo on them.
        vmSchoolFc = new VmSchoolFc(binding, getActivity());
        vmClassParent = new VmClassParent(binding, getActivity());
        NotchScreenUtil notchScreenUtil = new NotchScreenUtil();
        notchScreenUtil.initImmersive(binding.llBar, R.color.touming);
        list = new ArrayList<>();
        tagList = new ArrayList<>();
        classParentTagList = new ArrayList<>();
        classParentTagList.add("班级动态");
        classParentTagList.add("家长天地");
        // Listeners and refresh settings are wired before the first load so that load's
        // finishRefresh calls have a configured layout.
        initLis();
        position = SharedPreferencesUtil.getPosition(AppHook.getApp());
        // First load of the children; the rest of the screen is filled only from its success
        // callback.
        getChildClasses();

        binding.kindSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing requires the cached school permission to equal "2" and a non-empty
                // school id. Both are written by getChildClasses, so before the first successful
                // load the values cached by an earlier session decide.
                if ("2".equals(SharedPreferencesUtil.getSchoolPermission(AppHook.getApp()))) {
                    if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()))) {
                        homeDialogPublishFragment = new HomeDialogPublishFragment();
                        if (homeDialogPublishFragment.isAdded()) {
                            homeDialogPublishFragment.dismiss();
                        } else {
                            homeDialogPublishFragment.show(getFragmentManager(), "publishFragment");
                        }
                    } else {
                        ShowUtil.showToast("暂未入园");
                    }
                } else {
                    ShowUtil.showToast("您没有权限发布");
                }
            }
        });
    }

    /**
     * 获取儿童班级
     */
    private void getChildClasses() {
        // Fetches the user's children with their school and class. It always ends the
        // pull-to-refresh, marked failed on transport error or non-zero errCode. With errCode 0
        // the header, preferences and dependent sections are rebuilt, and four EventBus refresh
        // messages are posted whether or not the list is empty.
        HttpRetrofitUtils.API()
                .GetSelfChildClasses()
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<ChildClassListModel>>, ListMoudle<ChildClassListModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        // Only the refresh indicator is reset on transport errors; the header and
                        // cached preferences keep the previous load's values.
                        binding.refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onHttpSuccess(ListMoudle<ChildClassListModel> t) {
                        // A server-side error code counts as a failure: no preferences are written
                        // and no refresh events are posted.
                        if (t.errCode != 0) {
                            binding.refreshLayout.finishRefresh(false);
                            ToastUtil.shortToast(t.errMsg);
                        } else {
                            binding.refreshLayout.finishRefresh(true);
                            // Replaces the cached list even when it is null or empty, so later
                            // taps on the change-child button pass the new, possibly empty, list.
                            childClassListModes = t.items;
                            if (childClassListModes != null && childClassListModes.size() > 0) {
                                // a stored position past the list (a child gone) falls back to the first child
                                if (position >= childClassListModes.size()) position = 0;
                                ChildClassListModel items = childClassListModes.get(position);
                                if (items.school != null) {
                                    // The header shows school and class joined by "-"; a missing
                                    // class leaves an empty tail, and a child without a school
                                    // shows a prompt text instead.
                                    binding.tvSchoolClass.setText(items.school.name + "-" + (items.classBean == null ? "" : items.classBean.name));
                                } else {
                                    binding.tvSchoolClass.setText("点击右上角,扫码入园");
                                }
                                // Loads the avatar through HeadImgUtils into the header image,
                                // with the default baby head shown as placeholder while loading.
                                Glide.with(getActivity())
                                        .load(HeadImgUtils.getImgUrl(items.avatarUrl))
                                        .apply(new RequestOptions()
                                                .placeholder(R.mipmap.baby_head))
                                        .into(binding.avatarImage);
                                binding.tvName.setText(items.name);
                                if (!TextUtils.isEmpty(items.birthday)) {
                                    // Keeps the first ten characters of the birthday and passes
                                    // them with DateUtil.getDate() to DateUtil.getAge. With no
                                    // birthday the age view is made INVISIBLE, not GONE, so the
                                    // header layout keeps its space.
                                    String birthday = items.birthday.substring(0, 10);
                                    String date = DateUtil.getDate();
                                    String age = DateUtil.getAge(birthday, date);
                                    binding.tvAge.setVisibility(View.VISIBLE);
                                    binding.tvAge.setText(age);
                                } else {
                                    binding.tvAge.setVisibility(View.INVISIBLE);
                                }
                                ChildClassListModel childClassListModel = childClassListModes.get(position);

                                // Caches every id and name of the selected child, school and
                                // class. This must finish before the event posts and loader calls
                                // below, because those read the values back from preferences; a
                                // missing school or class stores "".
                                SharedPreferencesUtil.setBirthday(AppHook.getApp(), childClassListModel == null ? "" :
                                        ("" + childClassListModel.birthday));
                                SharedPreferencesUtil.setSchoolId(AppHook.getApp(), childClassListModel == null ? "" :
                                        childClassListModel.school == null ? "" : ("" + childClassListModel.school.oid));
                                SharedPreferencesUtil.setSchoolIdn(AppHook.getApp(), childClassListModel == null ? "" :
                                        childClassListModel.school == null ? "" : ("" + childClassListModel.school.id));
                                SharedPreferencesUtil.setSchoolName(AppHook.getApp(), childClassListModel == null ? "" :
                                        childClassListModel.school == null ? "" : ("" + childClassListModel.school.name));
                                SharedPreferencesUtil.setClassId(AppHook.getApp(), childClassListModel == null ? "" :
                                        childClassListModel.classBean == null ? "" : ("" + childClassListModel.classBean.oid));
                                SharedPreferencesUtil.setClassIdn(AppHook.getApp(), childClassListModel == null ? "" :
                                        childClassListModel.classBean == null ? "" : ("" + childClassListModel.classBean.id));
                                SharedPreferencesUtil.setClassName(AppHook.getApp(), childClassListModel == null ? "" :
                                        childClassListModel.classBean == null ? "" : ("" + childClassListModel.classBean.name));
                                SharedPreferencesUtil.setChildId(AppHook.getApp(), childClassListModel == null ? "" :
                                        "" + childClassListModel.oid);
                                SharedPreferencesUtil.setChildIdn(AppHook.getApp(), childClassListModel == null ? "" :
                                        "" + childClassListModel.id);
                                SharedPreferencesUtil.setChildName(AppHook.getApp(), childClassListModel == null ? "" :
                                        "" + childClassListModel.name);
                                SharedPreferencesUtil.setBabyBirthday(AppHook.getApp(), childClassListModel == null ? "" :
                                        "" + childClassListModel.birthday);
                                SharedPreferencesUtil.setBabyAvatar(AppHook.getApp(), childClassListModel == null ? "" :
                                        "" + childClassListModel.avatarUrl);
                                // Permission and grant are forced to "2" whenever at least one
                                // child exists; the empty-list branch also sets permission to "2"
                                // but clears the grant.
                                SharedPreferencesUtil.setSchoolPermission(AppHook.getApp(), "2");
                                SharedPreferencesUtil.setGrant(AppHook.getApp(), "2");
                                // Chooses which home refresh event to post from the school id just
                                // cached: "REFRESH_HOME_FALSE" when the child has no school,
                                // "REFRESH_HOME_TRUE" otherwise.
                                if (TextUtils.isEmpty(SharedPreferencesUtil.getSchoolId(AppHook.getApp()))) {
                                    EventBus.getDefault().post(new EventMsg("REFRESH_HOME_FALSE"));
                                } else {
                                    EventBus.getDefault().post(new EventMsg("REFRESH_HOME_TRUE"));
                                }
                                // controlHead indexes childClassListModes by position, so it is
                                // called only here, after the list is known to be non-empty and
                                // position has been clamped.
                                controlHead();
                                WebViewHelp.setUserInfo();
                                MTAHelper.reportProperty();
                                getNewLates();
                                getTags();
                                setClassParentTagAdapter();
                                // Initial content loads: an empty tag for the school feed,
                                // matching the all-tag, and type 3 for the class/parent feed,
                                // matching the first class/parent tag.
                                vmSchoolFc.getDataInfo("", 1, null);
                                vmClassParent.getDataInfo(3, 1, null);
                            } else {
                                // No children: every cached child, school and class value is
                                // cleared, the plaza flag is turned off, and the user is sent to
                                // the information activity with mode 1.
                                EventBus.getDefault().post(new EventMsg("REFRESH_HOME_FALSE"));
                                SharedPreferencesUtil.setBirthday(AppHook.getApp(), "");
                                SharedPreferencesUtil.setSchoolId(AppHook.getApp(), "");
                                SharedPreferencesUtil.setSchoolName(AppHook.getApp(), "");
                                SharedPreferencesUtil.setSchoolIdn(AppHook.getApp(), "");
                                SharedPreferencesUtil.setSchoolPermission(AppHook.getApp(), "2");
                                SharedPreferencesUtil.setClassId(AppHook.getApp(), "");
                                SharedPreferencesUtil.setClassName(AppHook.getApp(), "");
                                SharedPreferencesUtil.setClassIdn(AppHook.getApp(), "");
                                SharedPreferencesUtil.setChildIdn(AppHook.getApp(), "");
                                SharedPreferencesUtil.setChildId(AppHook.getApp(), "");
                                SharedPreferencesUtil.setChildName(AppHook.getApp(), "");
                                SharedPreferencesUtil.setGrant(AppHook.getApp(), "");
                                SharedPreferencesUtil.setHidePlaza(AppHook.getApp(), false);
                                PerfectInformationActivity.launchInformationActivity1(AppHook.get().currentActivity(), 1);
                            }
                            // Posted after either branch so other screens reload from the
                            // preferences just written; the last post is a bare String, so only
                            // subscribers taking a String receive it.
                            EventBus.getDefault().post(new EventMsg("REFRESH_CURRENT_TASK"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_GROWUP"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_CLASS_ROOM"));
                            EventBus.getDefault().post("permission");
                        }

                    }
                });
    }

    /**
     * 获取最新动态的数据
     */
    private void getNewLates() {
        // Shows the latest-activity strip for the cached school. The section is hidden when no
        // school id is cached or the response is empty. A transport error does nothing, so the
        // section keeps whatever visibility it had.
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity());
        if (!TextUtils.isEmpty(schoolIdn)) {
            HttpRetrofitUtils.API()
                    .GetActivities(Integer.valueOf(schoolIdn))
                    .compose(RxFactory.callerSchedulers())
                    .subscribe(new HttpCodeAction<Response<ListMoudle<LatestActivityBean>>, ListMoudle<LatestActivityBean>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(String errorMsg) {

                        }

                        @Override
                        public void onHttpSuccess(ListMoudle<LatestActivityBean> t) {
                            List<LatestActivityBean> latestActivityBeans = t.items;
                            // A non-empty result gets a fresh horizontal layout manager and a new
                            // adapter on every call, replacing the previous ones.
                            if (latestActivityBeans != null && latestActivityBeans.size() > 0) {
                                binding.rlLatestActivity.setVisibility(View.VISIBLE);
                                binding.rvLatestNews.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                NewLatestAdapter newActivityAdapter = new NewLatestAdapter(getActivity(), latestActivityBeans);
                                binding.rvLatestNews.setAdapter(newActivityAdapter);
                            } else {
                                binding.rlLatestActivity.setVisibility(View.GONE);
                            }

                        }
                    });
        } else {
            binding.rlLatestActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the tile grid. Clicks are dispatched by tile label rather than index, because
     * controlHead includes tiles conditionally, so a label's index varies between schools.
     */
    private void setAdapter(ArrayList<HomeSecondBean> list) {
        HomeSecondAdapter homeSecondAdapter = new HomeSecondAdapter(getActivity(), list);
        binding.gvImages.setAdapter(homeSecondAdapter);
        binding.gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The handler's position parameter shadows the field; here it is the tapped grid
                // index, looked up in the same list object the adapter was given.
                String name = (HomePageFragment.this.list.get(position)).getName();
                if ("宝贝在线".equals(name)) {
                    PersonalAddActivity.jumpPersonalAddActivity(AppHook.get().currentActivity(), BabyFragment.class.getName(), "宝贝在线");
                } else if ("成长智库".equals(name)) {
                    // The second and third tiles open web pages under
                    // HttpCommonConst.HOST_URL_NEW_INTERFACE through WebViewHelp; the first tile
                    // opens BabyFragment inside PersonalAddActivity.
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/classroom-index?_wv_title_hide=1", "");
                } else if ("兴趣周边".equals(name)) {
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/hobby-circum?_wv_title_hide=1", "");
                } else if ("成长档案".equals(name)) {
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/child-archive?id=${childId}","");
                }
            }
        });
    }


    /**
     * 点击监听
     */
    private void initLis() {
        // The change-child button hands the current list and selected index to MyBobyActivity; the
        // new choice returns through preferences and the "float_button" event handled in
        // onMainEvent.
        RxViewEvent.rxEvent(binding.ivChangeChild, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                MyBobyActivity.luanch(AppHook.get().currentActivity(), childClassListModes, position, 1);
            }
        });
        RxViewEvent.rxEvent(binding.llMessage, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });
        // Only pull-down refresh is used; load-more is switched off.
        binding.refreshLayout.setEnableLoadMore(false);
        // This creator is a static SmartRefreshLayout default, so it applies to refresh layouts
        // created afterwards, not just this one.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        // A pull-down reruns the whole child load, which also ends the refresh animation in each
        // of its callbacks.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getChildClasses();
            }
        });
    }

    /**
     * Rebuilds the tile list from the selected child's school flags. The last tile is always
     * present, and a child without a school gets only that tile. Worked example: flags 10 (binary
     * 1010) clears bit 4 and sets bits 8 and 2, giving all four tiles; flags 4 gives only the last
     * tile.
     */
    public void controlHead() {
        if (list != null && list.size() > 0) {
            list.clear();
        }
        // Requires childClassListModes to be non-null and position to be in range, which
        // getChildClasses guarantees before calling.
        if (childClassListModes.get(position).school != null) {
            int flag = childClassListModes.get(position).school.flags;
            // The first tile is shown when bit 4 is clear, the reverse of the checks for the
            // second and third tiles, which need their bits (8 and 2) set.
            boolean isYbyOn = (flag & 4) == 4;
            if (!isYbyOn) {
                list.add(new HomeSecondBean(name[0], pictures[0]));
            }
            boolean isLibraryOn = (flag & 8) == 8;
            if (isLibraryOn) {
                list.add(new HomeSecondBean(name[1], pictures[1]));
            }
            boolean isGarden = (flag & 2) == 2;
            if (isGarden) {
                list.add(new HomeSecondBean(name[2], pictures[2]));
            }
            list.add(new HomeSecondBean(name[3], pictures[3]));
        } else {
            list.add(new HomeSecondBean(name[3], pictures[3]));
        }
        // The grid is hidden only when the list ends up empty; it is never made visible again
        // here.
        if (list != null && list.size() > 0) {
            setAdapter(list);
        } else {
            binding.gvImages.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取标签
     */
    private void getTags() {
        // Builds the school content filter bar: the all-tag first, then one entry per tag returned
        // for the cached school. With no school id cached, the bar holds only the all-tag.
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity());
        if (!TextUtils.isEmpty(schoolIdn)) {
            HttpRetrofitUtils.API()
                    .GetContentTagsForFilter(Integer.valueOf(schoolIdn))
                    .compose(RxFactory.callerSchedulers())
                    .subscribe(new HttpCodeAction<Response<ListMoudle<BeanTags>>, ListMoudle<BeanTags>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(String errorMsg) {
                            ShowUtil.showToast(errorMsg);
                        }

                        @Override
                        public void onHttpSuccess(ListMoudle<BeanTags> t) {
                            // Clears in place because tagList is the list object passed to
                            // setTagAdapter, so earlier tags from a previous child do not pile up.
                            if (tagList != null && tagList.size() > 0) {
                                tagList.clear();
                            }
                            tagList.add("全部");
                            // A null items list just leaves the all-tag alone.
                            for (int i = 0; t.items != null && i < t.items.size(); i++) {
                                tagList.add(t.items.get(i).text);
                            }
                            setTagAdapter(tagList);

                        }
                    });
        } else {
            if (tagList != null && tagList.size() > 0) {
                tagList.clear();
            }
            tagList.add("全部");
            setTagAdapter(tagList);
        }
    }

    /**
     * 设置标签适配器
     *
     * @param tagList 标签数组
     */
    private void setTagAdapter(ArrayList<String> tagList) {
        // Builds a fresh horizontal adapter for the tags. A tapped tag is marked selected in the
        // adapter, then the school feed reloads page 1 filtered by that tag; the all-tag maps to
        // the empty filter.
        binding.rvTags.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        final TagsAdapger tagsAdapger = new TagsAdapger(getActivity(), tagList);
        binding.rvTags.setAdapter(tagsAdapger);
        tagsAdapger.setSelectedTag(new TagsAdapger.OnClickListener() {
            @Override
            public void OnSelectedTag(int position, String tagcontent) {
                tagsAdapger.setPosition(position);
                // With no cached school id, a tap only moves the selection highlight and loads
                // nothing.
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()))) {
                    if ("全部".equals(tagcontent)) {
                        vmSchoolFc.getDataInfo("", 1, null);
                    } else {
                        vmSchoolFc.getDataInfo(tagcontent, 1, null);
                    }

                }
            }
        });

    }

    /**
     * 设置家长天地标签适配器
     */
    private void setClassParentTagAdapter() {
        // Binds the two fixed class/parent tags. The second tag loads feed type 2, and any other
        // tag loads type 3, which is also the type getChildClasses loads first.
        binding.rvClassparentTags.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        final ClassParentTagsAdapger adapger = new ClassParentTagsAdapger(getActivity(), classParentTagList);
        binding.rvClassparentTags.setAdapter(adapger);
        adapger.setSelectedTag(new ClassParentTagsAdapger.OnClickListener() {
            @Override
            public void OnSelectedTag(int position, String tag) {
                adapger.setPosition(position);
                // As with the content tags, selection changes without a cached school id update
                // only the highlight.
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()))) {
                    if ("家长天地".equals(tag)) {
                        vmClassParent.getDataInfo(2, 1, null);
                    } else {
                        vmClassParent.getDataInfo(3, 1, null);
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread. Because it is sticky, it also receives the last sticky EventMsg
     * posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEvent(EventMsg eventMsg) {
        // "float_button" rereads the selected child index from preferences and reloads, which is
        // how a new choice of child takes effect.
        if (eventMsg.getMsg().equals("float_button")) {
            position = SharedPreferencesUtil.getPosition(AppHook.getApp());
            getChildClasses();
        } else if ("queryAndLoadNewPatch".equals(eventMsg.getMsg())) {
            // Asks SophixManager to check for and load a new patch.
            SophixManager.getInstance().queryAndLoadNewPatch();
        } else if ("dismissHomeDialog".equals(eventMsg.getMsg())) {
            // Closes the nested atlas dialog first, when it exists, then the publish dialog
            // itself; nothing happens if the publish dialog was never created.
            if (homeDialogPublishFragment != null) {
                HomeDialogPublishAtlasFragment atlasFragment = homeDialogPublishFragment.getAtlasFragment();
                if (atlasFragment!=null){
                    atlasFragment.getDialog().dismiss();
                }
                homeDialogPublishFragment.getDialog().dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebViewHelp.initWebView runs on every resume, not just the first.
        WebViewHelp.initWebView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
