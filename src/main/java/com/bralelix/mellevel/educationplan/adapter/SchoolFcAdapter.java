/*
 * Fills one card per SectionContent in a RecyclerView with its first tag, view count, author,
 * summary and date, and a cover from the first file with a marker for one or several images. A pin
 * mark appears only when the adapter's section id is 1 and the item's flag is 2. The caller's list
 * is kept by reference, and clearData and addData change it in place before redrawing all rows. A
 * tap passes the whole list and the bound position to the optional listener.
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
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemSchoolfxBinding;

import java.util.List;

public class SchoolFcAdapter extends RecyclerView.Adapter<SchoolFcAdapter.SchoolFckHolder> {

    private final Activity mContext;
    private final List<SectionContent> list;
    private OnItemClickListener itemClickListener;
    /**
     * Fixed for the adapter's life, and only the value 1 lets the pin mark appear.
     */
    private final int sectionId;


    public SchoolFcAdapter(Activity context, List<SectionContent> list, int SectionId) {
        this.mContext = context;
        this.list = list;
        this.sectionId = SectionId;
    }

    @NonNull
    @Override
    public SchoolFckHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schoolfx, viewGroup, false);
        SchoolFckHolder holder = new SchoolFckHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SchoolFckHolder holder, final int i) {
        final SectionContent sectionContent = list.get(i);

        List<String> tags = sectionContent.tags;
        // Only the first tag is shown, and only when it is non-empty. INVISIBLE keeps its space in
        // the layout.
        if (tags != null && tags.size() > 0 && !TextUtils.isEmpty(tags.get(0))) {
            holder.binding.tvTag.setVisibility(View.VISIBLE);
            holder.binding.tvTag.setText(tags.get(0));
        } else {
            holder.binding.tvTag.setVisibility(View.INVISIBLE);
        }

        // A null count shows "0", and any other value shows its string form.
        if (sectionContent.pvCount == null) {
            holder.binding.guanzhu.setText("0");
        } else {
            holder.binding.guanzhu.setText(sectionContent.pvCount + "");
        }

        // Both branches set the name and the avatar, so a recycled row never keeps the previous
        // author.
        if (sectionContent.user != null) {
            holder.binding.name.setText(sectionContent.user.nickname);
            GlideUtils.circleImage(sectionContent.user.avatarUrl, holder.binding.head);
        } else {
            holder.binding.name.setText("");
            holder.binding.head.setImageResource(R.mipmap.iv_select_avatar);
        }

        holder.binding.tv1.setText(sectionContent.summary);

        String creationTime = sectionContent.creationTime;
        // A date of 10 or more characters keeps its first 10, and a shorter one is shown whole.
        if (!TextUtils.isEmpty(creationTime))
            holder.binding.tvDateTime.setText(creationTime.length() >= 10 ? creationTime.substring(0, 10) : creationTime);

        // The cover is cleared and both markers hidden before the type check, so types other than
        // 0 and 2 leave a blank cover with no marker.
        Glide.with(mContext).clear(holder.binding.iv1);
        holder.binding.ivIconOne.setVisibility(View.INVISIBLE);
        holder.binding.ivIconMost.setVisibility(View.INVISIBLE);
        // files is read without a null check, so every item needs a non-null list.
        if (sectionContent.files.size() > 0) {
            int type = sectionContent.files.get(0).Type;
            // Only the first file's type decides. Type 2 shows no marker even with more files.
            // Type 0 shows ivIconOne for one file and ivIconMost for more, so three files whose
            // first is type 0 show ivIconMost.
            if (2 == type) {
                GlideUtils.loadImage(holder.binding.iv1, sectionContent.files.get(0).Url, 2, GlideUtils.Dimension.D256x);
                holder.binding.ivIconOne.setVisibility(View.INVISIBLE);
                holder.binding.ivIconMost.setVisibility(View.INVISIBLE);
            } else if (type == 0) {
                GlideUtils.loadImage(holder.binding.iv1, sectionContent.files.get(0).Url, 0, GlideUtils.Dimension.D256x);
                if (sectionContent.files.size() == 1) {
                    holder.binding.ivIconOne.setVisibility(View.VISIBLE);
                    holder.binding.ivIconMost.setVisibility(View.INVISIBLE);
                } else if (sectionContent.files.size() > 1) {
                    holder.binding.ivIconOne.setVisibility(View.INVISIBLE);
                    holder.binding.ivIconMost.setVisibility(View.VISIBLE);
                }

            }
        }

        // For example, sectionId 1 with flags 2 shows the pin, while sectionId 3 hides it whatever
        // the flags are.
        if (1 == sectionId) {
            if (sectionContent.sectionFlags == 2) {
                holder.binding.ivTopping.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivTopping.setVisibility(View.INVISIBLE);
            }
        } else
            holder.binding.ivTopping.setVisibility(View.INVISIBLE);

        // The listener gets the whole backing list and the position i captured at bind, and it
        // picks out the item itself.
        holder.binding.onItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.binding.getRoot(), list, i);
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
    public void addData(int position, List<SectionContent> list) {
        // A null or empty batch is ignored, position must be in 0..size or addAll throws, and
        // every row is rebound afterwards.
        if (list != null && list.size() > 0) {
            this.list.addAll(position, list);
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        // Unlike getItemCount, there is no null check here, so the list must be non-null.
        return list.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class SchoolFckHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once to the inflated row in the constructor and reused on every later bind.
         */
        private final ItemSchoolfxBinding binding;

        public SchoolFckHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, List<SectionContent> sectionContent, int position);
    }
}
