package com.garrolia.library.receiver;

/** EventBus message from the monitor device SDK: the operator code (mMsg) and its result (ret). */
public class EventBabyPlayer {
    public int mMsg;
    public int ret;

    public EventBabyPlayer(int msg) {
        this.mMsg = msg;
    }

    public EventBabyPlayer(int msg, int ret) {
        this.mMsg = msg;
        this.ret = ret;
    }
}
