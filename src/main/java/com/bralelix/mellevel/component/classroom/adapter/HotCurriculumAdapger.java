/*
 * Shows a list of BeanClassify entries as rows with a title and an icon, and reports row taps
 * through the listener set with setSelectedTag. The list is held by reference, so the caller owns
 * it and must call a notify method after changing it. Each holder caches the title's layout color
 * when it is created. onBindViewHolder falls back to that color when an entry has no color of its
 * own.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemHotCurriculumBinding;

import java.util.List;

public class HotCurriculumAdapger  extends RecyclerView.Adapter<HotCurriculumAdapger.HotCurriculumHolder> {
    private final Context mContext;
    private final List<BeanClassify> list;
    private OnClickListener listener;
    public HotCurriculumAdapger(Context context, List<BeanClassify> list){
        this.mContext=context;
        this.list=list;
    }

    @NonNull
    @Override
    public HotCurriculumHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_curriculum, viewGroup, false);
        HotCurriculumHolder holder = new HotCurriculumHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull HotCurriculumHolder holder, final int position) {
        BeanClassify hotCurriculumModel = list.get(position);
        //渲染名字
        if(!TextUtils.isEmpty(hotCurriculumModel.name)){
            holder.binding.tvTitle.setText(hotCurriculumModel.name);
        }else{
            holder.binding.tvTitle.setText("");
        }
        GlideUtils.loadImage(holder.binding.ivPicture,hotCurriculumModel.iconUrl,0, GlideUtils.Dimension.D256x);
        // The color must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // parseColor throws while the row is being bound.
        if(!TextUtils.isEmpty(hotCurriculumModel.color)){
            holder.binding.tvTitle.setTextColor(Color.parseColor(hotCurriculumModel.color));
        }else{
            // Restoring the cached color matters because holders are reused: without it, a row
            // bound after a colored entry would keep that entry's color.
            holder.binding.tvTitle.setTextColor(holder.defaultTitleColors);
        }
        holder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The position here is the one captured at bind time, and the listener receives
                 // it together with that entry's id.
                 BeanClassify hotCurriculumModel = list.get(position);
                if(listener!=null){
                    listener.OnSelectedTag(position,hotCurriculumModel.id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    class HotCurriculumHolder extends RecyclerView.ViewHolder{
        private final ItemHotCurriculumBinding binding;
        private final ColorStateList defaultTitleColors;
        public HotCurriculumHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // This is read once, before any bind has changed the text color, so it holds the color
            // set in the layout.
            defaultTitleColors = binding.tvTitle.getTextColors();

        }

    }

    public void setSelectedTag( OnClickListener listener){
         this.listener=listener;
    }
    public interface OnClickListener {
        void OnSelectedTag(int pos, int selectid);
    }
}
