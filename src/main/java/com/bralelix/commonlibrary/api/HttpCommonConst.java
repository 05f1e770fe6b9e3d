package com.bralelix.commonlibrary.api;

/**
 * Hosts of the backend. All of them come from one setting, the system property "mellevel.host"
 * (a base URL ending in '/'), read again for every request.
 */
public class HttpCommonConst {
    public static boolean isDebug = false;
    public static final String CLIENT_ID = "mellevel_app";
    public static final String CLIENT_SECRET = "mellevel_secret";

    public static String host() {
        return System.getProperty("mellevel.host", "http://localhost:8080/");
    }

    /** H5 pages */
    public static String HOST_URL_NEW_INTERFACE = host() + "h5/";
    /** old file server */
    public static String file_url = host();
}
