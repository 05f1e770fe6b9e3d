// Placeholders (not stand-ins) for first-commit classes that other issues compile: HomeActivity,
// PerfectInformationActivity (home/child issues), ParentPageListener, ParentAPIListener (WebView issue),
// MonitorViewmodel (camera issue). Compiled by kotlinc before javac; the real Java class overwrites each
// one once its issue takes it into the build; delete each file then.
package com.bralelix.mellevel.educationplan.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

class HomeActivity : Activity() {
    companion object {
        @JvmStatic
        fun launch(context: Context) = context.startActivity(Intent(context, HomeActivity::class.java))
        @JvmStatic
        fun launch(context: Context, userInfo: com.garrolia.library.entries.user.UserInfoModle) = context.startActivity(Intent(context, HomeActivity::class.java).putExtra("userInfo", userInfo))
    }
}
