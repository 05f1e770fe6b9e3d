/*
 * Lists the notices of the school whose id is kept in shared preferences, as a recycler of
 * data-bound rows. initComponentsData registers one bound row type and hands the adapter to the
 * base fragment. onLoadingPage, which the base class calls, sends the school id as a request and
 * delivers the reply on the caller schedulers. On success the reply's notice list replaces the
 * adapter's rows; a ret other than "0" only toasts the server's description and leaves the rows as
 * they were.
 */
package com.bralelix.mellevel.component.notice.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.bralelix.commonlibrary.api.RxFactory;
import com.garrolia.library.BR;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat.BaseBindViewHolder;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.component.BindingAdapterModel;
import com.garrolia.library.entries.notice.NoticeModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import retrofit2.Response;

/** 园内通知: the school's notices (GetSchoolNotice), one item_read_notice row each. */
public class NoticeFragment extends BaseRecyclerViewFragment<RecyclerAdapter<NoticeModle.NoticeListBean, BaseBindViewHolder>> {
    private final RecyclerAdapter<NoticeModle.NoticeListBean, BaseBindViewHolder> adapter = new RecyclerAdapter<>();

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // Every NoticeListBean is shown by inflating item_read_notice and setting the bean on its
        // noticeListBean binding variable.
        adapter.registerViewType(new BindingAdapterModel<NoticeModle.NoticeListBean>(LayoutInflater.from(getActivity()), R.layout.item_read_notice, BR.noticeListBean));
        setAdapter(adapter);
    }

    @Override
    public void onLoadingPage() {
        RequestParam param = new RequestParam();
        param.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        // The collected parameters are encoded after setParameter, so the school id is part of
        // what gets encoded.
        param.encodeBase64(param.getParameter());
        HttpRetrofitUtils.API().GetSchoolNotice(param).compose(RxFactory.<ApiResponseNoDataWraper<NoticeModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<NoticeModle>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<NoticeModle> result) {
                        if (!"0".equals(result.getRet())) {
                            ShowUtil.showToast(result.getDesc());
                            return;
                        }
                        adapter.changeDataSet(false, result.getData().getNotice_list());
                        // The empty state is decided from the adapter's count after the swap, so
                        // an empty notice_list shows the empty view instead of a blank list.
                        showOnEmpty(adapter.getItemCount() == 0);
                    }

                    @Override
                    public void onHttpError(Response response) {
                        // getStateController can return null here, so the error state is shown
                        // only when a controller exists.
                        if (getStateController() != null) getStateController().showError(true);
                    }
                });
    }
}
