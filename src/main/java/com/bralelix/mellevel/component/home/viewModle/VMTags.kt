/*
 * Loads content tags from the server and shows them as a horizontal row of radio buttons in the
 * bound tag group, with a "全部" entry first. Construction starts getTags_2, and its success
 * callback fills tags and calls initView, which rebuilds the buttons and then makes the scroll
 * container visible. Clicking a button posts that tag object on the default EventBus.
 */
package com.bralelix.mellevel.component.home.viewModle

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.garrolia.library.utils.ShowUtil
import com.garrolia.library.yby.util.network.module.BeanTags
import com.garrolia.library.yby.util.network.module.ListMoudle
import com.bralelix.commonlibrary.api.HttpCodeAction
import com.bralelix.commonlibrary.api.RxFactory
import com.bralelix.mellevel.R
import com.bralelix.mellevel.databinding.FragmentNewKindergatenBinding
import com.bralelix.mellevel.utils.HttpRetrofitUtils
import com.x91tec.appshelf.components.AppHook

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * @specification 园所的标签页面管理
 */
class VMTags(context: Activity, binding: FragmentNewKindergatenBinding) {

    // 标签列表
    var tags: MutableList<BeanTags>? = null

    var context: Activity? = context

    var binding: FragmentNewKindergatenBinding? = binding

    init {
        // The request starts as soon as the object is built, so initView runs later on the
        // response and callers need not call it themselves.
        getTags_2()
    }

    /**
     * 初始化标签的视图
     */
    fun initView() {
        val rg = binding?.llTagGroup

        tags?.let { tags ->
            // 加入第一个"全部"
            val tag = BeanTags()
            tag.text = "全部"
            // The entry at index 0 becomes the checked button, because of the i == 0 check below.
            tags.add(0, tag)

            // Clearing first stops a second call from leaving the old buttons next to the new
            // ones.
            rg?.removeAllViews()

            for (i in tags.indices) {
                val radioButton = RadioButton(context)
                // The button is added before its layoutParams are read, because adding it to the
                // RadioGroup is what gives it the RadioGroup.LayoutParams that the cast below
                // needs.
                rg?.addView(radioButton)
                val layoutParams = radioButton.layoutParams as RadioGroup.LayoutParams
                radioButton.text = tags[i].text
                radioButton.textSize = 13f
                radioButton.setTextColor(context?.resources?.getColorStateList(R.color.selector_text_color_rb))
                radioButton.isChecked = i == 0
                val b: Bitmap? = null
                // A drawable with a null bitmap replaces the radio circle, so only the text and
                // the background are shown.
                radioButton.buttonDrawable = BitmapDrawable(b)
                radioButton.tag = tags[i].text
                radioButton.setBackgroundResource(R.drawable.shape_corner_f5f5f5)
                radioButton.setPadding(15, 5, 15, 5)
                layoutParams.topMargin = 5
                layoutParams.bottomMargin = 5
                layoutParams.leftMargin = 10
                layoutParams.rightMargin = 10
                radioButton.layoutParams = layoutParams
                radioButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (tags[i].text == "全部") {
                            // The "全部" tag is posted with empty text, and its text stays empty, so
                            // later clicks on it post empty text too.
                            tags[i].text = ""
                        }
                        EventBus.getDefault().post(tags[i])
                    }

                })
            }
            rg?.invalidate()

            showTags()
        }
    }


    /**
     * 显示标签
     */
    fun showTags() {
        binding?.hsvScrollTag?.visibility = View.VISIBLE
    }

    /**
     * 关闭标签
     */
    fun closeTags() {
        binding?.hsvScrollTag?.visibility = View.GONE
    }

    /**
     * 获取标签的后台数据
     */
    fun getTags_2() {
        // A fresh list each time drops the "全部" entry that an earlier initView inserted.
        tags = ArrayList()

        HttpRetrofitUtils.API().GetContentTagsForFilter(1)
                .compose<Response<ListMoudle<BeanTags>>>(RxFactory.callerSchedulers<Response<ListMoudle<BeanTags>>>())
                .subscribe(object : HttpCodeAction<Response<ListMoudle<BeanTags>>, ListMoudle<BeanTags>>(AppHook.get().currentActivity()) {
                    override fun onHttpSuccess(bean: ListMoudle<BeanTags>?) {
                        bean?.items?.let {
                            // If items is null the list stays empty, and initView still builds the
                            // single "全部" button.
                            tags!!.addAll(it)
                        }
                        initView()
                    }

                    override fun onHttpError(errorMsg: String?) {
                        ShowUtil.showToast(errorMsg)
                    }
                })
    }
}
