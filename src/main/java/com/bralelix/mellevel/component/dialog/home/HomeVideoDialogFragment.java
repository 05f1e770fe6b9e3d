/*
 * A two-option single-choice dialog: show stores the starting choice and the listener, taps update
 * isTeacher, and OK passes it back.
 */
package com.bralelix.mellevel.component.dialog.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/** The class page's audience switch: teachers' videos or the parents' corner; OK hands back whether teachers' is checked. */
public class HomeVideoDialogFragment extends DialogFragment {
    private boolean isTeacher;
    private onClickOKListener listener;

    public interface onClickOKListener {
        void onClickOK(boolean isSelTeacher);
    }

    /**
     * Sets the fields before showing, because onCreateDialog reads isTeacher to pre-check a row.
     */
    public void show(FragmentManager manager, String tag, boolean isTeacher, onClickOKListener listener) {
        this.isTeacher = isTeacher;
        this.listener = listener;
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Index 0 is teachers and 1 is parents. A tap updates isTeacher at once; "取消" skips the
        // listener, but the field keeps the tapped value until the next show.
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(new String[]{"教师视频", "家长天地"}, isTeacher ? 0 : 1, (d, which) -> isTeacher = which == 0)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> listener.onClickOK(isTeacher)).create();
    }
}
