/*
 * A pull-to-refresh list of plaza posts, backed by RecommendAdapter with a single RecommendModel
 * view type. The base class calls onLoadingPage with the page number, the page size and a reload
 * flag. The request from page() runs on the caller schedulers, and both success and HTTP error end
 * in onLoadingCompleted, so the base's loading state is closed either way. Subclasses can override
 * page() to fetch from another endpoint.
 */
package com.bralelix.mellevel.component.home.view;

import android.os.Bundle;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.adapter.RecommendAdapter;
import com.bralelix.mellevel.component.home.model.RecommendModel;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.utils.HttpAction;

import java.util.ArrayList;

import retrofit2.Response;
import rx.Observable;

/** A square page: the contents of the plaza section given as "id" (-1 recommended, -2 of the followed users), paged. */
public class HomeRecyclerFragment extends BasePullRefreshRecyclerFragment<RecommendAdapter, NewSqureInfo.ItemsBean> {
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        RecommendAdapter adapter = new RecommendAdapter();
        adapter.registerViewType(new RecommendModel());
        setAdapter(adapter);
    }

    /**
     * The fetch is a separate overridable step, so subclasses change only the source while keeping
     * the paging and completion handling below.
     */
    protected Observable<ApiResponseNoDataWraper<NewSqureInfo>> page(int pageNo, int pageSize) {
        // Reads the int argument "id" and sends it as the section id string, so arguments must be
        // set. For example, id -1 requests section "-1".
        return BabyApplication.service().GetSectionContents(String.valueOf(getArguments().getInt("id")), pageNo, pageSize, -1);
    }

    @Override
    public void onLoadingPage(int currentPage, int pageSize, final boolean reload) {
        page(currentPage, pageSize).compose(RxFactory.<ApiResponseNoDataWraper<NewSqureInfo>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<NewSqureInfo>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<NewSqureInfo> r) {
                        // A ret other than "0" shows the server's description as a toast, yet
                        // still completes the load with whatever came back.
                        if (!"0".equals(r.getRet())) ToastUtil.shortToast(r.getDesc());
                        // Null data is turned into an empty list before it reaches the base class.
                        onLoadingCompleted(r.getData() == null ? new ArrayList<NewSqureInfo.ItemsBean>() : r.getData().getItems(), reload);
                    }

                    @Override
                    public void onHttpError(Response response) {
                        // An HTTP failure also completes, with an empty list, so the refresh ends;
                        // the reload flag is passed through unchanged.
                        onLoadingCompleted(new ArrayList<NewSqureInfo.ItemsBean>(), reload);
                    }
                });
    }
}
