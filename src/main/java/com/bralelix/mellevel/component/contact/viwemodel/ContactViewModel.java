package com.bralelix.mellevel.component.contact.viwemodel;

import android.content.Intent;
import android.net.Uri;

import com.bralelix.mellevel.component.manager.viewmodel.HookScreen;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.x91tec.appshelf.components.AppHook;

/** The teacher contact list: call a teacher, or create a teacher group. */
public class ContactViewModel {
    public static void addGroup() {
        HookScreen.open("com.bralelix.mellevel.component.contact.view.AddGroupFragment", "创建群组", null);
    }

    /** Opens the dialer with the teacher's number. */
    public void clickNumber(TeacherInfoModle.InfoListBean teacher) {
        if (teacher == null || teacher.getMobile() == null) return;
        AppHook.get().currentActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + teacher.getMobile())));
    }
}
