// Stands in for the XM node client's pending request, keyed by sequence number.
package com.lib.sdkf;

public class Map_Seq_CallBack {
    public final int type;
    public String s1, s2;
    public N_RealPlay_infor realinfor;

    public Map_Seq_CallBack(int type) { this.type = type; }
}
