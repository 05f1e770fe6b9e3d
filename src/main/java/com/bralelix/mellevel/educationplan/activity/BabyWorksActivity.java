/*
 * Shows a child's works as a set of guide pages, each with its own audio clip taken from the
 * FileEntity at the same index. ControllerMediaPlayer keeps one AudioMediaPlayer per page
 * position. The play button starts page 0, selecting any other page starts that page, and each
 * finished clip moves on one page until the last guide, which returns to page 0 and shows the play
 * button again. The header shows the child's name, age, school and avatar from
 * SharedPreferencesUtil, and onDestroy releases all players.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.audiorecord.AudioMediaPlayer;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.HeadImgUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityBabyWorksBinding;
import com.bralelix.mellevel.educationplan.ControllerMediaPlayer;
import com.bralelix.mellevel.educationplan.adapter.BabyWorksPagerAdapter;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝贝作品
 */
public class BabyWorksActivity extends BaseRxActivity {
    private List<FileEntity> item;
    private Attributes attributes;
    private ActivityBabyWorksBinding binding;
    private AudioMediaPlayer player;
    //音频播放管理类
    private ControllerMediaPlayer mediaPlayers;
    /**
     * Time of the last accepted play tap, used by isFastClick; it is zero until the first tap, so
     * that tap is always accepted.
     */
    private long lastClickTime;

    public static void launchParentBabyWorksActivity(Activity from, List<FileEntity> item, Attributes attributes) {
        Intent toIntent = new Intent(from, BabyWorksActivity.class);
        toIntent.putParcelableArrayListExtra("item", (ArrayList) item);
        toIntent.putExtra("attributes", attributes);
        from.startActivity(toIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityBabyWorksBinding) getDataBinding(R.layout.activity_baby_works);
        setContentView(binding);
        ImmersionBar.with(AppHook.get().currentActivity()).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();


        mediaPlayers = new ControllerMediaPlayer();
        item = getIntent().getParcelableArrayListExtra("item");
        attributes = (Attributes) getIntent().getSerializableExtra("attributes");
        // The pager is filled only when there is at least one guide and at least one file.
        if (attributes != null && attributes.getGuides().size() > 0 && item != null && item.size() > 0) {
            setViewPager(attributes.getGuides());
        }

        if (!TextUtils.isEmpty(SharedPreferencesUtil.getChildName(this))) {
            binding.tvName.setText(SharedPreferencesUtil.getChildName(this));
        }

        if (!TextUtils.isEmpty(SharedPreferencesUtil.getBabyBirthday(this))) {
            // Only the first ten characters of the stored birthday are passed to DateUtil.getAge,
            // so the stored value must be at least that long.
            String birthday = SharedPreferencesUtil.getBabyBirthday(this).substring(0, 10);
            String nowTime = DateUtil.getDate();
            String age = DateUtil.getAge(birthday, nowTime);

            binding.tvAge.setVisibility(View.VISIBLE);
            binding.tvAge.setText(age);
        }

        if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolName(this))) {
            binding.tvSchool.setText(SharedPreferencesUtil.getSchoolName(this));
        }

        if (!TextUtils.isEmpty(SharedPreferencesUtil.getBabyAvatar(this))) {
            Glide.with(this)
                    .load(HeadImgUtils.getImgUrl(SharedPreferencesUtil.getBabyAvatar(this)))
                    .apply(new RequestOptions().placeholder(R.mipmap.baby_head))
                    .into(binding.ivHead);
        }
        setListener();

    }


    private void setListener() {
        binding.ivPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within two seconds of the last accepted one are ignored, and the button
                // hides once playback starts.
                if (!isFastClick()) {
                    //播放音乐
                    initMediaPlay(0);
                    binding.ivPlayer.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is not started on selection, so after a return to it playback waits for
                // the play button.
                if (position != 0) {
                    initMediaPlay(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initMediaPlay(int pos) {
        // Pages without a matching file, such as a guide beyond the end of item, play nothing.
        if (item == null || pos >= item.size()) {
            return;
        }
        player = mediaPlayers.getAudioMediaPlayer(pos);
        //当前播放对象存入播放管理类对象中
        mediaPlayers.addAudioMediaPlayer(player, pos);

        // An existing player for this page is not restarted; only its completion listener is
        // attached again below.
        if (player == null) {
            player = new AudioMediaPlayer();
            //当前播放对象存入播放管理类对象中
            mediaPlayers.addAudioMediaPlayer(player, pos);
            //播放音频文件
            player.setDataSource(item.get(pos).Url);
            player.startPlay();
        }

        player.setOnCompleteAndError(new AudioMediaPlayer.OnCompleteListener() {
            @Override
            public void onComplete() {
                mediaPlayers.removeAudioMediaPlayer(pos);
                // Moving right selects the next page, whose onPageSelected then starts its clip.
                binding.viewPager.arrowScroll(View.FOCUS_RIGHT);//轮播滚动
                //播放完毕恢复第一个item位置
                int currentItem = pos;
                int lastItem = attributes.getGuides().size() - 1;
                // With three guides lastItem is 2. Finishing page 2 jumps back to page 0 without
                // animation and shows the play button, while finishing page 0 or 1 just moves on.
                if (currentItem == lastItem) {
                    binding.ivPlayer.setVisibility(View.VISIBLE);
                    binding.viewPager.setCurrentItem(0, false);
                }
            }
        });


    }

    private void setViewPager(List<Attributes.GuidesBean> list) {
        BabyWorksPagerAdapter adapter = new BabyWorksPagerAdapter(this, list);
        // Leaves 100 pixels between neighbouring pages.
        binding.viewPager.setPageMargin(100);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setTitle("宝贝作品");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayers.releaseAll();
    }

    public boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Example: after an accepted tap at 10,000 ms, a tap at 11,500 ms returns true and leaves
        // lastClickTime unchanged, while a tap at 12,000 ms returns false and becomes the new
        // reference.
        if ((currentClickTime - lastClickTime) >= 2 * 1000) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
