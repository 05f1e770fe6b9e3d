package com.bralelix.mellevel.component.home.bean;

/** A tile of the Mine tab's grid: name, picture and an optional count badge. */
public class KindergartenBean {
    private String name;
    private int image_id;
    private String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
