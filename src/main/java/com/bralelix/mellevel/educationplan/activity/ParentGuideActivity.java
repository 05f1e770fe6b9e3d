/*
 * Shows the parent-guide pages of an education task and keeps the page controls and the view model
 * in step with the page on screen. launchParentGuideActivity passes the task in the Intent, and
 * onCreate parses the task's attributes JSON with Gson into Attributes. When at least one guide
 * exists, onCreate hands the view model the task id, the first guide's text, the language and the
 * child id, then fills the ViewPager with the guides. The page listener updates the page counter,
 * the text to evaluate and the submit/next controls on every page change. The back key stops both
 * audio animations and releases the media players.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityParentGuideBinding;
import com.bralelix.mellevel.educationplan.ControllerMediaPlayer;
import com.bralelix.mellevel.educationplan.adapter.ParentGuidePagerAdapter;
import com.bralelix.mellevel.educationplan.viewmodel.ParentGuideViewModel;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

public class ParentGuideActivity extends BaseRxActivity {

    ActivityParentGuideBinding binding;
    private EduTaskModel eduTaskModel;
    private ControllerMediaPlayer mediaPlayers;
    private ParentGuideViewModel parentGuideViewModel;
    private Attributes attributes;
    private String lang;
    /**
     * One-based page number shown in the counter. onPageSelected sets it to position + 1, so with
     * 3 guides, position 2 gives "3/3".
     */
    private int currentPage = 1;
    private List<Attributes.GuidesBean> guides;

    /**
     * The extra key must match the one read with getParcelableExtra in onCreate.
     */
    public static void launchParentGuideActivity(Activity context, EduTaskModel headerModel){
        Intent intent = new Intent(context,ParentGuideActivity.class);
        intent.putExtra("eduTaskModel",headerModel);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityParentGuideBinding)getDataBinding(R.layout.activity_parent_guide));
         // The extra must be present, because eduTaskModel.attributes is read a few lines below.
         eduTaskModel = getIntent().getParcelableExtra("eduTaskModel");
         parentGuideViewModel = new ParentGuideViewModel(binding,this);
         binding.setParentGuide(parentGuideViewModel);
        // Page 0 is set by hand because the page listener is only added later, in setListener.
        parentGuideViewModel.setResourceIfEvaluateOk(0);
        mediaPlayers = new ControllerMediaPlayer();
        attributes = new Gson()
                .fromJson(eduTaskModel.attributes,Attributes.class);
        lang = attributes!=null ? attributes.getLang() : null;
        // evaluateAudio reads guide 0, so it only runs when the list has at least one guide.
        if (attributes!=null&&attributes.getGuides()!=null&&attributes.getGuides().size()>0){
            parentGuideViewModel.setGuideSize(attributes.getGuides().size());
            evaluateAudio();
        }
        guides = attributes!=null ? attributes.getGuides() : null;
        if (guides!=null&&guides.size()>0){
            binding.tvCurrentPage.setText(currentPage+"/"+guides.size());
            setViewPager(guides);
            parentGuideViewModel.setThumbnailUrl(guides.get(0).getImgUrl());
            // With a single guide the first page is already the last, so it shows "提交" (submit)
            // and hides the next arrow at once. With more guides it starts with "下一页" (next page).
            if (guides.size()==1){
                binding.tvAudioCommit.setText("提交");
                binding.ivAudioCommit.setVisibility(View.VISIBLE);
                binding.ivNext.setVisibility(View.INVISIBLE);
            }else if (guides.size()>1){
                binding.tvAudioCommit.setText("下一页");
                binding.ivAudioCommit.setVisibility(View.INVISIBLE);
                binding.ivNext.setVisibility(View.VISIBLE);
            }
        }
        setListener();

        // Gives the status bar a white background with dark icons, fitting content below it, for
        // the activity AppHook reports as current.
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Copies the evaluation inputs into public view model fields. The child id comes from shared
     * preferences as a string, is parsed to an Integer, and falls back to 0 when empty.
     */
    private void evaluateAudio() {
        parentGuideViewModel.eduTaskId= eduTaskModel.id;
        parentGuideViewModel.evaluateText=attributes.getGuides().get(0).getTxt();
        parentGuideViewModel.language=attributes.getLang();
        String childId = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
        if (!TextUtils.isEmpty(childId)){
            Integer child = Integer.valueOf(childId);
            parentGuideViewModel.childIdn=child;
        }else {
            parentGuideViewModel.childIdn=0;
        }
    }

    private void setListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based. With 3 guides, position 2 gives "3/3" and switches the
                // controls to the submit state. Earlier positions show "下一页".
                parentGuideViewModel.setResourceIfEvaluateOk(position);
                parentGuideViewModel.evaluateText=attributes.getGuides().get(position).getTxt();
                currentPage = position+1;
                binding.tvCurrentPage.setText(currentPage+"/"+guides.size());
                if ((position+1)==guides.size()){
                    binding.tvAudioCommit.setText("提交");
                    binding.ivAudioCommit.setVisibility(View.VISIBLE);
                    binding.ivNext.setVisibility(View.INVISIBLE);
                }else {
                    binding.tvAudioCommit.setText("下一页");
                    binding.ivAudioCommit.setVisibility(View.INVISIBLE);
                    binding.ivNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the arrow does nothing. Otherwise arrowScroll moves the pager
                // one page right, and onPageSelected then updates the counter and the controls.
                if (currentPage!=guides.size()){
                    binding.viewPager.arrowScroll(View.FOCUS_RIGHT);
                    binding.tvCurrentPage.setText(currentPage+"/"+guides.size());
                }
            }
        });

    }

    private void setViewPager(List<Attributes.GuidesBean> guides) {
        ParentGuidePagerAdapter parentGuidePagerAdapter = new ParentGuidePagerAdapter(this, guides);
        // Leaves 100 pixels between neighbouring pages.
        binding.viewPager.setPageMargin(100);
        binding.viewPager.setAdapter(parentGuidePagerAdapter);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setTitle("家长引导");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stops the two audio animations and frees the media players before the key is passed to
        // the default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            binding.leftAudioAnim.setDrawing(false);
            binding.rightAudioAnim.setDrawing(false);
            mediaPlayers.releaseAll();
        }
        return super.onKeyDown(keyCode, event);
    }
}
