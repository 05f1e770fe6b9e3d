/*
 * Fetches the current school's classes and reports them through a callback. The school id is read
 * from shared preferences and passed to getSchoolClass, and the answer goes to ClassListListener.
 * A missing id fails at once, without a request. Success needs errCode 0 and a non-null item list;
 * any other answer, or an HTTP error, goes to onFail with the server's message or a fixed one.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

/** The classes of the current school (GET /uapi/schools/{schoolId}/classes). */
public class ClassListHelper {
    public interface ClassListListener {
        void getClassList(List<BeanClass> items);

        void onFail(String msg);
    }

    public static void getClassList(final ClassListListener listener) {
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(AppHook.getApp());
        // An empty id fails synchronously, so the listener may run while this call is still on the
        // stack.
        if (schoolIdn.isEmpty()) {
            listener.onFail("获取班级失败");
            return;
        }
        HttpRetrofitUtils.API().getSchoolClass(Integer.valueOf(schoolIdn))
                .compose(RxFactory.<YResultMoudle<ListMoudle<BeanClass>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<BeanClass>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<BeanClass>> result) {
                        // All three checks are needed, so getClassList never receives null items.
                        if (result.errCode == 0 && result.data != null && result.data.items != null) {
                            listener.getClassList(result.data.items);
                        } else {
                            // Uses the fixed failure text when the server sends no message.
                            listener.onFail(result.errMsg == null ? "获取班级失败" : result.errMsg);
                        }
                    }

                    @Override
                    public void onHttpError(Response response) {
                        listener.onFail("获取班级失败");
                    }
                });
    }
}
