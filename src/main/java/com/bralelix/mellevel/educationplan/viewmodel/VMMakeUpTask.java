/*
 * Drives the screen listing a child's expired education tasks. It loads pages of 20 tasks for the
 * stored child id into a RecyclerView adapter, handles pull-down refresh and pull-up paging
 * through a SmartRefreshLayout, and opens a task's detail screen when one is tapped. The shared
 * state field records which action started the latest request, and showData reads it to decide
 * whether to build a new adapter, replace its contents or append to it. pageNo and chcheId carry
 * the paging position between requests, and the constructor starts the first load itself.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.databinding.ActivityMakeUpTaskBinding;
import com.bralelix.mellevel.educationplan.activity.EduAlternatelyDetailActivity;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.educationplan.activity.MakeUpTaskActivity;
import com.bralelix.mellevel.educationplan.adapter.MakrUpTaskAdapter;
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

public class VMMakeUpTask {
    private final ActivityMakeUpTaskBinding binding;
    private final MakeUpTaskActivity context;
    /**
     * Request modes read by showData: NORMAL builds a fresh adapter, REFRES clears and refills it,
     * and LOADMORE appends to it.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRES = 2;
    private static final int STATE_LOADMORE = 3;
    private int state = STATE_NORMAL;

    private MakrUpTaskAdapter makrUpTaskAdapter;
    /**
     * Cache id from the last successful page; load-more requests send it back, while refreshes
     * start over with null.
     */
    private String chcheId = null;
    /**
     * Page most recently requested, starting at 1; load-more increments it before the request, and
     * a failed load-more steps it back.
     */
    private Integer pageNo = 1;

    public VMMakeUpTask(ActivityMakeUpTaskBinding bind, MakeUpTaskActivity context) {
        this.binding = bind;
        this.context = context;
        bind.rvMakeupTask.setLayoutManager(new LinearLayoutManager(context));
        bind.rvMakeupTask.addItemDecoration(new SpacesItemDecoration(context, 10));
        getData(pageNo, chcheId);
        setLis();
    }

    /**
     * Fetches one page of 20 expired tasks and hands the items to showData. On failure it shows
     * the error, ends both indicators as failed and, for a load-more, undoes the page increment so
     * the same page is requested next time. Example: pageNo is 3, a pull-up makes it 4, the call
     * fails, pageNo returns to 3, and the next pull-up asks for page 4 again.
     */
    private void getData(Integer pageNo, String chche) {
        // The stored child id must be a decimal integer string, because Integer.valueOf below
        // throws NumberFormatException otherwise.
        String childIdn = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        HttpRetrofitUtils.API().GetChildEduTasksByExpired(Integer.valueOf(childIdn), pageNo, 20, chche)
                .compose(RxFactory.<Response<PagingListModule<EduTaskModel>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingListModule<EduTaskModel>>, PagingListModule<EduTaskModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast(errorMsg);
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        if (state == STATE_LOADMORE) VMMakeUpTask.this.pageNo = VMMakeUpTask.this.pageNo - 1;
                    }

                    @Override
                    public void onHttpSuccess(PagingListModule<EduTaskModel> Data) {
                        ProgressDialogUtils.dismissDialog();
                        binding.refreshLayout.finishRefresh(true);
                        binding.refreshLayout.finishLoadMore(true);
                        // Kept so that the next load-more sends it along with its page number.
                        chcheId = Data.cacheId;
                        List<EduTaskModel> items = Data.items;
                        showData(items);
                    }
                });
    }

    /**
     * Applies a loaded page according to state, then attaches the click listener to whichever
     * adapter exists so that a tap fetches that task's details.
     */
    private void showData(List<EduTaskModel> items) {
        switch (state) {
            case STATE_NORMAL:
                makrUpTaskAdapter = new MakrUpTaskAdapter(context, items);
                binding.rvMakeupTask.setAdapter(makrUpTaskAdapter);
                break;
            case STATE_REFRES:
                if (null != makrUpTaskAdapter) {
                    makrUpTaskAdapter.clearData();
                    makrUpTaskAdapter.addData(0, items);
                } else {
                    // A refresh with no adapter yet falls back to a first load: under NORMAL, the
                    // repeated page-1 request builds the adapter.
                    state = STATE_NORMAL;
                    getData(1, null);
                }
                binding.refreshLayout.finishRefresh();
                break;
            // State stays LOADMORE afterwards, so later pages keep appending until a pull-down or
            // refresh() changes it.
            case STATE_LOADMORE:
                if (null != makrUpTaskAdapter) {
                    makrUpTaskAdapter.addData(makrUpTaskAdapter.getDataCount(), items);
                }
                binding.refreshLayout.finishLoadMore();
                break;
        }
        // the adapter may not exist yet if the first load failed
        if (null != makrUpTaskAdapter) {
            makrUpTaskAdapter.setItemClickListener(new MakrUpTaskAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, EduTaskModel taskModel, int pos) {
                    getDetail(taskModel.id);
                }
            });
        }
    }

    private void setLis() {
        // The footer creator is a static default on SmartRefreshLayout, so it is set for the whole
        // process, not only for this screen.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down always restarts from page 1 with no cache id.
                pageNo = 1;
                getData(1, null);
                state = STATE_REFRES;
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo = pageNo + 1;
                getData(pageNo, chcheId);
                state = STATE_LOADMORE;
            }
        });

        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes whichever activity AppHook reports as current, which is not necessarily
                // the context passed in.
                AppHook.get().currentActivity().finish();
            }
        });
    }

    /**
     * Fetches the full task by id before opening a detail screen. errCode 0 counts as success; any
     * other code shows errMsg, and a transport error shows the HTTP message when a response
     * exists.
     */
    private void getDetail(Integer id) {
        HttpRetrofitUtils.API().getEduTaskDetail(id)
                .compose(RxFactory.<YResultMoudle<EduTaskModel>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<EduTaskModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpSuccess(YResultMoudle<EduTaskModel> taskModelYResultMoudle) {
                        if (taskModelYResultMoudle.errCode == 0) {
                            EduTaskModel educationModel = taskModelYResultMoudle.data;
                            // Tasks whose type is 2 open EduAlternatelyDetailActivity and all
                            // others open EduTaskDetailActivity, each given the task and the
                            // string "finish".
                            if (2 == educationModel.type) {
                                EduAlternatelyDetailActivity.launch(AppHook.get().currentActivity(), educationModel, "finish");
                            } else {
                                EduTaskDetailActivity.luanch(AppHook.get().currentActivity(), educationModel, "finish");
                            }
                        } else {
                            ToastUtil.shortToast(taskModelYResultMoudle.errMsg);
                        }
                    }

                    @Override
                    public void onHttpError(Response response) {
                        if (null != response) ToastUtil.shortToast(response.message());
                    }
                });
    }

    /**
     * Reloads page 1 when called from outside. A LOADMORE state becomes REFRES so the result
     * replaces the list instead of being appended; NORMAL and REFRES are kept as they are.
     */
    public void refresh() {
        pageNo = 1;
        if (state == STATE_LOADMORE) state = STATE_REFRES;
        getData(1, null);
    }
}
