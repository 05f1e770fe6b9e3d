/*
 * Shows a task's attached files as a grid of thumbnails and opens the matching viewer when one is
 * tapped. The constructor parses the task's JSON attributes once into an Attributes object.
 * getView uses that object for the audio cover image and for the audio-works screen. getCount
 * shows at most four cells, or one when the first file has Type 1. When more than four files
 * exist, the fourth cell gets an overlay with the total count. Tapping an image gathers every
 * image URL, so the browser can page across all images rather than only the visible ones.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemEduCornerImageBinding;
import com.bralelix.mellevel.educationplan.ImageBrowserActivity;
import com.bralelix.mellevel.educationplan.activity.BabyWorksActivity;
import com.bralelix.mellevel.educationplan.activity.EduPlayerDetailActivity;
import com.bralelix.mellevel.view.CornerImageView;
import com.x91tec.appshelf.components.AppHook;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class GrowuImageVideoAdapter extends BaseAdapter{

    private final Context context;
    private final List<FileEntity> files;
    private final EduTaskModel eduTask;
    /**
     * Rebuilt by getPicPathList on each image tap; it holds image URLs only.
     */
    private ArrayList<String> mPathList;
    /**
     * Stays null when the task's attributes string is empty, so every use below checks for null
     * first.
     */
    private Attributes attributes;

    public GrowuImageVideoAdapter(Context context, List<FileEntity> files, EduTaskModel eduTask) {
        this.context = context;
        this.files = files;
        this.eduTask = eduTask;
        if (!TextUtils.isEmpty(eduTask.attributes)) {
            attributes = new Gson().fromJson(eduTask.attributes, Attributes.class);
        }
    }

    // Audio works show a single cover; other files show at most four items
    @Override
    public int getCount() {
        // files.get(0) means the list must not be empty, or this throws. For example, six image
        // files give 4 cells and three give 3.
        return  files.get(0).Type == 1 ?  1:files.size() > 4 ? 4 : files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,  View convertView,  ViewGroup parent) {
        VideoHolder viewHolde;
        if (convertView == null) {

            ItemEduCornerImageBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_edu_corner_image, parent,
                    false);
            viewHolde = new VideoHolder(itemView);
            convertView = itemView.getRoot();
            convertView.setTag(viewHolde);
            AutoUtils.autoSize(itemView.getRoot());
        } else {
            viewHolde = (VideoHolder) convertView.getTag();
        }
        // With six files, cell 3 shows the overlay reading "6 +". The else branch hides it again
        // because a recycled view may still carry the overlay from that position.
        if(files != null && files.size() > 4 && position == 3){
            viewHolde.last_pageBg.setVisibility(View.VISIBLE);
            viewHolde.tv_AllSize.setText(files.size() + " +");
        }else{
            viewHolde.last_pageBg.setVisibility(View.INVISIBLE);
        }


        // Type 0 is an image with no play icon, Type 2 a video with a play icon, and Type 1 audio
        // whose cover is the first guide's image. The type is also passed as the third argument to
        // loadImage.
        if(files.get(position).Type == 0){
            GlideUtils.loadImage(viewHolde.circleImageView,files.get(position).Url,0, GlideUtils.Dimension.D256x);
            viewHolde.iv_player.setVisibility(View.GONE);
        } else if(files.get(position).Type == 2){
            GlideUtils.loadImage(viewHolde.circleImageView,files.get(position).Url,2, GlideUtils.Dimension.D256x);
            viewHolde.iv_player.setVisibility(View.VISIBLE);
        } else if(files.get(position).Type == 1 && attributes != null && (attributes.getGuides() != null && attributes.getGuides().size() > 0)){
            GlideUtils.loadImage(viewHolde.circleImageView, attributes.getGuides().get(0).getImgUrl(), 1, GlideUtils.Dimension.D256x);
            viewHolde.iv_player.setVisibility(View.VISIBLE);
        }


        // The listener is set again on every bind, so the captured position always matches the row
        // now shown.
        viewHolde.itemOnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(files.get(position).Type == 2){
                    EduPlayerDetailActivity.launch(AppHook.get().currentActivity(), files.get(position).Url);
                }else if(files.get(position).Type == 0){
                    mPathList = getPicPathList(files);
                    // indexOf searches the images-only list. For files [video, imgA, imgB],
                    // tapping imgB opens the browser at index 1.
                    ImageBrowserActivity.launch(AppHook.get().currentActivity(), mPathList, mPathList.indexOf(files.get(position).Url));
                }else if(files.get(position).Type == 1){
                    // The audio-works screen opens only when there is exactly one guide per file;
                    // otherwise a toast reports that the audio counts differ.
                    if(attributes == null || attributes.getGuides() == null || files.size() != attributes.getGuides().size()){
                        ShowUtil.showToast("作品音频数量与完成作业音频数量不符");
                    }else{
                        BabyWorksActivity.launchParentBabyWorksActivity(AppHook.get().currentActivity(), files, attributes);
                    }

                }
            }
        });

        return convertView;
    }


    /**
     * Each non-image file maps to an empty string, which the subscriber then drops, so image URLs
     * keep their original order. Observable.from with no scheduler runs synchronously on
     * subscribe, so the list is complete when returned. An image whose Url is empty is dropped
     * too.
     */
    private  ArrayList<String> getPicPathList(List<FileEntity> files){
        mPathList = new ArrayList<>();
        Observable.from(files).map(new Func1<FileEntity, String>() {
            @Override
            public String call(FileEntity fileEntity) {
                return fileEntity.Type == 0 ? fileEntity.Url : "";
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if(!"".equals(s)){
                    mPathList.add(s);
                }
            }
        });
        return mPathList;
    }
    /**
     * Caches the binding's views and is stored as the row's tag, so reused rows skip the lookups.
     */
    public class VideoHolder {

        private ImageView iv_player;
        private CornerImageView circleImageView;
        private AutoRelativeLayout last_pageBg;
        private TextView tv_AllSize;
        private AutoRelativeLayout itemOnClick;


        public VideoHolder( ItemEduCornerImageBinding itemView) {

            this.iv_player = itemView.isPlayer;
            this.circleImageView = itemView.cornerImage;
            this.last_pageBg = itemView.rlLastpageBg;
            this.tv_AllSize = itemView.tvAllSise;
            this.itemOnClick = itemView.itemOnclick;
        }
    }
}
