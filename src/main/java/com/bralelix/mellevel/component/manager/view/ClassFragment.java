package com.bralelix.mellevel.component.manager.view;

/** The Mine tab's "班级管理" tile (and ClassViewModle's "选择班级"): the class page of home.view. */
public class ClassFragment extends com.bralelix.mellevel.component.home.view.ClassFragment {
}
