/*
 * An immutable pair of a display name and a drawable resource id, read by the grid adapters.
 */
package com.bralelix.mellevel.component.home.bean;

/** A home-tab tile: its name and picture. */
public class HomeSecondBean {
    private final String name;
    private final int imageRes;

    public HomeSecondBean(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public int getImageRes() {
        return imageRes;
    }
}
