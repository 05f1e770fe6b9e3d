/*
 * Helpers for post items in the recommend feed: they format like counts, toggle the current user's
 * like on a post, and open an author's detail page. setInfo asks the server for the opposite of
 * the item's current like state. Only when the server replies with ret "0" does it flip the heart
 * icon, the item's like flag and its count, and post events for other listeners.
 */
package com.bralelix.mellevel.component.home.viewModle;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.BaseEntity;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.classcircle.view.PersonalDetailFragment;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class RecommendVM {
    RequestParam param;
    /**
     * Counts above 9999 become ten-thousands as a float with a "w" suffix: 12000 gives "1.2w" and
     * 10000 gives "1.0w". Smaller counts are returned as plain digits.
     */
    public String getLickCount(int count){
        if(count > 9999){//大于9999了
            return count / 10000f+"w";
        }
        return count+"";
    }
    public void setInfo(final NewSqureInfo.ItemsBean itemsBean, final ImageView view){
        param = new RequestParam(1);
        // Sends action "2" when the item is already liked and "1" when it is not, so each call
        // requests the opposite state.
        param.setParameter("action", itemsBean.isSelfLiked()?"2":"1");
        Observable<ApiResponseNoDataWraper<BaseEntity>> httpInterface = BabyApplication.service().SetContentLike(itemsBean.getId()+"",param.getParameters());
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<BaseEntity>>callerSchedulers()).subscribe(new HttpAction<ApiResponseNoDataWraper<BaseEntity>>(AppHook.get().currentActivity()) {
            @Override
            public void onHttpError(Response response) {
                if (response!= null){
                    Log.e("response",response.toString() + "/");
                }
            }

            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<BaseEntity> deviceIdModle) {
                if (deviceIdModle.getRet().equals("0")){
                    // The icon is chosen from the flag before the flip, so an unliked item turns
                    // red and a liked one turns gray.
                    if (!itemsBean.isSelfLiked()){
                        view.setImageResource(R.mipmap.ic_heart_red);
                    } else {
                        view.setImageResource(R.mipmap.ic_heart_gray);
                    }
                    itemsBean.setSelfLiked(!itemsBean.isSelfLiked());
                    // After the flip, the count rises by one with event value "1", or falls by one
                    // with "0". The whole item is then posted so other holders of the same post
                    // can update.
                    if (itemsBean.isSelfLiked()){
                        itemsBean.setLikeCount(itemsBean.getLikeCount()+1);
                        EventBus.getDefault().post(new EventMsg("MYPOST_LIKE_COUNT","1"));

                    } else {
                        EventBus.getDefault().post(new EventMsg("MYPOST_LIKE_COUNT","0"));
                        itemsBean.setLikeCount(itemsBean.getLikeCount()-1);
                    }
                    EventBus.getDefault().post(itemsBean);

                }

            }
        });
    }
    public void jumpPersonDetails(int userId, int action) {
        Bundle bundle = new Bundle();
        // The user id and action travel to the detail fragment under the keys "id" and "action".
        bundle.putInt("id", userId);
        bundle.putInt("action", action);
        PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), PersonalDetailFragment.class.getName(), "",bundle);
    }
}
