/*
 * Lists users linked to the signed-in user, each row showing a nickname and a round avatar. The
 * fetch and the row layout come from the users and row hooks, which MyFollowFragment overrides to
 * reuse the whole screen for followed users. onLoadingPage sends the stored id through users,
 * fills the adapter when ret is "0", and shows the empty view or the error view depending on the
 * outcome.
 */
package com.bralelix.mellevel.component.classcircle.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.user.FansInfoModle;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import retrofit2.Response;
import rx.Observable;

/** The user's fans (GetUserFans): avatar and nickname. */
public class MyFanFragment extends BaseRecyclerViewFragment<RecyclerAdapter<FansInfoModle.ItemsBean, ViewHolderCompat.BaseBindViewHolder>> {
    private final RecyclerAdapter<FansInfoModle.ItemsBean, ViewHolderCompat.BaseBindViewHolder> adapter = new RecyclerAdapter<>();

    /**
     * Hook for the data source: this version calls GetUserFans with the fixed arguments 1, 100 and
     * 0 on every load.
     */
    protected Observable<ApiResponseNoDataWraper<FansInfoModle>> users(String userId) {
        return HttpRetrofitUtils.API().GetUserFans(userId, 1, 100, 0);
    }

    /**
     * Hook for the row layout. Any layout it returns must contain tv_name and img_head, because
     * onBindViewHolder looks up both.
     */
    protected int row() {
        return R.layout.item_myfans;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        adapter.registerViewType(new BaseAdapterModel<FansInfoModle.ItemsBean>(LayoutInflater.from(getActivity())) {
            @Override
            public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
                // row() is read each time a row binding is inflated, so a subclass's override
                // decides the layout.
                return DataBindingUtil.inflate(inflater, row(), parent, false);
            }

            @Override
            public int getItemViewType(RecyclerAdapter<FansInfoModle.ItemsBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
                return 0;
            }

            @Override
            public void onBindViewHolder(RecyclerAdapter<FansInfoModle.ItemsBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
                View root = holder.getBinding().getRoot();
                ((TextView) root.findViewById(R.id.tv_name)).setText(adapter.getItem(position).getNickname());
                GlideUtils.circleImage(adapter.getItem(position).getAvatarUrl(), (ImageView) root.findViewById(R.id.img_head));
            }
        });
        setAdapter(adapter);
    }

    @Override
    public void onLoadingPage() {
        users(SharedPreferencesUtil.getNId()).compose(RxFactory.<ApiResponseNoDataWraper<FansInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<FansInfoModle>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // A transport failure switches the page to the error view.
                        getStateController().showError(true);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<FansInfoModle> result) {
                        // A ret other than "0" returns without touching the list or the view
                        // state.
                        if (!"0".equals(result.getRet())) return;
                        adapter.changeDataSet(false, result.getData().getItems());
                        // The empty view is requested only when the reply leaves no items in the
                        // adapter.
                        showOnEmpty(adapter.getItemCount() == 0);
                    }
                });
    }
}
