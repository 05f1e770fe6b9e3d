/*
 * A generic subclass of PagingDissListModule that declares no members of its own.
 */
package com.garrolia.library.yby.util.network.module;

public class PagingListModule<T> extends PagingDissListModule<T> {
}
