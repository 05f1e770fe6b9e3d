package com.bralelix.mellevel.component.workattendance.bean;

import java.io.Serializable;

/** A child's attendance setting, handed between screens as an extra ("setChildAttendanceBean"). */
public class SetChildAttendanceBean implements Serializable {
}
