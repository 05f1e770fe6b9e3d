/*
 * Binds each ChildClassListModel to an item_my_child row showing avatar, gender icon, name, age
 * and school-class text. The int type fixed at construction chooses which school views and check
 * mark appear. The list given to the constructor is held, not copied, so clearData and addData
 * change the caller's list before rebinding every row. Row taps are passed to the listener set
 * through setItemClickListener.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.HeadImgUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.view.SelectClassActivity;
import com.bralelix.mellevel.databinding.ItemMyChildBinding;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;
import com.x91tec.appshelf.ui.ViewUtils;

import java.util.List;

public class MyBobyAdapter extends RecyclerView.Adapter<MyBobyAdapter.MyBobyHolder> {
    private final Activity mContext;
    private final List<ChildClassListModel> list;
    private OnItemClickListener itemClickListener;
    /**
     * Only 1 and 2 have branches in onBindViewHolder; any other value leaves the school views
     * untouched and hides the check mark.
     */
    private final int type;

    public MyBobyAdapter(Activity context, List<ChildClassListModel> list,int type) {
        this.mContext = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public MyBobyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_child, viewGroup, false);
        return new MyBobyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyBobyHolder viewHolder, int i) {
        ChildClassListModel childClassListModel = list.get(i);
        Glide.with(mContext).load(HeadImgUtils.getImgUrl(childClassListModel.avatarUrl)).apply(new RequestOptions().placeholder(R.mipmap.baby_head)).into(viewHolder.binding.avatarImage);
        // Gender 0 picks the boy icon and 1 the girl icon; any other value sets no icon.
        if (childClassListModel.gender == 0) {
            viewHolder.binding.ivSex.setImageResource(R.mipmap.sex_iv_boy);
        } else if (childClassListModel.gender == 1) {
            viewHolder.binding.ivSex.setImageResource(R.mipmap.sex_iv_girl);
        }
        // Type 1 hides llInSchool and shows llNoSchool only when the school has a non-empty name,
        // with text such as A-B for school A and class B.
        if(1==type){
            viewHolder.binding.llInSchool.setVisibility(View.GONE);
            if(childClassListModel.school!=null && !TextUtils.isEmpty(childClassListModel.school.name)){
                viewHolder.binding.llNoSchool.setVisibility(View.VISIBLE);
                viewHolder.binding.tvSchoolClass.setText(childClassListModel.school.name+"-"+childClassListModel.classBean.name);
            }else{
                viewHolder.binding.llNoSchool.setVisibility(View.GONE);
            }
        }else if(2==type){
            // Type 2 gives a child without a school the placeholder text and a VISIBLE, tappable
            // llInSchool; with a school, llInSchool becomes INVISIBLE, which keeps its space in
            // the layout.
            if(childClassListModel.school!=null){
                viewHolder.binding.tvSchoolClass.setText(childClassListModel.school.name+"-"+childClassListModel.classBean.name);
                viewHolder.binding.llInSchool.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.binding.tvSchoolClass.setText("暂未入园");
                viewHolder.binding.llInSchool.setVisibility(View.VISIBLE);
            }
        }

        viewHolder.binding.tvChildName.setText(childClassListModel.name);
        if(type==1){
            // Only the row at the position saved in SharedPreferencesUtil shows the check mark;
            // the others hide it explicitly because holders are reused.
            if (SharedPreferencesUtil.getPosition(AppHook.getApp()) == i) {
                ViewUtils.showView(viewHolder.binding.check);
            } else {
                ViewUtils.hideView(viewHolder.binding.check);
            }
        }else{
            ViewUtils.hideView(viewHolder.binding.check);
        }

        // With an empty birthday, tvAge is cleared for this row.
        if (!TextUtils.isEmpty(childClassListModel.birthday)) {
            // The first 10 characters of birthday are compared with DateUtil.getDate() to get the
            // age text, so a non-empty birthday needs at least 10 characters.
            String birthend = childClassListModel.birthday.substring(0, 10);
            String today = DateUtil.getDate();
            String age = DateUtil.getAge(birthend, today);
            viewHolder.binding.tvAge.setText(age);
        } else {
            viewHolder.binding.tvAge.setText("");
        }

        // The listener gets the root view, the model and the position this row was bound at; with
        // no listener set, the tap is dropped.
        viewHolder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(viewHolder.binding.getRoot(), childClassListModel,i);
                }
            }
        });

        viewHolder.binding.llInSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This condition matches the type 2, no-school case, the one in which
                // onBindViewHolder makes llInSchool VISIBLE; SelectClassActivity is started for
                // the child id from AppHook's current activity.
                if(type==2 && childClassListModel.school==null){
                    SelectClassActivity.luanch(AppHook.get().currentActivity(),childClassListModel.id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * loc must lie between 0 and the current size; a null or empty list changes nothing and skips
     * the refresh.
     */
    public void addData(int loc, List<ChildClassListModel> list) {
        if (list != null && list.size() > 0) {
            this.list.addAll(loc, list);
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, ChildClassListModel childClassListModel,int position);
    }

    class MyBobyHolder extends RecyclerView.ViewHolder {
        private final ItemMyChildBinding binding;

        public MyBobyHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
