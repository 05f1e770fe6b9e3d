/*
 * Fills one task card per EduTaskModel in a RecyclerView with a cover taken from the first
 * attached file, the publisher's avatar and name, the work count, the content, a publish date, up
 * to three tags and a fixed action label. Rows are recycled, so onBindViewHolder resets each view
 * it might otherwise leave unset before filling it from the current item. The adapter keeps the
 * caller's list by reference, and clearData and addData change that list in place and then redraw
 * every row. Taps on a card go to an optional listener with the item and its bound position.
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

public class MakrUpTaskAdapter extends RecyclerView.Adapter<MakrUpTaskAdapter.MakeUpTaskHolder> {

    private final Activity mContext;
    /**
     * The caller's list itself, not a copy, so clearData and addData change it too. getItemCount
     * treats null as empty, but clearData, addData and getDataCount need it non-null.
     */
    private final List<EduTaskModel> list;
    /**
     * Null until setItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener itemClickListener;

    public MakrUpTaskAdapter(Activity context, List<EduTaskModel> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MakeUpTaskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_current_task, viewGroup, false);
        MakeUpTaskHolder holder = new MakeUpTaskHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MakeUpTaskHolder viewHolder, final int i) {
        final EduTaskModel eduTaskModel = list.get(i);
        List<FileEntity> files = eduTaskModel.files;

        // Only the first file picks the cover. Type 0 shows an image with no play mark. Type 2
        // loads as type 2 and shows the mark. Type 1 uses the first guide image parsed from the
        // attributes JSON, when it holds one.
        Glide.with(mContext).clear(viewHolder.binding.cornerImage);
        // The cover was just cleared and the play mark is hidden before any branch runs. A
        // recycled row then shows no earlier item's cover or mark when this item has no files or
        // its first file has another type.
        viewHolder.binding.isPlayer.setVisibility(View.GONE);
        if (files != null && files.size() > 0) {
            if (files.get(0).Type == 0) {//判断  文件类型
                GlideUtils.loadImage(viewHolder.binding.cornerImage, files.get(0).Url, 0, GlideUtils.Dimension.D256x);
                viewHolder.binding.isPlayer.setVisibility(View.GONE);
            } else if (files.get(0).Type == 2) {
                GlideUtils.loadImage(viewHolder.binding.cornerImage, files.get(0).Url, 2, GlideUtils.Dimension.D256x);
                viewHolder.binding.isPlayer.setVisibility(View.VISIBLE);
            } else if (files.get(0).Type == 1) {
                // The attributes JSON is parsed again on every bind, and Gson returns null for a
                // null string, which the check below covers. With no guides the cover stays
                // cleared while the play mark still shows.
                Attributes attributes = new Gson().fromJson(list.get(i).attributes, Attributes.class);
                if (attributes != null && attributes.getGuides() != null && attributes.getGuides().size() > 0) {
                    Glide.with(mContext).load(attributes.getGuides().get(0).getImgUrl()).into(viewHolder.binding.cornerImage);  //显示 第一条的图片
                }
                viewHolder.binding.isPlayer.setVisibility(View.VISIBLE);
            }
        }

        // Both branches set the avatar and the name, so a recycled row never keeps the previous
        // publisher.
        if (eduTaskModel.user != null) {
            Glide.with(mContext).load(eduTaskModel.user.avatarUrl).apply(new RequestOptions().error(R.mipmap.iv_select_avatar)).into(viewHolder.binding.avatarImage);
            viewHolder.binding.publishPerson.setText(eduTaskModel.user.nickname);
        } else {
            viewHolder.binding.avatarImage.setImageResource(R.mipmap.iv_select_avatar);
            viewHolder.binding.publishPerson.setText("");
        }

        viewHolder.binding.tvWorkCount.setText(eduTaskModel.getWorkCount());
        viewHolder.binding.tvContent.setText(eduTaskModel.content);
        // INVISIBLE keeps this view's space in the layout, and the publish date goes into
        // tvEndTime below instead.
        viewHolder.binding.tvPublishTime.setVisibility(View.INVISIBLE);
        viewHolder.binding.tvGoFinish.setText("补交任务");

        // Only the first 10 characters of the formatted time are kept, for example characters 0 to
        // 9 of a 19-character string. An empty or shorter result falls back to the raw
        // creationTime, and a null creationTime prints as "null".
        String time = DateUtil.DateString2formatString(eduTaskModel.creationTime);
        if (!TextUtils.isEmpty(time) && time.length() >= 10) {
            viewHolder.binding.tvEndTime.setText("发布时间: " + time.substring(0, 10));
        } else {
            viewHolder.binding.tvEndTime.setText("发布时间: " + eduTaskModel.creationTime);
        }

        List<String> tags = eduTaskModel.tags;
        // At most three tags show. One or two tags hide the unused views, and three or more fill
        // all three views, so with five tags only tags 0, 1 and 2 appear.
        if (tags != null && tags.size() > 0) {
            viewHolder.binding.alAllTag.setVisibility(View.VISIBLE);
            if (tags.size() == 1) {
                viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagTwo.setVisibility(View.GONE);
                viewHolder.binding.tvTagThree.setVisibility(View.GONE);

                viewHolder.binding.tvTagOne.setText(tags.get(0));
            } else if (tags.size() == 2) {
                viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagTwo.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagThree.setVisibility(View.GONE);

                viewHolder.binding.tvTagOne.setText(tags.get(0));
                viewHolder.binding.tvTagTwo.setText(tags.get(1));
            } else {
                viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagTwo.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTagThree.setVisibility(View.VISIBLE);

                viewHolder.binding.tvTagOne.setText(tags.get(0));
                viewHolder.binding.tvTagTwo.setText(tags.get(1));
                viewHolder.binding.tvTagThree.setText(tags.get(2));
            }
        } else {
            viewHolder.binding.alAllTag.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, capturing this item and the position i it was bound
        // at.
        viewHolder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(viewHolder.binding.getRoot(), eduTaskModel, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    //刷新  ，加载  更多数据
    public void addData(int position, List<EduTaskModel> list) {
        // A null or empty batch is ignored. position must lie in 0..size or addAll throws
        // IndexOutOfBoundsException, where 0 puts the batch first and size appends it.
        // notifyDataSetChanged rebinds every row, which also refreshes the positions the click
        // listeners capture.
        if (list != null && list.size() > 0) {
            this.list.addAll(position, list);
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        return list.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class MakeUpTaskHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once to the inflated row in the constructor and reused on every later bind of this
         * holder.
         */
        private final ItemCurrentTaskBinding binding;

        public MakeUpTaskHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, EduTaskModel taskModel, int position);
    }
}
