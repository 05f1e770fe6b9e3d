/*
 * Observable holder of a single rate description, exposed only through a getter.
 */
package com.garrolia.library.entries.mobilepackage;

import android.databinding.BaseObservable;

public class MyMobilePackageModle extends BaseObservable {
    private String rateDesc;

    public String getRateDesc() {
        return rateDesc;
    }
}
