/*
 * Adds public error and error_description strings to BaseEntity; both stay null until set.
 */
package com.garrolia.library.rx;

import com.garrolia.library.api.BaseEntity;

public class HttpErrorBean extends BaseEntity {
    public String error;
    public String error_description;
}
