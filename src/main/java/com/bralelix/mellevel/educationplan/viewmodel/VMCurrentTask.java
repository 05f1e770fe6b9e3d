/*
 * Shows the stored child's in-progress education tasks in a RecyclerView and opens a task's detail
 * screen when an item is tapped. The constructor sets up the list, loads the tasks once and then
 * registers pull-to-refresh. Each load reads the child idn from shared preferences, requests that
 * child's current tasks and passes the items to showData. The state field, set by the refresh
 * listener and read by showData, decides whether a response builds a new adapter or replaces the
 * rows of the existing one.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.databinding.FragmentCurrentTaskBinding;
import com.bralelix.mellevel.educationplan.activity.EduAlternatelyDetailActivity;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.educationplan.adapter.CurrentTaskAdapter;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

/**
 * 进行中任务ViewModel
 */

public class VMCurrentTask {
    private final FragmentActivity context;
    private final FragmentCurrentTaskBinding binding;
    private static final int STATE_NORMAL = 1;//初始化状态
    private static final int STATE_REFRES = 2;//下拉刷新
    private static final int STATE_LOADMORE = 3;//加载更多
    /**
     * Tells showData how to apply a response: it starts as STATE_NORMAL so the first load creates
     * the adapter, and the refresh listener switches it to STATE_REFRES for later loads.
     */
    private int state = STATE_NORMAL;

    private CurrentTaskAdapter currentTaskAdaptr;
    private List<EduTaskModel> list;

    public VMCurrentTask(FragmentCurrentTaskBinding binding, FragmentActivity activity) {
        this.binding = binding;
        this.context = activity;
        binding.rvCurrentTask.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCurrentTask.addItemDecoration(new SpacesItemDecoration(context, 10));
        // Load-more is turned off, so only the first load, pull-to-refresh and refresh() feed
        // showData.
        binding.refreshLayout.setEnableLoadMore(false);
        // The first request goes out before the listeners are registered.
        getChildEduTasksByCurrent();
        setLis();
    }

    private void setLis() {
        // The default footer creator is a static setting on SmartRefreshLayout, so it applies to
        // every refresh layout created after this call, not only this one.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With no stored child idn the spinner is closed as a success and no request is
                // sent, so the list keeps what it already shows.
                if (TextUtils.isEmpty(SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity()))) {
                    Log.e("TAG", "1" + SharedPreferencesUtil.getClassIdn(AppHook.get().currentActivity()));
                    binding.refreshLayout.finishRefresh(true);
                    return;
                }
                getChildEduTasksByCurrent();
                // This is set after the request is issued; from then on showData refreshes the
                // existing adapter instead of replacing it.
                state = STATE_REFRES;
            }
        });
    }

    /**
     * 获取任务详情并打开详情页
     */
    private void getDetail(Integer id) {
        // Fetches one task by id; errCode 0 counts as success, and any other code shows errMsg in
        // a toast and opens nothing.
        HttpRetrofitUtils.API().getEduTaskDetail(id)
                .compose(RxFactory.<YResultMoudle<EduTaskModel>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<EduTaskModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpSuccess(YResultMoudle<EduTaskModel> t) {
                        if (t.errCode == 0) {
                            EduTaskModel educationModel = t.data;
                            // Type 2 opens the alternate detail screen and any other type opens
                            // the standard one; both receive the full model and the "executing"
                            // tag.
                            if (2 == educationModel.type) {
                                EduAlternatelyDetailActivity.launch(AppHook.get().currentActivity(), educationModel,"executing");
                            } else {
                                EduTaskDetailActivity.luanch(AppHook.get().currentActivity(), educationModel,"executing");
                            }
                        } else {
                            Log.e("TAG", "errcode" + t.errCode + t.errMsg);
                            ToastUtil.shortToast(t.errMsg);
                        }
                    }

                    @Override
                    public void onHttpError(Response response) {
                        // A null response shows no message.
                        if (response!=null){
                            ToastUtil.shortToast(response.message());
                        }
                    }
                });
    }


    /**
     * 获取进行中的任务Task
     */
    private void getChildEduTasksByCurrent() {
        // An empty child idn hides the list, shows the no-data text and sends no request; the
        // refresh spinner is not touched here.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity()))) {
            binding.rvCurrentTask.setVisibility(View.INVISIBLE);
            binding.tvNodata.setVisibility(View.VISIBLE);
            return;
        } else {

            binding.rvCurrentTask.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.GONE);
        }
        String childIdn = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
        // A child idn of "0" closes the spinner as a success and skips the request. Any other idn
        // must be a decimal integer string, because Integer.valueOf parses it below.
        if (childIdn.equals("0")) {
            binding.refreshLayout.finishRefresh(true);
            return;
        }
        HttpRetrofitUtils.API().GetChildEduTasksByCurrent(Integer.valueOf(childIdn))
                .compose(RxFactory.<Response<ListMoudle<EduTaskModel>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<EduTaskModel>>, ListMoudle<EduTaskModel>>
                        (AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        // On failure both spinners close as failed and the list keeps its old
                        // rows.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onHttpSuccess(ListMoudle<EduTaskModel> t) {
                        // Both spinners close as successful before the new items are applied.
                        binding.refreshLayout.finishRefresh(true);
                        binding.refreshLayout.finishLoadMore(true);
                        List<EduTaskModel> items = t.items;

                        showData(items);

                        // An empty list shows the no-data text on top of the list. A null list
                        // leaves that text hidden.
                        if (items!= null && items.size() == 0) {
                            binding.tvNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 显示数据
     */
    private void showData(List<EduTaskModel> items) {

        // For STATE_NORMAL the adapter is rebuilt from items. For STATE_REFRES the old rows are
        // cleared and items are inserted at position 0. For STATE_LOADMORE items are appended
        // after the current rows.
        list = items;
        switch (state) {
            //初始化
            case STATE_NORMAL:
                currentTaskAdaptr = new CurrentTaskAdapter(context, items);

                binding.rvCurrentTask.setAdapter(currentTaskAdaptr);
                break;
            //下拉刷新
            case STATE_REFRES:
                if (currentTaskAdaptr != null) {
                    currentTaskAdaptr.clearData();
                    currentTaskAdaptr.addData(0, items);
                } else {
                    // If a refresh arrives before any adapter exists, state falls back to
                    // STATE_NORMAL and the request is repeated, so that the next response builds
                    // the adapter.
                    state = STATE_NORMAL;
                    getChildEduTasksByCurrent();
                }
                binding.refreshLayout.finishRefresh();
                break;
            //加载更多
            case STATE_LOADMORE:
                if (currentTaskAdaptr != null) {
                    currentTaskAdaptr.addData(currentTaskAdaptr.getDataCount(), items);
                }
                binding.refreshLayout.finishLoadMore();
                break;
        }

        if (currentTaskAdaptr == null) {
            return;
        }
        // The click listener is set again after every response, because a new adapter created in
        // STATE_NORMAL would otherwise have no listener.
        currentTaskAdaptr.setItemClickListener(new CurrentTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, EduTaskModel taskModel, int pos) {
                getDetail(taskModel.id);
            }
        });
    }

    /**
     * Reloads without changing state, so after the first load the response goes through whichever
     * path state currently selects.
     */
    public void refresh() {
        getChildEduTasksByCurrent();
    }
}
