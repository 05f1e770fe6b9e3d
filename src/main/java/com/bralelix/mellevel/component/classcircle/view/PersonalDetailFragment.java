/*
 * Loads one user's profile and writes it into the inflated page. initComponents reads the int
 * argument id, turns it into a string for GetUserInfo, and on reply fills tv_name and tv_count
 * from the returned UserInfoModle. A reply with no data and a failed request both end in a toast
 * only, leaving the layout's own text in place.
 */
package com.bralelix.mellevel.component.classcircle.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ShowUtil;

import retrofit2.Response;

/** A user's page (argument "id"): nickname, works, fans and likes received. */
public class PersonalDetailFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_details, container, false);
    }

    @Override
    protected void initComponents(final View view, Bundle savedInstanceState) {
        // A missing id argument reads as 0 and is still sent, as the string "0".
        BabyApplication.service().GetUserInfo(String.valueOf(getArguments().getInt("id"))).compose(RxFactory.<ApiResponseNoDataWraper<UserInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<UserInfoModle>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<UserInfoModle> r) {
                        UserInfoModle u = r.getData();
                        // A reply without data is treated as a refusal: its desc is toasted and
                        // the views keep what the layout gave them.
                        if (u == null) {
                            ShowUtil.showToast(r.getDesc());
                            return;
                        }
                        ((TextView) view.findViewById(R.id.tv_name)).setText(u.getNick());
                        ((TextView) view.findViewById(R.id.tv_count)).setText("作品 " + u.getWorkCount() + "  粉丝 " + u.getFansCount() + "  获赞 " + u.getBeLikeCount());
                    }

                    @Override
                    public void onHttpError(Response response) {
                        // A transport failure shows a fixed toast and leaves both text views
                        // unchanged.
                        ShowUtil.showToast("获取用户信息失败");
                    }
                });
    }
}
