/*
 * Builds the tab titles for the square page. Two fixed tabs are added first, 推荐 with id -1 and 关注
 * with id -2, and the sections fetched from the server are appended after them. The constructor
 * starts the request, and the HomeInterface receives the finished list through initTitle.
 */
package com.bralelix.mellevel.component.home.viewModle;

import android.util.Log;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.entries.squre.NewSqureTypeInfo;
import com.garrolia.library.utils.HttpAction;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.interl.HomeInterface;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class SqureViewModle {
    private HomeInterface homeInterface;
    private List<NewSqureTypeInfo.ItemsBean> titles = new ArrayList<>();
    private NewSqureTypeInfo.ItemsBean itemsBean;
    public SqureViewModle(HomeInterface homeInterface) {
        this.homeInterface = homeInterface;
        // Each tab gets a new bean because the list holds references to the objects. Reusing one
        // bean would leave both entries showing the second name and id.
        itemsBean = new NewSqureTypeInfo.ItemsBean();
        itemsBean.setName("推荐");
        itemsBean.setId(-1);
        titles.add(itemsBean);
        itemsBean = new NewSqureTypeInfo.ItemsBean();
        itemsBean.setName("关注");
        itemsBean.setId(-2);
        titles.add(itemsBean);
        getInfo();
    }
    private void getInfo(){
        Observable<ApiResponseNoDataWraper<NewSqureTypeInfo>> httpInterface = BabyApplication.service().plazaSections();
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<NewSqureTypeInfo>>callerSchedulers()).subscribe(new HttpAction<ApiResponseNoDataWraper<NewSqureTypeInfo>>(AppHook.get().currentActivity()) {
            @Override
            public void onHttpError(Response response) {
                if (response != null){
                    Log.e("response",response.toString() + "/");
                }
            }
            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<NewSqureTypeInfo> deviceIdModle) {
                // initTitle runs on every success response whatever ret is, so a failed ret or
                // empty data still delivers the two fixed tabs. On an HTTP error it is not called
                // at all.
                if (deviceIdModle.getRet().equals("0")){
                    if (deviceIdModle.getData() != null && deviceIdModle.getData().getItems() != null && deviceIdModle.getData().getItems().size() > 0){
                        // Server sections are appended after the fixed tabs in the order the
                        // server returns them.
                        titles.addAll(deviceIdModle.getData().getItems());
                    }
                } else {
                    ToastUtil.shortToast(deviceIdModle.getDesc());
                }
                homeInterface.initTitle(titles);
            }
        });
    }
    public static void jumpPubish(){
    }

    public static void jumpMyWonderful(){
    }
}
