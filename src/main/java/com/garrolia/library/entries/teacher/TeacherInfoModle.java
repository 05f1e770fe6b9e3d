package com.garrolia.library.entries.teacher;

public class TeacherInfoModle {

    public static class InfoListBean {
    }
}
