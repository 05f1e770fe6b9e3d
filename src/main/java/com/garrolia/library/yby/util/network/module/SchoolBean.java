/*
 * A school reference (id, oid, name, flags) parcelled as JSON through JsonParcelable.
 */
package com.garrolia.library.yby.util.network.module;

public class SchoolBean extends JsonParcelable {
    public int id;
    public String oid;
    public String name;
    public int flags;
    public static final Creator<SchoolBean> CREATOR = creator(SchoolBean.class);
}
