/*
 * Mutable holder for a typed mobile and SMS code; LoginActivity binds a fresh one to its layout,
 * and RegisterActivity refills one on each click.
 */
package com.bralelix.mellevel.component.login.modle;

/** What the user typed on a sign-in screen. */
public class LoginModle {
    private String mobile;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
