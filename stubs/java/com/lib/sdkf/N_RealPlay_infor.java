// Stands in for the XM node client's live-play request struct.
package com.lib.sdkf;

public class N_RealPlay_infor {
    public Object hWnd;
    public int nchannel;
    public int streamtype;
    public String snDevicId;
    public int deviceId;
}
