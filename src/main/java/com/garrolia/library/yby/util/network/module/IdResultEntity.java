/*
 * Holds an integer id and an integer state from a server result.
 */
package com.garrolia.library.yby.util.network.module;

public class IdResultEntity {
    public int id;
    public int state;
}
