package com.bralelix.mellevel.component.workattendance.view;

import android.support.v4.app.Fragment;

/** Named by its launcher only: no first-commit file shows what it holds (README), so it is an empty screen. */
public class WorkAttendanceClassFragment extends Fragment {
}
