/*
 * Empty model class with no fields, so instances carry no data.
 */
package com.garrolia.library.entries.mobilepackage;

public class MobilePackageModle {
}
