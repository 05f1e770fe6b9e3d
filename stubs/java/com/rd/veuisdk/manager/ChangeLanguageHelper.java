// Stand-in for the RD SDK's ChangeLanguageHelper: keeps the app's locale for the SDK's screens.
package com.rd.veuisdk.manager;

import android.content.Context;

import java.util.Locale;

public class ChangeLanguageHelper {
    private static Locale sLocale;

    public static void init(Context context) {
        sLocale = context.getResources().getConfiguration().locale;
    }
}
