// Placeholder (not a stand-in): see HomeActivity.kt. The short-video pager (content issue), missing from the first
// commit, which the home feeds open on a tap: only its launch method.
package com.bralelix.mellevel.component.shortvideo

import android.app.Activity
import android.content.Intent
import com.garrolia.library.yby.util.network.module.SectionContent

class ShortVideoSnapActivity : Activity() {
    companion object {
        @JvmStatic
        fun launchActivity(activity: Activity, list: List<SectionContent>, pos: Int, sectionId: Int, type: Int) =
            activity.startActivity(Intent(activity, ShortVideoSnapActivity::class.java)
                .putExtra("position", pos).putExtra("sectionId", sectionId).putExtra("type", type))
    }
}
