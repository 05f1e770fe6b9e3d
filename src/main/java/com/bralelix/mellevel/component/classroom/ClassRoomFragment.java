/*
 * Builds the classroom tab: a header with the stored child's name, age and avatar, a horizontal
 * hot-course list, a course pager and a vertical category list. initComponentsData registers with
 * EventBus, fires three independent requests and wires the listeners. Each response rebuilds its
 * own section and closes the pull-to-refresh indicator. The shared state field is NORMAL on first
 * load and is switched to REFRES by pull-to-refresh or a refresh event. It decides whether the
 * category list and pager margin are set up fresh or the existing adapter is refilled.
 */
package com.bralelix.mellevel.component.classroom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.classroom.AllCrriculumModel;
import com.garrolia.library.entries.classroom.CategoriesBean;
import com.garrolia.library.entries.classroom.GoodCurriculumModel;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.HeadImgUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.adapter.ClassifyAdapter;
import com.bralelix.mellevel.component.classroom.adapter.GoodCurriculumAdapter;
import com.bralelix.mellevel.component.classroom.adapter.HotCurriculumAdapger;
import com.bralelix.mellevel.databinding.FragmentClassRoomBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.functions.Action1;

public class ClassRoomFragment extends BaseFragment {

    /**
     * NORMAL builds the category list's layout manager, decoration and adapter, and sets the pager
     * margin. REFRES refills the existing category adapter and leaves the margin alone. Only
     * setClassIfy, when no adapter exists yet, puts state back to NORMAL.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRES = 2;
    private int state=STATE_NORMAL;


    private FragmentClassRoomBinding binding;

    private int schoolId;
    private List<BeanClassify> beanClassifies;

    private List<GoodCurriculumModel> goodCurriculumModel;

    /**
     * Id of the category whose children fill the hot section. The same value is filtered out of
     * the category list in getClassify and passed on when opening the first-level classify screen.
     */
    private final Integer categoryId = 1001000000;

    private AllCrriculumModel allCrriculumModel;

