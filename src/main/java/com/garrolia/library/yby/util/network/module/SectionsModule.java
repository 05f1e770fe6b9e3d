/*
 * Holds a section's id, its name and its minimum role as text.
 */
package com.garrolia.library.yby.util.network.module;

public class SectionsModule {
    public int id;
    public String name;
    public String minRole;
}
