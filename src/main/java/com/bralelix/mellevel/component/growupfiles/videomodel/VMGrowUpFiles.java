/*
 * Loads the child's education tasks page by page and feeds them into the growth-files list,
 * driving the pull-to-refresh and load-more gestures of the layout's refresh view. The constructor
 * sets up the list, registers the gesture listeners and requests page 1. Every request goes
 * through getData, whose success handler stores the server's cache id and hands the items to
 * showData. showData uses the state field to decide whether to build a new adapter, replace the
 * rows or append to them. pageNo and chcheId are shared between the listeners and the callbacks.
 */
package com.bralelix.mellevel.component.growupfiles.videomodel;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.component.growupfiles.PointItemDecoration;
import com.bralelix.mellevel.component.growupfiles.adapter.GrowUpFilesAdapter;
import com.bralelix.mellevel.databinding.FragmentHomeGrowupFilesBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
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

public class VMGrowUpFiles {


    private final FragmentHomeGrowupFilesBinding binding;
    private final FragmentActivity context;

    public VMGrowUpFiles(FragmentHomeGrowupFilesBinding binding, FragmentActivity context) {
        this.binding = binding;
        this.context = context;
        binding.rvGrowupFiles.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGrowupFiles.addItemDecoration(new PointItemDecoration(context,null));
        setLis();
        getData(1, null);
    }

    /**
     * These states say what the next result is for: the first load, a refresh or a further page.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRES = 2;
    private static final int STATE_LOADMORE = 3;

    private int state = STATE_NORMAL;

    private GrowUpFilesAdapter growUpFilesAdapter;

    private void getData(final Integer pageNo,String chche){
        String childIdn = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        // Requests 20 tasks per page for the child id read from shared preferences, which must
        // parse as an integer. chche is the cache id from an earlier response, or null for a fresh
        // first page.
        HttpRetrofitUtils.API().GetChildEduTasksByExpired(Integer.valueOf(childIdn),pageNo,20,chche)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingListModule<EduTaskModel>>, PagingListModule<EduTaskModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast(errorMsg);
                        // Undoes the load-more advance only when this failed request is still the
                        // latest page. For example, page 3 failing while pageNo is 3 steps it back
                        // to 2, but if a refresh has already reset pageNo to 1 it is left alone.
                        if (pageNo > 1 && pageNo.equals(VMGrowUpFiles.this.pageNo)) {
                            VMGrowUpFiles.this.pageNo = pageNo - 1;
                        }
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onHttpSuccess(PagingListModule<EduTaskModel> result) {
                        ProgressDialogUtils.dismissDialog();
                        binding.refreshLayout.finishRefresh(true);
                        binding.refreshLayout.finishLoadMore(true);
                        // The cache id is kept and sent with the next load-more request, while a
                        // refresh sends null instead.
                        chcheId = result.cacheId;
                        List<EduTaskModel> eduTaskModels = result.items;
                        showData(eduTaskModels);
                    }
                });
    }

    private String chcheId = null;
    private Integer pageNo = 1;

    private void showData(List<EduTaskModel> clList) {
        switch (state) {
            case STATE_NORMAL:
                // The first result list becomes the adapter's own list, so later clearData and
                // addData calls change it.
                growUpFilesAdapter = new GrowUpFilesAdapter(context, clList);
                binding.rvGrowupFiles.setAdapter(growUpFilesAdapter);
                break;
            case STATE_REFRES:
                if (growUpFilesAdapter != null) {
                    growUpFilesAdapter.clearData();
                    growUpFilesAdapter.addData(0, clList);
                } else {
                    state = STATE_NORMAL;
                    getData(1,null);
                }
                binding.refreshLayout.finishRefresh();
                break;
            case STATE_LOADMORE:
                if (growUpFilesAdapter != null) {
                    growUpFilesAdapter.addData(growUpFilesAdapter.getDataCount(), clList);
                }
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }

    private void setLis() {
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        // 刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts paging at 1 with no cache id and marks the next result as
                // replacing all rows.
                pageNo = 1;
                getData(1,null);
                state = STATE_REFRES;
            }
        });


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNo is advanced before the request, stepped back if it fails, and reset by a refresh.
                pageNo ++ ;
                getData(pageNo,chcheId);
                // Marks the next result to be appended after the rows already shown.
                state = STATE_LOADMORE;
            }
        });
    }

}
