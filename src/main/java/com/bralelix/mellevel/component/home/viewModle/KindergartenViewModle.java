package com.bralelix.mellevel.component.home.viewModle;

import com.bralelix.mellevel.component.manager.viewmodel.HookScreen;

/** The kindergarten page's switch button: pick another of the user's kindergartens. */
public class KindergartenViewModle {
    public void ChangClick() {
        HookScreen.open("com.bralelix.mellevel.component.manager.view.school.MySchoolFragment", "我的幼儿园", null);
    }
}
