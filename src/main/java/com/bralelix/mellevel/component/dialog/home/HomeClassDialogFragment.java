/*
 * A single-choice class picker. show stores the classes, the current id and the listener, then
 * shows the dialog. onCreateDialog builds the names and the starting checked index, taps update
 * checked, and OK reports the checked class.
 */
package com.bralelix.mellevel.component.dialog.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.garrolia.library.yby.util.network.module.BeanClass;

import java.util.List;

/** The class page's class chooser: the school's classes, the current one checked; OK hands back the checked one (null if none). */
public class HomeClassDialogFragment extends DialogFragment {
    private List<BeanClass> classes;
    private String currentId;
    private OKClickedListener listener;
    private int checked;

    public interface OKClickedListener {
        void onOKClicked(BeanClass beanClass);
    }

    /**
     * Must be used instead of the plain show(manager, tag), which would leave classes null so that
     * onCreateDialog throws.
     */
    public void show(FragmentManager manager, String tag, List<BeanClass> classes, String currentId, OKClickedListener listener) {
        this.classes = classes;
        this.currentId = currentId;
        this.listener = listener;
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[classes.size()];
        // -1 means no row is pre-checked; if several ids equal currentId, the last one wins.
        checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = classes.get(i).name;
            if (classes.get(i).id.equals(currentId)) checked = i;
        }
        return new AlertDialog.Builder(getActivity()).setTitle("选择班级")
                .setSingleChoiceItems(names, checked, (d, which) -> checked = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> listener.onOKClicked(checked < 0 ? null : classes.get(checked))).create();
    }
}
