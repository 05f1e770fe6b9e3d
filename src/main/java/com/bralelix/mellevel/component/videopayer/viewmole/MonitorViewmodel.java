/*
 * Drives a live camera-monitor screen. It fetches a channel's play details over HTTP, then plays
 * them either through a URL-based player view or through a native real-play client that first logs
 * in to the channel's video server. setBinding must run before play, because it creates the GL
 * surface that native playback draws into and wires up the volume controls. Native player events
 * reach onPlayEvent, which updates the shared login flag, reports stream errors and reads the play
 * handle used for volume. Two Rx countdowns stop playback. While a stream plays, a watch-begin
 * request goes out each minute, and stop sends watch-end for every recorded channel.
 */
package com.bralelix.mellevel.component.videopayer.viewmole;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.nodeclient.NodeClient;
import com.lib.sdkf.GStr;
import com.lib.sdkf.N_Login_Infor;
import com.lib.sdkf.N_RealPlay_infor;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.Constants;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.entries.babyonline.PlayerListModle;
import com.garrolia.library.receiver.EventBabyPlayer;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.NetStatusUtil;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.baby.adapter.BabyPlayerAdapter;
import com.bralelix.mellevel.component.baby.model.BabyOnlinePlayerModel;
import com.bralelix.mellevel.component.dialog.video.StopTimeDialogFragment;
import com.bralelix.mellevel.component.dialog.video.TimeOutDialogFragment;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.component.videopayer.enumfile.State;
import com.bralelix.mellevel.component.videopayer.view.MediaFunSDkActivity;
import com.bralelix.mellevel.databinding.ActivityMediaFunsdkBinding;
import com.bralelix.mellevel.kotlin.view.fragment.MyPackageFragment;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.yby.widget.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.bralelix.mellevel.yby.widget.player.common.tipsview.TipsView;
import com.video.opengl.GLSurfaceView20;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.ui.ViewUtils;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mabeijianxi.camera.util.Log;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Desc: mvvm 模式的 监控界面的 ViewModel
 */

