package com.bralelix.mellevel.component.growupfiles.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemGrowUpFilesBinding;

import java.util.List;

/**
 * Adapter for grow-up file rows. The list is held by reference, so clearData and addData change
 * the caller's list too.
 */
public class GrowUpFilesAdapter extends RecyclerView.Adapter<GrowUpFilesAdapter.GrowUpFilesHolder> {

    private final Activity mContext;
    private final List<EduTaskModel> list;

    public GrowUpFilesAdapter(Activity context, List<EduTaskModel> list){
        this.mContext = context;
        this.list = list;
    }


    @NonNull
    @Override
    public GrowUpFilesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grow_up_files,parent,false);
        GrowUpFilesHolder growUpFilesHolder = new GrowUpFilesHolder(inflate);
        return growUpFilesHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GrowUpFilesHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items here.
        return list == null ? 0 : list.size();
    }

    class GrowUpFilesHolder extends RecyclerView.ViewHolder {

        private final ItemGrowUpFilesBinding binding;

        public GrowUpFilesHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Null or empty input does nothing and triggers no redraw. location must lie in 0..size, or
     * addAll throws IndexOutOfBoundsException.
     */
    public void addData(int location, List<EduTaskModel> objects) {
        if (objects != null && objects.size() > 0){
            list.addAll(location, objects);
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        return list.size();
    }
}
