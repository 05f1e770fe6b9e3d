/*
 * Binds BeanClassify entries into rows that show a name, an image loaded by Glide from icon2Url
 * and a rounded background filled with the entry's color. The Context that Glide needs is taken
 * from the parent in onCreateViewHolder, which RecyclerView runs before a holder is first bound.
 * Taps on a row's background go to the listener registered with setOnItemClickListener. getData
 * exposes the same list the adapter renders.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.bralelix.mellevel.R;

import java.util.List;

/**
 * 内容列表Adapter
 */
public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.InnerHolder> {

    private List<BeanClassify> classifyList;
    private OnInnerItemClickListener onItemClickListener;
    private Context context;

    /**
     * A null list is rejected here, which is why getItemCount can call size() without a check.
     */
    public InnerAdapter(List<BeanClassify> list) {
        classifyList = list;
        if (classifyList == null) {
            throw new IllegalArgumentException("classifyList must be  not null");
        }
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_classify_inner, viewGroup, false);
        return new InnerHolder(inflate);

    }
    @Override
    public void onBindViewHolder(@NonNull final InnerHolder viewHolder, final int i) {
        BeanClassify beanClassify = classifyList.get(i);
        viewHolder.title.setText(beanClassify.name);
        Glide.with(context).load(beanClassify.icon2Url).into(viewHolder.picture);
        // A new drawable is built on every bind, so each recycled row takes the color of its
        // current entry.
        viewHolder.background.setBackground(getCornerDrawable(beanClassify.color));
        viewHolder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the clicked background view together with the index captured when the
                    // row was bound.
                    onItemClickListener.onClick(viewHolder.background, i);
                }
            }
        });
    }

    /**
     * 圆角背景
     */
    public Drawable getCornerDrawable(String color) {
        // The color must be parseable by Color.parseColor, for example "#RRGGBB"; a value it
        // cannot parse makes it throw.
        GradientDrawable gradientDrawable = new GradientDrawable();
        //设置背景色
        gradientDrawable.setColor(Color.parseColor(color));
        //设置圆角半径
        gradientDrawable.setCornerRadius(50);
        return gradientDrawable;
    }

    @Override
    public int getItemCount() {
        return classifyList.size();
    }

    class InnerHolder extends RecyclerView.ViewHolder {
        public TextView title;        //类别名称
        public ImageView picture;     //类别图片
        public RelativeLayout background;        //item背景


        public InnerHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            picture = itemView.findViewById(R.id.head);
            background = itemView.findViewById(R.id.background);
        }
    }

    //item点击事件回调
    public void setOnItemClickListener(OnInnerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnInnerItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show up only after a
     * notify call.
     */
    public List<BeanClassify> getData() {
        return classifyList;
    }
}
