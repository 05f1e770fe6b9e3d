// Stands in for the XM node client's init struct.
package com.lib.sdkf;

public class N_Init_infor {
    public String localFilePath;
    public String uid;
}
