package com.bralelix.mellevel.component.pay.bean;

import java.io.Serializable;

/** A fee category of the school's payment items. */
public class CategoryListBean implements Serializable {
    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
