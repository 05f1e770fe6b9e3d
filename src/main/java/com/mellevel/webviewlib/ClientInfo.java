package com.mellevel.webviewlib;

/** What the H5 pages learn about the app (getClientInfo). */
public class ClientInfo {
    public String deviceId;
    public int versionCode;
    public int clientRole;
    public String token;
}
