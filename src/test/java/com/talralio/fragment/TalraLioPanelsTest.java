package com.talralio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talralio.R;
import com.talralio.TalraLioImpl;
import com.talralio.api.model.MusicInfo;
import com.talralio.listener.IFragmentRecorder;
import com.talralio.model.MusicInfoImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The recorder's panels: music trim and filter picker, in a recorder host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalraLioPanelsTest {
    public static class Host extends FragmentActivity implements IFragmentRecorder {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(1);
            setContentView(root);
        }

        void show(Fragment f) {
            getSupportFragmentManager().beginTransaction().add(1, f).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        }

        public void onCropMusicCancel() { calls.add("cancel"); }

        public void onCropMusicAffirm() { calls.add("affirm"); }

        public void onCameraFilter(boolean sure) { calls.add("filter " + sure); }

        public void onRecorderSure() { calls.add("recorded"); }
    }

    /** ButterKnife's click debouncing re-enables clicks in a posted task. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scrollingTheMusicStripAndSureSavesTheTrimRange() {
        String path = "/sdcard/music/song.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicInfoImpl music = new MusicInfoImpl(new MusicInfo("小星星", "儿歌", null, path, 60000));
        music.setTrimRange(0, 10);
        TalraLioImpl.getInstance().getShortVideoInfo().setMusicInfo(music);
        Host host = Robolectric.setupActivity(Host.class);
        host.show(new MusicFragment());

        // 320 px screen, 30 px margins: 15 s fill the 260 px window, so 260 px of scroll is 15 s
        host.findViewById(R.id.mHorScrollView).scrollTo(260, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        host.findViewById(R.id.btnRecorderMusicSure).performClick();

        assertEquals(15f, music.getTrimStart(), 0.01f);
        assertEquals(25f, music.getTrimEnd(), 0.01f);
        assertEquals("[affirm]", host.calls.toString());
    }

    @Test
    public void pickedFilterIsKeptAndSureTellsTheRecorder() {
        Host host = Robolectric.setupActivity(Host.class);
        host.show(RecordFilterFragment.getInstance());
        ViewGroup items = (ViewGroup) ((ViewGroup) host.findViewById(R.id.lvListView)).getChildAt(0);

        items.getChildAt(2).performClick();
        assertEquals(2, TalraLioImpl.getInstance().getShortVideoInfo().getFilterType());
        assertEquals("怀旧", CameraEffectHandler.getInstance().getCurrentFilterCaption());
        // a swipe on the camera preview moves the open list by broadcast
        host.sendBroadcast(new Intent("update_filter_item_index").putExtra("filter_id", 4));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(items.getChildAt(4).isSelected());
        assertEquals(4, CameraEffectHandler.getInstance().getCheckedIndex());

        host.findViewById(R.id.btnRecorderFilterSure).performClick();
        assertEquals("[filter true]", host.calls.toString());
    }
}
