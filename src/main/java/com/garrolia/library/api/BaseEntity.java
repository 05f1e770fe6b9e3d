/*
 * Empty serializable type, used elsewhere as the data type of a response.
 */
package com.garrolia.library.api;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
