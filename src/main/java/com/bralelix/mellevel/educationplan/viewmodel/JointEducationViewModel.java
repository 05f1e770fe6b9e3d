package com.bralelix.mellevel.educationplan.viewmodel;

import android.app.Activity;
import android.content.Intent;

import com.x91tec.appshelf.components.AppHook;

/** The joint-education page's edit button: a teacher writes a new education task. */
public class JointEducationViewModel {
    static final String TASK_RELEASE = "com.bralelix.mellevel.educationplan.activity.EducationTaskReleaseActivity";

    public void editPlan() {
        Activity activity = AppHook.get().currentActivity();
        activity.startActivity(new Intent().setClassName(activity, TASK_RELEASE));
    }
}
