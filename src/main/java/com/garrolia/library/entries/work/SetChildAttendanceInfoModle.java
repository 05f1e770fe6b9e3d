/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.garrolia.library.entries.work;

public class SetChildAttendanceInfoModle {
}
