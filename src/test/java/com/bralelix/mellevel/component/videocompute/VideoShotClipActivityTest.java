/*
 * Robolectric tests for VideoShotClipActivity, started through launchVideoDeal from a plain
 * activity: mode 0 opens the recorder, and mode 1 asks for a gallery video and then shows the
 * release overlay. Panels are fragments swapped into tl_host_content, so top() tells which one is
 * showing. Choices such as the music trim range and the filter type are read back from the
 * TalraLioImpl singleton's short video info, which music() also seeds before a screen starts. Each
 * click is followed by draining the main looper, because work triggered by clicks is posted.
 */
package com.bralelix.mellevel.component.videocompute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.talralio.TalraLioImpl;
import com.talralio.api.model.MusicInfo;
import com.talralio.fragment.EffectFragment;
import com.talralio.fragment.MusicFragment;
import com.talralio.fragment.RecordFilterFragment;
import com.talralio.fragment.ReleaseFragment;
import com.talralio.model.MusicInfoImpl;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The short-video screens the home tab's publish menu opens: recorder, its panels, release overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoShotClipActivityTest {
    /**
     * Set by start(); tearDown destroys it, so every test must call start(), directly or through
     * importVideo.
     */
    private ActivityController<VideoShotClipActivity> controller;
    private VideoShotClipActivity host;

    /** ButterKnife's click debouncing re-enables clicks in a posted task; the panels are shared instances. */
    @After
    public void tearDown() {
        // Runs pending tasks first, so the click re-enabling posted by the last click finishes
        // before the screen is destroyed and the shared panels are not left with clicks disabled.
        idle();
        controller.destroy();
    }

    private static void idle() {
        // Runs every task already due on the main looper; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        host.findViewById(id).performClick();
        idle();
    }

    private Fragment top() {
        return host.getSupportFragmentManager().findFragmentById(R.id.tl_host_content);
    }

    private MusicInfoImpl music() throws Exception {
        // A real temp file gives the music a path, and ShadowMediaPlayer is told the file lasts
        // 60000 ms.
        File file = File.createTempFile("song", ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicInfoImpl music = new MusicInfoImpl(new MusicInfo("小星星", "儿歌", null, file.getPath(), 60000));
        // A 10 s trim window starting at 0; the scroll test expects the window to keep this length
        // when it moves.
        music.setTrimRange(0, 10);
        // Stored on the shared singleton, so a screen started afterwards picks it up.
        TalraLioImpl.getInstance().getShortVideoInfo().setMusicInfo(music);
        return music;
    }

    private void start(int mode) {
        // The launch goes through launchVideoDeal from a throwaway activity, so the screen starts
        // from the real Intent carrying the mode and the 4000 argument.
        Activity caller = Robolectric.setupActivity(Activity.class);
        VideoShotClipActivity.launchVideoDeal(caller, mode, 4000);
        controller = Robolectric.buildActivity(VideoShotClipActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        host = controller.get();
        idle();
    }

    /** Mode 1: a gallery video opens the release overlay. */
    private void importVideo() {
        String path = "/sdcard/DCIM/baby.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(8000, 0));
        start(1);
        // In mode 1 the screen asks for a video at once; the request is answered with the file
        // registered above as 8000 ms long.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        idle();
    }

    @Test
    public void releaseOverlayButtonsReachTheHost() throws Exception {
        music();
        importVideo();
        assertTrue(top() instanceof ReleaseFragment);
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_release_filter).getVisibility());

        click(R.id.btn_release_effect);
        assertTrue(top() instanceof EffectFragment);
        // Each panel must give way to the overlay before the next overlay button can be clicked:
        // effect through its back button, music through the back key.
        click(R.id.iv_effect_back);
        click(R.id.btn_release_trim_music);
        assertTrue(top() instanceof MusicFragment);
        host.onBackPressed();
        idle();
        // The release step runs with VideoPublishActivity set as the calling activity.
        shadowOf(host).setCallingActivity(new android.content.ComponentName(host, com.bralelix.mellevel.educationplan.activity.VideoPublishActivity.class));
        click(R.id.btn_release);

        // Release finishes with RESULT_OK and puts the imported video's path under the extra 视频路径.
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("/sdcard/DCIM/baby.mp4", shadowOf(host).getResultIntent().getStringExtra("视频路径"));
    }

    @Test
    public void recorderMusicPanelSavesTheScrolledTrimRange() throws Exception {
        MusicInfoImpl music = music();
        start(0);
        click(R.id.btnRecorderMusic);

        // 320 px screen, 30 px margins: 15 s fill the 260 px window, so 260 px of scroll is 15 s
        host.findViewById(R.id.mHorScrollView).scrollTo(260, 0);
        // Scroll handling gets 200 ms of delayed tasks before the choice is confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(R.id.btnRecorderMusicSure);

        // The start moves from 0 to 15 s and the 10 s length set in music() is kept, so the end is
        // 25 s.
        assertEquals(15f, music.getTrimStart(), 0.01f);
        assertEquals(25f, music.getTrimEnd(), 0.01f);
        // Confirming closes the music panel and brings back the recorder's button row.
        assertEquals(View.VISIBLE, host.findViewById(R.id.mBtnLayout).getVisibility());
    }

    @Test
    public void backClosesTheRecorderPanelBeforeTheScreen() {
        start(0);
        click(R.id.btnRecorderFilter);
        assertEquals(View.VISIBLE, host.findViewById(R.id.recorder_menu_layout).getVisibility());

        // The first back only closes the filter panel and restores the button row; the second back
        // finishes the screen.
        host.onBackPressed();
        assertEquals(View.VISIBLE, host.findViewById(R.id.mBtnLayout).getVisibility());
        assertTrue(!host.isFinishing());
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void pickedFilterIsKeptAndSureClosesThePanel() throws Exception {
        importVideo();
        click(R.id.btn_release_filter);
        assertTrue(top() instanceof RecordFilterFragment);
        // The filter items sit inside the first child of lvListView, and in these checks their
        // indexes match the stored filter type.
        ViewGroup items = (ViewGroup) ((ViewGroup) host.findViewById(R.id.lvListView)).getChildAt(0);

        items.getChildAt(2).performClick();
        // A tap takes effect at once: filter type 2 is stored before confirming.
        assertEquals(2, TalraLioImpl.getInstance().getShortVideoInfo().getFilterType());
        // a swipe on the camera preview moves the open list by broadcast
        host.sendBroadcast(new Intent("update_filter_item_index").putExtra("filter_id", 4));
        idle();
        // The broadcast moves the selection to item 4 without a tap.
        assertTrue(items.getChildAt(4).isSelected());
        click(R.id.btnRecorderFilterSure);

        // Sure keeps the last selection, 4 from the broadcast, and returns to the release overlay.
        assertEquals(4, TalraLioImpl.getInstance().getShortVideoInfo().getFilterType());
        assertTrue(top() instanceof ReleaseFragment);
    }
}
