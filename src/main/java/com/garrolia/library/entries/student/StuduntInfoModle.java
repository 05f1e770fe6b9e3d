package com.garrolia.library.entries.student;

public class StuduntInfoModle {

    public static class UserListBean {
    }
}
