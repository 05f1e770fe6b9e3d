/*
 * Wraps one tag's display text in a public field.
 */
package com.garrolia.library.yby.util.network.module;

public class BeanTags {
    public String text;
}
