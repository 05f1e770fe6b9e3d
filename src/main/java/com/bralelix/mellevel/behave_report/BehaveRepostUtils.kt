package com.bralelix.mellevel.behave_report

import com.bralelix.commonlibrary.api.RxFactory
import com.bralelix.mellevel.utils.HttpRetrofitUtils
import com.garrolia.library.utils.SharedPreferencesUtil
import com.google.gson.Gson
import com.x91tec.appshelf.components.AppHook
import okhttp3.MediaType
import okhttp3.RequestBody

/** One key/value of a report's extra JSON. */
class ExtraBean(val key: String, val value: Any?)

/** Posts the signed-in user's behaviour with the stored school, class and child; failures are dropped. */
fun reportBehaveAction(action: Int, vararg extras: ExtraBean) {
    val c = AppHook.getApp()
    fun num(s: String?) = s?.toIntOrNull() ?: 0
    val data = ReportBehaveData(action, num(SharedPreferencesUtil.getSchoolIdn(c)), num(SharedPreferencesUtil.getClassIdn(c)),
            num(SharedPreferencesUtil.getChildIdn(c)), num(SharedPreferencesUtil.getNId()), num(SharedPreferencesUtil.getSchoolPermission(c)),
            Gson().toJson(extras.associate { it.key to it.value }))
    HttpRetrofitUtils.API().ReportBehaveData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(data)))
            .compose(RxFactory.callerSchedulers())
            .subscribe({ }, { })
}
