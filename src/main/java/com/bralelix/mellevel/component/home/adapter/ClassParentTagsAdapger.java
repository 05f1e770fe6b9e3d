/*
 * Shows a horizontal row of text tags with exactly one highlighted, and reports taps through a
 * listener. Tapping does not move the highlight itself: the listener's owner must call
 * setPosition, which records the new index and redraws every row.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemHomePageTagsBinding;

import java.util.ArrayList;

public class ClassParentTagsAdapger extends RecyclerView.Adapter<ClassParentTagsAdapger.ClassParentTagsHolder> {

    private final Context mContext;
    private final ArrayList<String> list;
    /**
     * Index of the highlighted tag; it starts at 0, so the first tag is highlighted before any
     * call to setPosition.
     */
    private int selectPos = 0;
    private OnClickListener listener;


    public ClassParentTagsAdapger(Context context, ArrayList<String> tagList) {
        mContext = context;
        list = tagList;

    }

    @NonNull
    @Override
    public ClassParentTagsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_page_tags, viewGroup, false);
        ClassParentTagsHolder holder = new ClassParentTagsHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ClassParentTagsHolder holder, final int position) {
        final String bean = list.get(position);
        holder.binding.tvTagName.setText(bean);
        // The selected row gets 14 size blue text and a visible underline view; others get 12 size
        // grey text with the view INVISIBLE so the row keeps its height. Both branches set every
        // property because holders are recycled.
        if (selectPos == position) {
            holder.binding.tvTagName.setTextSize(14);
            holder.binding.view.setVisibility(View.VISIBLE);
            holder.binding.tvTagName.setTextColor(Color.parseColor("#85B9FF"));
        } else {
            holder.binding.tvTagName.setTextSize(12);
            holder.binding.view.setVisibility(View.INVISIBLE);
            holder.binding.tvTagName.setTextColor(Color.parseColor("#999999"));
        }
        holder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tag by the position captured at bind time and passes it on only when a
                // listener is set.
                String data = list.get(position);
                if (listener != null) {
                    listener.OnSelectedTag(position, data);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null tag list counts as empty.
        return list == null ? 0 : list.size();
    }

    class ClassParentTagsHolder extends RecyclerView.ViewHolder {

        private final ItemHomePageTagsBinding binding;

        public ClassParentTagsHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

    }

    /**
     * notifyDataSetChanged rebinds all rows, so the old and new highlight both update in one call.
     */
    public void setPosition(int position) {
        this.selectPos = position;
        notifyDataSetChanged();
    }

    public void setSelectedTag(OnClickListener listener) {
        this.listener = listener;

    }

    public interface OnClickListener {
        void OnSelectedTag(int position, String type);
    }

}
