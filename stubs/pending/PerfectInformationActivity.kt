// Placeholder (not a stand-in): see HomeActivity.kt.
package com.bralelix.mellevel.component.home.view

import android.app.Activity
import android.content.Intent

class PerfectInformationActivity : Activity() {
    companion object {
        @JvmStatic
        fun launchInformationActivity1(activity: Activity, type: Int) =
            activity.startActivity(Intent(activity, PerfectInformationActivity::class.java).putExtra("type", type))
    }
}
