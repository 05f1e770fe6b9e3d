// Stand-in for dueeeke videoplayer's VideoViewManager: holds the player that played last.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    IjkVideoView current;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void releaseVideoPlayer() {
        if (current != null) current.release();
        current = null;
    }

    public void stopPlayback() {
        if (current != null) current.stopPlayback();
    }
}
