// Stands in for the XM node client's record of a logged-in device and its stream handle per channel.
package com.lib.sdkf;

public class Map_DeviceInfor {
    public int[] realPlayId = new int[64];
    public String str_LoginId;
}
