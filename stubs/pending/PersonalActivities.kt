// Placeholders (not stand-ins): see HomeActivity.kt. The generic hosts of the personal issue, named by the home and
// Mine tabs: only the launch methods they call; each real class replaces its placeholder; delete it then.
package com.bralelix.mellevel.component.personal.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garrolia.library.entries.school.ClassListModle
import com.garrolia.library.entries.student.ChildClassListModel
import com.garrolia.library.entries.user.UserInfoModle

private fun host(c: Context, cls: Class<*>, fragment: String, title: String) =
    Intent(c, cls).putExtra("fragment", fragment).putExtra("title", title)

class PersonalAddActivity : Activity() {
    companion object {
        @JvmStatic fun jumpPersonalAddActivity(c: Context, fragment: String, title: String) =
            c.startActivity(host(c, PersonalAddActivity::class.java, fragment, title))
        @JvmStatic fun jumpPersonalAddActivityOfNotice(c: Context, fragment: String, title: String, id: String?) =
            c.startActivity(host(c, PersonalAddActivity::class.java, fragment, title).putExtra("notice_id", id))
        @JvmStatic fun jumpPersonalAddActivityOfClass(c: Context, fragment: String, title: String, bean: ClassListModle.ClassListBean) =
            c.startActivity(host(c, PersonalAddActivity::class.java, fragment, title))
        @JvmStatic fun jumpPersonalAddActivityOfInfo1(c: Context, fragment: String, title: String, child: ChildClassListModel) =
            c.startActivity(host(c, PersonalAddActivity::class.java, fragment, title).putExtra("child", child))
    }
}

class PersonalHookActivity : Activity() {
    companion object {
        @JvmStatic fun jumpPersonalHookActivity(c: Activity, fragment: String, title: String) =
            c.startActivity(host(c, PersonalHookActivity::class.java, fragment, title))
        @JvmStatic fun jumpPersonalHookActivity(c: Activity, fragment: String, title: String, bundle: Bundle, code: Int) =
            c.startActivityForResult(host(c, PersonalHookActivity::class.java, fragment, title).putExtras(bundle), code)
        @JvmStatic fun jumpPersonalHookActivityOfClass(c: Context, fragment: String, title: String, classId: String?) =
            c.startActivity(host(c, PersonalHookActivity::class.java, fragment, title).putExtra("class_id", classId))
        @JvmStatic fun jumpPersonalHookActivityOfPersonal(c: Activity, fragment: String, title: String, user: UserInfoModle?) =
            c.startActivity(host(c, PersonalHookActivity::class.java, fragment, title))
    }
}
