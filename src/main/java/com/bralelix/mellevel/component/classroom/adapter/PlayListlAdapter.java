/*
 * Lists ContentsBean items as playlist rows with a title, a thumbnail, a duration label, a lock
 * icon and an animated playing icon. Callers mark the current item, and whether it is playing,
 * through setPosition, which stores both values and rebinds every row. onBindViewHolder reads
 * those values to decide which icon each row shows. Taps are reported by index through the
 * listener set with setSelected. Each item's files list must hold at least one entry, because the
 * thumbnail and the duration both read files.get(0).
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garrolia.library.entries.classroom.ContentsBean;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemPlayListBinding;

import java.util.List;

public class PlayListlAdapter  extends RecyclerView.Adapter<PlayListlAdapter.VH> {
    private  Context context;
    private final List<ContentsBean> list;
    /**
     * -1 matches no index, so no row is drawn as the current one until setPosition is called.
     */
    private int selectPos = -1;
    private boolean isplay=false;
    public PlayListlAdapter(Context context, List<ContentsBean> list){
        this.list=list;
        this.context=context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_play_list, viewGroup, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, final int position) {
        if(selectPos== position){
            // An item is locked when it is not bought and its price is nonzero, so a free item
            // with price 0 is never locked even if buyed is false. A locked current item shows the
            // lock and hides the playing icon whatever isplay says.
            if(!list.get(position).buyed&&list.get(position).price!=0){

                Log.e("TAG", position+"显示锁"+list.get(position).price+list.get(position).buyed);
                vh.binding.ivSuo.setVisibility(View.VISIBLE);
                vh.binding.ivIcon.setVisibility(View.INVISIBLE);
                vh.binding.tvClassTitle.setTextColor(Color.parseColor("#999999"));
            }else{
                vh.binding.ivSuo.setVisibility(View.INVISIBLE);
                if (isplay) {
                    vh.binding.ivIcon.setVisibility(View.VISIBLE);
                    // The background is set to animation_list before the cast, so that resource
                    // must be an animation-list drawable or the cast throws.
                    vh.binding.ivIcon.setBackgroundResource(R.drawable.animation_list);
                    AnimationDrawable drawable = (AnimationDrawable) vh.binding.ivIcon.getBackground();
                    drawable.start();
                    vh.binding.tvClassTitle.setTextColor(Color.parseColor("#A0BCFE"));
                } else {
                    // Even when the item is paused, the drawable is fetched so it can be stopped,
                    // which leaves no animation running on the current row.
                    vh.binding.ivIcon.setBackgroundResource(R.drawable.animation_list);
                    AnimationDrawable drawable = (AnimationDrawable) vh.binding.ivIcon.getBackground();
                    vh.binding.ivIcon.setVisibility(View.INVISIBLE);
                    drawable.stop();
                    vh.binding.tvClassTitle.setTextColor(Color.parseColor("#333333"));
                }
            }

        }else{
            // Every non-current row stops the animation, because a recycled holder may still carry
            // the one started while it showed the playing item.
            vh.binding.ivIcon.setBackgroundResource(R.drawable.animation_list);
            AnimationDrawable drawable = (AnimationDrawable) vh.binding.ivIcon.getBackground();
            drawable.stop();
            if(!list.get(position).buyed&&list.get(position).price!=0){
                vh.binding.ivIcon.setVisibility(View.INVISIBLE);
                vh.binding.ivSuo.setVisibility(View.VISIBLE);
                vh.binding.tvClassTitle.setTextColor(Color.parseColor("#999999"));
            }else{
                vh.binding.ivIcon.setVisibility(View.INVISIBLE);
                vh.binding.ivSuo.setVisibility(View.INVISIBLE);
                vh.binding.tvClassTitle.setTextColor(Color.parseColor("#333333"));
            }

        }
        //渲染名字
        if(!TextUtils.isEmpty(list.get(position).name)){
            vh.binding.tvClassTitle.setText(list.get(position).name);
        }else{
            vh.binding.tvClassTitle.setText("");
        }
        //渲染图片
        if("audio/mp3".equals(list.get(position).files.get(0).mime)){
            Glide.with(context).load(R.drawable.audio_play).into(vh.binding.cornerImage);
        }else if(!TextUtils.isEmpty(list.get(position).files.get(0).url)){
            GlideUtils.displayImage1(vh.binding.cornerImage,list.get(position).files.get(0).url);
        }else{
            // Loading a null model into the view replaces any earlier request on this recycled
            // view, so the row does not keep the previous item's thumbnail.
            Glide.with(context).load((String) null).into(vh.binding.cornerImage);
        }
        //渲染时长
        if(list.get(position).files.get(0).duration==0){
            vh.binding.tvDuration.setVisibility(View.INVISIBLE);
        }else{
            vh.binding.tvDuration.setVisibility(View.VISIBLE);

            vh.binding.tvDuration.setText("时长 : "+ DateUtil.formatSeconds(list.get(position).files.get(0).duration));
        }
        vh.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // Only the bind-time index is reported; the highlighted row changes only when
                    // setPosition is called.
                    listener.OnSelected(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class VH extends RecyclerView.ViewHolder{
        private final ItemPlayListBinding binding;
        public VH(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);

        }
    }
    private  OnClickListener listener;
    public interface OnClickListener{
        void OnSelected(int selectid);
    }
    public void setSelected( OnClickListener listener){
            this.listener=listener;
    }
    /**
     * notifyDataSetChanged rebinds all rows, so both the old and the new current row are redrawn.
     * Example: after setPosition(2, true) and then setPosition(5, false), row 2 loses its playing
     * icon and row 5 shows no animation.
     */
    public void setPosition(int pos,boolean isplay){
        this.selectPos=pos;
        this.isplay=isplay;
        notifyDataSetChanged();
    }
}
