package com.garrolia.library.yby.util.network.module;

/** a role of the user: in a school, a class, for a child */
public class UserRoleBean {
    public int role;
    public Ref school;
    public Ref className;
    public Ref child;

    public static class Ref {
        private int id;
        private String oid;
        private String name;
        private int flags;

        public int getId() {
            return id;
        }

        public String getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public int getFlags() {
            return flags;
        }
    }
}