public class MonitorViewmodel implements IFunSDKResult {
    /**
     * Set by setBinding. Nearly every method reads views from it, so setBinding is a precondition
     * for play, stop and the list click handler.
     */
    private ActivityMediaFunsdkBinding binding;
    /**
     * Created in playMonitor and passed as the window of the native real-play request in
     * startPlayXM.
     */
    private GLSurfaceView20 mSurface;
    private TimeOutDialogFragment timeOutDialogFragment;
    private BabyPlayerAdapter babyOnlineAdapter;
    /**
     * Idle countdown from goTimer. Each goTimer call unsubscribes the old one before replacing it.
     */
    private Subscription subscription;
    /**
     * Remaining-time countdown from startOpenTimeCountdown, cancelled separately from the idle
     * countdown.
     */
    private Subscription openTimeSubscription;
    /**
     * True from stream start until stopAndView or watchUsersStop. The per-minute watch-begin
     * request only goes out while it is true, and the list click handler stops playback first when
     * it is set.
     */
    private boolean isPlay;
    /**
     * Each newly fetched channel is compared with this one to decide whether the native video
     * server needs a new login.
     */
    public MonitorChannel currentChannel;  //当前播放频道
    PlayerListModle.ChannelListBean lastChannelListBean;
    private StopTimeDialogFragment stopTimeDialogFragment;
    /**
     * Native play handle, read when message 1008 arrives and used for volume. startPlayXM starts a
     * stream only while it is 0, and stop resets it to 0.
     */
    private int mPlayHandle;
    private List<Integer> mPlayHandles = new ArrayList<>();
    /**
     * Keeps the snapshot thread in onPlayEvent looping. play sets it to true, and the thread
     * clears it after one snapshot.
     */
    private boolean isFlag = true;
    /**
     * Lets onPlayEvent start the idle countdown only on the first event after a channel loads.
     * onHttpSuccess sets it back to true.
     */
    private boolean isTime = true;
    /**
     * Static, so shared by every instance. Maps the device serial id to the channel number for
     * each native stream started, and stop reads it to end each stream.
     */
    public static Map<String, Integer> devices = new HashMap<String, Integer>();
    /**
     * Static map from channel id to that same id as a string. stop sends a watch-end request for
     * every entry and then clears it.
     */
    public static Map<Integer, String> channelIdn = new HashMap<Integer, String>();
    public static State state = State.STOP_PLAY;
    /**
     * Last native real-play request. onPlayEvent uses its device id and channel number both for
     * snapshots and to look up the play handle.
     */
    N_RealPlay_infor infor;
    /**
     * Applies each volume change to the native stream, saves it as the stored voice level and
     * switches the icon between the muted image (progress 0) and the unmuted one.
     */
    SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            FunSDK.MediaSetSound(mPlayHandle, progress, 0);
            SharedPreferencesUtil.setVoice(AppHook.getApp(), progress);
            if(progress == 0){
                binding.btnVoice.setImageResource(R.mipmap.play_novoice);
            }else{
                binding.btnVoice.setImageResource(R.mipmap.play_voice);
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Stream type for native playback. It is updated from the channel's device parameters only
     * when they carry a value; otherwise the previous value stays.
     */
    int nStreamType = 0;
    /**
     * Builds the GL surface through playMonitor, restores the saved volume and wires the mute
     * button. The seek bar listener is attached before setProgress, so a restored level that
     * differs from the bar's current progress also passes through onProgressChanged.
     */
    public void setBinding(ActivityMediaFunsdkBinding binding) {

        this.binding = binding;
        // Each touch event toggles the scale controller's visibility. Returning false leaves the
        // event unconsumed by this listener.
        binding.lnViderPlayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(binding.controllerScale.getVisibility() == View.GONE){
                    ViewUtils.showView(binding.controllerScale);
                }else {
                    ViewUtils.hideView(binding.controllerScale);
                }
                return false;
            }
        });
        playMonitor();
        binding.seekbar.setOnSeekBarChangeListener(changeListener);
        int voice = SharedPreferencesUtil.getVoice(AppHook.getApp());
        if (voice == 0) {
            binding.btnVoice.setImageResource(R.mipmap.play_novoice);
            binding.seekbar.setProgress(0);
        }else{
            binding.btnVoice.setImageResource(R.mipmap.play_voice);
            binding.seekbar.setProgress(voice);
        }
        // Toggles between mute and a volume of 50. setProgress fires onProgressChanged when the
        // value changes, which already sets the native sound and stores the level, so the explicit
        // setVoice stores the same value again.
        RxViewEvent.rxEvent(binding.btnVoice, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (SharedPreferencesUtil.getVoice(AppHook.getApp()) == 0) {
                    binding.btnVoice.setImageResource(R.mipmap.play_voice);
                    binding.seekbar.setProgress(50);
                    SharedPreferencesUtil.setVoice(AppHook.getApp(),50);
                }else{
                    binding.btnVoice.setImageResource(R.mipmap.play_novoice);
                    binding.seekbar.setProgress(0);
                    SharedPreferencesUtil.setVoice(AppHook.getApp(),0);
                }
            }
        });
    }

    public void setGLSurfaceView20(GLSurfaceView20 view) {
        this.view = view;
    }

    private GLSurfaceView20 view;

    private int mUserId = 0;

    private GestureDetector gestureDetector;

    /**
     * Registers this object with FunSDK, which returns the id kept in mUserId. The gesture
     * detector is bound to whichever activity is current at construction.
     */
    public MonitorViewmodel() {
        mUserId = FunSDK.GetId(mUserId, this);
        gestureDetector = new GestureDetector(AppHook.get().currentActivity(),onGestureListener);
    }

    /**
     * Resets the snapshot flag, shows the progress bar in place of the player overlay, stores the
     * channel in the binding and fetches its play details. The list click handler, the retry tip
     * and the expired-time callback all restart playback through here.
     */
    public void play(MonitorChannel monitorChannel) {
        isFlag = true;
        ViewUtils.hideView(binding.rlPlayer);
        ViewUtils.showView(binding.pBar);
        binding.setMonitorChannel(monitorChannel);
        getLivePlayer(monitorChannel);
    }
    /**
     * 获取播放URL地址和其他相关参数
     */

    private void getLivePlayer(MonitorChannel monitor) {
        // On success, everything that follows is driven by the fetched channel, not by the one
        // passed in.
        HttpRetrofitUtils.API().GetSchoolCombos(monitor.getId())
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<MonitorChannel>, MonitorChannel>(AppHook.get().currentActivity()) {

                    @Override
                    public void onHttpError(String errorMsg) {
                        // This exact error text opens a purchase dialog instead of a toast. Paying
                        // opens the package page, while cancelling stops playback and shows the
                        // overlay.
                        if ("user not ordered".equals(errorMsg)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AppHook.get().currentActivity());
                            builder.setTitle("服务购买");
                            builder.setMessage("你还没有购买视频服务");
                            builder.setPositiveButton("去支付", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MyPackageFragment.class.getName(), "移动套餐");
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    stopAndView();
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            ShowUtil.showToast(errorMsg);
                            //失败后的事件
                            ViewUtils.hideView(binding.pBar);
                            ViewUtils.showView(binding.rlPlayer);
                        }
                    }

                    @Override
                    public void onHttpSuccess(MonitorChannel monitorChannel) {
                        // With no device data nothing further happens, so the progress bar stays
                        // visible.
                        if(monitorChannel.getDevice() == null)
                            return;
                        // A device type of 10 selects the URL-based player view; any other type
                        // uses the native surface and its stream type.
                        boolean isAli = monitorChannel.getDevice().type == 10 ? true : false;
                        if (isAli) {
                            binding.rlVideo.setVisibility(View.GONE);
                            binding.rvAliplayer.setVisibility(View.VISIBLE);
                            binding.videoView.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlVideo.setVisibility(View.VISIBLE);
                            binding.rvAliplayer.setVisibility(View.GONE);
                            binding.videoView.setVisibility(View.GONE);
                            if (monitorChannel.getDeviceParameters().streamType != null) {
                                nStreamType = monitorChannel.getDeviceParameters().streamType;
                            }
                        }
                        // The old idle countdown is cancelled, and isTime lets the next native
                        // event start a new one.
                        cancelTimer();
                        isTime = true;
                        if(!isAli){
                            // The login flag is set by onPlayEvent when message 1000 arrives. When
                            // the flag is false, the channel's server is always logged in again
                            // before playing; when it is true, a login is sent only if host, port,
                            // user or password differ.
                            if (!BabyApplication.isLoginVideoServer) {
                                // 没有登陆，登陆
                                loginServer(monitorChannel);
                            } else {
                                //已经登陆，但是频道设备不同，重新登陆
                                if (currentChannel == null) {
                                    // With no channel yet in this instance, the comparison uses
                                    // the channel saved by the last loginServer call.
                                    MonitorChannel loginServer = SharedPreferencesUtil.getLoginServer();
                                    MonitorChannel.Device device = loginServer.getDevice();
                                    if (!(device.serverHost.equals(monitorChannel.getDevice().serverHost) && device.serverPort.equals(monitorChannel.getDevice().serverPort) && device.serverUser.equals(monitorChannel.getDevice().serverUser) && device.serverPwd.equals(monitorChannel.getDevice().serverPwd))) {  //设备不一致的话 重新登陆设备
                                        loginServer(monitorChannel);
                                    }
                                } else {
                                    if (!(currentChannel.getDevice().serverHost.equals(monitorChannel.getDevice().serverHost) && currentChannel.getDevice().serverPort.equals(monitorChannel.getDevice().serverPort) && currentChannel.getDevice().serverUser.equals(monitorChannel.getDevice().serverUser) && currentChannel.getDevice().serverPwd.equals(monitorChannel.getDevice().serverPwd))) {  //设备不一致的话 重新登陆设备
                                        loginServer(monitorChannel);
                                    }
                                }
                            }
                        }
                        // Stored before playback starts, so the next fetched channel is compared
                        // against this one.
                        currentChannel = monitorChannel;
                        // Permission value "2" adds a remaining-time limit taken from the channel,
                        // and a remaining time of -1 sets no limit. Both branches start the same
                        // player.
                        if ("2".equals(SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity()))) {
                            startOpenTimeCountdown(monitorChannel.getRemainTime().intValue());
                            if(isAli) {
                                startPlayAli(monitorChannel, monitorChannel.getPlayUrl());
                            }else{
                                startPlayXM(monitorChannel);
                            }
                        } else {
                            if(isAli) {
                                startPlayAli(monitorChannel, monitorChannel.getPlayUrl());
                            }else{
                                startPlayXM(monitorChannel);
                            }
                        }
                        // Hides the overlay again. For native playback, the progress bar is hidden
                        // when message 1008 arrives.
                        ViewUtils.hideView(binding.rlPlayer);
                    }
                });
    }

    /**
     * Plays the URL in the view-based player: it starts the idle countdown, titles the activity
     * when it is the media activity, and starts the view muted and scaled to fill. The
     * expired-time and retry callbacks refetch the channel through play. Only channelIdn is
     * recorded, so stop sends watch-end for it but has no native stream to stop.
     */
    private void startPlayAli(MonitorChannel monitorChannel, String uri) {
        goTimer(600);

        Context context = binding.videoView.getContext();
        if (context instanceof MediaFunSDkActivity) {
            ((MediaFunSDkActivity) context).setTitle(monitorChannel.getName());
        }

        UrlSource aliyunLocalSource = new UrlSource();
        aliyunLocalSource.setUri(uri);
        binding.videoView.setLocalSource(aliyunLocalSource);
        binding.videoView.setCurrentVolume(0f);
        binding.videoView.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
        binding.videoView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                play(monitorChannel);
            }
        });
        binding.videoView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {

            }

            @Override
            public void onStopPlay(){

            }

            @Override
            public void onRetryPlay(int nType){ //重新拉流事件
                play(monitorChannel);
            }

            @Override
            public void onReplay() {

            }

            @Override
            public void onRefreshSts() {

            }

            @Override
            public void onWait() {

            }

            @Override
            public void onExit() {

            }
        });

        isPlay = true;
        watchUsersStart(monitorChannel.getId() + "");
        channelIdn.put(monitorChannel.getId(), String.valueOf(monitorChannel.getId()));

    }

    /**
     * Starts a native real-play stream into mSurface using the channel's device id, channel number
     * and nStreamType. Calls made while mPlayHandle is non-zero are ignored, so stop must reset
     * the handle before another channel can start here.
     */
    private void startPlayXM(MonitorChannel monitorChannel) {
        if (monitorChannel != null && mPlayHandle == 0) {
            isPlay = true;
            watchUsersStart(monitorChannel.getId() + "");
            infor = new N_RealPlay_infor();
            infor.hWnd = mSurface;
            infor.nchannel = Integer.valueOf(monitorChannel.getDeviceParameters().channelNo);
            infor.streamtype = nStreamType;
            infor.snDevicId = monitorChannel.getDeviceParameters().deviceId;
            NodeClient.getInstance().RealPlay(infor);
            // Recorded so stop can end this device's stream. A second channel on the same device
            // replaces the entry because the key is the device id.
            devices.put(infor.snDevicId, infor.nchannel);
            channelIdn.put(monitorChannel.getId(), String.valueOf(monitorChannel.getId()));
        }
    }

    /**
     * 登录设备
     */
    private void loginServer(MonitorChannel monitorChannel) {
        // Copies host, user and password into the native string fields with GStr, sends the login,
        // and then saves this channel as the logged-in server for the comparison in onHttpSuccess.
        MonitorChannel.Device device = monitorChannel.getDevice();
        N_Login_Infor logInfor = new N_Login_Infor();
        logInfor.serverPort = device.serverPort;
        GStr.SetValue(logInfor.serverIp, device.serverHost);
        GStr.SetValue(logInfor.userName, device.serverUser);
        GStr.SetValue(logInfor.userPsw, device.serverPwd);
        NodeClient.LoginServer(logInfor);
        SharedPreferencesUtil.setLoginServer(false, monitorChannel);
        // Spins on the calling thread until 2500 ms have passed, so the caller cannot start a
        // stream before then.
        long startTime = System.currentTimeMillis();
        while (System.currentTimeMillis() - startTime < 2500) { //阻塞2.5S 防止刚登陆完成就拉流
        }

    }

    /**
     * Creates the surface on the first call, attaches the zoom listener and adds the surface to
     * the player container so it fills both dimensions.
     */
    private void playMonitor() {
        if (mSurface == null)
            mSurface = new GLSurfaceView20(AppHook.get().currentActivity());

        mSurface.setOnZoomListener(mOnZoomListener);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mSurface.setClickable(true);
        binding.lnViderPlayer.addView(mSurface, lp);
    }

    //返回
    public void back() {
        AppHook.get().finishActivity();
    }
    //刷新
    public void refresh() {

    }

    //横竖屏切换
    public void scale() {
        // Switches between portrait and landscape based on the current configuration; any other
        // orientation value leaves the requested orientation unchanged.
        switch (AppHook.get().currentActivity().getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                AppHook.get().currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                AppHook.get().currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    /**
     * Creates the channel list adapter with its row type and click handler, attaches it to the
     * list, and returns it so the caller can fill it.
     */
    public BabyPlayerAdapter setRecycleView(RecyclerView recycleView) {

        babyOnlineAdapter = new BabyPlayerAdapter(AppHook.getApp());
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppHook.get().currentActivity());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(babyOnlineAdapter);
        babyOnlineAdapter.registerViewType(new BabyOnlinePlayerModel(LayoutInflater.from(AppHook.get().currentActivity())));
        babyOnlineAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
                // Without a network a click only shows a toast. The binding must already hold a
                // channel from an earlier play, because its id is compared with the clicked row.
                if (NetStatusUtil.getStatus(AppHook.getApp())) {
                    if (binding.getMonitorChannel().getId().equals(babyOnlineAdapter.getItem(position).getId())) { //点击的频道是当前播放的频道
                        ShowUtil.showToast("当前就是" + binding.getMonitorChannel().getName());
                        return;
                    }
                    ViewUtils.showView(binding.pBar);
                    binding.videoView.getmTipsView().showNetLoadingTipView();  //显示加载视图
                    // A running stream is stopped first, so its watch-end request is sent and the
                    // native handle is reset before the new channel plays.
                    if (isPlay) {
                        stopAndView();
                    }
                    play(babyOnlineAdapter.getItem(position));
                } else {
                    ShowUtil.showToast(AppHook.getApp(), "请打开数据连接");
                }
            }
        });
        return babyOnlineAdapter;
    }

    /**
     * 超时计时器，1200 秒后自动停止播放画面
     */
    public void goTimer(final int time) {
        // Any previous idle countdown is cancelled. The timeout dialog is created once and reused.
        cancelTimer();
        if (timeOutDialogFragment == null)
            timeOutDialogFragment = new TimeOutDialogFragment();
        // interval emits 0 at once and then every second. Mapped to 1200 minus the tick and
        // limited to 1201 items, the values run 1200, 1199, … 0, so completion comes about 1200
        // seconds after the start.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return 1200 - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(1201)

                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // On completion playback stops, and the timeout dialog is shown unless it
                        // is already added or the current activity is finishing.
                        stopAndView();

                        if (!timeOutDialogFragment.isAdded() && !AppHook.get().currentActivity().isFinishing()) {
                            timeOutDialogFragment.show(AppHook.get().currentActivity().getFragmentManager(), "timeOutDialogFragment");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        Log.e("goTimer", integer + "");
                    }
                });
    }

    /**
     * Clears isPlay before stop so that the per-minute watch-begin request stops, then shows the
     * player overlay.
     */
    public void stopAndView() {
        isPlay = false;
        stop();
        ViewUtils.showView(binding.rlPlayer);
    }

    /**
     * 实时监控停止 计时
     */
    public void startOpenTimeCountdown(final int time) {
        // An earlier remaining-time countdown is cancelled even when the new time is -1, so
        // passing -1 removes the limit.
        cancelOpenTimeCountdown();
        if (time == -1)
            return;
        if (stopTimeDialogFragment == null)
            stopTimeDialogFragment = new StopTimeDialogFragment();
        // Ticks count down from time to 0, and take(time + 1) completes after about time seconds.
        // For time 300 that is 301 values, 300 down to 0; time 0 completes right after the first
        // tick.
        openTimeSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return time - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)

                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Stops playback, then dismisses the stop dialog if it is already added,
                        // otherwise shows it.
                        stopAndView();
                        if (stopTimeDialogFragment.isAdded()) {
                            stopTimeDialogFragment.dismiss();
                            return;
                        }
                        stopTimeDialogFragment.show(AppHook.get().currentActivity().getFragmentManager(), "stopTimeDialogFragment");
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }
                });
    }

    /**
     * 停止计时 释放资源
     */
    public void cancelTimer() {
        // Cancels only the idle countdown. The remaining-time countdown is cancelled by
        // cancelOpenTimeCountdown.
        if (subscription != null)
            subscription.unsubscribe();
    }

    public void cancelOpenTimeCountdown() {
        // Unsubscribing an already finished subscription has no further effect, so this can be
        // called repeatedly.
        if (openTimeSubscription != null)
            openTimeSubscription.unsubscribe();
    }

    /**
     * 通知点播库注销拉流
     */
    public void stop() {
        // Pauses the view player, stops each recorded native stream, sends watch-end for each
        // recorded channel, then clears both static maps and resets mPlayHandle so startPlayXM can
        // start again. An exception at any step skips the rest, and the exception is only printed.
        try {
            binding.videoView.pause();
            if (null != devices && devices.size() > 0) {
                for (String id : devices.keySet()) {
                    NodeClient.getInstance().StopRealPlay(id, devices.get(id));
                }
            }
            for (Integer idn : channelIdn.keySet()) {
                // The first watchUsersStop call also cancels the per-minute watch-begin request
                // and clears isPlay.
                watchUsersStop(channelIdn.get(idn));
            }
            devices.clear();
            channelIdn.clear();
            mPlayHandle = 0;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //手势监听
    private GestureDetector.OnGestureListener onGestureListener = new
            GestureDetector
                    .SimpleOnGestureListener() {
                // A fling cancels the idle countdown and starts it again from the beginning.
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    cancelTimer();
                    goTimer(600);
                    float x = e2.getX() - e1.getX();
                    float y = e2.getY() - e1.getY();
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            };


    /*
接收到事件进行的具体逻辑
 *
 */
    public void onPlayEvent(EventBabyPlayer eventClassMsg) {
        // Runs for every native player event. It starts the idle countdown on the first event
        // after a channel load, starts a snapshot thread, then acts on the message code.
        if (isTime) {
            goTimer(600);
            isTime = false;
        }
        // After 3 seconds the thread saves a JPEG snapshot, named after the current channel id,
        // into the bitmap directory if a native request exists. Clearing isFlag ends the loop
        // after one pass, so later threads snapshot again only after play resets the flag. Any
        // exception ends the thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isFlag) {
                    try {
                        Thread.sleep(3000);
                        String name = binding.getMonitorChannel().getId() + ".jpg";
                        File file = new File(Constants.bitmapPath); // 设置文件的路径
                        if (!file.exists()) {
                            file.mkdir();  // 如果文件目录不存在时创建该目录
                        }
                        final String filePath = file.getAbsolutePath() + File.separator + name;  //保存文件的路径
                        if (infor != null) {
                            NodeClient.getInstance().SnapImage(infor.snDevicId, infor.nchannel, filePath);
                        }
                        isFlag = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        break;
                    }
                }
            }
        }).start();

        switch (eventClassMsg.mMsg) {
            // Message 1000 sets the shared login flag from ret. On failure the client also logs
            // out, so the next successful fetch sends a new login.
            case 1000: {
                if (eventClassMsg.ret == 1) {
                    // 登录成功
                    BabyApplication.isLoginVideoServer = true;
                } else {
                    // 登录失败
                    NodeClient.LogOutServer();
                    BabyApplication.isLoginVideoServer = false;
                }
                break;
            }
            // For message 1006 with a ret other than 1, the overlay is restored and a toast is
            // shown. Codes 5, 4 and 7 get their own message and return early; any other code gets
            // a generic message that includes the code.
            case 1006: {
                if (eventClassMsg.ret == 1) {
                    // 可以等待监控
                    BabyApplication.isLoginVideoServer = true;
                } else {
                    ViewUtils.hideView(binding.pBar);
                    ViewUtils.showView(binding.rlPlayer);
                    switch (eventClassMsg.ret) {
                        //设备未上线
                        case 5:
                            ShowUtil.showToast(AppHook.getApp(), "监控设备不在线");
                            return;
                        //设备过载
                        case 4:
                            ShowUtil.showToast(AppHook.getApp(), "设备繁忙，请稍后再试");
                            return;
                        //设备不存在
                        case 7:
                            ShowUtil.showToast(AppHook.getApp(), "当前设备不在设备列表中");
                            return;
                    }
                    ShowUtil.showToast(AppHook.getApp(), "ret" + eventClassMsg.ret + "哎呦，出了点小问题，重新进一下试试");
                }
                break;
            }
            // Message 1008 hides the progress bar, takes the play handle for the request's channel
            // from the client's device table and applies the seek bar volume to it. The volume
            // listener uses this handle, and startPlayXM checks it for 0.
            case 1008: {
                ViewUtils.hideView(binding.pBar);
                if (infor != null && NodeClient.getInstance().mDevics.containsKey(infor.snDevicId)) {
                    mPlayHandle = NodeClient.getInstance().mDevics.get(infor.snDevicId).realPlayId[infor.nchannel];
                    FunSDK.MediaSetSound(mPlayHandle, binding.seekbar.getProgress(), 0);
                }
                break;
            }
            // Message 1502 resets the static shared state to STOP_PLAY.
            case 1502: {
                state = State.STOP_PLAY;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Every FunSDK result is ignored, and the method returns 0.
     */
    @Override
    public int OnFunSDKResult(Message message, MsgContent msgContent) {
        return 0;
    }

    /**
     * Holds the most recent watch-begin request.
     */
    Observable<ApiResponseNoDataWraper<BaseModle>> httpInterface = null;
    /**
     * The per-minute watch-begin subscription. Each watchUsersStart replaces it, and
     * watchUsersStop cancels it.
     */
    Subscription observable;

    /**
     * Cancels any running subscription and starts a new one on the io scheduler, which fires at
     * once and then every minute. Each tick sends a watch-begin request for the channel only while
     * isPlay is true. Errors dismiss any progress dialog and log the response.
     */
    public void watchUsersStart(final String channelid) {
        if (observable != null && !observable.isUnsubscribed()) {
            observable.unsubscribe();
        }
        observable = Observable.interval(0, 1, TimeUnit.MINUTES).subscribeOn(
                Schedulers.io()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (isPlay) {
                    httpInterface = BabyApplication.service().ChannelWatchBegin(channelid);
                    httpInterface.compose(RxFactory.callerSchedulers())
                            .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                                @Override
                                public void onHttpError(Response response) {
                                    ProgressDialogUtils.dismissDialog();
                                    if (response != null) {
                                        android.util.Log.e("response", response.toString() + "/");
                                    }
                                }

                                @Override
                                public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> schoolModle) {

                                }
                            });
                }
            }
        });

    }

    /**
     * Cancels the per-minute subscription, clears isPlay and sends one watch-end request for the
     * channel. Errors are handled the same way as for the begin request.
     */
    public void watchUsersStop(String channelid) {
        if (observable != null && !observable.isUnsubscribed()) {
            observable.unsubscribe();
        }
        isPlay = false; //当退出时 防止再次执行
        Observable<ApiResponseNoDataWraper<BaseModle>> httpInterface = BabyApplication.service().ChannelWatchEnd(channelid);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        if (response != null) {
                            android.util.Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> schoolModle) {

                    }
                });
    }


    /**
     * Zoom callbacks from the surface are received but take no action.
     */
    GLSurfaceView20.OnZoomListener mOnZoomListener = new GLSurfaceView20.OnZoomListener() {
        @Override
        public void onScale(float scale, View v, MotionEvent event) {
        }

        @Override
        public void onTrans(float deltaX, float deltaY) {
        }

        @Override
        public void onBoundary(boolean isLeft, boolean isRight) {
        }
    };

}
