/*
 * Shows a paged archive of the stored child's task works, 20 per page, with a row giving the count
 * of unfinished tasks that opens the make-up task list. The constructor loads page 1 with no cache
 * id. Pull-to-refresh starts again from page 1, and load-more requests the next page together with
 * the cacheId from the last response. The state field is shared by the listeners, the response
 * callbacks and showData; it decides whether a page builds the adapter, replaces its rows or is
 * appended.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.GrowupRecordModel;
import com.garrolia.library.yby.util.network.module.PagingDissListModule;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.databinding.FragmentGrowupRecordBinding;
import com.bralelix.mellevel.educationplan.activity.MakeUpTaskActivity;
import com.bralelix.mellevel.educationplan.adapter.GrowupRecordAdapter;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.SpacesItemDecoration;
import com.bralelix.mellevel.view.SwipeItemLayout;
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

/**
 * 成长档案ViewModel
 */

public class VMGrowupRecord {
    private final FragmentActivity context;
    private final FragmentGrowupRecordBinding binding;
    private static final int STATE_NORMAL = 1;//初始化状态
    private static final int STATE_REFRES = 2;//下拉刷新
    private static final int STATE_LOADMORE = 3;//加载更多
    private int state = STATE_NORMAL;
    /**
     * The server's cacheId from the last response, sent back with the next page request; passing
     * null starts a new listing.
     */
    private String chcheId = null;
    /**
     * A 1-based page number. It is raised before a load-more request and lowered again if that
     * request fails, so a retry asks for the same page: if a request for page 3 fails, pageNo
     * returns to 2 and the next load-more asks for 3 again.
     */
    private Integer pageNo = 1;

    private GrowupRecordAdapter growupRecordAdapter;

    public VMGrowupRecord(FragmentGrowupRecordBinding binding, FragmentActivity activity) {
        this.binding = binding;
        this.context = activity;
        binding.rvGrowupRecord.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGrowupRecord.addItemDecoration(new SpacesItemDecoration(context,10));
        binding.rvGrowupRecord.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        // The first load asks for page 1 with no cache id while state is still STATE_NORMAL, so
        // its response creates the adapter.
        getData(pageNo,chcheId);
        setLis();
    }

    /**
     * 获取成长档案数据
     */
    private void getData(Integer pageNo,String chcheId) {
        // An empty child idn hides both the list and the missed-task row, shows the no-data text
        // and sends no request.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity()))){
            binding.rvGrowupRecord.setVisibility(View.INVISIBLE);
            binding.llLookMissTask.setVisibility(View.GONE);
            binding.tvNodata.setVisibility(View.VISIBLE);
            return;
        }else{
            binding.rvGrowupRecord.setVisibility(View.VISIBLE);
            binding.llLookMissTask.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.GONE);
        }
        String childIdn = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
        // A child idn of "0" skips the request. Any other idn must be a decimal integer string for
        // Integer.valueOf.
        if (childIdn.equals("0"))
            return;
        // The third argument, 20, is the page size.
        HttpRetrofitUtils.API().GetChildEduTaskWorksForArchive(Integer.valueOf(childIdn), pageNo,20,chcheId)
                .compose(RxFactory.<Response<PagingDissListModule<GrowupRecordModel>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingDissListModule<GrowupRecordModel>>, PagingDissListModule<GrowupRecordModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        // Only a failed load-more undoes the pageNo increment; a failed first load
                        // or refresh leaves pageNo at 1.
                        if (state == STATE_LOADMORE) {
                            VMGrowupRecord.this.pageNo--;
                        }
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onHttpSuccess(PagingDissListModule<GrowupRecordModel> t) {
                        binding.refreshLayout.finishRefresh(true);
                        binding.refreshLayout.finishLoadMore(true);
                        // The cacheId is kept after every successful page, a refresh included, so
                        // the next load-more continues the same listing.
                        VMGrowupRecord.this.chcheId = t.cacheId;
                        List<GrowupRecordModel> items = t.items;
                        // The unfinished-task count is updated only on the first load and on
                        // refresh, not when pages are appended.
                        if (state==STATE_REFRES||state==STATE_NORMAL){
                            binding.tvMissTaskNum.setText(String.valueOf(t.uncompleteEduTaskCount));
                        }
                        showData(items);
                        // The no-data text appears only when a first or refreshed page is empty;
                        // an empty load-more page leaves the list as it is.
                        if (items!=null&&items.size()==0&&state!=STATE_LOADMORE){
                            binding.tvNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    private void setLis() {
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh is skipped, and the spinner closed as a success, when no class idn is
                // stored; this check reads the class idn, not the child idn.
                if (TextUtils.isEmpty(SharedPreferencesUtil.getClassIdn(AppHook.get().currentActivity()))){
                    binding.refreshLayout.finishRefresh(true);
                    return;
                }
                // Resets pageNo and passes a null cache id, so the listing starts over from page
                // 1.
                pageNo = 1;
                getData(1,null);
                state = STATE_REFRES;
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (TextUtils.isEmpty(SharedPreferencesUtil.getClassIdn(AppHook.get().currentActivity()))){
                    binding.refreshLayout.finishLoadMore(true);
                    return;
                }
                // pageNo is raised before the request so it names the page being fetched;
                // onHttpError lowers it again on failure.
                pageNo++;
                getData(pageNo,chcheId);
                // state is set after the request is issued, and onHttpError and showData read it
                // when the response comes back.
                state = STATE_LOADMORE;
            }
        });
        binding.llLookMissTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入补做任务列表页面
                MakeUpTaskActivity.luanch(AppHook.get().currentActivity());
            }
        });

    }

    /**
     * 显示数据
     */
    private void showData(List<GrowupRecordModel> items) {
        // For STATE_NORMAL the adapter is rebuilt from the page. For STATE_REFRES the old rows are
        // cleared and the page is inserted at position 0. For STATE_LOADMORE the page is added
        // after the existing rows.
        switch (state) {
            //初始化
            case STATE_NORMAL:
                growupRecordAdapter = new GrowupRecordAdapter(context, items);
                binding.rvGrowupRecord.setAdapter(growupRecordAdapter);
                break;
            //下拉刷新
            case STATE_REFRES:
                if (growupRecordAdapter != null) {
                    growupRecordAdapter.clearData();
                    growupRecordAdapter.addData(0, items);
                } else {
                    // If a refresh arrives before any adapter exists, state falls back to
                    // STATE_NORMAL and page 1 is requested again, so that the next response builds
                    // the adapter.
                    state = STATE_NORMAL;
                    getData(1,null);
                }
                binding.refreshLayout.finishRefresh();
                break;
            //加载更多
            case STATE_LOADMORE:
                if (growupRecordAdapter != null) {
                    growupRecordAdapter.addData(growupRecordAdapter.getDataCount(), items);
                }
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }

    /**
     * Resets to page 1. A STATE_LOADMORE left from the last action becomes STATE_REFRES, so the
     * page replaces the list instead of being appended; STATE_NORMAL is kept so that a reload
     * before any adapter exists still creates one.
     */
    public void refresh() {
        pageNo = 1;
        if (state == STATE_LOADMORE) state = STATE_REFRES;
        getData(1,null);
    }
}
