/*
 * Asks for confirmation and then deletes one dish from the stored school's cookbook. The dialog
 * opens over AppHook's current activity. Only the positive button sends DeleteCookbook, with
 * school_id, the dish name and its image_id, all base64-encoded. When ret is "0", it posts
 * REFRESH_FOOT on EventBus, which makes RecipesFragment reload its list.
 */
package com.bralelix.mellevel.component.baby.viewmodle;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.Constants;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.foot.footlistModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/** Recipe rows: a teacher removes a dish from the school's cookbook. */
public class ReciesViewmodle {
    public static void deleteFoot(final footlistModle.FoodListBean food) {
        // The dish name is read here to build the prompt, before any button is pressed.
        new AlertDialog.Builder(AppHook.get().currentActivity()).setMessage("确定删除" + food.getName() + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is built only after confirmation; the negative button has a
                        // null listener, so cancelling just closes the dialog.
                        RequestParam params = new RequestParam();
                        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(AppHook.getApp()));
                        params.setParameter("name", food.getName());
                        params.setParameter("image_id", food.getImage_id());
                        // Encoding runs after all three parameters are set, so the encoded map
                        // holds school_id, name and image_id.
                        params.encodeBase64(params.getParameter());
                        HttpRetrofitUtils.API().DeleteCookbook(params).compose(RxFactory.callerSchedulers())
                                .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                                    @Override
                                    public void onHttpError(Response response) {
                                        // A failed request only toasts; no refresh is posted, so
                                        // the list keeps the dish.
                                        ShowUtil.showToast("删除失败");
                                    }

                                    @Override
                                    public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> result) {
                                        // A toast is shown for any ret, with either the success
                                        // text or the server's desc. The refresh below is posted
                                        // only for "0", so a refused delete leaves the cookbook
                                        // list untouched.
                                        ShowUtil.showToast("0".equals(result.getRet()) ? "删除成功" : result.getDesc());
                                        if ("0".equals(result.getRet())) EventBus.getDefault().post(new EventMsg(Constants.REFRESH_FOOT));
                                    }
                                });
                    }
                }).show();
    }
}
