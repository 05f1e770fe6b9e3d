/*
 * Lists the current class's running teaching tasks in a pull-to-refresh, load-more list, and opens
 * a task's detail screen when an item is tapped. The paging state (pageNo, pageSize, cacheId)
 * lives in fields. A refresh or a matching EventBus event resets it and clears modelList, and each
 * successful response stores the next page number and cache id for the following load. initData
 * resolves the class id, fetching the class list and saving the first class when none is stored.
 * getData then calls the overridable tasks(), and analyzeData appends the items. Subclasses such
 * as FinishTaskFragment reuse this flow by overriding tasks(), and the adapter is told which kind
 * of list it shows.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.orhanobut.logger.Logger;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentEducationRecyclerviewBinding;
import com.bralelix.mellevel.educationplan.activity.EduAlternatelyDetailActivity;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.educationplan.adapter.TaskListRecyclerAdapter;
import com.bralelix.mellevel.educationplan.viewmodel.ClassListHelper;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * 进行中的任务页面
 */
public class ExecutingTaskFragment extends BaseFragment {

    private TaskListRecyclerAdapter adapter;

    FragmentEducationRecyclerviewBinding binding;
    /**
     * pageNo starts at 1 and is replaced by the server's nextPageNo; cacheId is null for the first
     * page and afterwards holds the value from the last successful response.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String cacheId = null;

    /**
     * Created in onCreate, before initComponents hands it to the adapter; new items are appended
     * here and the adapter is then notified.
     */
    private List<EduTaskModel> modelList;

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_education_recyclerview, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        //配置线性布局和其他基本的设置
        binding.recycler.setLinearLayout();
        // The flag is 1 for the FinishTaskFragment subclass and 0 for this class.
        adapter = new TaskListRecyclerAdapter(AppHook.get().currentActivity(), modelList, this instanceof FinishTaskFragment ? 1 : 0);
        binding.recycler.setAdapter(adapter);

