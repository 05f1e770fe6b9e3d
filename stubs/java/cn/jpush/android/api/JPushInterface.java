// Stands in for JPush: records that push started and the alias the app sets; sends nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static String alias;
    static boolean started;

    public static void init(Context context) { started = true; }

    public static void setAlias(Context context, int sequence, String alias) { JPushInterface.alias = alias; }
}
