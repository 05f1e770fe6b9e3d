// Stands in for the XM FunSDK core: user ids, device login and stream handles, volume per stream; no device behind it.
package com.lib;

import java.util.HashMap;
import java.util.Map;

public class FunSDK {
    private static int lastId;
    private static final Map<Integer, Integer> volumes = new HashMap<>();

    public static synchronized int GetId(int id, IFunSDKResult result) { return id != 0 ? id : ++lastId; }

    public static synchronized int MediaSetSound(int handle, int volume, int seq) {
        volumes.put(handle, volume);
        return 0;
    }

    public static int DevLogin(int user, String devId, String pwd, String extra, int seq) { return 0; }

    public static int DevLogout(int user, String devId, int seq) { return 0; }

    public static synchronized int MediaRealPlay(int user, String devId, int channel, int streamType, Object hWnd, int seq) {
        return ++lastId;
    }
}
