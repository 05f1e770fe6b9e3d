/*
 * Holds a single integer id, which is 0 when unset.
 */
package com.garrolia.library.yby.util.network.module;

public class IdResult {
    public int id;
}
