/*
 * Hosts a short-video flow: a full-screen SurfaceView preview with a fragment container on top.
 * Mode 0 records into a file under the app's external files directory; other modes pick a gallery
 * video, and mode 2 picks a template first. Both paths end in showRelease, after which reload
 * plays the video together with the trimmed music. The fragments call back through
 * IFragmentRecorder and IFragmentRelease to open overlays, change the music range or publish. The
 * TalraLioImpl singleton's ShortVideoInfo and MusicInfoImpl carry the imported flag, the duration
 * and the music choice between this activity and the fragments.
 */
package com.bralelix.mellevel.component.videocompute;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.activity.VideoPublishActivity;
import com.rd.vecore.MusicPlayer;
import com.rd.veuisdk.BabySchoolModelActivity;
import com.talralio.TalraLioImpl;
import com.talralio.fragment.EffectFragment;
import com.talralio.fragment.MusicFragment;
import com.talralio.fragment.RecordFilterFragment;
import com.talralio.fragment.RecorderFragment;
import com.talralio.fragment.ReleaseFragment;
import com.talralio.listener.IFragmentRecorder;
import com.talralio.listener.IFragmentRelease;
import com.talralio.model.MusicInfoImpl;
import com.talralio.model.ShortVideoInfo;

import java.io.File;

/**
 * 拍摄/剪辑短视频: mode 0 records (RecorderFragment), other modes take a video from the gallery (mode 2 after a theme
 * template, whose id goes with the video); then the
 * release overlay over the preview; 发布 answers the diary screen that asked with "视频路径", or opens the diary with it.
 */
public class VideoShotClipActivity extends FragmentActivity implements IFragmentRecorder, IFragmentRelease {
    /**
     * Request codes of the pickers. Results with PICK_MUSIC arrive at this activity and are passed
     * on to the release fragment.
     */
    private static final int PICK_VIDEO = 1, PICK_TEMPLATE = 2, PICK_MUSIC = 101;
    /**
     * One player serves the whole activity: it reads the picked video's duration and later plays
     * the preview. It is released in onDestroy.
     */
    private final MediaPlayer mPlayer = new MediaPlayer();
    private MusicPlayer mMusic;
    private SurfaceView mPreview;
    private String mVideoPath;
    /**
     * Stays false until showRelease. It gates reload and tells each newly attached MusicFragment
     * whether it sits on the release screen.
     */
    private boolean mReleasing;
    private int mTemplateId;

    public static void launchVideoDeal(Activity activity, int mode, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VideoShotClipActivity.class).putExtra("mode", mode), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mPreview = new SurfaceView(this);
        mPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            // The player draws only while the surface exists, and it is detached when the surface
            // is destroyed.
            public void surfaceCreated(SurfaceHolder holder) { mPlayer.setDisplay(holder); }

            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

