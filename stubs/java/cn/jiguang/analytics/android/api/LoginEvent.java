// Stands in for JAnalytics: a sign-in by method, succeeded or not.
package cn.jiguang.analytics.android.api;

public class LoginEvent extends Event {
    public LoginEvent(String method, boolean success) {
        super("login");
        addKeyValue("method", method).addKeyValue("success", String.valueOf(success));
    }
}
