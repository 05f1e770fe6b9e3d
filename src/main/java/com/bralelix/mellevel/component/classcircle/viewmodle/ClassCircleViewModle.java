/*
 * Click handlers and one binding adapter for items of a square post list built from
 * WonderfulEntry.SquareInfoListBean. Deleting, following and liking each build a RequestParam,
 * Base64-encode its parameters, call BabyApplication.service() on the caller schedulers and treat
 * a ret of "0" as success. Delete and follow then post an EventClassMsg so other screens can
 * refresh, while like and follow also update the bean itself. An instance reads the current
 * activity when it is constructed, so create it while that activity is in front.
 */
package com.bralelix.mellevel.component.classcircle.viewmodle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.classcircle.ClassCircleModle;
import com.garrolia.library.entries.wonderful.WonderfulEntry;
import com.garrolia.library.receiver.EventClassMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.view.GoodView;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.test.PLVideoTextureActivity;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class ClassCircleViewModle {

    public static void backClick(){
        // Closes whichever activity AppHook reports as current.
        AppHook.get().finishActivity();
    }

    public void onitemClick(View v,final WonderfulEntry.SquareInfoListBean infoListBean) {
        // Asks for confirmation first. The request is sent only from the positive button; the
        // negative button has a null listener and just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(AppHook.get().currentActivity());
        builder.setMessage("确定删除么？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                RequestParam request = new RequestParam();
                request.setParameter("square_id", infoListBean.getSquare_id());
                // The delete request carries both the post id and the stored school id.
                request.setParameter("school_id", SharedPreferencesUtil.getSchoolId(AppHook.getApp()));
                request.encodeBase64(request.getParameter());
                Observable<ApiResponseNoDataWraper<BaseModle>> GetUser = BabyApplication.service().DeleteSquareInfo(request);
                GetUser.compose(RxFactory.callerSchedulers())
                        .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                            @Override
                            public void onHttpError(Response error) {
                                if (error != null) {
                                    Log.e("response", error.toString() + "/");
                                }
                            }

                            @Override
                            public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> httpResult) {
                                // Only ret "0" counts as a deletion. Any other value shows the
                                // failure toast and posts nothing.
                                if (httpResult.getRet().equals("0")) {
                                    ShowUtil.showToast("删除成功");
                                    // Listeners for REFRESH_SQUARE receive the deleted square id,
                                    // so they can drop or reload that post.
                                    EventBus.getDefault().post(new EventClassMsg("REFRESH_SQUARE", infoListBean.getSquare_id()));
                                } else {
                                    ShowUtil.showToast("删除失败");
                                }
                            }
                        });
            }
        });
        builder.create();
        builder.show();
    }

    public void follow(View v,final WonderfulEntry.SquareInfoListBean infoListBean) {
        // Following is skipped when the post's creator is the current user.
        if(!infoListBean.getCreate_id().equals(SharedPreferencesUtil.getId(AppHook
                .getApp()))){
            TextView tv = (TextView) v;
            RequestParam request = new RequestParam();
            request.setParameter("attention_id", infoListBean.getCreate_id());
            request.encodeBase64(request.getParameter());
            Observable<ApiResponseNoDataWraper<BaseModle>> GetUser;
            // The current bind flag picks the call: true sends an unfollow and false sends a
            // follow.
            if (infoListBean.isBind()){
                GetUser= BabyApplication.service().DeleteFollowInfo(request);
            }else {
                GetUser= BabyApplication.service().AddFollowInfo(request);
            }
            GetUser.compose(RxFactory.callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(Response error) {
                            if (error != null) {
                                Log.e("response", error.toString() + "/");
                            }
                        }

                        @Override
                        public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> httpResult) {
                            if (httpResult.getRet().equals("0")) {
                                // The flag is flipped only after the server confirms. The posted
                                // event names the new state, DIS_REFRESH_FOLLOW after an unfollow
                                // or REFRESH_FOLLOW after a follow, and carries the creator id.
                                if (infoListBean.isBind()) {
                                    infoListBean.setBind(false);
                                    EventBus.getDefault().post(new EventClassMsg("DIS_REFRESH_FOLLOW", infoListBean.getCreate_id()));
                                } else {
                                    infoListBean.setBind(true);
                                    EventBus.getDefault().post(new EventClassMsg("REFRESH_FOLLOW", infoListBean.getCreate_id()));
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Created once per instance from the current activity; thumb uses it to draw the floating
     * "+1".
     */
    private GoodView goodView = new GoodView(AppHook.get().currentActivity());
    /**
     * Looked up in the current activity's window at construction, and null if that layout has no
     * won_good view.
     */
    private ImageView ivGood = (ImageView) AppHook.get().currentActivity().findViewById(R.id.won_good);
    public void thumb(View v,final WonderfulEntry.SquareInfoListBean infoListBean) {
        // Likes only go one way: a post that is already liked, or one without a square id, ignores
        // the tap.
        if (!infoListBean.isLike() && !TextUtils.isEmpty(infoListBean.getSquare_id())){
            goodView.setText("+1");
            // The +1 animation runs before the request is sent, so it shows even if the server
            // later refuses.
            goodView.show(v);
            RequestParam request = new RequestParam();
            request.setParameter("square_id", infoListBean.getSquare_id());
            request.encodeBase64(request.getParameter());
            Observable<ApiResponseNoDataWraper<BaseModle>> GetUser= BabyApplication.service().AddLikeInfo(request);
            GetUser.compose(RxFactory.callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(Response error) {
                            if (error != null) {
                                Log.e("response", error.toString() + "/");
                            }
                        }

                        @Override
                        public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> httpResult) {
                            if (httpResult.getRet().equals("0")) {
                                // Example: a post with 5 likes becomes liked with 6 after ret "0".
                                // On an error only a log line is written and the bean stays
                                // unchanged.
                                infoListBean.setLike(true);
                                infoListBean.setLike_num(infoListBean.getLike_num() + 1);
                            }
                        }
                    });
        }

    }

    /**
     * Used from layouts as image_like: true shows the pressed icon and false the plain one.
     */
    @BindingAdapter("image_like")
    public static void setLike(ImageView iv, boolean isLike){
        if(isLike){
            iv.setImageResource(R.mipmap.lift_good_press);

        }else{
            iv.setImageResource(R.mipmap.lift_good);
        }
    }

    public void lifeCircleJump(View v, ClassCircleModle model) {
    }

    public static void publishCircle(){
    }

    public static void video(){

    }

    public void play(WonderfulEntry.SquareInfoListBean.ImageListBean infoListBean){
        Intent intent = new Intent();
        intent.setClass(AppHook.get().currentActivity(), PLVideoTextureActivity.class);
        // The bean goes into the intent under the key "imageListBean", and the activity is started
        // from the current activity.
        intent.putExtra("imageListBean", infoListBean);
        AppHook.get().currentActivity().startActivity(intent);
    }
}