            public void surfaceDestroyed(SurfaceHolder holder) { mPlayer.setDisplay(null); }
        });
        mPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap pauses playback; a tap while paused calls reload, which resets the player,
                // so playback starts again from the beginning.
                if (mPlayer.isPlaying()) mPlayer.pause();
                else reload();
            }
        });
        root.addView(mPreview);
        FrameLayout content = new FrameLayout(this);
        // Every fragment of the flow goes into this container, both the screens that replace each
        // other and the overlays stacked on top.
        content.setId(R.id.tl_host_content);
        root.addView(content);
        setContentView(root);
        // the music panel plays by itself only on the recorder (its flag must follow attach)
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                // The callback is registered before any fragment is shown, so even the first
                // MusicFragment gets the flag; the true argument also covers child fragments.
                if (f instanceof MusicFragment) ((MusicFragment) f).setFromRelease(mReleasing);
            }
        }, true);
        ShortVideoInfo info = TalraLioImpl.getInstance().getShortVideoInfo();
        int mode = getIntent().getIntExtra("mode", 0);
        // Any mode other than 0 counts as an imported video in the shared info that the fragments
        // read.
        info.setImportedVideo(mode != 0);
        if (!info.isImportedVideo()) {
            mVideoPath = new File(getExternalFilesDir(null), "short_video.mp4").getPath();
            show(new RecorderFragment(), false);
        } else if (mode == 2) startActivityForResult(new Intent(this, BabySchoolModelActivity.class), PICK_TEMPLATE);
        else startActivityForResult(new Intent(Intent.ACTION_PICK).setType("video/*"), PICK_VIDEO);
    }

    private void show(Fragment f, boolean overlay) {
        // Overlays are added on the back stack, so Back or closePanel's popBackStack returns to
        // the screen beneath; full screens replace the content without a back-stack entry.
        if (overlay) getSupportFragmentManager().beginTransaction().add(R.id.tl_host_content, f).addToBackStack(null).commit();
        else getSupportFragmentManager().beginTransaction().replace(R.id.tl_host_content, f).commit();
    }

    private void showRelease() {
        mReleasing = true;
        // The release screen replaces the recorder, and since mReleasing is already true, reload
        // then starts playback.
        show(new ReleaseFragment(), false);
        reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_TEMPLATE) {
            // Cancelling the template picker ends the activity, because there is no video yet.
            if (resultCode != RESULT_OK) finish();
            else {
                // The template id goes with the video to onPublish; it stays 0 when no template
                // was picked or the reply has no id.
                mTemplateId = data.getIntExtra("id", 0);
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("video/*"), PICK_VIDEO);
            }
        } else if (requestCode == PICK_VIDEO) {
            if (resultCode != RESULT_OK || data == null || data.getData() == null) {
                finish();
                return;
            }
            mVideoPath = pathOf(data.getData());
            try {
                mPlayer.setDataSource(mVideoPath);
                // prepare lets the duration be read, and it is stored in seconds: 15500 ms becomes
                // 15.5. Any failure toasts and ends the activity.
                mPlayer.prepare();
                TalraLioImpl.getInstance().getShortVideoInfo().setDuration(mPlayer.getDuration() / 1000f);
            } catch (Exception e) {
                Toast.makeText(this, "无法读取该视频", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            showRelease();
        } else if (requestCode == PICK_MUSIC) { // the picker answers the activity
            // The result is forwarded only when the fragment found in the container is a
            // ReleaseFragment; otherwise it is dropped.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.tl_host_content);
            if (f instanceof ReleaseFragment) f.onActivityResult(requestCode, resultCode, data);
        }
    }

    private String pathOf(Uri uri) {
        // Looks up the file path through MediaStore's DATA column. When the query returns no row
        // or a null value, the Uri's own path is used instead.
        Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        String path = uri.getPath();
        if (c != null) {
            if (c.moveToFirst() && c.getString(0) != null) path = c.getString(0);
            c.close();
        }
        return path;
    }

    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.tl_host_content);
        // On the recorder, a return of -1 from its onBackPressed keeps the activity open; any
        // other value, or any other fragment, falls through to the default Back.
        if (!(f instanceof RecorderFragment) || ((RecorderFragment) f).onBackPressed() != -1) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMusic is null when no music was ever played, so only an existing one is released.
        if (mMusic != null) mMusic.release();
        mPlayer.release();
    }

    // IFragmentRecorder
    @Override
    public void onCropMusicCancel() {
        closePanel();
    }

    @Override
    public void onCropMusicAffirm() {
        closePanel();
        // Confirming a music crop restarts the preview only on the release screen, so the new
        // range is heard right away.
        if (mReleasing) reload();
    }

    @Override
    public void onCameraFilter(boolean sure) {
        closePanel();
    }

    private void closePanel() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.tl_host_content);
        // On the recorder, the recorder closes its own panel; anywhere else the panel is an
        // overlay on the back stack and is popped.
        if (f instanceof RecorderFragment) ((RecorderFragment) f).closePanel();
        else getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onRecorderSure() {
        showRelease();
    }

    // IFragmentRelease
    @Override
    public void onCropRangeChanged(float start, float end) {
        MusicInfoImpl music = TalraLioImpl.getInstance().getMusicInfo();
        // The new range is stored on the shared music info before reload, which reads it back when
        // it builds the music player.
        if (music != null) music.setTrimRange(start, end);
        reload();
    }

    @Override
    public void lockClick(boolean lock) {
        // Locking disables the preview, so taps can neither pause nor restart playback.
        mPreview.setEnabled(!lock);
    }

    @Override
    public void coverPlayer(boolean cover) {
        mPreview.setVisibility(cover ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEffect() {
        show(new EffectFragment(), true);
    }

    @Override
    public void onFilter() {
        RecordFilterFragment filter = RecordFilterFragment.getInstance();
        filter.setIFragmentRecorder(this, this, true);
        show(filter, true);
    }

    @Override
    public void onPublish() {
        Intent video = new Intent().putExtra("视频路径", mVideoPath).putExtra("id", mTemplateId);
        ComponentName caller = getCallingActivity();
        // When the diary screen started this activity for a result, the path and template id go
        // back to it. Otherwise a new diary screen opens with them and with isRdEdit set. In both
        // cases this activity then ends.
        if (caller != null && VideoPublishActivity.class.getName().equals(caller.getClassName())) setResult(RESULT_OK, video);
        else startActivity(video.setClass(this, VideoPublishActivity.class).putExtra("isRdEdit", true));
        finish();
    }

    @Override
    public void onSave() {
        // Only the path is saved, under the key "draft" in the "talralio" preferences, so each
        // save overwrites the previous one.
        getSharedPreferences("talralio", MODE_PRIVATE).edit().putString("draft", mVideoPath).apply();
        Toast.makeText(this, "已保存到草稿", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVoice() {
        Toast.makeText(this, "暂不支持配音", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTrim() {
        show(MusicFragment.getInstance(), true);
    }

    @Override
    public float getDuration() {
        return TalraLioImpl.getInstance().getShortVideoDuration();
    }

    @Override
    public MediaPlayer getPlayer() {
        return mPlayer;
    }

    /** On the release screen: plays the video (when there is a file) and the music's trimmed range, both looping. */
    @Override
    public void reload() {
        // Does nothing before the release screen, so music callbacks during recording do not start
        // playback.
        if (!mReleasing) return;
        try {
            // The reset comes first so that setDataSource can be called again. On any failure the
            // player is reset again, and the music part below still runs.
            mPlayer.reset();
            // When no file exists at the path, only the music plays.
            if (new File(mVideoPath).exists()) {
                mPlayer.setDataSource(mVideoPath);
                // The display is set only when the surface is already valid; otherwise
                // surfaceCreated attaches it later.
                if (mPreview.getHolder().getSurface().isValid()) mPlayer.setDisplay(mPreview.getHolder());
                mPlayer.setLooping(true);
                mPlayer.prepare();
                mPlayer.start();
            }
        } catch (Exception e) {
            mPlayer.reset();
        }
        // The old music player is released and a new one is built on every call, so the current
        // trim range always applies.
        if (mMusic != null) mMusic.release();
        mMusic = null;
        MusicInfoImpl music = TalraLioImpl.getInstance().getMusicInfo();
        // Music plays only when music info exists and existsMusic(true) confirms it; otherwise the
        // video plays on its own.
        if (music != null && TalraLioImpl.getInstance().existsMusic(true)) {
            mMusic = new MusicPlayer(this);
            mMusic.setDataSource(music.getMusicPath());
            mMusic.setTimeRange(music.getTrimStart(), music.getTrimEnd());
            mMusic.setAutoRepeat(true);
            mMusic.prepare();
            mMusic.start();
        }
    }
}
