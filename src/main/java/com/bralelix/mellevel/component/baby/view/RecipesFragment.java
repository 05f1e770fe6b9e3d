/*
 * Lists the dishes in the stored school's cookbook and keeps that list current. initComponentsData
 * registers the row binding and the tap handler, hands the adapter to the base list and subscribes
 * to EventBus. onLoadingPage sends the base64-encoded school_id to GetCookbookInfo and fills the
 * adapter. A REFRESH_FOOT message, which ReciesViewmodle posts after a successful delete, runs
 * onLoadingPage again, and the subscription lasts until onDestroyView.
 */
package com.bralelix.mellevel.component.baby.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bralelix.commonlibrary.api.RxFactory;
import com.garrolia.library.BR;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.Constants;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat.BaseBindViewHolder;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.component.BindingAdapterModel;
import com.garrolia.library.entries.foot.footlistModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/** 宝宝食谱: the school's cookbook (GetCookbookInfo) in item_recipes_list rows; a tap opens the dish, its bin deletes it; REFRESH_FOOT reloads. */
public class RecipesFragment extends BaseRecyclerViewFragment<RecyclerAdapter<footlistModle.FoodListBean, BaseBindViewHolder>> {
    private final RecyclerAdapter<footlistModle.FoodListBean, BaseBindViewHolder> adapter = new RecyclerAdapter<>();

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // Each row is inflated from item_recipes_list, with its FoodListBean bound to the
        // foodListBean variable.
        adapter.registerViewType(new BindingAdapterModel<footlistModle.FoodListBean>(LayoutInflater.from(getActivity()), R.layout.item_recipes_list, BR.foodListBean));
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
                // The tapped FoodListBean itself is passed on to the detail page, titled 食谱详情.
                PersonalHookActivity.jumpPersonalHookActivityOfFoot(getActivity(), RecipesInfosFragment.class.getName(), "食谱详情", adapter.getItem(position));
            }
        });
        setAdapter(adapter);
        // This register is paired with the unregister in onDestroyView, so a recreated view can
        // register again without EventBus rejecting a second registration.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMainEvent(EventMsg msg) {
        // Other EventMsg texts are ignored; only REFRESH_FOOT triggers a reload.
        if (Constants.REFRESH_FOOT.equals(msg.getMsg())) onLoadingPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadingPage() {
        RequestParam param = new RequestParam();
        param.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        // Encoding runs only after school_id is set, so the request carries the encoded parameter
        // map.
        param.encodeBase64(param.getParameter());
        HttpRetrofitUtils.API().GetCookbookInfo(param).compose(RxFactory.<ApiResponseNoDataWraper<footlistModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<footlistModle>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<footlistModle> result) {
                        // A ret other than "0" is a server refusal: its desc is toasted and the
                        // list and view state stay as they were.
                        if (!"0".equals(result.getRet())) {
                            ShowUtil.showToast(result.getDesc());
                            return;
                        }
                        adapter.changeDataSet(false, result.getData().getFood_list());
                        // The empty view is requested only when the reply leaves the adapter with
                        // no dishes.
                        showOnEmpty(adapter.getItemCount() == 0);
                    }

                    @Override
                    public void onHttpError(Response response) {
                        // A transport failure swaps in the error view, and the null check skips
                        // this when the base fragment has no state controller.
                        if (getStateController() != null) getStateController().showError(true);
                    }
                });
    }
}
