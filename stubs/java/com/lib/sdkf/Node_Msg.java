// Stands in for the XM node client's device status message.
package com.lib.sdkf;

public class Node_Msg {
    public int st_0_i1;
    public byte[] st_3_sn1 = new byte[64];
    public byte[] st_4_sn2 = new byte[64];
}
