// Stands in for the XM node client's server login struct (zero-terminated byte fields).
package com.lib.sdkf;

public class N_Login_Infor {
    public int serverPort;
    public byte[] serverIp = new byte[64];
    public byte[] userName = new byte[64];
    public byte[] userPsw = new byte[64];
}
