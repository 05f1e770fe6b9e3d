/*
 * A three-column grid whose last tile is the shared addTile; tapping that tile opens
 * PictureSelector for images or for a single video. The host must call setData before a tap and
 * forward the picker's result to onActivityResult. That method inserts each picked file before
 * addTile, with a thumbnail and its duration, and removes addTile once the limit is reached.
 * Deleting a tile puts addTile back if it is missing. After each change the grid is refreshed and
 * the DataListener gets a copy of the list, the total seconds, the picked count and addTile.
 */
package com.bralelix.mellevel.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemEduTaskReleaseVideoBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VideoFileModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** 图片/视频选择格: the picked images (at most 9) or one video, then a "+" tile that opens the picker (request 188). */
public class MediaSelector extends GridView {
    public enum CHOOSETYPE {Image, Video}

    public interface DataListener {
        /**
         * list includes addTile when it is present and count excludes it; duration is the sum in
         * seconds over the picked media.
         */
        void data(List<VideoFileModel> list, int duration, int count, VideoFileModel addTile);
    }

    /**
     * Picked items, followed by addTile while there is room; addTile, when present, is always the
     * last element.
     */
    private final List<VideoFileModel> models = new ArrayList<>();
    private final VideoFileModel addTile = new VideoFileModel();
    private Activity activity;
    private CHOOSETYPE type = CHOOSETYPE.Image;
    private DataListener listener;
    /**
     * Reset to 0 whenever any video tile is deleted.
     */
    private int duration;

    public MediaSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        models.add(addTile);
        setAdapter(new BaseAdapter() {
            public int getCount() { return models.size(); }
            public Object getItem(int i) { return models.get(i); }
            public long getItemId(int i) { return i; }

            public View getView(int i, View view, ViewGroup parent) {
                ItemEduTaskReleaseVideoBinding b = ItemEduTaskReleaseVideoBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                final VideoFileModel m = models.get(i);
                if (m == addTile) b.circleImageView.setImageResource(R.mipmap.iv_task_release_add);
                else b.circleImageView.setImageBitmap(m.bitmap);
                b.isPlayer.setImageResource(android.R.drawable.ic_media_play);
                // Type 1 marks a video, so only videos show the play badge.
                b.isPlayer.setVisibility(m.type == 1 ? VISIBLE : GONE);
                b.ivDelete.setImageResource(android.R.drawable.ic_delete);
                // addTile has no delete button.
                b.ivDelete.setVisibility(m == addTile ? GONE : VISIBLE);
                b.ivDelete.setOnClickListener(v -> {
                    models.remove(m);
                    if (m.type == 1) duration = 0;
                    // addTile is put back at the end, so it stays the last element after a
                    // deletion.
                    if (!models.contains(addTile)) models.add(addTile);
                    changed();
                });
                b.circleImageView.setOnClickListener(v -> {
                    // Only addTile reacts to a tap.
                    if (m == addTile) choose();
                });
                return b.getRoot();
            }
        });
    }

    public void setData(Activity activity) {
        this.activity = activity;
    }

    public void setChooseType(CHOOSETYPE type) {
        this.type = type;
    }

    /** answers at once with the current state, then on every change */
    public void setDataListener(DataListener listener) {
        this.listener = listener;
        changed();
    }

    private int limit() {
        return type == CHOOSETYPE.Video ? 1 : 9;
    }

    private void choose() {
        PictureSelector.create(activity).openGallery(type == CHOOSETYPE.Video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .maxSelectNum(limit() - models.size() + 1).videoMaxSelectNum(1).forResult(188);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // size counts addTile, so with a limit of 9 items are added while size ≤ 9, stopping
            // at 9 items plus addTile; for video the limit is 1 item.
            if (models.size() > limit()) break;
            VideoFileModel m = new VideoFileModel();
            m.picturePath = media.getPath();
            m.type = type == CHOOSETYPE.Video ? 1 : 2;
            // Videos get a system mini thumbnail; images get the downsampled decode below.
            m.bitmap = m.type == 1 ? ThumbnailUtils.createVideoThumbnail(m.picturePath, MediaStore.Images.Thumbnails.MINI_KIND)
                    : thumbnail(m.picturePath);
            // Divided by 1000 so that the running total counts whole seconds.
            duration += media.getDuration() / 1000;
            // Inserted just before the last element, addTile.
            models.add(models.size() - 1, m);
        }
        // At the limit size is limit + 1, so addTile goes and no more can be picked.
        if (models.size() > limit()) models.remove(addTile);
        changed();
    }

    /** the picture decoded at a reduced size (the longer side under 1024), for a tile */
    public static Bitmap thumbnail(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The first pass reads only the dimensions.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // Doubles inSampleSize while the longer side, halved once more, is still at least 512. A
        // 4000 px side stops at 4 (4000/8 = 500) and decodes to 1000 px. For an unreadable file
        // the bounds are -1, the loop stops at 1 and decodeFile returns null.
        for (o.inSampleSize = 1; Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= 512; o.inSampleSize *= 2) ;
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, o);
    }

    private void changed() {
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        // Counts picked items only, leaving out addTile.
        int count = models.size() - (models.contains(addTile) ? 1 : 0);
        if (listener != null) listener.data(new ArrayList<>(models), duration, count, addTile);
    }
}
