/*
 * Wraps a list of Serializable pay-info entries that declare no fields.
 */
package com.garrolia.library.entries.pay;

import java.io.Serializable;
import java.util.List;

public class PayInfoModle {
    private List<PayInfoListBean> pay_info_list;

    public static class PayInfoListBean implements Serializable {
    }
}
