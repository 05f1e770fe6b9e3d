/*
 * Empty base type with no fields or behaviour of its own.
 */
package com.garrolia.library.entries;

public class BaseModle {
}
