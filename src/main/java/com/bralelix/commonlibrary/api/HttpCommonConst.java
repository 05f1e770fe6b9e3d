package com.bralelix.commonlibrary.api;

/**
 * Hosts of the backend. All of them come from one setting, the system property "mellevel.host"
 * (a base URL ending in '/').
 */
public class HttpCommonConst {
    public static boolean isDebug = false;
    public static final String CLIENT_ID = "mellevel_app";
    public static final String CLIENT_SECRET = "mellevel_secret";

    public static String host() {
        return System.getProperty("mellevel.host", "http://localhost:8080/");
    }

    /** old signed API (no url_name header) */
    public static String HOST_URL = host();
    /** url_name:interface_host */
    public static String HOST_URL_INTERFACE = host();
    /** url_name:interface_id_host */
    public static String HOST_URL_ID = host();
    /** url_name:old_oss_file */
    public static String HOST_URL_OSS = host();
    /** H5 pages */
    public static String HOST_URL_NEW_INTERFACE = host() + "h5/";
    /** old file server */
    public static String file_url = host();
}
