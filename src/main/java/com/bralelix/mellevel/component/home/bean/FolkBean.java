package com.bralelix.mellevel.component.home.bean;

/** A relation to the child (妈妈, 爸爸 …) with its picture. */
public class FolkBean extends HomeSecondBean {
    public FolkBean(String name, int imageRes) {
        super(name, imageRes);
    }
}
