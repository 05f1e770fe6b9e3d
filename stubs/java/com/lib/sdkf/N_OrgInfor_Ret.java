// Stands in for the XM node client's organisation list answer: the count and the records.
package com.lib.sdkf;

public class N_OrgInfor_Ret {
    public int st_0_numbs;
    public byte[][] st_1_infor;

    public N_OrgInfor_Ret(int numbs) {
        st_0_numbs = numbs;
        st_1_infor = new byte[numbs][128];
    }
}
