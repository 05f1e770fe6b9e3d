/*
 * Presents a two-list category picker: an outer list of categories and an inner list of their
 * entries, with loading delegated to VMFirstLevelClassify starting from the category id passed in.
 * initComponents creates the backing lists and adapters. onCreate hands the adapters to the view
 * model and asks it to load the outer titles, and initComponentsData wires the clicks. An outer
 * tap loads that entry's details and remembers it; an inner tap opens ClassifyCourseActivity for
 * the remembered outer entry.
 */
package com.bralelix.mellevel.component.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.adapter.InnerAdapter;
import com.bralelix.mellevel.component.classroom.adapter.OuterAdapter;
import com.bralelix.mellevel.databinding.ActivityFirstLevelClassifyBinding;
import com.bralelix.mellevel.utils.SpacesItemDecoration;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

public class FirstLevelClassifyActivity extends BaseRxActivity {

    private ActivityFirstLevelClassifyBinding binding;
    /**
     * Index of the last tapped outer entry. It starts at 0, so an inner tap before any outer tap
     * uses the first title.
     */
    private int selectLeftPos = 0;
    private VMFirstLevelClassify levelClassify;

    private OuterAdapter outerAdapter;
    private List<BeanClassify> title;

    private List<BeanClassify> detail;

    private InnerAdapter innerAdapter;

    /**
     * Started without a result; onCreate reads the id back with 0 as the default.
     */
    public static void launchFirstLevelClassify(Activity activity, int categoryId) {
        Intent intent = new Intent(activity, FirstLevelClassifyActivity.class);
        intent.putExtra("categoryId", categoryId);
        activity.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        setTitle("分类");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityFirstLevelClassifyBinding) getDataBinding(R.layout.activity_first_level_classify));
        // Receives the adapter fields as they are at this point, so initComponents must already
        // have assigned them; otherwise the view model gets null adapters.
        levelClassify = new VMFirstLevelClassify(binding, outerAdapter, innerAdapter);

        Integer categoryId = getIntent().getIntExtra("categoryId", 0);
        levelClassify.loadTitle(categoryId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void initComponents() {
        super.initComponents();

        title = new ArrayList<>();
        detail = new ArrayList<>();


        binding.outerView.setLayoutManager(new CenterLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.innerView.setLayoutManager(new LinearLayoutManager(this));
        binding.innerView.addItemDecoration(new SpacesItemDecoration(this, 10));

        // title and detail are the lists handed to the adapters. Inner-click lookups in title rely
        // on it being the outer adapter's own list.
        outerAdapter = new OuterAdapter(title);
        innerAdapter = new InnerAdapter(detail);

        binding.outerView.setAdapter(outerAdapter);
        binding.innerView.setAdapter(innerAdapter);
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
        outerAdapter.setOnItemClickListener(new OuterAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Scrolls the tapped entry into view, asks the view model for its details, and
                // records pos for later inner taps.
                binding.outerView.smoothScrollToPosition(pos);
                levelClassify.loadDetail(pos);
                selectLeftPos = pos;
            }
        });

        innerAdapter.setOnItemClickListener(new InnerAdapter.OnInnerItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Takes the remembered outer entry from title and opens its courses with a
                // one-based index (pos 0 sends 1), the entry's id, and its name as the title.
                BeanClassify beanClassify = title.get(selectLeftPos);
                ClassifyCourseActivity.launchClassifyCourse(FirstLevelClassifyActivity.this, pos + 1, beanClassify.id, beanClassify.name);
            }
        });


    }
}
