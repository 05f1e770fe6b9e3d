/*
 * Binds education task records to cards showing completion state, a cover from the first attached
 * file, the publisher, work count, content, publish and expiry times and up to three tags. Each
 * bind first resets the cover image and the play indicator, then chooses the cover by the first
 * file's Type. Type 0 loads the file as an image, 2 loads it and shows the play indicator, and 1
 * takes the image of the first guide parsed from the task's attributes JSON. The list given to the
 * constructor is changed in place by clearData and addData, each followed by a full refresh.
 * Clicks reach an optional listener with the bound task and index.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemCurrentTaskBinding;

import java.util.List;

public class CurrentTaskAdapter extends RecyclerView.Adapter<CurrentTaskAdapter.CurrentTaskHolder> {

    private final Activity mContext;
    private final List<EduTaskModel> list;
    private OnItemClickListener itemClickListener;


    public CurrentTaskAdapter(Activity mContext, List<EduTaskModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public CurrentTaskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_current_task,viewGroup,false);
        CurrentTaskHolder holder=new CurrentTaskHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final CurrentTaskHolder viewHolder, final int position) {
        final EduTaskModel model=list.get(position);
        // files stays null when the task has no file list; the null check before the cover branch
        // handles that case.
        List<FileEntity> files=null;
        if (null!= model.files){
           files=model.files;
        }

        final int state=model.completeState;
        // completeState 0 means the task is still open and shows the "去完成" button style; any other
        // value shows "已完成".
        if (state==0){
            viewHolder.binding.tvGoFinish.setText("去完成");
            viewHolder.binding.tvGoFinish.setBackgroundResource(R.drawable.shape_currenttask_item_finish_bg);
        }else {
            viewHolder.binding.tvGoFinish.setText("已完成");
            viewHolder.binding.tvGoFinish.setBackgroundResource(R.drawable.shape_currenttask_item_yi_finish_bg);
        }
        viewHolder.binding.isPlayer.setVisibility(View.GONE);
        // Clears the recycled cover view and hides the play indicator up front. When there are no
        // files, or the first file's type matches none of the branches, the card therefore shows
        // no cover and no indicator.
        Glide.with(mContext).clear(viewHolder.binding.cornerImage);
        if (null!= files&&files.size()>0){
            if (files.get(0).Type == 0){
                GlideUtils.loadImage(viewHolder.binding.cornerImage,files.get(0).Url,0, GlideUtils.Dimension.D256x);
                viewHolder.binding.isPlayer.setVisibility(View.GONE);
            }else if (files.get(0).Type == 2){
                GlideUtils.loadImage(viewHolder.binding.cornerImage,files.get(0).Url,2, GlideUtils.Dimension.D256x);
                viewHolder.binding.isPlayer.setVisibility(View.VISIBLE);
            }else if (files.get(0).Type == 1){
                // For type 1, the cover is loaded only when attributes parses to a non-null object
                // with at least one guide.
                Attributes attribute=new Gson().fromJson(list.get(position).attributes,Attributes.class);
                if (attribute != null && attribute.getGuides() != null && attribute.getGuides().size() > 0) {
                    GlideUtils.loadImage(viewHolder.binding.cornerImage,attribute.getGuides().get(0).getImgUrl(),2,GlideUtils.Dimension.D256x);
                }
                // The play indicator is shown for type 1 even when no guide image could be loaded.
                viewHolder.binding.isPlayer.setVisibility(View.VISIBLE);
            }
        }
        if (model.user!=null) {
            // The error drawable replaces the avatar when loading fails. With no user, the default
            // head image is set and the name blanked so recycled rows stay consistent.
            Glide.with(mContext)
                    .load(model.user.avatarUrl)
                    .apply(new RequestOptions().error(R.mipmap.iv_select_avatar))
                    .into(viewHolder.binding.avatarImage);
            viewHolder.binding.publishPerson.setText(model.user.nickname);
        }else {
            viewHolder.binding.avatarImage.setImageResource(R.mipmap.default_head);
            viewHolder.binding.publishPerson.setText("");
        }
        viewHolder.binding.tvWorkCount.setText(model.getWorkCount());
        viewHolder.binding.tvContent.setText(model.content);

        String time = DateUtil.DateString2formatString(model.creationTime);
        // Uses the first ten characters of the formatted time. When formatting gives an empty or
        // shorter string, the raw creationTime is shown instead.
        if (!TextUtils.isEmpty(time) && time.length() >= 10) {
            viewHolder.binding.tvPublishTime.setText(time.substring(0,10));
        } else {
            viewHolder.binding.tvPublishTime.setText(model.creationTime);
        }

        viewHolder.binding.tvEndTime.setText(model.getExpireTime());

        List<String> tags=model.tags;
        // With no tags the whole tag row is GONE. One or two tags show that many tag views and
        // hide the rest, and three or more fill all three views, so tags past the third are not
        // shown.
        if (tags!=null&&tags.size()>0){
            viewHolder.binding.alAllTag.setVisibility(View.VISIBLE);
            if (tags.size() == 1) {
                viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagTwo.setVisibility(View.GONE);
                viewHolder.binding.tvTagThree.setVisibility(View.GONE);
                viewHolder.binding.tvTagOne.setText(tags.get(0));
            }else if (tags.size() == 2) {
                viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagTwo.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagThree.setVisibility(View.GONE);
                viewHolder.binding.tvTagOne.setText(tags.get(0));
                viewHolder.binding.tvTagTwo.setText(tags.get(1));
            } else {
                //三个
                viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagTwo.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagThree.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagOne.setText(tags.get(0));
                viewHolder.binding.tvTagTwo.setText(tags.get(1));
                viewHolder.binding.tvTagThree.setText(tags.get(2));
            }
        }else {
            viewHolder.binding.alAllTag.setVisibility(View.GONE);
        }

        viewHolder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    // model and position are the values captured when this row was bound.
                    itemClickListener.onItemClick(viewHolder.binding.getRoot(), model,position);
                }
            }});

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public  void clearData(){
        list.clear();
        notifyDataSetChanged();
    }
    public  void addData(int position,List<EduTaskModel> educationEntities){
        if(educationEntities != null && educationEntities.size()>0){
            // Inserts at the given index, and skips both the insert and the refresh for a null or
            // empty batch.
            list.addAll(position,educationEntities);
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        // Returns 0 when no list was supplied.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }
    class CurrentTaskHolder extends RecyclerView.ViewHolder {
        private final ItemCurrentTaskBinding binding;

        public CurrentTaskHolder(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);

        }
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        /**
         * @param v        当前点击的view
         * @param model    数据
         * @param position 当前点击的位置
         */
        void onItemClick(View v,EduTaskModel model,int position);
    }
}
