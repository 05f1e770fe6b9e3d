/*
 * Fills the binding's rvLatestNews with latest activities and opens an activity's detail page when
 * its card is tapped. Construction stores the context and binding, wires the list, then calls
 * getNews. refresh empties the shared dataList, notifies the adapter and calls getNews again.
 */
package com.bralelix.mellevel.component.home.view

import android.app.Activity
import android.support.v7.widget.RecyclerView

import com.garrolia.library.yby.util.network.module.LatestActivityBean
import com.bralelix.commonlibrary.api.HttpCommonConst
import com.bralelix.mellevel.component.home.adapter.LatestActivityAdapter
import com.bralelix.mellevel.component.shortvideo.PagerSnapManager
import com.bralelix.mellevel.databinding.FragmentNewKindergatenBinding
import com.bralelix.mellevel.kotlin.view.WebViewHelp
import com.bralelix.mellevel.utils.SpacesItemLeftDecoration

/**
 * 最新活动
 */
class VMLatestActivity(context: Activity, binding: FragmentNewKindergatenBinding) {
    var context: Activity? = null
    var binding: FragmentNewKindergatenBinding? = null
    var adapter: LatestActivityAdapter? = null


    var dataList = mutableListOf<LatestActivityBean>()

    init {
        this.context = context
        this.binding = binding
        initRecyclerView()
        getNews()
    }

    fun initRecyclerView() {
        // The adapter keeps this same dataList, so clearing or filling it here changes what it
        // shows once notified.
        adapter = LatestActivityAdapter(context, dataList)
        binding?.rvLatestNews?.let {
            it.layoutManager = PagerSnapManager(context, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(SpacesItemLeftDecoration(context, 10))
            it.adapter = adapter
        }

        adapter?.setOnClickListener {
            // For example, tapping an item whose id is 42 opens HOST_URL_NEW_INTERFACE followed by
            // go/activity-detail?id=42.
            WebViewHelp.open("${HttpCommonConst.HOST_URL_NEW_INTERFACE}go/activity-detail?id=${dataList[it].id}", "")
        }
    }

    fun getNews() {

    }

    fun refresh() {
        dataList.clear()
        adapter?.notifyDataSetChanged()
        getNews()
    }
}
