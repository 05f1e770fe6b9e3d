/*
 * Starts PersonalHookActivity from the foreground activity, with the fragment class name and title
 * as extras plus an optional one-string Bundle built by of.
 */
package com.bralelix.mellevel.component.manager.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.x91tec.appshelf.components.AppHook;

/** Opens a fragment screen in PersonalHookActivity ("framgmentStr" = fragment class, "tilte" = title). */
public final class HookScreen {
    public static void open(String fragment, String title, Bundle extras) {
        Activity activity = AppHook.get().currentActivity();
        Intent intent = new Intent().setClassName(activity, "com.bralelix.mellevel.component.personal.view.PersonalHookActivity");
        intent.putExtra("framgmentStr", fragment).putExtra("tilte", title);
        // Extras are copied after the two fixed keys, so a Bundle using "framgmentStr" or "tilte"
        // would replace them.
        if (extras != null) intent.putExtras(extras);
        activity.startActivity(intent);
    }

    static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
