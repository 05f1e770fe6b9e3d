package com.talralio;

import android.app.Activity;
import android.content.Intent;

import com.talralio.api.PublishVideoBaseFragment;
import com.talralio.model.MusicInfoImpl;
import com.talralio.model.ShortVideoInfo;

import java.io.File;

/**
 * 短视频模块入口: the short video being made and the app's settings (its music picker and publish form).
 */
public class TalraLioImpl {
    public static class Setting {
        /** 最长拍摄时长(s) */
        public int maxVideoDuration = 15;
        /** Answers startActivityForResult with the extra "music_info" (MusicInfo). */
        public Class<? extends Activity> musicActivity;
        public Class<? extends PublishVideoBaseFragment> publishFragment;
    }

    public static final Setting setting = new Setting();
    private static final TalraLioImpl INSTANCE = new TalraLioImpl();
    private final ShortVideoInfo mShortVideoInfo = new ShortVideoInfo();

    public static TalraLioImpl getInstance() {
        return INSTANCE;
    }

    public ShortVideoInfo getShortVideoInfo() {
        return mShortVideoInfo;
    }

    public MusicInfoImpl getMusicInfo() {
        return mShortVideoInfo.getMusicInfo();
    }

    public float getShortVideoDuration() {
        return mShortVideoInfo.getDuration();
    }

    /** A new publish form each time; null keeps the release layout's own content. */
    public PublishVideoBaseFragment getPublishFragment() {
        try {
            return setting.publishFragment == null ? null : setting.publishFragment.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** checkFile: the music file must also be on disk. */
    public boolean existsMusic(boolean checkFile) {
        MusicInfoImpl info = getMusicInfo();
        return info != null && info.getMusicPath() != null && (!checkFile || new File(info.getMusicPath()).exists());
    }

    public void onChangeMusic(Activity activity, int requestCode) {
        if (setting.musicActivity != null)
            activity.startActivityForResult(new Intent(activity, setting.musicActivity), requestCode);
    }
}
