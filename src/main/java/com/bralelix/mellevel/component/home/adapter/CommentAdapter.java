/*
 * Lists comments with author name, formatted time, text, a role badge and a round avatar. Each
 * setList call appends to the held list, so pages add up until a new adapter is made.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.entries.squre.NewCommenInfo;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemCommentBinding;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewCommenInfo.ItemsBean> list = new ArrayList<>();

    public CommentAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<NewCommenInfo.ItemsBean> list){
        // Appends rather than replaces; the list is created empty and never reassigned, so it is
        // never null.
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public List<NewCommenInfo.ItemsBean> getList(){
        return list==null? new ArrayList<>():list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_comment,parent,false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder keeps no binding, so it is fetched back from the item view; this works
        // because onCreateViewHolder inflated the row through DataBindingUtil.
        ItemCommentBinding binding = DataBindingUtil.getBinding(holder.itemView);
        NewCommenInfo.ItemsBean itemsBean = list.get(position);
        binding.name.setText(itemsBean.getUser().getNickname());
        binding.time.setText(DateUtil.formationDate(DateUtil.DateString2formatString(itemsBean.getCreationTime())));
        binding.content.setText(itemsBean.getContent());
        // Role 1 shows the yuanzhangic badge and roles 3 and 4 show laoshiic; any other role hides
        // it. Visibility is set in every branch so a recycled row does not keep an earlier badge.
        if (itemsBean.getUserRole()==1){
            binding.iv.setVisibility(View.VISIBLE);
            binding.iv.setImageResource(R.mipmap.yuanzhangic);
        }else if (itemsBean.getUserRole()==3||itemsBean.getUserRole()==4){
            binding.iv.setImageResource(R.mipmap.laoshiic);
            binding.iv.setVisibility(View.VISIBLE);
        }else {
            binding.iv.setVisibility(View.GONE);
        }
        GlideUtils.circleImage(itemsBean.getUser().getAvatarUrl(),binding.head);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
