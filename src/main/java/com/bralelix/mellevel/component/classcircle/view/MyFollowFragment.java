/*
 * Reuses MyFanFragment whole and swaps only its two hooks: the data comes from GetUserFollow with
 * the same fixed arguments, and rows use item_follow instead of item_myfans.
 */
package com.bralelix.mellevel.component.classcircle.view;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.entries.user.FansInfoModle;

import rx.Observable;

/** The users the user follows (GetUserFollow). */
public class MyFollowFragment extends MyFanFragment {
    @Override
    protected Observable<ApiResponseNoDataWraper<FansInfoModle>> users(String userId) {
        return HttpRetrofitUtils.API().GetUserFollow(userId, 1, 100, 0);
    }

    @Override
    protected int row() {
        return R.layout.item_follow;
    }
}
