/*
 * Shows, in one text view, the rate description of the mobile package ordered by the logged-in
 * user's phone number. The view is found once when the binding is created. initComponents then
 * sends the stored mobile number through RequestParam to APReverseGroupQuery. It writes one of
 * three texts into that view: the package's rate text, the server's description of a failure, or a
 * fixed failure text.
 */
package com.bralelix.mellevel.kotlin.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.mobilepackage.MyMobilePackageModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

/** 移动套餐: the video service package the user has ordered (APReverseGroupQuery). */
public class MyPackageFragment extends BaseFragment {
    private TextView rate;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_package, container, false);
        // Kept in a field because the request callbacks write to it later.
        rate = binding.getRoot().findViewById(R.id.tv_rate);
        return binding;
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        RequestParam params = new RequestParam();
        // The mobile number comes from shared preferences for the current activity.
        params.setParameter("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        params.encodeBase64(params.getParameter());
        HttpRetrofitUtils.API().APReverseGroupQuery(params).compose(RxFactory.<ApiResponseNoDataWraper<MyMobilePackageModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<MyMobilePackageModle>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        rate.setText("查询失败，请稍后再试");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<MyMobilePackageModle> result) {
                        // A ret of "0" means success and shows getRateDesc from the data. Any
                        // other ret shows the server's desc instead.
                        rate.setText("0".equals(result.getRet()) ? result.getData().getRateDesc() : result.getDesc());
                    }
                });
    }
}
