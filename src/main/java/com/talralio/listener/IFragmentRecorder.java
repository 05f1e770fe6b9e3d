package com.talralio.listener;

/** The recorder screen's host, told by its panels (music trim, filter) and by the recorder's sure. */
public interface IFragmentRecorder {
    void onCropMusicCancel();

    void onCropMusicAffirm();

    void onCameraFilter(boolean sure);

    /** Recording done: the short video's length is set. */
    void onRecorderSure();
}
