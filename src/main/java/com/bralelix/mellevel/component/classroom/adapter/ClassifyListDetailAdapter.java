/*
 * Binds ClassifyDetailList items to course cards. Each card shows the first banner image, the
 * name, the summary, the participant count and, for paid items, the current price and a
 * struck-through old price. Taps are passed to the optional OnItemClickListener with the card's
 * frame and bound position. The constructor's list is kept by reference, so the caller edits it
 * and then notifies the adapter.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.yby.util.network.module.ClassifyDetailList;
import com.bralelix.mellevel.R;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

public class ClassifyListDetailAdapter extends RecyclerView.Adapter<ClassifyListDetailAdapter.VH> {

    private List<ClassifyDetailList> detailLists;
    private Context context;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public ClassifyListDetailAdapter(List<ClassifyDetailList> list) {
        detailLists = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_good_curriculum, viewGroup, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, final int position) {
        ClassifyDetailList item = detailLists.get(position);
        // Only the first banner URL is shown; an empty banner list clears the recycled image.
        if (item.bannerUrls.size() > 0)
            GlideUtils.loadImage(vh.cornerImage, item.bannerUrls.get(0), 0, GlideUtils.Dimension.D256x);
        else
            Glide.with(AppHook.getApp()).clear(vh.cornerImage);
        vh.description.setText(item.name);
        vh.content.setText(item.summary);
        vh.joinPerson.setText(item.uvCount + "人已参与");
        // Compares the integer value of price with 0. A match counts the item as free and hides
        // both price labels; INVISIBLE keeps their space in the layout.
        if (detailLists.get(position).price.intValue() == 0) {
            vh.tv_price.setVisibility(View.INVISIBLE);
            vh.tv_original_price.setVisibility(View.INVISIBLE);
        } else {
            vh.tv_price.setVisibility(View.VISIBLE);
            vh.tv_original_price.setVisibility(View.VISIBLE);
            // Both amounts go through DateUtil.changeF2Y with the current activity and are then
            // prefixed with ￥.
            String price = DateUtil.changeF2Y(AppHook.get().currentActivity(), String.valueOf(detailLists.get(position).price));
            String oldPrice = DateUtil.changeF2Y(AppHook.get().currentActivity(), String.valueOf(detailLists.get(position).oldPrice));
            vh.tv_price.setText("￥" + price);
            vh.tv_original_price.setText("￥" + oldPrice);
            // Strike-through is added to the old price's existing paint flags.
            vh.tv_original_price.setPaintFlags(vh.tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        vh.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the value captured when this row was bound.
                    onItemClickListener.onClick(vh.frameLayout, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor's list must not be null, since its size is read directly.
        return detailLists.size();
    }

    class VH extends RecyclerView.ViewHolder {
        public FrameLayout frameLayout;
        public ImageView cornerImage;
        public TextView description;
        public TextView joinPerson;
        public TextView content;
        public TextView tv_price;
        public TextView tv_original_price;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public VH(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.itemOnclick);
            cornerImage = itemView.findViewById(R.id.corner_image);
            joinPerson = itemView.findViewById(R.id.tv_participant);
            description = itemView.findViewById(R.id.tv_textDescription);
            content = itemView.findViewById(R.id.content);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Receives the tapped frame and the position captured when the row was bound.
     */
    public interface  OnItemClickListener{
        void onClick(View view, int i);
    }
}
