package com.bralelix.mellevel.component.login.modle;

public class LoginConstant {
    /** InputMobileActivity binds the mobile to a WeChat sign-in */
    public static final int WECHATTYPE = 1;
}