        binding.recycler.setFooterViewText("loading...");
        binding.recycler.setFooterViewTextColor(R.color.a323232);
        binding.recycler.setFooterViewBackgroundColor(R.color.white);
        binding.recycler.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_blue_dark);

        binding.recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 with no cache id and empties the list first, so
                // page 1 is not appended after old items.
                pageNo = 1;
                cacheId = null;
                modelList.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load more reuses the pageNo and cacheId stored from the last successful
                // response.
                initData();
            }
        });
        adapter.setItemClickListener(new TaskListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, EduTaskModel taskModel, int pos) {
                getDetail(taskModel.id);
            }
        });
        // The first page loads as soon as the view is set up.
        initData();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
    }

    private void initData() {
        final String idn = SharedPreferencesUtil.getClassIdn(AppHook.get().currentActivity());
        // No saved class id, or an id of 0, means no class has been chosen yet.
        if (TextUtils.isEmpty(idn) || Integer.valueOf(idn) == 0) {
            ClassListHelper.getClassList(new ClassListHelper.ClassListListener() {
                @Override
                public void getClassList(List<BeanClass> list) {
                    // The first class in the returned list becomes the current one: its tasks
                    // load, its id and name are saved, and "refresh_title" tells the page header
                    // to show the new name.
                    BeanClass bean = list.get(0);
                    getData(Integer.valueOf(bean.id));
                    SharedPreferencesUtil.setClassIdn(AppHook.get().currentActivity(), bean.id);
                    SharedPreferencesUtil.setClassName(AppHook.get().currentActivity(), bean.name);
                    EventBus.getDefault().post("refresh_title");
                }

                @Override
                public void onFail(String msg) {
                    ToastUtil.shortToast(msg);
                }
            });
        } else {
            // The header is refreshed even when a class is already saved, before its tasks load.
            EventBus.getDefault().post("refresh_title");
            getData(Integer.valueOf(idn));
        }
    }

    /** The running tasks of the class; FinishTaskFragment lists the ended ones. */
    protected rx.Observable<YResultMoudle<PagingListModule<EduTaskModel>>> tasks(int classIdn, int pageNo, int pageSize, String cacheId) {
        return HttpRetrofitUtils.API().getClassEduTasksByIng(classIdn, pageNo, pageSize, cacheId, 1);
    }

    private void getData(int classIdn) {
        // tasks() decides which list is fetched; this method only handles paging and the response.
        tasks(classIdn, pageNo, pageSize, cacheId)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<PagingListModule<EduTaskModel>>>(AppHook.get().currentActivity()) {

                    @Override
                    public void onHttpError(Response errorResponse) {
                        // errorResponse may be null; either way the spinner and the load-more
                        // state are ended so the list does not stay busy.
                        if (null != errorResponse) {
                            Logger.d(errorResponse.message());
                            ToastUtil.shortToast(errorResponse.message());
                        }
                        binding.recycler.setRefreshing(false);
                        binding.recycler.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<PagingListModule<EduTaskModel>> response) {
                        if (response.errCode == 0) {
                            // E.g. after page 1, the returned nextPageNo (such as 2) and cacheId
                            // are kept for the next onLoadMore.
                            pageNo = response.data.nextPageNo;
                            cacheId = response.data.cacheId;
                            analyzeData(response.data.items);
                        } else {
                            ToastUtil.shortToast(response.errMsg);
                            // On a server error the refresh spinner and load-more state are ended
                            // here. analyzeData ends them on success.
                            binding.recycler.setRefreshing(false);
                            binding.recycler.setPullLoadMoreCompleted();
                        }
                    }
                });
    }

    private void analyzeData(List<EduTaskModel> taskModels) {
        // Both refresh and load-more end here; a null or empty page adds nothing and leaves the
        // list as it is.
        binding.recycler.setRefreshing(false);
        if (null == taskModels || taskModels.size() == 0) {
            binding.recycler.setPullLoadMoreCompleted();
        } else {
            binding.recycler.setPullLoadMoreCompleted();
            modelList.addAll(taskModels);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the full task before opening it: type 2 opens the alternating-task detail screen and
     * any other type the standard one, both told the source is "executing".
     */
    private void getDetail(Integer educationId) {
        HttpRetrofitUtils.API()
                .getEduTaskDetail(educationId)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<EduTaskModel>>(AppHook.get().currentActivity()) {

                    @Override
                    public void onHttpError(Response errorResponse) {
                        if (null != errorResponse) {
                            ToastUtil.shortToast(errorResponse.message());
                        }
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<EduTaskModel> response) {
                        if (response.errCode == 0) {
                            EduTaskModel educationModel = response.data;
                            if (2 == educationModel.type) {
                                EduAlternatelyDetailActivity.launch(AppHook.get().currentActivity(), educationModel, "executing");
                            } else {
                                EduTaskDetailActivity.luanch(AppHook.get().currentActivity(), educationModel, "executing");
                            }
                        } else {
                            // A non-zero errCode is logged with its code and message and shown as
                            // a toast.
                            Log.e("TAG", "errcode" + response.errCode + response.errMsg);
                            ToastUtil.shortToast(response.errMsg);
                        }
                    }
                });
    }

    @Subscribe
    public void onMainEvent(Object eventStr) {
        // This subscriber receives every posted event, so it filters on toString() ("joint_education":
        // a task was released). The
        // "refresh_title" it posts itself does not match, so it cannot trigger a reload loop.
        if ("refresh_task_list".equals(eventStr.toString()) || "refresh_class_list".equals(eventStr.toString())
                || "joint_education".equals(eventStr.toString())) {
            Logger.d(eventStr);
            // Same reset as pull-to-refresh: page 1, no cache id, empty list.
            pageNo = 1;
            cacheId = null;
            modelList.clear();
            // The adapter is created in initComponents but the fragment registers in onCreate, so
            // an event can arrive before the adapter exists.
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        modelList = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
