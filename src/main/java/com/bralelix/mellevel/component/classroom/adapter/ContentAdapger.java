/*
 * Binds SectionsBean items into course cards for the horizontal rows built by ClassifyAdapter. A
 * tap leads either to playback or to a purchase web page. Each bind sets the image, the texts and
 * the visibilities again, so a recycled holder shows the current section. clearData and addData
 * edit the given list in place and then refresh the whole adapter.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garrolia.library.entries.classroom.SectionsBean;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.PlayCurriculumActivity;
import com.bralelix.mellevel.databinding.ItemContentBinding;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

public class ContentAdapger extends RecyclerView.Adapter<ContentAdapger.ContextHolder> {

    private final List<SectionsBean> list;
    private final Context mContext;

    public ContentAdapger(Context context, List<SectionsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ContextHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_content, viewGroup, false);
        ContextHolder contextHolder = new ContextHolder(view);
        return contextHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContextHolder holder, final int position) {
        final SectionsBean sectionsBean = list.get(position);

        // An empty banner list or first URL clears the image a recycled view already held.
        if (sectionsBean.bannerUrls.size() > 0 && !TextUtils.isEmpty(sectionsBean.bannerUrls.get(0)))
            GlideUtils.loadImage(holder.binding.cornerImage, sectionsBean.bannerUrls.get(0), 0, GlideUtils.Dimension.D256x);
        else
            Glide.with(AppHook.getApp()).clear(holder.binding.cornerImage);
        // An empty name or summary clears whatever text the recycled view already held.
        if (!TextUtils.isEmpty(sectionsBean.name)) {
            holder.binding.tvTextDescription.setText(sectionsBean.name);
        } else {
            holder.binding.tvTextDescription.setText("");
        }

        if (!TextUtils.isEmpty(sectionsBean.summary)) {
            holder.binding.tvContext.setText(sectionsBean.summary);
        } else {
            holder.binding.tvContext.setText("");
        }

        // A count of 0 hides the participant group with INVISIBLE, so the layout keeps its space
        // and the old text stays underneath.
        if (sectionsBean.uvCount == 0) {
            holder.binding.alParticipant.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.alParticipant.setVisibility(View.VISIBLE);
            holder.binding.tvParticipant.setText(sectionsBean.uvCount + "已参与");
        }

        // A price of 0 hides both labels. Otherwise both amounts go through DateUtil.changeF2Y and
        // are shown after ￥, with the old price struck through.
        if (list.get(position).price == 0) {
            holder.binding.tvPrice.setVisibility(View.INVISIBLE);
            holder.binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvPrice.setVisibility(View.VISIBLE);
            holder.binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            String price = DateUtil.changeF2Y(AppHook.get().currentActivity(), String.valueOf(list.get(position).price));
            String oldPrice = DateUtil.changeF2Y(AppHook.get().currentActivity(), String.valueOf(list.get(position).oldPrice));
            holder.binding.tvPrice.setText("￥" + price);
            holder.binding.tvOriginalPrice.setText("￥" + oldPrice);
            // The flag is ORed into the current flags, so setting it again on a recycled view
            // changes nothing.
            holder.binding.tvOriginalPrice.setPaintFlags(holder.binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bought or free sections open PlayCurriculumActivity with the section id. Any
                // other section opens the buy-detail page under HOST_URL_NEW_INTERFACE with the id
                // as the query; for example, id 42 ends the URL with go/cr-buy-detail?id=42.
                if (sectionsBean.buyed || sectionsBean.price == 0) {
                    PlayCurriculumActivity.luanchPlayCurriculum(AppHook.get().currentActivity(), sectionsBean.id);
                } else {
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/cr-buy-detail?id=" + sectionsBean.id, "");
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContextHolder extends RecyclerView.ViewHolder {

        private final ItemContentBinding binding;

        public ContextHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Null or empty data is ignored. Otherwise index must lie between 0 and the list size, or
     * addAll throws IndexOutOfBoundsException.
     */
    public void addData(int index, List<SectionsBean> data) {
        if (data != null && data.size() > 0) {
            list.addAll(index, data);
            this.notifyDataSetChanged();
        }
    }
}
