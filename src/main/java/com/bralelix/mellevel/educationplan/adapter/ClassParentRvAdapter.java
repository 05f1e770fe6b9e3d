/*
 * Binds a list of section posts to cards showing one tag, a view count, the author's name and
 * avatar, a summary, a ten-character date and a cover taken from the first attached file. The list
 * passed to the constructor is held and changed in place by clearData and addData, each followed
 * by a full refresh. Every bind resets the cover and icon views before filling them, since holders
 * are recycled across rows. Clicks go to an optional listener set through setItemClickListener.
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

public class ClassParentRvAdapter extends RecyclerView.Adapter<ClassParentRvAdapter.ClassParentHolder> {
    private final Activity mContext;
    private final List<SectionContent>list;
    private OnItemClickListener itemClickListener;


    public ClassParentRvAdapter(Activity mContext, List<SectionContent> list) {
        this.mContext = mContext;
        this.list = list;
    }
    @NonNull
    @Override
    public ClassParentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schoolfx,viewGroup,false);
        ClassParentHolder holder=new ClassParentHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ClassParentHolder holder, final int position) {
        final SectionContent sc=list.get(position);
        List<String> tags=sc.tags;
        //最多添加一个标签
        if (tags!=null&&tags.size()>0){
            if (!TextUtils.isEmpty(tags.get(0))){
                holder.binding.tvTag.setVisibility(View.VISIBLE);
                holder.binding.tvTag.setText(tags.get(0));
            }else {
                holder.binding.tvTag.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.binding.tvTag.setVisibility(View.INVISIBLE);
        }
        // A null count shows "0"; otherwise the number is turned into text by string
        // concatenation.
        if (sc.pvCount==null){
            holder.binding.guanzhu.setText("0");
        }else {
            holder.binding.guanzhu.setText(sc.pvCount+"");
        }
        // Without a user the name is blanked and the default avatar set, so a recycled row never
        // keeps another author's name or picture.
        if (sc.user!=null){
            holder.binding.name.setText(sc.user.nickname);
            GlideUtils.circleImage(sc.user.avatarUrl,holder.binding.head);
        }else {
            holder.binding.name.setText("");
            holder.binding.head.setImageResource(R.mipmap.iv_select_avatar);
        }
        holder.binding.tv1.setText(sc.summary);
        String creationTime = sc.creationTime;
        if(!TextUtils.isEmpty(creationTime)){
            // Shows only the first ten characters of the creation time string.
            holder.binding.tvDateTime.setText(creationTime.substring(0,10));
        }else {
            holder.binding.tvDateTime.setText("");
        }
        // Cancels any load still pending for this recycled image view and empties it, so an
        // earlier row's cover cannot appear here. If the first file is neither type 0 nor type 2,
        // the view stays empty.
        Glide.with(mContext).clear(holder.binding.iv1);
        holder.binding.ivIconOne.setVisibility(View.INVISIBLE);
        holder.binding.ivIconMost.setVisibility(View.INVISIBLE);
        if (sc.files.size()>0){
            if (2==sc.files.get(0).Type){
                GlideUtils.loadImage(holder.binding.iv1,sc.files.get(0).Url,2, GlideUtils.Dimension.D256x);
                holder.binding.ivIconOne.setVisibility(View.INVISIBLE);
                holder.binding.ivIconMost.setVisibility(View.INVISIBLE);
            }else if (sc.files.get(0).Type==0){
                GlideUtils.loadImage(holder.binding.iv1,sc.files.get(0).Url,0, GlideUtils.Dimension.D256x);
                // For type 0 the icon reflects the file count: exactly one file shows ivIconOne,
                // two or more show ivIconMost.
                if (sc.files.size()==1){
                    holder.binding.ivIconOne.setVisibility(View.VISIBLE);
                    holder.binding.ivIconMost.setVisibility(View.INVISIBLE);
                }else if (sc.files.size()>1){
                    holder.binding.ivIconOne.setVisibility(View.INVISIBLE);
                    holder.binding.ivIconMost.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.binding.ivTopping.setVisibility(View.INVISIBLE);

        holder.binding.onItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    // position is the index captured when this row was bound, and it is passed
                    // along with the whole list.
                    itemClickListener.onItemClick(holder.binding.getRoot(),list, position);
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
    public  void addData(int position,List<SectionContent> educationEntities){
        if(educationEntities != null && educationEntities.size()>0){
            // Inserts at the given index rather than appending, and ignores a null or empty batch
            // without refreshing.
            list.addAll(position,educationEntities);
            notifyDataSetChanged();
        }
    }
    public int getDataCount(){
        return list.size();
    }

    class ClassParentHolder extends RecyclerView.ViewHolder {
        private final ItemSchoolfxBinding binding;

        public ClassParentHolder(View itemView) {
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
         * @param list     数据集合
         * @param position 当前点击的位置
         */
        void onItemClick(View v, List<SectionContent> list,int position);
    }
}
