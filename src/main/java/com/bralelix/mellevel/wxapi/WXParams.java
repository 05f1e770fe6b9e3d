/*
 * Plain holder for one public code string, with no behavior.
 */
package com.bralelix.mellevel.wxapi;

public class WXParams {
    public String code;

}
