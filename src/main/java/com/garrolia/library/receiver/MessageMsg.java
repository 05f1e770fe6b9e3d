package com.garrolia.library.receiver;

/** EventBus message carrying a name, e.g. "REFRESH_LEARNIN_RECORDG". */
public class MessageMsg {
    private String mMsg;

    public MessageMsg(String msg) {
        this.mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
