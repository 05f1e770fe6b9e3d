/*
 * Shows category names as a single-selection list, where the field pos marks the selected row,
 * starting at row 0. Binding colors each row by comparing its index with pos. A tap goes through
 * clickItem, which repaints the tapped row, asks for the old selection to be rebound and moves pos
 * before calling the listener. The list must be non-null, and getData returns it as-is.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.bralelix.mellevel.R;

import java.util.List;

/**
 * 类别列表Adapter
 */
public class OuterAdapter extends RecyclerView.Adapter<OuterAdapter.OutHolder> {

    private List<BeanClassify> classifyList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private int pos = 0;

    public OuterAdapter(List<BeanClassify> list) {
        classifyList = list;
        if (classifyList == null) {
            throw new IllegalArgumentException("classifyList must be  not null");
        }
    }

    @NonNull
    @Override
    public OutHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_outer_classify, viewGroup, false);
        return new OutHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull final OutHolder viewHolder, final int i) {
        // Every bind draws the row at pos in the selected colors and every other row in the
        // unselected grey.
        viewHolder.textView.setText(classifyList.get(i).name);
        if (i == pos) {
            viewHolder.textView.setTextColor(Color.parseColor("#333333"));
            viewHolder.textView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.textView.setTextColor(Color.parseColor("#999999"));
            viewHolder.textView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem(viewHolder, i);
            }
        });
    }

    private void clickItem(@NonNull OutHolder viewHolder, int i) {
        // The tapped row is painted as selected right away instead of waiting for a rebind.
        viewHolder.textView.setTextColor(Color.parseColor("#333333"));
        viewHolder.textView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Tapping the row that is already selected skips the refresh. Example: with pos 0 and a
        // tap on row 3, notifyItemChanged(0) only schedules a rebind. pos becomes 3 before that
        // rebind runs, so row 0 is redrawn unselected.
        if (pos != i) {
            notifyItemChanged(pos);//去除上次点击item的选中状态
        }
        pos = i;
        if (onItemClickListener != null) {
            // The listener sees the new selection, since pos has already been updated.
            onItemClickListener.onClick(viewHolder.textView, i);
        }

    }


    @Override
    public int getItemCount() {
        return classifyList.size();
    }

    class OutHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public OutHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.classify_type);

        }
    }

    //item点击事件回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public List<BeanClassify> getData() {
        return classifyList;
    }
}
