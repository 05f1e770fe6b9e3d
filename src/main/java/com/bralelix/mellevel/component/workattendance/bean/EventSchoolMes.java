package com.bralelix.mellevel.component.workattendance.bean;

/** EventBus message: the school chosen for attendance. */
public class EventSchoolMes {
    private String schoolId;

    public EventSchoolMes(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolId() {
        return schoolId;
    }
}
