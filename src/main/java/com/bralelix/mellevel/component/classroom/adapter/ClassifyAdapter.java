/*
 * Renders a list of categories. Each row shows a title, a horizontal RecyclerView of that
 * category's sections through ContentAdapger, and a tap target that opens ClassifyCourseActivity
 * for the category. The state field decides whether a left spacing decoration is added to a row's
 * inner list, and addData can change it before the next rebind. clearData and addData edit the
 * constructor's list in place and then refresh every row.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.entries.classroom.CategoriesBean;
import com.garrolia.library.entries.classroom.SectionsBean;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.ClassifyCourseActivity;
import com.bralelix.mellevel.databinding.ItemClassroomClassifyBinding;
import com.bralelix.mellevel.utils.SpacesItemLeftDecoration;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyHolder> {

    private final Activity mContext;
    private final List<CategoriesBean> list;
    private ContentAdapger adapger;
    /**
     * Only STATE_NORMAL adds the spacing decoration. Any other value, such as STATE_REFRES, skips
     * it.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRES = 2;

    public ClassifyAdapter(Activity xContext, List<CategoriesBean> list, int state) {
        this.mContext = xContext;
        this.list = list;
        this.state = state;
    }

    @NonNull
    @Override
    public ClassifyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_classroom_classify, viewGroup, false);
        ClassifyHolder contextHolder = new ClassifyHolder(view);
        return contextHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyHolder viewHolder, int position) {
        viewHolder.binding.title.setText(list.get(position).name);
        setContentAdapter(viewHolder, list.get(position).sections);
        viewHolder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the course screen with 0 as the second argument, followed by the
                // category's id and name.
                ClassifyCourseActivity.launchClassifyCourse(mContext, 0, list.get(position).id, list.get(position).name);
            }
        });

    }

    private void setContentAdapter(ClassifyHolder viewHolder, List<SectionsBean> sections) {
        // The decoration is kept on the holder so that a recycled row does not stack a second one
        // on each rebind. A holder first bound in another state gets one later only once state
        // becomes STATE_NORMAL.
        if (state == STATE_NORMAL && viewHolder.leftDecoration == null) {
            viewHolder.leftDecoration = new SpacesItemLeftDecoration(mContext, 10);
            viewHolder.binding.rvContent.addItemDecoration(viewHolder.leftDecoration);
        }
        // A new layout manager and ContentAdapger are created on every bind, so each row's inner
        // list is rebuilt whenever it is shown.
        viewHolder.binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The field keeps only the adapter of the row bound most recently.
        adapger = new ContentAdapger(mContext, sections);
        viewHolder.binding.rvContent.setAdapter(adapger);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ClassifyHolder extends RecyclerView.ViewHolder {
        private final ItemClassroomClassifyBinding binding;
        private RecyclerView.ItemDecoration leftDecoration;

        public ClassifyHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Null or empty data is ignored and leaves both the list and state unchanged. Otherwise the
     * data is inserted at index, which must lie between 0 and the list size or addAll throws
     * IndexOutOfBoundsException.
     */
    public void addData(int index, List<CategoriesBean> data, int state) {
        if (data != null && data.size() > 0) {
            list.addAll(index, data);
            this.state = state;
            notifyDataSetChanged();
        }
    }
}
