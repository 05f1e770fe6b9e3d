/*
 * Renders each EduTaskModel as a RecyclerView row through the item_edu_task_list data binding. A
 * row shows the avatar and nickname, the work count, the summary, a trimmed creation date, a
 * status label, a coloured task-type badge and up to three tags. The doingType given at
 * construction chooses between the in-progress and finished status rules. The school permission,
 * read from shared preferences on each bind, then splits each case by the task's completeState.
 * Row clicks go to the listener set through setItemClickListener, together with the model and its
 * bound position; the list passed in is kept by reference, not copied.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemEduTaskListBinding;

import java.util.List;

public class TaskListRecyclerAdapter extends RecyclerView.Adapter<TaskListRecyclerAdapter.ViewHolder> {
    private String permission;
    /**
     * A value of 0 selects the in-progress status rules in onBindViewHolder; any other value
     * selects the finished rules.
     */
    private int doingType =0;
    private Context mContext;
    /**
     * This list is shared with the caller, and getItemCount and onBindViewHolder read it directly,
     * so any change to it has to be followed by the adapter's notify calls.
     */
    private List<EduTaskModel> mData;

    public TaskListRecyclerAdapter(Context mContext, List<EduTaskModel> mData,int doingType) {
        this.mContext = mContext;
        this.mData = mData;
        this.doingType=doingType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemEduTaskListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_edu_task_list, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The school permission is read on every bind so each row uses the current value.
        permission= SharedPreferencesUtil.getSchoolPermission(mContext);
        final EduTaskModel eduTaskModel = mData.get(position);
        // Both branches set the avatar and the name because rows are recycled. Without the else, a
        // row for a task with no user would keep the previous task's avatar and nickname.
        if (eduTaskModel.user!=null){
            Glide.with(mContext).load(eduTaskModel.user.avatarUrl).apply(
                    new RequestOptions().error(R.mipmap.default_head)).into(viewHolder.binding.ivAvatar);
            viewHolder.binding.tvNickName.setText(eduTaskModel.user.nickname);
        }else {
            viewHolder.binding.ivAvatar.setImageResource(R.mipmap.default_head);
            viewHolder.binding.tvNickName.setText("");
        }

        viewHolder.binding.tvNum.setText(eduTaskModel.getWorkCount());

        viewHolder.binding.tvContent.setText(eduTaskModel.summary);
        // Only the first ten characters of the formatted date are shown. If formatting yields an
        // empty string or one shorter than ten characters, the raw creationTime is shown instead.
        String time=DateUtil.DateString2formatString(eduTaskModel.creationTime);
        if (!TextUtils.isEmpty(time)&&time.length()>=10){
            viewHolder.binding.tvDate.setText(time.substring(0,10));
        }else {
            viewHolder.binding.tvDate.setText(eduTaskModel.creationTime);
        }

        if (doingType==0){//正在进行的任务，是否结束取${expireTime}
            // With permission "2", an unfinished task (completeState 0) shows its expire time in
            // #FF5B1A, and any other state shows the completed label in #8C8C8C. With any other
            // permission, the expire time in #FF5B1A is always shown.
            if ("2".equals(permission)) {
                if (eduTaskModel.completeState == 0) {
                    viewHolder.binding.tvTime.setText(eduTaskModel.getExpireTime());
                    viewHolder.binding.tvTime.setTextColor(Color.parseColor("#FF5B1A"));
                } else {
                    viewHolder.binding.tvTime.setText("已完成");
                    viewHolder.binding.tvTime.setTextColor(Color.parseColor("#8C8C8C"));
                }
            }else {
                viewHolder.binding.tvTime.setText(eduTaskModel.getExpireTime());
                viewHolder.binding.tvTime.setTextColor(Color.parseColor("#FF5B1A"));
            }
        }else { //已经结束的任务
            // For finished tasks, permission "2" shows the not-completed label in #FF5B1A when
            // completeState is 0 and the completed label in #8C8C8C otherwise. Other permissions
            // show the ended label in #8C8C8C.
            if ("2".equals(permission)){
                if (eduTaskModel.completeState == 0) {
                    viewHolder.binding.tvTime.setText("未完成");
                    viewHolder.binding.tvTime.setTextColor(Color.parseColor("#FF5B1A"));
                } else {
                    viewHolder.binding.tvTime.setText("已完成");
                    viewHolder.binding.tvTime.setTextColor(Color.parseColor("#8C8C8C"));
                }
            }else {
                viewHolder.binding.tvTime.setText("已结束");
                viewHolder.binding.tvTime.setTextColor(Color.parseColor("#8C8C8C"));
            }
        }

        // mutate() gives this row its own copy of the badge background, so setColor does not
        // recolour other views that share the same drawable. The cast requires the layout's
        // background for tvTaskType to be a GradientDrawable.
        GradientDrawable background= (GradientDrawable) viewHolder.binding.tvTaskType.getBackground().mutate();
        // Types 0, 1 and 2 each map to a fixed badge label and a fixed badge colour.
        if (eduTaskModel.type==0){
            viewHolder.binding.tvTaskType.setText("标准任务");
            background.setColor(Color.parseColor("#99DBA6"));
        }else if (1==eduTaskModel.type){
            viewHolder.binding.tvTaskType.setText("合拍任务");
            background.setColor(Color.parseColor("#F0939E"));
        }else if (2==eduTaskModel.type){
            viewHolder.binding.tvTaskType.setText("AI交互");
            background.setColor(Color.parseColor("#FFC66B"));
        }
        if (eduTaskModel.tags!=null){
            int size=eduTaskModel.tags.size();
            // Each tag view is shown only when the list has that index. For example, two tags fill
            // tag one and tag two and hide tag three, and any tags past the third are never shown.
            if (size > 2) {
                viewHolder.binding.tvTagThree.setText(eduTaskModel.tags.get(2));
                viewHolder.binding.tvTagThree.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvTagThree.setVisibility(View.GONE);
            }
            if (size > 1) {
                viewHolder.binding.tvTagTwo.setText(eduTaskModel.tags.get(1));
                viewHolder.binding.tvTagTwo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvTagTwo.setVisibility(View.GONE);
            }
            if (size > 0) {
                viewHolder.binding.tvTagOne.setText(eduTaskModel.tags.get(0));
                viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvTagOne.setVisibility(View.GONE);
            }
        }else {
            viewHolder.binding.tvTagOne.setVisibility(View.GONE);
            viewHolder.binding.tvTagTwo.setVisibility(View.GONE);
            viewHolder.binding.tvTagThree.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's model and position. The
        // callback reports the row's root view rather than the clicked arlItem.
        viewHolder.binding.arlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(viewHolder.binding.getRoot(), eduTaskModel, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemEduTaskListBinding binding;

        public ViewHolder(ItemEduTaskListBinding recyclerItemMainPagerBinding) {
            super(recyclerItemMainPagerBinding.getRoot());
            this.binding = recyclerItemMainPagerBinding;
        }
    }

    /**
     * This listener is optional, and row clicks are ignored while it is null.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener=listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, EduTaskModel dueTaskModel, int i);
    }
}
