package com.mellevel.webviewlib;

/** The signed-in user's school, class, child and role, for the H5 pages (getUserInfo). */
public class UserInfo {
    public String schoolName;
    public String schoolIdn;
    public String className;
    public String classIdn;
    public String childName;
    public String childIdn;
    public String role;
}
