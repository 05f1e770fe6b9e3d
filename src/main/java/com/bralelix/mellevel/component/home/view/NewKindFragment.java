/*
 * Shows a section's content items in a two-column grid, loaded page by page from
 * GetSectionContentsV2 and kept in sync through EventBus messages. onCreate works out the section
 * id and an optional class id, and reads the stored school and class ids. initComponentsData
 * builds the adapter, and setUserVisibleHint starts the first load only once the page becomes
 * visible. The base class pages through onLoadingPage, which calls getDataInfo; that request reads
 * the shared pageNo and cacheId cursor and then moves it on. onMainEvent patches single items,
 * removes deleted ones, reloads the list, or reloads it with a tag filter.
 */
package com.bralelix.mellevel.component.home.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.BeanTags;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.home.MediaDeleteEventMsg;
import com.bralelix.mellevel.component.dialog.home.MediaTopEventMsg;
import com.bralelix.mellevel.component.home.adapter.SectionContentListAdapter;
import com.bralelix.mellevel.component.home.model.NewKindRecyModel;
import com.bralelix.mellevel.component.shortvideo.ShortVideoSnapActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * 功能介绍：新专题
 */
public class NewKindFragment extends BasePullRefreshRecyclerFragment<SectionContentListAdapter, SectionContent> {
    RecyclerView recyclerView;
    SectionContentListAdapter recommendAdapter;
    /**
     * A value of 0 means getDataInfo never sends a request.
     */
    private int sectionId;//编号
    /**
     * pageNo and cacheId together form the paging cursor that the server returns; every full
     * reload resets them to 1 and null.
     */
    private int pageNo = 1;
    private String cacheId = null;
    private long lastClickTime = 0;
    private int schoolId = 0;
    private int classId = 0;
    /**
     * Stays null unless the arguments have type 1; when it is set, requests use it in place of the
     * stored classId.
     */
    private Integer classArg;
    private boolean isDataInited = false;
    /**
     * These filters are sent with each request and are cleared by onRefresh; only tag is ever set,
     * by a BeanTags event.
     */
    private String startTime = "";
    private String endTime = "";
    private String user = "";
    private String tag = "";
    private Boolean refArchive = null;
    private boolean isShowing = false;//当前界面是否显示

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs an arguments bundle, because a null bundle fails on the next line.
        Bundle args = getArguments();
        // ClassFragment (type 1) passes its class as the String "id": that class's parents' (2) or teachers' (3) section
        if (args.getInt("type") == 1) {
            sectionId = args.getBoolean("isPatriarch") ? 2 : 3;
            // Integer.valueOf throws if "id" is missing or not numeric.
            classArg = Integer.valueOf(args.getString("id"));
        } else sectionId = args.getInt("id");

