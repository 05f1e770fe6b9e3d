/*
 * Shows the signed-in user's short videos in a three-column pull-to-refresh grid, loaded page by
 * page from GetUserContentsV2. The base fragment calls onLoadingPage, which either ends paging or
 * calls getDataInfo. That request sends pageNo and cacheId, and each response replaces both for
 * the next page. An EventBus subscriber keeps the grid in step with changes made elsewhere: it
 * patches like and comment counts, drops deleted items and restarts from page one on refresh
 * messages. Tapping a cell opens the swipeable player with the whole list, and players in cells
 * that scroll off screen are stopped.
 */
package com.bralelix.mellevel.component.classcircle.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.home.MediaDeleteEventMsg;
import com.bralelix.mellevel.component.home.adapter.AtlasListAdapter;
import com.bralelix.mellevel.component.home.model.NewShortVideoRecyModel;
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

public class ShortVideoFragment extends BasePullRefreshRecyclerFragment<AtlasListAdapter, SectionContent> {

    private RecyclerView recyclerView;
    private AtlasListAdapter atlasAdapter;
    /**
     * Next page number to request. It is reset to 1 for a fresh load and otherwise taken from the
     * server's nextPageNo.
     */
    private int pageNo = 1;
    /**
     * Server cursor sent with each page request. Null starts a new listing, and it is always reset
     * together with pageNo.
     */
    private String cacheId = null;
    /**
     * Time of the last accepted item click in milliseconds, read by the click throttle.
     */
    private long lastClickTime = 0L;
    private boolean isDataInited = false;
    private int sectionId = 2;// a user's works are published to section 2 (VideoPublishActivity refreshes "2")
    /**
     * Parsed once in onCreate from the stored NId. It stays 0 when NId is empty, and a non-numeric
     * NId makes Integer.valueOf throw NumberFormatException.
     */
    private int userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getNId())) userId = Integer.valueOf(SharedPreferencesUtil.getNId());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers again only when onDestroyView has unregistered the fragment and a new view is
        // created without a new onCreate. The isRegistered check matters because EventBus throws
        // when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        recyclerView = getRecyclerView();
        initView();
    }

    private void initView() {
        atlasAdapter = new AtlasListAdapter();
        atlasAdapter.registerViewType(new NewShortVideoRecyModel());
        // Padding is in pixels, 20 on the left and right, so the grid's inset changes with screen
        // density.
        recyclerView.setPadding(20, 0, 20, 0);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.main_text_white));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        setAdapter(atlasAdapter);
        atlasAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Ignore clicks that follow the previous one within 600 ms
                if (System.currentTimeMillis() - lastClickTime >= 600) {
                    lastClickTime = System.currentTimeMillis();
                    // The player gets the adapter's full list and the tapped index, so it can page
                    // through every loaded video starting from the one tapped.
                    ShortVideoSnapActivity.launchActivity(AppHook.get().currentActivity(), atlasAdapter.getListData(), position, sectionId, 1);
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(final View view) {
                // findViewById returns null for a cell whose layout has no video_player, which is
                // why the null check follows.
                IjkVideoView ijkVideoView = (IjkVideoView) view.findViewById(R.id.video_player);
                // A player in full screen keeps running after its cell leaves the list; any other
                // player is stopped so cells off screen don't keep playing.
                if (ijkVideoView != null && !ijkVideoView.isFullScreen()) {
                    ijkVideoView.stopPlayback();
                }
            }
        });
    }
    @Subscribe
    public void onMainEvent(Object object) {
        if (object instanceof SectionContent) {
            SectionContent itemsBean = (SectionContent) object;
            Log.e("TAG", "SectionContent----" + itemsBean.selfLiked);
            if (itemsBean != null && atlasAdapter != null && atlasAdapter.getItemCount() > 0) {
                for (int i = 0; i < atlasAdapter.getListData().size(); i++) {
                    // Ids are compared by their string forms, so a stored id 42 matches an
                    // incoming 42 whatever their numeric types. Every match is updated, not only
                    // the first.
                    if (String.valueOf(atlasAdapter.getListData().get(i).id).equals(String.valueOf(itemsBean.id))) {
                        atlasAdapter.getListData().get(i).commentCount = itemsBean.commentCount;
                        atlasAdapter.getListData().get(i).likeCount = itemsBean.likeCount;
                        atlasAdapter.getListData().get(i).selfLiked = itemsBean.selfLiked;
                        atlasAdapter.notifyItemChanged(i);
                    }
                }
            }
        } else if (object instanceof MediaDeleteEventMsg) {
            Log.e("TAG", "MediaDeleteEventMsg");
            MediaDeleteEventMsg itemsBean = (MediaDeleteEventMsg) object;
            if (itemsBean != null && atlasAdapter != null && atlasAdapter.getItemCount() > 0) {
                SectionContent sectionContent = null;
                for (int i = 0; i < atlasAdapter.getListData().size(); i++) {
                    // Only deleteType 1 is matched against contentId; for any other type no item
                    // is picked and sectionContent stays null.
                    if (1 == itemsBean.deleteType) {
                        if (atlasAdapter.getListData().get(i).id.intValue() == itemsBean.contentId) {
                            sectionContent = atlasAdapter.getListData().get(i);
                            break;
                        }
                    }
                }
                // Removes the matched item and redraws the whole list, since the positions after
                // it shift.
                atlasAdapter.getListData().remove(sectionContent);
                atlasAdapter.notifyDataSetChanged();
            }
        } else if (object instanceof EventMsg) {
            Log.e("TAG", "EventMsg");
            EventMsg eventMsg = (EventMsg) object;
            if (eventMsg.getMsg().equals("REFRESH_NEW_KIND_LIST")
                    || "REFRESH_SCHOOL".equals(eventMsg.getMsg())) {
                // Skipped while the fragment is not attached to an activity.
                if (getActivity() != null) {
                    // "all" refreshes whatever the section. Any other msg_id is parsed as a number
                    // and refreshes only when it equals sectionId: for example "2" refreshes and
                    // "5" is ignored.
                    if ("all".equals(eventMsg.getMsg_id())) {
                        pageNo = 1;
                        cacheId = null;
                        onRefresh();
                    } else {
                        if (sectionId == Integer.valueOf(eventMsg.getMsg_id())) {
                            pageNo = 1;
                            cacheId = null;
                            onRefresh();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, boolean isShowLoading) {
        // Each request asks for 18 items, so fewer than 10 loaded items after the first page is
        // taken to mean there is nothing more. Paging then ends with an empty result and no
        // request; for example, if the first page returned 7 items, page 2 completes at once.
        if (pageIndex > 1 && atlasAdapter.getItemCount() < 10) {
            getStateController().showContent(true);
            onLoadingCompleted(new ArrayList<>(), isShowLoading);
        } else {
            // Without a stored NId no request is sent, and the loading state is left to the base
            // class.
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getNId())) {
                getDataInfo(isShowLoading);
            }
        }
    }

    public void getDataInfo(boolean isShowLoading) {
        // A call that shows loading is a full reload, so the cursor is cleared and page 1 is
        // fetched again.
        if (isShowLoading) {
            pageNo = 1;
            cacheId = null;
        }
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        HttpRetrofitUtils.API().GetUserContentsV2(userId, 2, pageNo, 18, cacheId)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingListModule<SectionContent>>, PagingListModule<SectionContent>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast(errorMsg);
                        // Reports an empty page so the base list leaves its loading state after a
                        // failure.
                        onLoadingCompleted(new ArrayList<>(), isShowLoading);
                    }

                    @Override
                    public void onHttpSuccess(PagingListModule<SectionContent> t) {
                        ProgressDialogUtils.dismissDialog();
                        List<SectionContent> sectionContents = t.items;
                        // Stores the server's paging state so the next getDataInfo call continues
                        // where this page ended.
                        pageNo = t.nextPageNo;
                        cacheId = t.cacheId;
                        // On the first page, an empty result shows the empty state instead of an
                        // empty list. Later pages pass even an empty result on, so paging can
                        // finish.
                        if (getCurrentPage() == 1) {
                            if (sectionContents.size() == 0) {
                                showOnEmpty(true);
                            } else {
                                onLoadingCompleted(sectionContents, isShowLoading);
                            }
                        } else {
                            onLoadingCompleted(sectionContents, isShowLoading);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view; onViewCreated registers again if a new view is
        // created.
        EventBus.getDefault().unregister(this);
    }
}
