package com.garrolia.library.entries.school;

public class CreateSchoolModle {

    public static class SchoolListBean {
    }
}
