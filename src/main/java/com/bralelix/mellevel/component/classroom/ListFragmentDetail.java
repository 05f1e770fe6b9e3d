/*
 * Shows one category's course sections as a paged list with pull-to-refresh and load-more, each
 * item either opening the player or a purchase web page. Every reload path (refresh, empty-view
 * tap, becoming visible) resets the paging fields, clears the shared mData list and calls
 * loadData. loadData stores the server's cacheId and nextPageNo for the following page, then hands
 * the items to showData. showData uses the state field, set by whichever trigger started the
 * request, to decide how the items are merged and which refresh indicator is closed.
 */
package com.bralelix.mellevel.component.classroom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.yby.util.network.module.ClassifyDetailList;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.adapter.ClassifyListDetailAdapter;
import com.bralelix.mellevel.databinding.FragmentListDetailRecyclerviewBinding;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ListFragmentDetail extends BaseFragment {

    private FragmentListDetailRecyclerviewBinding binding;
    private List<ClassifyDetailList> mData = new ArrayList<>();
    private ClassifyListDetailAdapter classifyAdapter;
    /**
     * Category id sent as the first argument of the section request; set by getInstance, setId or
     * the arguments in onCreate.
     */
    public int id;
    private Context context;
    /**
     * Page requested next: reset to 1 on every fresh load, then replaced by the server's
     * nextPageNo after each successful response.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private static final int STATE_NORMAL = 1;
    /**
     * 1 shifted left by one is 2, so the three states are 1, 2 and 3 and stay distinct as switch
     * cases.
     */
    private static final int STATE_REFRES = STATE_NORMAL << 1;
    private static final int STATE_LOADMORE = 3;
    private int schoolId = 0;
    /**
     * Paging token returned with each page and sent back with the next request; null means a fresh
     * listing.
     */
    private String cacheId =null;
    /**
     * Chooses how showData merges the next response; assigned by the trigger just before it calls
     * loadData.
     */
    private int state = STATE_NORMAL;

    /**
     * Values go into the fields for immediate use and into the arguments Bundle, so onCreate can
     * recover id and schoolId when the system recreates the fragment without this factory; context
     * is kept only in the field.
     */
    public static ListFragmentDetail getInstance(int id, int schoolId, Context context) {
        ListFragmentDetail fragment = new ListFragmentDetail();
        fragment.id = id;
        fragment.context = context;
        fragment.schoolId = schoolId;
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("schoolId", schoolId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An id of 0 means the fields were not filled by getInstance, so they are read back from
        // the arguments.
        if (id == 0 && getArguments() != null) {
            id = getArguments().getInt("id");
            schoolId = getArguments().getInt("schoolId");
        }
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_detail_recyclerview, container, false);
        return dataBinding;
    }

    @Override
    protected void initComponents(View buildContentView, Bundle savedInstanceState) {
        super.initComponents(buildContentView, savedInstanceState);
        binding = (FragmentListDetailRecyclerviewBinding) getReferenceDataBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(AppHook.getApp(), 10));
        // The adapter is given mData itself, so every later change mutates this list and then
        // calls notifyDataSetChanged.
        classifyAdapter = new ClassifyListDetailAdapter(mData);
        binding.recyclerView.setAdapter(classifyAdapter);
    }

    @Override
    protected void initComponentsData(Bundle bundle) {
        super.initComponentsData(bundle);
        // The footer creator is set statically on SmartRefreshLayout, so it applies to refresh
        // layouts created after this call, not only this fragment's.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over: page 1, no cacheId, and the list emptied and
                // redrawn before the request, so the response replaces the old items.
                state = STATE_REFRES;
                pageNo = 1;
                cacheId=null;
                mData.clear();
                classifyAdapter.notifyDataSetChanged();
                loadData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps the pageNo and cacheId left by the last successful response, so
                // it asks for the following page.
                state = STATE_LOADMORE;
                loadData();
            }
        });

        classifyAdapter.setOnItemClickListener(new ClassifyListDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // pos indexes mData, the same list the adapter draws, so the clicked row and the
                // item match.
                ClassifyDetailList dataList = mData.get(pos);
                //已购买或免费时直接播放，否则打开购买页
                if (dataList.buyed || dataList.price == 0) {
                    PlayCurriculumActivity.luanchPlayCurriculum(AppHook.get().currentActivity(), dataList.id);
                } else {
                    // The purchase page address is built from the shared host constant plus the
                    // item id as a query parameter.
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/cr-buy-detail?id=" + dataList.id, "");
                }
            }
        });

        // Tapping the empty view retries with the same full reset as pull-to-refresh.
        emptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = STATE_REFRES;
                pageNo = 1;
                cacheId=null;
                mData.clear();
                classifyAdapter.notifyDataSetChanged();
                loadData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible the list is reloaded from page 1; the adapter
        // check is needed because this hint can arrive before initComponents has created it.
        if (isVisibleToUser) {
            state = STATE_REFRES;
            pageNo = 1;
            cacheId=null;
            mData.clear();
            if (classifyAdapter != null) {
                classifyAdapter.notifyDataSetChanged();
            }
            loadData();
        }
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Shows a progress dialog with the context given to getInstance; the constant 1 is passed
     * unchanged between schoolId and the paging values.
     */
    public void loadData() {
        ProgressDialogUtils.showDialog(context);
        HttpRetrofitUtils.API().GetCategorySections(id, schoolId, 1,pageNo, pageSize,cacheId)
                .compose(RxFactory.<Response<PagingListModule<ClassifyDetailList>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingListModule<ClassifyDetailList>>, PagingListModule<ClassifyDetailList>>(AppHook.getApp()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        ProgressDialogUtils.dismissDialog();
                        ToastUtil.shortToast(errorMsg);
                        // Both indicators are closed as failed because this callback does not
                        // check which one is running; state, pageNo and cacheId keep their
                        // previous values.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onHttpSuccess(PagingListModule<ClassifyDetailList> data) {
                        ProgressDialogUtils.dismissDialog();
                        List<ClassifyDetailList> classifyDetailLists = data.items;
                        // For example, a first response with nextPageNo 2 makes the next load-more
                        // request page 2 with this cacheId.
                        cacheId =data.cacheId;
                        pageNo = data.nextPageNo;
                        showData(classifyDetailLists);
                    }
                });
    }

    /**
     * Refresh or initial responses either show the list or switch to the empty view; load-more
     * only appends, so an empty later page leaves the current rows and view untouched.
     */
    private void showData(List<ClassifyDetailList> classifyDetailLists) {
        switch (state) {
            case STATE_NORMAL:
                if (classifyDetailLists != null && classifyDetailLists.size() > 0) {
                    showOnBindData(true);
                    mData.addAll(classifyDetailLists);
                    classifyAdapter.notifyDataSetChanged();
                } else {
                    showOnEmpty(true);
                }
                break;
            case STATE_REFRES:
                if (classifyDetailLists != null && classifyDetailLists.size() > 0) {
                    showOnBindData(true);
                    mData.addAll(classifyDetailLists);
                    classifyAdapter.notifyDataSetChanged();
                } else {
                    showOnEmpty(true);
                }
                // Closed after the items are merged so the refresh indicator ends on the updated
                // list.
                binding.refreshLayout.finishRefresh();
                break;
            case STATE_LOADMORE:
                if (classifyDetailLists != null && classifyDetailLists.size() > 0) {
                    mData.addAll(classifyDetailLists);
                    classifyAdapter.notifyDataSetChanged();
                }
                // Stops the load-more footer whether or not the page had items.
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }
}
