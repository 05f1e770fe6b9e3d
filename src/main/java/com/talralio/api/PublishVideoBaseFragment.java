package com.talralio.api;

import android.support.v4.app.Fragment;

/** The app's own publish form (title, topic …), shown inside the release overlay; see TalraLioImpl.Setting. */
public abstract class PublishVideoBaseFragment extends Fragment {
}
