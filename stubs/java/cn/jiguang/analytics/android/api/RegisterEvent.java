// Stands in for JAnalytics: a registration by method, succeeded or not.
package cn.jiguang.analytics.android.api;

public class RegisterEvent extends Event {
    public RegisterEvent(String method, boolean success) {
        super("register");
        addKeyValue("method", method).addKeyValue("success", String.valueOf(success));
    }
}
