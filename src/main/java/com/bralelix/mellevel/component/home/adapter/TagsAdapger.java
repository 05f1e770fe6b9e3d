/*
 * Renders a row of tag strings with one highlighted entry at selectPos, which starts at 0. A tap
 * only reports its position and tag to the OnClickListener set through setSelectedTag. The
 * highlight moves only when the caller then calls setPosition, which rebinds all rows.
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

public class TagsAdapger extends RecyclerView.Adapter<TagsAdapger.TagsHolder> {
    private final Context mContext;
    private final ArrayList<String> list;
    private int selectPos = 0;

    public TagsAdapger(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TagsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_page_tags, viewGroup, false);
        return new TagsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsHolder holder, int i) {
        String tag = list.get(i);
        holder.binding.tvTagName.setText(tag);
        // The selected tag gets 14sp text, the blue color and a visible underline view; the others
        // get 12sp grey text and an INVISIBLE underline, which still reserves its space in the
        // layout.
        if (selectPos == i) {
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
                // Rereads the tag at the position bound for this row; without a listener set, the
                // tap does nothing.
                String tag = list.get(i);
                if (listener != null) {
                    listener.OnSelectedTag(i, tag);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class TagsHolder extends RecyclerView.ViewHolder {
        private final ItemHomePageTagsBinding binding;

        public TagsHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Both the old and the new highlighted rows need rebinding, so the whole list is refreshed; a
     * position outside the list leaves no row highlighted.
     */
    public void setPosition(int position) {
        selectPos = position;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        public void OnSelectedTag(int position, String tag);
    }

    private OnClickListener listener;

    public void setSelectedTag(OnClickListener listener) {
        this.listener = listener;
    }
}
