/*
 * A WeChat sign-in result: user info, an account context, access and refresh tokens, the access
 * token's expiry value and a new-account flag. All of it is exposed through getters only.
 */
package com.garrolia.library.yby.util.network.module;

public class WXLoginModel {
    private UserInfo userInfo;
    private String openAcctContext;
    private String accessToken;
    private String refreshToken;
    private long accessTokenExpires;
    private boolean isNew;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getOpenAcctContext() {
        return openAcctContext;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getAccessTokenExpires() {
        return accessTokenExpires;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * It is static, so it maps without an outer instance.
     */
    public static class UserInfo {
        public int id;
        public String oid;
        public String mobile;
    }
}
