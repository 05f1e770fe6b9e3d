/*
 * A class reference (id, oid, name) parcelled as JSON through JsonParcelable.
 */
package com.garrolia.library.yby.util.network.module;

public class ClassBean extends JsonParcelable {
    public int id;
    public String oid;
    public String name;
    public static final Creator<ClassBean> CREATOR = creator(ClassBean.class);
}
