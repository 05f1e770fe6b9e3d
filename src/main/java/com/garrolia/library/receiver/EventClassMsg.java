package com.garrolia.library.receiver;

/** EventBus message of the class circle: a name ("REFRESH_SQUARE", "REFRESH_FOLLOW" …) and the id it is about. */
public class EventClassMsg {
    private String msg;
    private String id;

    public EventClassMsg(String msg, String id) {
        this.msg = msg;
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }
}
