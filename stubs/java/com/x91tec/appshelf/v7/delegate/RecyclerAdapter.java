// Stand-in for x91tec appshelf's v7.delegate.RecyclerAdapter: a list adapter whose rows are made and bound by registered view-type delegates.
package com.x91tec.appshelf.v7.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Makes and binds the rows of one view type. */
    public interface Delegate<T, VH extends RecyclerView.ViewHolder> {
        int getItemViewType(RecyclerAdapter<T, VH> adapter);

        VH onCreateViewHolder(ViewGroup parent);

        void onBindViewHolder(RecyclerAdapter<T, VH> adapter, int position, @NonNull VH holder);
    }

    private final List<T> data = new ArrayList<>();
    private final List<Delegate<T, VH>> delegates = new ArrayList<>();
    private OnRecyclerViewItemClickListener itemClickListener;

    public void registerViewType(Delegate<T, VH> delegate) {
        delegates.add(delegate);
    }

    public List<T> getListData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /** Replaces the rows, or appends to them when append is true. */
    public void changeDataSet(boolean append, List<? extends T> list) {
        if (!append) data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void notifyDataSetRefreshed() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        T item = data.get(position);
        return item instanceof ViewTypeItem ? ((ViewTypeItem) item).getItemType() : delegates.get(0).getItemViewType(this);
    }

    private Delegate<T, VH> delegate(int viewType) {
        for (Delegate<T, VH> d : delegates) {
            if (d.getItemViewType(this) == viewType) return d;
        }
        return delegates.get(0);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegate(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        holder.itemView.setOnClickListener(itemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(RecyclerAdapter.this, v, holder.getAdapterPosition());
            }
        });
        delegate(holder.getItemViewType()).onBindViewHolder(this, position, holder);
    }
}
