/*
 * Shows the signed-in user's profile tab through data binding. initComponentsData creates
 * MineViewModel, binds it, hands it the recycler view and starts GetUserInfo. The response fills
 * the binding's user model and loads the avatar with Glide. The fragment stays on the EventBus
 * from onCreate to onDestroy so that "permission" strings reach the view model. onResume pushes
 * the current video count, and returning from request codes 3000 or 4000 reloads the user info.
 */
package com.bralelix.mellevel.component.home.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.utils.HeadImgUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.viewModle.MineViewModel;
import com.bralelix.mellevel.databinding.FragmentMineBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/** Mine tab: the user's header and counts (GetUserInfo), the click handlers and tile grid of MineViewModel. */
public class MineFragment extends BaseFragment {
    private FragmentMineBinding binding;
    private MineViewModel mineViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so events can arrive before the view
        // model exists; the handler checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initComponentsData(@Nullable Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        mineViewModel = new MineViewModel();
        binding.setMineViewModel(mineViewModel);
        mineViewModel.setRecycleView(binding.recyclerView);
        // Started only after the binding exists, because the success callback writes into it.
        getUserInfo();
    }

    private void getUserInfo() {
        // The user id comes from SharedPreferencesUtil.getNId. The HttpAction is given the
        // activity currently in front from AppHook, not this fragment's own.
        HttpRetrofitUtils.API().GetUserInfo(SharedPreferencesUtil.getNId())
                .compose(RxFactory.<ApiResponseNoDataWraper<UserInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<UserInfoModle>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<UserInfoModle> r) {
                        // A response without data changes nothing and leaves the previous header
                        // in place.
                        if (r.getData() == null) return;
                        binding.setUserInfoModle(r.getData());
                        // The avatar URL is built from the user's image id, and baby_head shows
                        // until it loads. Scoping Glide to this fragment ties the load to the
                        // fragment's lifecycle.
                        Glide.with(MineFragment.this).load(HeadImgUtils.getImgUrl(r.getData().getImage_id()))
                                .apply(new RequestOptions().placeholder(R.mipmap.baby_head)).into(binding.ivAvatar);
                    }

                    @Override
                    public void onHttpError(Response response) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null-guarded in case the view model is not created yet. BabyApplication.videoCount is
        // read again on every resume.
        if (mineViewModel != null) mineViewModel.notifyData(BabyApplication.videoCount);
    }

    /** "permission": the child (and so the role) changed */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermission(String event) {
        // Any other String posted on the bus is ignored.
        if ("permission".equals(event) && mineViewModel != null) mineViewModel.permissionRedirect();
    }

    /** back from the works list (3000) or the coins page (4000): counts may have changed */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes trigger a reload, whatever the resultCode. A null binding
        // means there is no view yet, so nothing is refreshed.
        if ((requestCode == 3000 || requestCode == 4000) && binding != null) getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it, the bus would keep holding this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
