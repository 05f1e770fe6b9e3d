package com.bralelix.commonlibrary.api;

/**
 * Hosts of the backend. All of them come from one setting, the system property "mellevel.host"
 * (a base URL ending in '/'), read again for every request and each time an address below is
 * joined to a path.
 */
public class HttpCommonConst {
    public static boolean isDebug = false;
    public static final String CLIENT_ID = "mellevel_app";
    public static final String CLIENT_SECRET = "mellevel_secret";

    public static String host() {
        return System.getProperty("mellevel.host", "http://localhost:8080/");
    }

    /** H5 pages */
    public static Object HOST_URL_NEW_INTERFACE = new Object() {
        @Override
        public String toString() {
            return host() + "h5/";
        }
    };
    /** old file server */
    public static Object file_url = new Object() {
        @Override
        public String toString() {
            return host();
        }
    };
}
