/*
 * Renders learning-record entries, each with an optional course and optional content, as rows
 * showing the course name, summary, first banner image, progress text and a purchased marker.
 * Every view is set in both branches of onBindViewHolder, so a recycled row never shows data from
 * a previous record. Tapping a row opens PlayCurriculumActivity for the record's course id from
 * the current activity, or shows a toast when there is no course. The list belongs to the caller,
 * and clearData and addData change it in place and then refresh every row.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garrolia.library.entries.classroom.CourseBean;
import com.garrolia.library.entries.classroom.LearninRecordModel;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.PlayCurriculumActivity;
import com.bralelix.mellevel.databinding.ItemLearninrecordgBinding;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

public class LearninRecordgAdapter  extends RecyclerView.Adapter<LearninRecordgAdapter.LearninRecordgHolder> {
    private final Activity mContext;
    private final List<LearninRecordModel> list;
    public LearninRecordgAdapter(Activity context, List<LearninRecordModel> items){
        this.mContext=context;
        this.list=items;
    }

    @NonNull
    @Override
    public LearninRecordgHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_learninrecordg, viewGroup, false);
        LearninRecordgHolder holder = new LearninRecordgHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull LearninRecordgHolder viewHolder, int position) {

        LearninRecordModel learninRecordModel = list.get(position);
        // A record with no course gets its row cleared, but it still gets the click handler below.
        if (learninRecordModel.course != null) {
            CourseBean courseBean = learninRecordModel.course;

            //渲染课程名字
            if (!TextUtils.isEmpty(courseBean.name)) {
                viewHolder.binding.tvTextDescription.setText(courseBean.name);
            } else {
                viewHolder.binding.tvTextDescription.setText("");
            }
            //渲染课程简介
            if (!TextUtils.isEmpty(courseBean.summary)) {
                viewHolder.binding.content.setText(courseBean.summary);
            } else {
                viewHolder.binding.content.setText("");
            }
            //渲染课程图片
            if (courseBean.bannerUrls.size() > 0 && !TextUtils.isEmpty(courseBean.bannerUrls.get(0))) {
                GlideUtils.loadImage(viewHolder.binding.cornerImage, courseBean.bannerUrls.get(0), 0, GlideUtils.Dimension.D256x);
            } else {
                Glide.with(AppHook.getApp()).clear(viewHolder.binding.cornerImage);
            }

            // When content is present, the row shows "学习至" followed by the content's name and the
            // duration formatted by DateUtil.cal. Without content the whole block is hidden with
            // INVISIBLE, which keeps its space in the layout.
            if (list.get(position).content != null) {
                viewHolder.binding.alTitleDuration.setVisibility(View.VISIBLE);
                viewHolder.binding.learninTime.setText("学习至" + list.get(position).content.name);
                viewHolder.binding.tvDuration.setText(DateUtil.cal(list.get(position).duration));
            } else {
                viewHolder.binding.alTitleDuration.setVisibility(View.INVISIBLE);
            }
            // ivYellowSuo is shown only for courses whose buyed flag is true.
            if (list.get(position).course.buyed) {
                viewHolder.binding.ivYellowSuo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.ivYellowSuo.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.binding.tvTextDescription.setText("");
            viewHolder.binding.content.setText("");
            Glide.with(AppHook.getApp()).clear(viewHolder.binding.cornerImage);
            viewHolder.binding.alTitleDuration.setVisibility(View.INVISIBLE);
            viewHolder.binding.ivYellowSuo.setVisibility(View.INVISIBLE);
        }

        viewHolder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read again at tap time using the bound position; a null record and
                // a null course both lead to the same toast.
                if (list.get(position) != null) {
                    if (list.get(position).course != null) {
                        PlayCurriculumActivity.luanchPlayCurriculum(AppHook.get().currentActivity(), list.get(position).course.id);
                    } else {
                        ShowUtil.showToast("没有对应课程");
                    }
                } else {
                    ShowUtil.showToast("没有对应课程");
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows here, while clearData, addData and getDataCount call the
        // list directly and need it non-null.
        return list == null ? 0 : list.size();
    }

    class LearninRecordgHolder extends RecyclerView.ViewHolder {
        private final ItemLearninrecordgBinding binding;

        public LearninRecordgHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * position must lie between 0 and the current size, as List.addAll(int, Collection) requires.
     * For example, with 10 rows, position 10 appends and position 0 prepends. A null or empty
     * batch leaves both the list and the display untouched.
     */
    public void addData(int position, List<LearninRecordModel> items) {
        if (null != items && items.size() > 0) {
            list.addAll(position, items);
            notifyDataSetChanged();
        }
    }

    public  int getDataCount(){
        return list.size();
    }
}
