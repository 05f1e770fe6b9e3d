/*
 * Binds a list of education tasks to rows showing the publisher, the post time, the child's age at
 * posting, up to three tags and a grid of media files. The list is the caller's own; clearData and
 * addData edit it in place and refresh every row, and getDataCount gives the insert point for
 * appending a page. Each of these views is set or hidden on every bind, so a recycled row does not
 * carry them over from an earlier task.
 */
package com.bralelix.mellevel.component.growupfiles.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemGrowUpFilesBinding;
import com.bralelix.mellevel.educationplan.adapter.GrowuImageVideoAdapter;

import java.util.List;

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

    /**
     * Fills the row from its task, only where the task has the value: publisher, time, the child's age then, tags,
     * images. A task carries no comments, so the comment views stay hidden.
     */
    @Override
    public void onBindViewHolder(@NonNull GrowUpFilesHolder holder, int position) {
        EduTaskModel model = list.get(position);
        ItemGrowUpFilesBinding binding = holder.binding;
        binding.publishPerson.setText(model.user == null ? null : model.user.nickname);
        Glide.with(mContext).load(model.user == null ? null : model.user.avatarUrl)
                .apply(new RequestOptions().error(R.mipmap.default_head)).into(binding.avatarImage);
        binding.time.setText(model.creationTime == null ? null : DateUtil.formationDate(DateUtil.DateString2formatString(model.creationTime)));
        // The age comes from the baby birthday stored in shared preferences and the task's
        // creation time, so it is the child's age when the task was posted.
        String birthday = DateUtil.getStrBirthday(SharedPreferencesUtil.getBabyBirthday(mContext));
        binding.tvChildAge.setText(DateUtil.getAge(birthday, DateUtil.getStrBirthday(model.creationTime)));
        // There are three fixed tag views, and tag view i is shown only if the task has at least
        // i+1 tags. With two tags, the first two views show and the third is gone; tags beyond the
        // third are not displayed.
        TextView[] tags = {binding.tvTagOne, binding.tvTagTwo, binding.tvTagThree};
        for (int i = 0; i < tags.length; i++) {
            tags[i].setVisibility(model.tags != null && i < model.tags.size() ? View.VISIBLE : View.GONE);
            if (tags[i].getVisibility() == View.VISIBLE) tags[i].setText(model.tags.get(i));
        }
        boolean files = model.files != null && !model.files.isEmpty();
        binding.gvImages.setVisibility(files ? View.VISIBLE : View.GONE);
        // Setting a null adapter when there are no files drops the image grid left over from a
        // recycled row.
        binding.gvImages.setAdapter(files ? new GrowuImageVideoAdapter(mContext, model.files, model) : null);
    }

    @Override
    public int getItemCount() {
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

    public void addData(int location, List<EduTaskModel> objects) {
        if (objects != null && objects.size() > 0){
            // location must lie within 0 and the current size. A null or empty page changes
            // nothing.
            list.addAll(location, objects);
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        return list.size();
    }
}
