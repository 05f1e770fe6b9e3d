/*
 * Sends one audit request for a list of content ids and reports the outcome by toast. On success
 * it also posts an "AuditContent" EventMsg carrying the same list, so subscribers such as the
 * review grid can refresh.
 */
package com.bralelix.mellevel.component.videomanager.vm;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.BaseEntity;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

public class VideoExamineVM {
    RequestParam param;

    /**
     * type is passed through unchanged (the grid passes "1"); the subscription is not kept, so the
     * request cannot be cancelled from here.
     */
    public void AuditContent(String type, List<Integer> list) {
        Observable<ApiResponseNoDataWraper<BaseEntity>> httpInterface = BabyApplication.service().AuditContent(type, list);
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<BaseEntity>>callerSchedulers()).subscribe(new Subscriber<ApiResponseNoDataWraper<BaseEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Network errors end here and show a failure toast to the user.
            @Override
            public void onError(Throwable e) {
                ShowUtil.showToast("审核失败");
            }

            @Override
            public void onNext(ApiResponseNoDataWraper<BaseEntity> base) {
                // Only ret "0" counts as success; any other code shows the server's desc text and
                // posts no event, so no list is refreshed.
                if (base.getRet().equals("0")) {
                    EventBus.getDefault().post(new EventMsg("AuditContent", list));
                    ShowUtil.showToast("审核成功");
                } else {
                    ShowUtil.showToast(base.getDesc());
                }
            }
        });
    }
}
