/*
 * Each constructor sets msg and at most one payload, either msg_id or list, leaving the other
 * null, so receivers go by the name to know which one to read.
 */
package com.garrolia.library.receiver;

import java.util.List;

/** EventBus message: a name, optionally an id or a list of ids. */
public class EventMsg {
    private String msg;
    private String msg_id;
    private List<Integer> list;

    public EventMsg(String msg) {
        this.msg = msg;
    }

    public EventMsg(String msg, String msg_id) {
        this.msg = msg;
        this.msg_id = msg_id;
    }

    public EventMsg(String msg, List<Integer> list) {
        this.msg = msg;
        this.list = list;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public List<Integer> getList() {
        return list;
    }
}
