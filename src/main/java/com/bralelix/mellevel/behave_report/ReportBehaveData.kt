/*
 * Holds one user-behaviour record: an action code, its owning identifiers and a free-form extra
 * string.
 */
package com.bralelix.mellevel.behave_report

data class ReportBehaveData(
    var action :Int, //记录用户行为
    var schoolId :Int,
    var classId :Int,
    var childId :Int,
    var userId :Int,
    var role :Int,
    var extra :String)//扩展字段
