/*
 * Plays monitor channels. jumpMediaActivity opens it with a serializable channel list and a
 * starting index, and it binds that channel and fills a channel list through MonitorViewmodel,
 * which owns playback, timers and player callbacks. EventBus messages stop or restart playback,
 * and EventBabyPlayer callbacks are forwarded to the view model, after which the title follows its
 * currentChannel. onConfigurationChanged resizes the video containers and shows or hides the bars
 * on rotation, and pressing back in landscape returns to portrait instead of closing. Pausing
 * stops playback, restarting resumes the current or original channel, and destroy stops everything
 * before unregistering.
 */
package com.bralelix.mellevel.component.videopayer.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.receiver.EventBabyPlayer;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.DensityUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.push.utils.JEventUtils;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.baby.adapter.BabyPlayerAdapter;
import com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel;
import com.bralelix.mellevel.databinding.ActivityMediaFunsdkBinding;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.ui.ViewUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaFunSDkActivity extends BaseRxActivity {
    private ActivityMediaFunsdkBinding binding;
    private BabyPlayerAdapter babyOnlineAdapter;
    private MonitorViewmodel monitorViewmodel;
    private List<MonitorChannel> monitorChannels;
    private int position;


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The cast needs a list type that implements Serializable, such as ArrayList, and position
     * must be a valid index into it.
     */
    public static void jumpMediaActivity(Context context, List<MonitorChannel> monitorChannels, int position) {
        Intent intent = new Intent(context, MediaFunSDkActivity.class);
        intent.putExtra("list", (Serializable) monitorChannels);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(binding = (ActivityMediaFunsdkBinding) getDataBinding(R.layout.activity_media_funsdk));
        monitorViewmodel = new MonitorViewmodel();
        Intent mIntent = getIntent();
        // An unchecked cast of the extra; a missing list or an out-of-range position fails on the
        // next line.
        monitorChannels = (List<MonitorChannel>) mIntent.getSerializableExtra("list");
        position = mIntent.getIntExtra("position", 0);
        binding.setMonitorChannel(monitorChannels.get(position));
        setTitle(monitorChannels.get(position).getName());

        JEventUtils.CountEvent("media", this,
                SharedPreferencesUtil.getUid(this));
        binding.setVideoPlayerViewModle(monitorViewmodel);
        babyOnlineAdapter = monitorViewmodel.setRecycleView(binding.lyViderPlayer);
        // The picker list is filled with every channel passed in, not just the selected one.
        babyOnlineAdapter.changeDataSet(false, monitorChannels);
        monitorViewmodel.setBinding(binding);
        // Registration comes last, so no event reaches the handlers before monitorViewmodel and
        // binding are set.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(EventMsg e) {
        if (e.getMsg().equals("STOP_VIDEO")) {
            monitorViewmodel.stop();
        }
        if (e.getMsg().equals("VIDEO_PLAYER")) {
            monitorViewmodel.play(monitorViewmodel.currentChannel);
        }
    }

    /**
     * 监听播放器的回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventBabyPlayer eventClassMsg) {
        // After forwarding, the title is re-read because the callback may change which channel is
        // current.
        if (monitorViewmodel != null) {
            monitorViewmodel.onPlayEvent(eventClassMsg);
            if (monitorViewmodel.currentChannel != null)
                setTitle(monitorViewmodel.currentChannel.getName());

        }

    }


    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    @Override
    public void onBackPressed() {
        //获取屏幕方向
        switch (this.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getSupportActionBar().show();
                // Portrait height comes from the px250 dimension, and both video containers get
                // the same value.
                int h = DensityUtil.dip2px(AppHook.getApp(), AppHook.get().currentActivity().getResources().getDimension(R.dimen.px250));
                binding.rlVideo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
                binding.rvAliplayer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
                AppHook.get().currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // The running timer is cancelled before a new one starts with 600, so back in
                // landscape restarts the timer rather than adding a second one.
                monitorViewmodel.cancelTimer();
                monitorViewmodel.goTimer(600);

                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                //关闭当前 Activity。
                finish();
                break;

        }
    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Every orientation change restarts the timer with 600 before the layout is touched.
        monitorViewmodel.cancelTimer();
        monitorViewmodel.goTimer(600);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                ImmersionBar.with(AppHook.get().currentActivity())
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
                getSupportActionBar().show();
                int h = DensityUtil.dip2px(AppHook.getApp(), AppHook.get().currentActivity().getResources().getDimension(R.dimen.px250));
                binding.rlVideo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
                binding.rvAliplayer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                ImmersionBar.with(AppHook.get().currentActivity())
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(true)
                        .init();
                // Landscape hides the status bar and the action bar and stretches both containers
                // to fill their parent.
                getSupportActionBar().hide();
                binding.rlVideo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                binding.rvAliplayer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                break;
            default:
                break;
        }
        // The superclass is called only after the layout changes are applied.
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Falls back to the channel at the original position when no channel is current yet.
        monitorViewmodel.play(monitorViewmodel.currentChannel != null ? monitorViewmodel.currentChannel : monitorChannels.get(position));
        ViewUtils.showView(binding.rlPlayer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops on every pause; onRestart plays again and shows the player.
        monitorViewmodel.stopAndView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback, the open-time countdown and the timer are all stopped before the handlers are
        // unregistered.
        monitorViewmodel.stop();
        monitorViewmodel.cancelOpenTimeCountdown();
        monitorViewmodel.cancelTimer();
        EventBus.getDefault().unregister(this);
    }


}
