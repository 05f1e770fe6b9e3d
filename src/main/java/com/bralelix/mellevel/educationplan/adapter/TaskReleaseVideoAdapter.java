/*
 * Feeds a BaseAdapter from a list of VideoFileModel and shows at most nine cells. Each cell draws
 * the model's bitmap, a play overlay for type 1 and a delete button. Taps on the image and on the
 * delete button go to the OnItemClickListener by position. The model given to setAddFileModel is
 * drawn differently: it has no delete button and uses FIT_START scaling. Holders are reused
 * through the convertView tag.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemEduTaskReleaseVideoBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VideoFileModel;
import com.bralelix.mellevel.view.CornerImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class TaskReleaseVideoAdapter extends BaseAdapter {


    private Context context;
    private List<VideoFileModel> mList;
    private VideoFileModel videoFileModel;

    public TaskReleaseVideoAdapter(Context context,List<VideoFileModel> mList) {
        this.context=context;
        this.mList=mList;
    }

    public void setAddFileModel(VideoFileModel videoFileModel){
        this.videoFileModel=videoFileModel;
    }

    @Override
    public int getCount() {
        // This caps the count at nine. For example, with twelve models only positions 0 to 8 are
        // drawn, so later entries never reach getView.
        return mList.size()<=9?mList.size():9;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VideoHolder viewHolder=null;
        // A new view is inflated, auto-sized and tagged with its holder only once. A recycled view
        // just fetches its holder from the tag.
        if (convertView==null){
            ItemEduTaskReleaseVideoBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_edu_task_release_video,parent,false);
            viewHolder=new VideoHolder(binding);
            convertView=binding.getRoot();
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(binding.getRoot());
        }else {
            viewHolder=(VideoHolder)convertView.getTag();
        }
        viewHolder.circleImageView.setImageBitmap(mList.get(position).bitmap);
        // Both click listeners are replaced on every call so they report the current position.
        // setOnItemClickListener must be called before any cell is tapped, because the handlers
        // call the listener directly.
        viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onDeleteClick(v,position);
            }
        });
        if (mList.get(position).type==1){
            viewHolder.iv_player.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_player.setVisibility(View.GONE);
        }
        // The entry equal to the model from setAddFileModel hides delete and uses FIT_START. Every
        // other entry shows delete and uses CENTER_CROP. Both branches set both properties, so a
        // recycled view is fully reset.
        if (mList.get(position).equals(videoFileModel)){
            viewHolder.iv_delete.setVisibility(View.GONE);
            viewHolder.circleImageView.setScaleType(ImageView.ScaleType.FIT_START);
        }else {
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
            viewHolder.circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return convertView;
    }


    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v,int positon);
        void onDeleteClick(View v,int position);
    }


    /**
     * Caches the three child views taken from the binding, so a recycled cell needs no further
     * lookups.
     */
    public class VideoHolder{
        private ImageView iv_player;
        private CornerImageView circleImageView;
        private ImageView iv_delete;
        public VideoHolder(ItemEduTaskReleaseVideoBinding binding){
            iv_player=binding.isPlayer;
            circleImageView=binding.circleImageView;
            iv_delete=binding.ivDelete;
        }
    }

}