    private ClassifyAdapter classifyAdapter;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_room, container, false);

        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

        // Paired with the unregister in onDestroyView; without it onEventMainThread never receives
        // REFRESH_CLASS_ROOM.
        EventBus.getDefault().register(this);

        requestNetwork();

        //设置宝贝信息
        setChildInfo();


        //事件
        setLis();


        // The hot section's "more" control opens the first-level classify screen for categoryId.
        RxViewEvent.rxEvent(binding.hotCurriculumMore, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                FirstLevelClassifyActivity.launchFirstLevelClassify(AppHook.get().currentActivity(), categoryId);

            }
        });

    }

    /**
     * Starts the three section requests without waiting for each other. They complete
     * independently and in any order, and each one finishes the refresh indicator itself.
     */
    private void requestNetwork() {

        getHotCurriculum();
        getGoodCurriculum();
        getClassify();

    }

    private void getClassify() {

        // A missing or empty school id falls back to 0; a non-numeric stored value makes
        // Integer.valueOf throw NumberFormatException.
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity());
        if (TextUtils.isEmpty(schoolIdn)) {
            schoolId = 0;
        } else {
            schoolId = Integer.valueOf(schoolIdn);
        }

        HttpRetrofitUtils.API().GetCategoriesWithSections(schoolId)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<AllCrriculumModel>, AllCrriculumModel>(AppHook.get().currentActivity()) {

                    @Override
                    public void onHttpError(String errorMsg) {
                        binding.refreshLayout.finishRefresh(false);//传入false表示刷新失败
                    }

                    @Override
                    public void onHttpSuccess(AllCrriculumModel items) {

                        binding.refreshLayout.finishRefresh(true);

                        // This is items.categories itself, so removals below change the model that
                        // allCrriculumModel points to, and setClassIfy receives the filtered list.
                        List<CategoriesBean> categoriesBeans = items.categories;

                        allCrriculumModel = items;
                        // Drops entries whose id equals the value held in categoryId before the
                        // list is shown; e.g. ids [1001000000, 7, 9] become [7, 9].
                        for (int i = 0; i < categoriesBeans.size(); i++) {
                            if (categoriesBeans.get(i).id == 1001000000) {
                                categoriesBeans.remove(i);
                                allCrriculumModel = items;
                            }
                        }

                        setClassIfy(allCrriculumModel.categories);
                    }

                });
    }


    private void setLis() {

        //刷新控件
        binding.refreshLayout.setEnableLoadMore(false);
        // Static setter: the footer factory applies to every SmartRefreshLayout created
        // afterwards, not only this fragment's layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

        // Sets state to REFRES first, so the category response refills the existing adapter
        // instead of adding another item decoration. It then reissues the same three requests as
        // requestNetwork.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                state = STATE_REFRES;
                getHotCurriculum();
                getGoodCurriculum();
                getClassify();
            }
        });


        binding.xuexijilv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LearninRecordgActivity.luanch(AppHook.get().currentActivity());
            }
        });

    }

    /**
     * Fetches the children of categoryId, with the second argument fixed at 0, and rebuilds the
     * hot section from the returned items.
     */
    private void getHotCurriculum() {
        HttpRetrofitUtils.API().GetCategoryCategories(categoryId, 0).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<BeanClassify>>, ListMoudle<BeanClassify>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        binding.refreshLayout.finishRefresh(false);//传入false表示刷新失败
                    }

                    @Override
                    public void onHttpSuccess(ListMoudle<BeanClassify> t) {

                        binding.refreshLayout.finishRefresh(true);

                        beanClassifies = t.items;

                        setHotCurriculum(beanClassifies);
                    }

                });
    }

    /**
     * Uses the same school-id fallback as getClassify (empty gives 0, non-numeric throws) and
     * writes the result to the shared schoolId field too.
     */
    private void getGoodCurriculum() {

        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity());
        if (TextUtils.isEmpty(schoolIdn)) {
            schoolId = 0;
        } else {
            schoolId = Integer.valueOf(schoolIdn);
        }
        HttpRetrofitUtils.API().GetSectionsForRecmdedCourse(schoolId).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<GoodCurriculumModel>>, ListMoudle<GoodCurriculumModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        binding.refreshLayout.finishRefresh(false);//传入false表示刷新失败
                    }

                    @Override
                    public void onHttpSuccess(ListMoudle<GoodCurriculumModel> t) {

                        binding.refreshLayout.finishRefresh(true);

                        goodCurriculumModel = t.items;

                        setGoodCurriculum(goodCurriculumModel);
                    }

                });
    }

    /**
     * Fills the header only when the stored child id is not "0"; otherwise the layout's defaults
     * stay. Name and age are each set only when their stored value is non-empty, while the avatar
     * is always requested inside this branch, with baby_head as placeholder.
     */
    private void setChildInfo() {

        if (!SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity()).equals("0")) {
            if (!android.text.TextUtils.isEmpty(SharedPreferencesUtil.getChildName(getActivity()))) {
                binding.tvName.setText(SharedPreferencesUtil.getChildName(getActivity()));
            }

            if (!android.text.TextUtils.isEmpty(SharedPreferencesUtil.getBabyBirthday(getActivity()))) {
                // Only the first ten characters of a non-empty birthday go to DateUtil.getAge
                // together with DateUtil.getDate's value. A non-empty value shorter than ten
                // characters makes substring throw StringIndexOutOfBoundsException.
                String birth = SharedPreferencesUtil.getBabyBirthday(getActivity()).substring(0, 10);
                String date = DateUtil.getDate();
                String age = DateUtil.getAge(birth, date);
                binding.tvAge.setVisibility(View.VISIBLE);
                binding.tvAge.setText(age);
            }
            Glide.with(getActivity())
                    .load(HeadImgUtils.getImgUrl(SharedPreferencesUtil.getBabyAvatar(getActivity())))
                    .apply(new RequestOptions().placeholder(R.mipmap.baby_head))
                    .into(binding.avatarImage);
        }
    }

    /**
     * Each response gets a new horizontal layout manager and adapter, so a refresh replaces the
     * list rather than appending to it.
     */
    private void setHotCurriculum(List<BeanClassify> list) {
        binding.rvHotCurriculum.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        HotCurriculumAdapger adapger = new HotCurriculumAdapger(getActivity(), list);
        binding.rvHotCurriculum.setAdapter(adapger);
        adapger.setSelectedTag(new HotCurriculumAdapger.OnClickListener() {
            @Override
            public void OnSelectedTag(int position, int id) {

                // Opens the course screen with a one-based index (position 0 sends 1), categoryId
                // and the tapped item's name. The list is the one given to the adapter, so
                // positions line up.
                ClassifyCourseActivity.launchClassifyCourse(AppHook.get().currentActivity(), position + 1, categoryId, list.get(position).name);

            }
        });
    }

    /**
     * A new adapter is set on every response. The 30dp page margin is applied only in NORMAL
     * state, and a margin set earlier stays on the pager. The dp value is converted with the
     * display density; e.g. 30dp at density 3.0 gives 90px.
     */
    private void setGoodCurriculum(List<GoodCurriculumModel> goodCurriculumModel) {

        GoodCurriculumAdapter goodCurriculumAdapter = new GoodCurriculumAdapter(getActivity(), goodCurriculumModel);
        binding.vpGoodCurriculum.setAdapter(goodCurriculumAdapter);

        if (state == STATE_NORMAL){
            binding.vpGoodCurriculum.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
        }

    }

    /**
     * NORMAL sets the list up once: layout manager, nested scrolling off, a spacing decoration of
     * 10 and a new adapter kept in classifyAdapter. Running it again would add a second
     * decoration, which is why refreshes take the REFRES branch.
     */
    private void setClassIfy(List<CategoriesBean> categories) {

        switch (state){
            case STATE_NORMAL:
                binding.rvClassify.setLayoutManager(new LinearLayoutManager(AppHook.getApp()));
                binding.rvClassify.setNestedScrollingEnabled(false);
                binding.rvClassify.addItemDecoration(new SpacesItemDecoration(AppHook.getApp(), 10));
                classifyAdapter = new ClassifyAdapter(getActivity(), categories,state);
                binding.rvClassify.setAdapter(classifyAdapter);
                break;
            case STATE_REFRES:

                // REFRES clears the existing adapter and inserts the new categories at index 0. If
                // no adapter exists yet, e.g. a refresh arrives before any category response
                // succeeded, state falls back to NORMAL and the categories are requested again so
                // the list is built from scratch.
                if (classifyAdapter != null) {
                    classifyAdapter.clearData();
                    classifyAdapter.addData(0,categories,state);
                }else {
                    state = STATE_NORMAL;
                    getClassify();
                }
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. A REFRESH_CLASS_ROOM
     * message reloads the header and all three sections and switches to REFRES, so later category
     * responses refill the existing adapter.
     */
    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {

        if (eventMsg.getMsg().equals("REFRESH_CLASS_ROOM")) {
            setChildInfo();
            requestNetwork();
            state = STATE_REFRES;
        }
    }
}
