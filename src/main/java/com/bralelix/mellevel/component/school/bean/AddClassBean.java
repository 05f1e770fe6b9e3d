package com.bralelix.mellevel.component.school.bean;

/** The school QR code's JSON: {"school_id", "class_id"}. */
public class AddClassBean {
    private String school_id;
    private String class_id;

    public String getSchool_id() {
        return school_id;
    }

    public String getClass_id() {
        return class_id;
    }
}
