// Placeholder (not a stand-in): see HomeActivity.kt. PersonalHookActivity (personal issue) as MonitorViewmodel calls it.
package com.bralelix.mellevel.component.personal.view

import android.app.Activity
import android.content.Intent

class PersonalHookActivity : Activity() {
    companion object {
        @JvmStatic
        fun jumpPersonalHookActivity(context: Activity, framgmentStr: String, title: String) =
            context.startActivityForResult(Intent(context, PersonalHookActivity::class.java)
                .putExtra("framgmentStr", framgmentStr).putExtra("tilte", title), 1970)
    }
}
