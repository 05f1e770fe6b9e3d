/*
 * A two-item delete dialog: the index the user taps is passed to the DeleteType callback, and
 * growthDiary only changes the wording of the first item.
 */
package com.bralelix.mellevel.component.dialog.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/** Asks how far a content goes: choice 0 only from this section (or the child's diary), 1 everywhere. */
public class DeleteChooseDialogFragment extends DialogFragment {
    /**
     * type is the tapped list index: 0 for the first item, 1 for "彻底删除".
     */
    public interface DeleteType {
        void delete(int type);
    }

    private DeleteType deleteType;
    private int growthDiary;

    public void setDeleteType(DeleteType deleteType) {
        this.deleteType = deleteType;
    }

    /**
     * Read in onCreateDialog, so it must be set before show; only 1 switches to the diary wording.
     */
    public void setGrowthDiary(int growthDiary) {
        this.growthDiary = growthDiary;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] choices = {growthDiary == 1 ? "从宝宝的成长日记中删除" : "从本栏目中删除", "彻底删除"};
        // deleteType must be set before a choice is tapped, or the lambda throws a
        // NullPointerException; "取消" calls nothing.
        return new AlertDialog.Builder(getActivity()).setTitle("删除")
                .setItems(choices, (d, which) -> deleteType.delete(which))
                .setNegativeButton("取消", null).create();
    }
}
