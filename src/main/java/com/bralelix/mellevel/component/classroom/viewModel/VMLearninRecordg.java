/*
 * Shows the user's learning records as a paged list that supports pull-to-refresh and load-more.
 * The constructor sets up the RecyclerView, requests page 1 and then registers the listeners. Each
 * request goes through getData, and its success handler passes the page to showData. The shared
 * field state decides whether showData creates the adapter, replaces its contents or appends to
 * it. The fields pageNo and chcheId carry paging position and the server's cacheId between
 * requests.
 */
package com.bralelix.mellevel.component.classroom.viewModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrolia.library.entries.classroom.LearninRecordModel;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.component.classroom.LearninRecordgActivity;
import com.bralelix.mellevel.component.classroom.adapter.LearninRecordgAdapter;
import com.bralelix.mellevel.databinding.ActivityLearninRecordgBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

public class VMLearninRecordg {
    private final ActivityLearninRecordgBinding binding;
    private final LearninRecordgActivity context;
    private static final int STATE_NORMAL = 1;//初始界面
    private static final int STATE_REFRES = 2;//刷新
    private static final int STATE_LOADMORE = 3;//加载更多
    private int state =STATE_NORMAL;//列表的状态
    private LearninRecordgAdapter adapter;
    /**
     * Holds the cacheId from the last successful response. It is sent back with load-more
     * requests, and null is sent on the first load and on refresh.
     */
    private String chcheId=null;
    /**
     * Last page requested. It is advanced before a load-more request and rolled back if that
     * request fails.
     */
    private Integer pageNo=1;

    public VMLearninRecordg(ActivityLearninRecordgBinding binding, LearninRecordgActivity learninRecordgActivity) {
        this.binding=binding;
        this.context=learninRecordgActivity;
        binding.rvLearninRecordg.setLayoutManager(new LinearLayoutManager(context));
        binding.rvLearninRecordg.addItemDecoration(new SpacesItemDecoration(context,10));
        // At this point state is STATE_NORMAL and adapter is null, so the first successful
        // response creates the adapter in showData.
        getData(pageNo, chcheId);
        setLis();
    }

    public void getData(Integer pageNo, String chche){
        // Once an adapter exists, a page-1 call counts as a refresh, so the results replace the
        // list instead of building a new adapter.
        if (pageNo == 1 && adapter != null) { this.pageNo = 1; state = STATE_REFRES; }
        // Pages hold 20 records each.
        HttpRetrofitUtils.API().GetSelfEduRecords(pageNo,20,chche)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingListModule<LearninRecordModel>>, PagingListModule<LearninRecordModel>>(AppHook.get().currentActivity()){

                    @Override
                    public void onHttpError(String errorMsg){
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast(errorMsg);
                        // Undoes the advance made in onLoadMore. For example, if page 2 fails,
                        // pageNo returns to 1 and the next load-more asks for page 2 again.
                        if (state == STATE_LOADMORE) { VMLearninRecordg.this.pageNo -= 1; }
                        // Both gestures are finished because the same callback serves refresh and
                        // load-more.
                        binding.refreshLayout.finishRefresh(false);//传入false表示刷新失败。
                        binding.refreshLayout.finishLoadMore(false);//传入false表示刷新失败。
                    }
                    @Override
                    public void onHttpSuccess(PagingListModule<LearninRecordModel> module) {
                        ProgressDialogUtils.dismissDialog();
                        binding.refreshLayout.finishRefresh(true);//传入true表示刷新成功。
                        binding.refreshLayout.finishLoadMore(true);//传入true表示刷新成功。
                        // Kept for the next load-more request.
                        chcheId=module.cacheId;
                        List<LearninRecordModel> items = module.items;
                        showData(items);
                    }
                });
    }

    private void showData(List<LearninRecordModel> items) {
        switch (state){
            case STATE_NORMAL:
                adapter = new LearninRecordgAdapter(context, items);
                binding.rvLearninRecordg.setAdapter(adapter);
                break;
            case STATE_REFRES:
                if (adapter != null){
                    adapter.clearData();
                    adapter.addData(0,items);
                }else {
                    state =STATE_NORMAL;
                    getData(1,null);
                }
                binding.refreshLayout.finishRefresh();
                break;
            case STATE_LOADMORE:
                if (adapter != null){
                    // Appends after the current last item, so earlier pages stay in place.
                    adapter.addData(adapter.getDataCount(), items);
                }
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }

    private void setLis() {
        //设置 Footer 为 经典样式
        DefaultRefreshFooterCreator defaultRefreshFooterCreator = new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        };
        // This setter is static, so it sets the default footer for SmartRefreshLayout across the
        // app, not only for this screen.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(defaultRefreshFooterCreator);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo=1;
                getData(1,null);
                // state is set after getData returns. The result handlers therefore see
                // STATE_REFRES only if the response is delivered after this listener finishes.
                state=STATE_REFRES;
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request. onHttpError decrements it again if the request
                // fails.
                pageNo+=1;
                getData(pageNo,chcheId);
                state=STATE_LOADMORE;
            }
        });
        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes whichever activity AppHook reports as current, not the context field.
                AppHook.get().currentActivity().finish();
            }
        });
    }
}
