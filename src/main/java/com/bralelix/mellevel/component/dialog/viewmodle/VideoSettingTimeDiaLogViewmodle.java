package com.bralelix.mellevel.component.dialog.viewmodle;

import android.app.Dialog;

import com.bralelix.mellevel.component.manager.viewmodel.HookScreen;

/** Buttons of the child picker dialog: close it, or add a child first. */
public class VideoSettingTimeDiaLogViewmodle {
    private final Dialog dialog;

    public VideoSettingTimeDiaLogViewmodle(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismissClick() {
        dialog.dismiss();
    }

    public void addChild() {
        dialog.dismiss();
        HookScreen.open("com.bralelix.mellevel.component.personal.view.child.AddChildFragment", "添加宝宝", null);
    }
}
