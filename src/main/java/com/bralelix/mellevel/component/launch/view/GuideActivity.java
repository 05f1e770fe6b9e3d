/*
 * Shows a three-page picture guide with a button that appears only on the last page. The button
 * clears the new-user flag and goes home for a signed-in user, or opens login otherwise, then
 * closes the guide.
 */
package com.bralelix.mellevel.component.launch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.VerificationUtils;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.launch.adapter.GuidePagerAdapter;
import com.bralelix.mellevel.component.login.view.LoginActivity;
import com.bralelix.mellevel.databinding.ActivityGuideBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @desc 新人引导页
 */
public class GuideActivity extends BaseRxActivity {

    private ActivityGuideBinding binding;

    /**
     * Starts the guide from any Context.
     */
    public static void jumpGuideActivity(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityGuideBinding) getDataBinding(R.layout.activity_guide));

        // The insertion order sets the page order. Adding an image moves the button, because
        // onPageSelected compares against list.size() - 1.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.guide_1);
        list.add(R.mipmap.guide_2);
        list.add(R.mipmap.guide_3);

        binding.rollPage.setPlayDelay(600000000);
        binding.rollPage.setHintAlpha(0);
        // The adapter receives the drawable ids in the same order as list.
        binding.rollPage.getViewPager().setAdapter(new GuidePagerAdapter(list));

        RxViewEvent.rxEvent(binding.btSkip, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Signed in clears the new-user flag and opens HomeActivity. Else it opens
                // LoginActivity.
                if (!VerificationUtils.needLogin(getApplicationContext())) {
                    SharedPreferencesUtil.setNewUser(AppHook.get().currentActivity(), false);
                    HomeActivity.launch(AppHook.get().currentActivity());
                } else {
                    LoginActivity.launch(AppHook.get().currentActivity());
                }
                // Finishes the activity that AppHook reports as current, as well as this guide.
                AppHook.get().currentActivity().finish();
                GuideActivity.this.finish();
            }
        });


        binding.rollPage.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 shows btSkip. Swiping back to an earlier page
                // hides it again.
                if (position == list.size() - 1) {
                    ViewUtils.showView(binding.btSkip);
                } else {
                    ViewUtils.hideView(binding.btSkip);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
