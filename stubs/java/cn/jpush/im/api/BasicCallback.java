// Stands in for JMessage's BasicCallback: the IM call's result (0 = success) and its description.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
