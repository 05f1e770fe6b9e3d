/*
 * Holds a monitoring grant's creation and expiry times as strings.
 */
package com.garrolia.library.yby.util.network.module;

public class MonitorGrant {
    public String expireTime;//有效期截止时间
    public String creationTime;//授权创建时间
}
