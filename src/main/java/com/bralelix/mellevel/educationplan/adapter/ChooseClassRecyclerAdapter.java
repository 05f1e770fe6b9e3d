/*
 * Lists classes as selectable chips with exactly one highlighted. The index held in pos picks the
 * highlighted row. A click stores that row's index, hands its bean to the ClickListener and
 * redraws every row, so the previous highlight turns grey.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.yby.util.network.module.BeanClass;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemChooseClassBinding;

import java.util.List;

public class ChooseClassRecyclerAdapter extends RecyclerView.Adapter<ChooseClassRecyclerAdapter.ViewHolder> {

    private List<BeanClass> mData;
    private ClickListener clickListener;

    /**
     * Index of the highlighted row; starting at 0 means the first class is highlighted before any
     * click.
     */
    private int pos = 0;

    public ChooseClassRecyclerAdapter(List<BeanClass> mData, ClickListener clickListener) {
        this.mData = mData;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 绑定布局
        ItemChooseClassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_choose_class,
                viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The binding can be read back from the item view because onCreateViewHolder created the
        // view through DataBindingUtil.
        ItemChooseClassBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        final BeanClass beanClass = mData.get(i);
        binding.tvClass.setText(beanClass.name);
        if (i == pos) {
            binding.tvClass.setBackgroundResource(R.drawable.shape_stroke_corner);
        } else {
            binding.tvClass.setBackgroundResource(R.drawable.shape_stroke_corner_grey);
        }
        binding.tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the index captured at bind time. Example: with three rows and row 0
                // highlighted, tapping row 2 sets pos to 2 and the listener gets row 2's bean. The
                // full refresh then paints row 2 with the stroke background and rows 0 and 1 grey.
                pos = i;
                clickListener.data(beanClass);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 自定义一个“接口”，点击后返回数据
    public interface ClickListener{
        void data(BeanClass beanClass);
    }
}
