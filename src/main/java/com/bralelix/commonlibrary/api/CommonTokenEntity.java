/*
 * Gson-filled token answer whose field names match the JSON keys. expires_in is in seconds, since
 * SPUtilsCommon.setAccessTokenExpires multiplies it by 1000. Each getter returns its field
 * unchanged.
 */
package com.bralelix.commonlibrary.api;

/** Answer of connect/token and of registration. */
public class CommonTokenEntity {
    private String access_token;
    private String refresh_token;
    private long expires_in;
    private long user_id;
    private String user_ids;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_ids() {
        return user_ids;
    }
}