        // Registering twice would make EventBus throw, so initComponentsData checks isRegistered
        // before it registers again.
        EventBus.getDefault().register(this);
        Activity activity = AppHook.get().currentActivity();
        // A missing school id is stored as 0, but a non-numeric stored value would throw here.
        schoolId = TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(activity)) ? 0 : Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(activity));
        String classIdn = SharedPreferencesUtil.getClassIdn(activity);
        if (TextUtils.isEmpty(classIdn)) {
            classId = 0;
        } else {
            classId = Integer.valueOf(classIdn);
        }

    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView = getRecyclerView();
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShowing = isVisibleToUser;
        // When the page becomes visible while the state controller reports state 1 or 2, content
        // is shown and the list reloads from page one.
        if (isVisibleToUser && getStateController() != null) {
            if (getStateController().getCurrentState() == 2 || getStateController().getCurrentState() == 1) {
                getStateController().showContent(true);
                pageNo = 1;
                cacheId = null;
                onRefresh();
            }
        }
        //实现Fragment的懒加载功能
        if (isVisibleToUser && !isDataInited) {
            onRefresh();
            isDataInited = true;
        }
    }

    /**
     * Any normal refresh drops the tag and date filters; the BeanTags branch calls super.onRefresh
     * directly so that its tag survives.
     */
    @Override
    public void onRefresh() {
        startTime = "";
        endTime = "";
        user = "";
        tag = "";
        refArchive = null;
        super.onRefresh();
    }

    @Subscribe
    public void onMainEvent(Object object) {
        if (object instanceof SectionContent) {
            SectionContent itemsBean = (SectionContent) object;
            if (itemsBean == null || recommendAdapter == null || recommendAdapter.getItemCount() <= 0)
                return;

            for (int i = 0; i < recommendAdapter.getListData().size(); i++) {
                SectionContent itemsBeans = recommendAdapter.getListData().get(i);
                // The ids are compared by their string forms, and only the first matching item has
                // its counts and like flag copied and its row redrawn.
                if (String.valueOf(itemsBeans.id).equals(String.valueOf(itemsBean.id))) {
                    itemsBeans.commentCount = itemsBean.commentCount;
                    itemsBeans.likeCount = itemsBean.likeCount;
                    itemsBeans.selfLiked = itemsBean.selfLiked;
                    recommendAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } else if (object instanceof EventMsg) {
            // Every EventMsg re-reads the stored school and class ids, whatever its text.
            Activity activity = AppHook.get().currentActivity();
            schoolId = TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(activity)) ? 0 : Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(activity));
            String classIdn = SharedPreferencesUtil.getClassIdn(activity);
            if (TextUtils.isEmpty(classIdn)) {
                classId = 0;
            } else {
                classId = Integer.valueOf(classIdn);
            }
            EventMsg eventMsg = (EventMsg) object;
            if (eventMsg.getMsg().equals("REFRESH_NEW_KIND_LIST") && getActivity() != null) {
                if ("all".equals(eventMsg.getMsg_id())) {
                    pageNo = 1;
                    cacheId = null;
                    onRefresh();
                } else {
                    // Integer.valueOf throws if the id is neither "all" nor numeric; for example,
                    // "5" reloads only the fragment whose sectionId is 5.
                    if (sectionId == Integer.valueOf(eventMsg.getMsg_id())) {
                        pageNo = 1;
                        cacheId = null;
                        onRefresh();
                    }
                }
            }
        } else if (object instanceof MediaDeleteEventMsg) {
            MediaDeleteEventMsg mediaDeleteEventMsg = (MediaDeleteEventMsg) object;
            // Only deletions of type 1 from section 2 are handled; if no item matches,
            // remove(null) leaves the list unchanged, but the adapter is still notified.
            if (1 == mediaDeleteEventMsg.deleteType && 2 == mediaDeleteEventMsg.sectionId) {
                List<SectionContent> dateList = recommendAdapter.getListData();
                SectionContent itemsBean = null;
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).id.intValue() == mediaDeleteEventMsg.contentId) {
                        itemsBean = dateList.get(i);
                        break;
                    }
                }
                dateList.remove(itemsBean);
                recommendAdapter.notifyDataSetRefreshed();
            }
        } else if (object instanceof MediaTopEventMsg) {//作品置顶/取消置顶
            MediaTopEventMsg mediaTopEventMsg = (MediaTopEventMsg) object;
            afterTopRefresh(mediaTopEventMsg);
        } else if (object instanceof BeanTags) {
            // Only the visible fragment applies the tag, so hidden pages keep their current
            // filter.
            if (isShowing) {
                BeanTags beanTags = (BeanTags) object;
                tag = beanTags.text;
                cacheId = null;
                super.onRefresh();
            }
        }
    }

    /**
     * The event's contents are not read: any pin or unpin reloads from page one, but only when the
     * list already has items.
     */
    private void afterTopRefresh(MediaTopEventMsg mediaTopEventMsg) {
        if (mediaTopEventMsg == null || recommendAdapter == null || recommendAdapter.getItemCount() <= 0) {
            return;
        }

        pageNo = 1;
        cacheId = null;
        onRefresh();
    }

    private void initView() {
        recommendAdapter = new SectionContentListAdapter();
        // The view model gets sectionId, so the way items are drawn can depend on the section.
        recommendAdapter.registerViewType(new NewKindRecyModel(sectionId));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new ItemDividerItemDecoration());
        setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(final RecyclerView.Adapter adapter, View view, final int position) {
                // Taps less than 600 ms apart are ignored; a second tap 300 ms after the first
                // does not launch another activity.
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // The whole loaded list and the tapped position are passed, so the launched
                // activity receives every loaded item.
                ShortVideoSnapActivity.launchActivity(AppHook.get().currentActivity(), recommendAdapter.getListData(), position, sectionId, 0);
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows that have no video_player view give null and are skipped; a video in full
                // screen keeps playing after its row scrolls away.
                IjkVideoView videoView = (IjkVideoView) view.findViewById(R.id.video_player);
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.stopPlayback();
                }
            }
        });
    }

    /**
     * @param isReload 是否清空list
     */
    public void getDataInfo(final boolean isReload) {
        if (isReload) {//清空list
            pageNo = 1;
            cacheId = null;
        }

        if (sectionId != 0) {
            ProgressDialogUtils.showDialog(AppHook.getApp());
            // The page size is 20, and classArg takes precedence over the stored classId.
            HttpRetrofitUtils.API().GetSectionContentsV2(sectionId, schoolId, classArg != null ? classArg : classId, pageNo, 20, cacheId, startTime, endTime, user, tag, refArchive)
                    .compose(RxFactory.callerSchedulers())
                    .subscribe(new HttpCodeAction<Response<PagingListModule<SectionContent>>, PagingListModule<SectionContent>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(String errorMsg) {
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(errorMsg);
                            // An error still completes loading with an empty list, so the base
                            // class leaves its loading state.
                            onLoadingCompleted(new ArrayList<SectionContent>(), isReload);
                        }

                        @Override
                        public void onHttpSuccess(PagingListModule<SectionContent> response) {
                            ProgressDialogUtils.dismissDialog();
                            List<SectionContent> itemBeanList = response.items;

                            // On the first page the adapter data is replaced directly; an empty
                            // first page shows the empty layout and returns without calling
                            // onLoadingCompleted, which leaves pageNo and cacheId unchanged.
                            if (getCurrentPage() == 1) {
                                if (itemBeanList.size() == 0) {
                                    //判断当前布状态
                                    recommendAdapter.changeDataSet(false, new ArrayList<SectionContent>());

                                    if (1 != getStateController().getCurrentState()) {
                                        //修改布局状态
                                        showOnEmpty(true);
                                    }
                                    return;
                                } else {
                                    recommendAdapter.changeDataSet(false, itemBeanList);
                                }
                            }
                            // The server's nextPageNo and cacheId become the cursor for the next
                            // request.
                            pageNo = response.nextPageNo;
                            cacheId = response.cacheId;
                            onLoadingCompleted(itemBeanList, isReload);
                        }
                    });
        }
    }


    @Override
    public void onLoadingPage(final int currentPage, int totalPages, final boolean isReload) {
        // Beyond the first page, a list with fewer than 10 items is treated as complete; for
        // example, if page one returned 7 items, scrolling to page 2 sends nothing and finishes
        // loading with an empty list.
        if (currentPage > 1 && recommendAdapter.getItemCount() < 10) {
            getStateController().showContent(true);
            onLoadingCompleted(new ArrayList<SectionContent>(), isReload);
        } else {
            // No request is made until a school id is stored.
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()))) {
                getDataInfo(isReload);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in onCreate and initComponentsData.
        EventBus.getDefault().unregister(this);
    }
}
