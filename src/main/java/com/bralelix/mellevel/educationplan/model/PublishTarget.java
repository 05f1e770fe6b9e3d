/*
 * Holds a publish type and a nested target whose boxed Integer fields stay null until set.
 */
package com.bralelix.mellevel.educationplan.model;

public class PublishTarget {

    public Integer type;
    public Target target;

    public class Target {

        public Integer flags;
        public Integer schoolId;
        public Integer classId;
        public Integer sectionId;
        public Integer userRole;
        public Integer childId;

    }
}
