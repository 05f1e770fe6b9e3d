/*
 * Shows the courses under one category. The launcher passes a parent category id, a starting index
 * and a title; onCreate requests that category's children and hands the items to VMClassifyCourse.
 * Tab selections and page swipes both call the view model's refreshData with the new position.
 */
package com.bralelix.mellevel.component.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityClassifyCourseBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

public class ClassifyCourseActivity extends BaseRxActivity implements OnTabSelectListener {

    private ActivityClassifyCourseBinding binding;
    private VMClassifyCourse vmClassifyCourese;

    /**
     * Started for result with request code 1000. onCreate reads the extras back under the same
     * keys: "index", "allId" and "title".
     */
    public static void launchClassifyCourse(Activity activity, int pos, int allId, String title) {
        Intent intent = new Intent(activity, ClassifyCourseActivity.class);
        intent.putExtra("index", pos);
        intent.putExtra("allId", allId);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Gives the status bar a white background with dark icons and fits the content below it.
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityClassifyCourseBinding) getDataBinding(R.layout.activity_classify_course));

        Intent intent = getIntent();
        // Missing extras fall back to 0 for allId and index. The view model must exist before
        // loadClassify runs, so the success callback can hand it the items.
        int allId = intent.getIntExtra("allId", 0);
        vmClassifyCourese = new VMClassifyCourse(binding, this, allId);

        int pos = intent.getIntExtra("index", 0);
        String title = intent.getStringExtra("title");
        setTitle(title);
        loadClassify(allId, pos);
    }

    private void loadClassify(int allId, int pos) {
        // Fetches the children of allId, with the second argument fixed at 0. Errors are only
        // shown as a toast; on success the items and the starting index go to the view model.
        HttpRetrofitUtils.API().GetCategoryCategories(allId,0).compose(RxFactory.callerSchedulers()).subscribe(new HttpCodeAction<Response<ListMoudle<BeanClassify>>, ListMoudle<BeanClassify>>(AppHook.getApp()) {
            @Override
            public void onHttpError(String s) {
                ToastUtil.shortToast(s);
            }

            @Override
            public void onHttpSuccess(ListMoudle<BeanClassify> beanClassifyListMoudle) {
                List<BeanClassify> items = beanClassifyListMoudle.items;
                vmClassifyCourese.setData(items, pos);
            }
        });
    }

    @Override
    public void initComponents() {
        super.initComponents();
        binding.tabLayout.setOnTabSelectListener(this);
        binding.vpConfig.addOnPageChangeListener(new PageSelected());

    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();

    }

    @Override
    public void onTabSelect(int position) {
        // Guards against a selection arriving before onCreate has created the view model.
        if (vmClassifyCourese != null) {
            vmClassifyCourese.refreshData(position);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Sends page swipes down the same refreshData path as tab taps.
     */
    class PageSelected extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (vmClassifyCourese != null) {
                vmClassifyCourese.refreshData(position);
            }
        }
    }

}
