package com.garrolia.library.utils;

public class Aes1Utils {
    /** salt of the legacy requests' verify field */
    public static String VerticalAES = "mellevel";
}
