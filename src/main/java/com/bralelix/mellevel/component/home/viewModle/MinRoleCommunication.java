package com.bralelix.mellevel.component.home.viewModle;

/** Ranks of the school roles (家长 2 < 普通老师 4 < 班主任 3 < 园长 1 < 创建者 0); anything else ranks below all. */
public class MinRoleCommunication {
    public static int roleCompare(String role) {
        return "24310".indexOf(role == null || role.length() != 1 ? "x" : role);
    }
}
