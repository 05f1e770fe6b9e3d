/*
 * Names the states a player can report, from play and pause through buffering, replay, network
 * loss and completion, with no behaviour of their own.
 */
package com.bralelix.mellevel.component.videopayer.enumfile;

/**
 * 播放器的状态
 */
public enum State {
    START_PLAY,
    STOP_PLAY,
    PAUSE_PLAY, //暂停
    ON_PLAY_BUFFER_BEGIN,//开始缓冲
    ON_PLAY_BUFFER_END,//结束缓冲

   /**
     * 重新播放
     */
    ON_MEDIA_REPLAY,
    ON_MEDIA_NET_DISCONNECT,
    ON_PLAY_END, // 播放完成
    ON_PLAY_INFO,
}
