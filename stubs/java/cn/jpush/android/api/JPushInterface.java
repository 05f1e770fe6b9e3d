// Stands in for JPush: records the alias the app sets; sends nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static String alias;

    public static void setAlias(Context context, int sequence, String alias) { JPushInterface.alias = alias; }
}
