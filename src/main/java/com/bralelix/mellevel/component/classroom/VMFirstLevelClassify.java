/*
 * Backs a two-level category picker. loadTitle fetches the top-level categories and appends them
 * to firstLevel, which comes from the outer adapter's getData. loadDetail refills the list
 * returned by the inner adapter's getData with the children of one top-level entry. Each change is
 * followed by notifyDataSetChanged on the matching adapter. A progress dialog opens before the
 * request and closes on both the error and the success path.
 */
package com.bralelix.mellevel.component.classroom;

import android.content.Context;
import android.text.TextUtils;

import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.component.classroom.adapter.InnerAdapter;
import com.bralelix.mellevel.component.classroom.adapter.OuterAdapter;
import com.bralelix.mellevel.databinding.ActivityFirstLevelClassifyBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

public class VMFirstLevelClassify {
    private ActivityFirstLevelClassifyBinding binding;
    private OuterAdapter outerAdapter;

    private List<BeanClassify> firstLevel;
    private InnerAdapter innerAdapter;
    private Context context;

    public VMFirstLevelClassify(ActivityFirstLevelClassifyBinding binding, OuterAdapter outerAdapter, InnerAdapter innerAdapter) {
        this.binding = binding;
        this.outerAdapter = outerAdapter;
        this.innerAdapter = innerAdapter;
        context = AppHook.get().currentActivity();
        // Additions to firstLevel reach the outer list view only if getData returns the list that
        // adapter renders from.
        firstLevel = outerAdapter.getData();
    }

    /**
     * position indexes firstLevel. Clearing before addAll means the inner list shows only this
     * entry's children instead of adding to the previous ones.
     */
    public void loadDetail(int position) {
        BeanClassify beanClassify = firstLevel.get(position);
        List<BeanClassify> classifies = innerAdapter.getData();
        classifies.clear();
        classifies.addAll(beanClassify.childs);
        innerAdapter.notifyDataSetChanged();
    }

    public void loadTitle(final Integer categoryId) {
        ProgressDialogUtils.showDialog(context);
        // Defaults to 0 when no school id is stored, and the request is sent either way.
        Integer schoolId = 0;
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(context);
        if (!TextUtils.isEmpty(schoolIdn)) {
            schoolId = Integer.valueOf(schoolIdn);
        }
        // The request runs on RxFactory.callerSchedulers, and the HttpCodeAction subclass sends
        // the result to onHttpError or onHttpSuccess.
        HttpRetrofitUtils.API().GetProductCategories(0, 1, 0, schoolId)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<BeanClassify>>, ListMoudle<BeanClassify>>(AppHook.getApp()) {


                    @Override
                    public void onHttpError(String msg) {
                        // Each request opens the dialog, so each outcome must close it.
                        ProgressDialogUtils.dismissDialog();
                        ToastUtil.shortToast(msg);
                    }

                    @Override
                    public void onHttpSuccess(ListMoudle<BeanClassify> beanClassifyListMoudle) {
                        ProgressDialogUtils.dismissDialog();
                        List<BeanClassify> items = beanClassifyListMoudle.items;
                        // Results are appended, so each call adds another copy of the categories.
                        // loadDetail(0) needs at least one item, so it is skipped while the list
                        // is empty.
                        firstLevel.addAll(items);
                        outerAdapter.notifyDataSetChanged();
                        if (!firstLevel.isEmpty()) {
                            loadDetail(0);
                        }
                    }
                });
    }

}
