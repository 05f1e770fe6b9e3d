package com.bralelix.mellevel.behave_report

import com.bralelix.mellevel.utils.HttpRetrofitUtils
import com.garrolia.library.utils.SharedPreferencesUtil
import com.google.gson.Gson
import com.x91tec.appshelf.components.AppHook
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.schedulers.Schedulers

/** One key/value of a behaviour report's extra, e.g. ("courseId", 12). */
class ExtraBean(val key: String, val value: Any?)

/** Reports a user action (e.g. 100500 a course opened) with the signed-in user's school, class, child and role; the answer is not waited for. */
fun reportBehaveAction(action: Int, vararg extras: ExtraBean) {
    val c = AppHook.getApp()
    val extra = LinkedHashMap<String, Any?>()
    for (e in extras) extra[e.key] = e.value
    val data = ReportBehaveData(action, SharedPreferencesUtil.getSchoolIdn(c).toIntOrNull() ?: 0,
            SharedPreferencesUtil.getClassIdn(c).toIntOrNull() ?: 0, SharedPreferencesUtil.getChildIdn(c).toIntOrNull() ?: 0,
            SharedPreferencesUtil.getNId().toIntOrNull() ?: 0, SharedPreferencesUtil.getSchoolPermission(c).toIntOrNull() ?: 0,
            Gson().toJson(extra))
    val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(data))
    HttpRetrofitUtils.API().ReportBehaveData(body).subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
}
