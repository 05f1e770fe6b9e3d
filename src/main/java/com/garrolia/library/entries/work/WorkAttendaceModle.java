/*
 * Declares no fields or methods and only marks itself Serializable, so instances carry no data.
 */
package com.garrolia.library.entries.work;

import java.io.Serializable;

public class WorkAttendaceModle implements Serializable {
}
