/*
 * Event object carrying a message string, a position and a play flag; the one-argument constructor
 * leaves the position at 0 and the flag false.
 */
package com.garrolia.library.receiver;

//班级相册的event
public class EventClassRoomMsg {
    private String mMsg;
    private int positions;
    private boolean isplay=false;

    public EventClassRoomMsg(String msg) {
        this.mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    /**
     * getPosition/getPositions and setPosition/setPositions are two names for the same positions
     * field, so a write through either setter is seen by both getters.
     */
    public int getPosition() {
        return positions;
    }

    public void setPosition(int position) {
        this.positions = position;
    }

    public int getPositions() {
        return positions;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    public boolean isIsplay() {
        return isplay;
    }

    public void setIsplay(boolean isplay) {
        this.isplay = isplay;
    }
    public EventClassRoomMsg(String msg,int position,boolean isplays) {
        this.mMsg = msg;
        this.positions = position;
        this.isplay = isplays;
    }



}
