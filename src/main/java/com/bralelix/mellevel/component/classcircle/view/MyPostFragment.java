/*
 * Keeps HomeRecyclerFragment's paged list and replaces only its data source: page asks
 * GetUserContents for the signed-in user's id, with the page number and size it receives and a
 * fixed -1.
 */
package com.bralelix.mellevel.component.classcircle.view;

import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.view.HomeRecyclerFragment;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.utils.SharedPreferencesUtil;

import rx.Observable;

/** "我的帖子" (MyViewModle's my_post): the signed-in user's own contents, paged like a square page. */
public class MyPostFragment extends HomeRecyclerFragment {
    @Override
    protected Observable<ApiResponseNoDataWraper<NewSqureInfo>> page(int pageNo, int pageSize) {
        return BabyApplication.service().GetUserContents(SharedPreferencesUtil.getNId(), pageNo, pageSize, -1);
    }
}
