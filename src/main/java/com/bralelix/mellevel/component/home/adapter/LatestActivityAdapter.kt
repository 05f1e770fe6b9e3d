/*
 * Shows each latest-activity bean as a card with a Glide-loaded avatar, a name and a view count.
 * Taps on a card's detail text are passed to a position callback. The owner passes in the list,
 * later changes it and then notifies, and the adapter reads the list by position on every bind.
 */
package com.bralelix.mellevel.component.home.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.garrolia.library.yby.util.network.module.LatestActivityBean
import com.bralelix.mellevel.R
import com.bralelix.mellevel.view.CornerImageView

class LatestActivityAdapter(var context: Context?, data: List<LatestActivityBean>) : RecyclerView.Adapter<LatestActivityAdapter.Holder>(){

    /**
     * Must be set through setOnClickListener before any detail text is tapped, because the bound
     * click calls it directly.
     */
    lateinit var  listener : (pos :Int) -> Unit

    var data: List<LatestActivityBean>? = data

    override fun onCreateViewHolder(group: ViewGroup, p1: Int): LatestActivityAdapter.Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_latest_activity_layout, group, false))
    }

    /**
     * Requires a non-null list; the count always follows the list's current size.
     */
    override fun getItemCount(): Int = data?.size!!

    override fun onBindViewHolder(holder: LatestActivityAdapter.Holder, pos: Int) {
        Glide.with(context!!)
            .load(data?.get(pos)?.avatarUrl)
            .into(holder.image)
        holder.text.text = data?.get(pos)?.name
        holder.pvLook.text = "${data?.get(pos)?.pvCount}"
        // The callback receives the position captured when this holder was bound.
        holder.lookDetail.setOnClickListener {
            listener(pos)
        }
    }

    fun setOnClickListener(listener :(pos :Int) -> Unit){
        this.listener = listener
    }
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById<CornerImageView>(R.id.iv_avatar_latest)
        var text: TextView = view.findViewById(R.id.tv_text_description)
        var videoLood: ImageView = view.findViewById(R.id.iv_look)
        var pvLook: TextView = view.findViewById(R.id.tv_pvCount)
        var lookDetail: TextView = view.findViewById(R.id.tv_look_detail)
    }
}
