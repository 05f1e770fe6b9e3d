/*
 * Shows a two-column grid of videos waiting for a school's audit, loaded page by page from the
 * auditing-contents endpoint. onLoadingPage builds the request into httpInterface, and getDataInfo
 * subscribes to it, passing the items to the base class's onLoadingCompleted or showing an empty
 * state. AuditContent collects the id of every loaded item and hands them to VideoExamineVM. When
 * that succeeds, the VM posts an "AuditContent" EventMsg, which this fragment answers by
 * refreshing; a plain List<Integer> event instead removes the matching rows in place. EventBus
 * registration happens in onCreate and again in initComponentsData if missing, and unregistration
 * in both onDestroyView and onDestroy.
 */
package com.bralelix.mellevel.component.videomanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.ae.VideoManagerModle;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.adapter.VideoManagerAdapter;
import com.bralelix.mellevel.component.videomanager.vm.VideoExamineVM;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;

public class VideoExamineFragment extends BasePullRefreshRecyclerFragment<VideoManagerAdapter, NewSqureInfo.ItemsBean> {
    private final static String TAG = "RecommendFragment";

    public VideoManagerAdapter recommendAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Category id read from the "id" argument in onCreate and sent as the second request
     * parameter; the default 1 is always replaced, by 0 if the key is missing.
     */
    private int id = 1;
    /**
     * Stays -1 until the first successful response, then holds the last reported total, which is
     * sent along with every later page request.
     */
    private int totalItem = -1;
    private VideoExamineVM videoExamineVM;

    /**
     * Submits every loaded item, not a selection, with type "1"; for rows with ids 5, 8 and 9 the
     * list is [5, 8, 9]. Does nothing before initComponentsData creates the adapter or while the
     * adapter is empty.
     */
    public void AuditContent() {
        List<Integer> list = new ArrayList<Integer>();
        if (recommendAdapter != null && recommendAdapter.getItemCount() > 0) {
            for (int i = 0; i < recommendAdapter.getItemCount(); i++) {
                list.add(recommendAdapter.getItem(i).getId());
            }
            videoExamineVM.AuditContent("1", list);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
        EventBus.getDefault().register(this);
        videoExamineVM = new VideoExamineVM();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // onDestroyView unregisters while the fragment instance survives, so a rebuilt view has to
        // register again; the guard avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setStatusBarTransparent();
        mRecyclerView = getRecyclerView();
        recommendAdapter = new VideoManagerAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), VideoExamineDetailActivity.class);
                Bundle bundle = new Bundle();
                // The whole item is passed as a Serializable extra under "data" for the detail
                // screen.
                bundle.putSerializable("data", recommendAdapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /**
     * Holds the request built by the latest onLoadingPage; getDataInfo subscribes to whatever is
     * stored here, so it must run after onLoadingPage has set it.
     */
    private Observable<ApiResponseNoDataWraper<VideoManagerModle>> httpInterface = null;

    @Override
    public void onLoadingPage(int currentPage, int size, boolean refresh) {
        // The page size is fixed at 20 and the size argument is not used; the school id from
        // shared preferences and the category id are sent as strings.
        httpInterface = BabyApplication.service().GetSchoolAuditingContents(SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()) + "", id + "", currentPage, 20, totalItem);
        getDataInfo(refresh);
    }

    @Subscribe
    public void onMainEvent(EventMsg msg) {
        // The refresh happens only when the event carries a list, and msg.getMsg() must be
        // non-null here.
        if (msg.getMsg().equals("AuditContent")) {
            if (msg.getList() != null)
                onRefresh();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void getDataInfo(boolean refresh) {

        // The HttpAction is tied to the activity in front at call time; onHttpError only logs the
        // response.
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<VideoManagerModle>>callerSchedulers()).subscribe(new HttpAction<ApiResponseNoDataWraper<VideoManagerModle>>(AppHook.get().currentActivity()) {
            @Override
            public void onHttpError(Response response) {
                if (response != null)
                    Log.e("response", response.toString() + "/");
            }

            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<VideoManagerModle> deviceIdModle) {
                getStateController().showContent(true);
                // A ret other than "0" completes the load with an empty list, so the pull-refresh
                // still finishes; a ret of "0" with null data calls neither path.
                if (deviceIdModle.getRet().equals("0")) {
                    if (deviceIdModle.getData() != null) {
                        totalItem = deviceIdModle.getData().getTotalItems();
                        // Only an empty first page shows the empty message; an empty later page
                        // goes to onLoadingCompleted as usual.
                        if (getCurrentPage() == 1 && deviceIdModle.getData().getItems().size() == 0)
                            showOnEmpty(true, "没有需要审核的视频");
                        else onLoadingCompleted(deviceIdModle.getData().getItems(), refresh);
                    }
                } else {
                    onLoadingCompleted(new ArrayList<>(), refresh);
                }

            }
        });
    }

    @Subscribe
    public void onMainEvent(List<Integer> list) {
        if (list != null && list.size() > 0) {
            for (Integer lists : list) {
                for (int i = 0; i < recommendAdapter.getItemCount(); i++) {
                    {
                        if (recommendAdapter.getItem(i).getId() == lists) {
                            recommendAdapter.remove(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter already exists only when the fragment is re-attached after its views were
        // built, and in that case the list is refreshed.
        if (recommendAdapter != null)
            onRefresh();
    }
}
