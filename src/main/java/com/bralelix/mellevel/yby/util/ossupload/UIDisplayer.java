/*
 * Holds the views for one upload's progress and the listener for its outcome. UploadManager drives
 * it through the package-private progress, complete and fail methods.
 */
package com.bralelix.mellevel.yby.util.ossupload;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Shows an upload's progress (bar and "上传中 i/n p%" text) and hands its result to the screen. */
public class UIDisplayer {
    private final ImageView imageView;
    private final ProgressBar bar;
    private final TextView info;
    /**
     * Package-private so that UploadManager can build its uploader with this activity.
     */
    final Activity activity;
    private upLoadInterface listener;
    /**
     * Both default to "1", so a single upload shows "上传中 1/1 p%".
     */
    private String index = "1", size = "1";

    public interface upLoadInterface {
        /** json: {"data":{"name","size","url"}} */
        void onSuccess(String json);

        void onFailer(String errInfo);
    }

    public UIDisplayer(ImageView imageView, ProgressBar bar, TextView info, Activity activity) {
        this.imageView = imageView;
        this.bar = bar;
        this.info = info;
        this.activity = activity;
    }

    public void setUpLoadInterface(upLoadInterface listener) {
        this.listener = listener;
    }

    public void setUploadIndex(String index, String size) {
        this.index = index;
        this.size = size;
    }

    public void displayInfo(final String text) {
        activity.runOnUiThread(() -> info.setText(text));
    }

    public void displayImage(final Bitmap bitmap) {
        // imageView may be null; the bitmap is then ignored.
        if (imageView != null) activity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
    }

    /**
     * Sets the views on the calling thread, unlike displayInfo and displayImage, which post to the
     * UI thread. For example, index "2", size "3" and percent 40 give "上传中 2/3 40%".
     */
    void updateProgress(int percent) {
        bar.setMax(100);
        bar.setProgress(percent);
        info.setText("上传中 " + index + "/" + size + " " + percent + "%");
    }

    void uploadComplete(String json) {
        // With no listener set, the result is dropped.
        if (listener != null) listener.onSuccess(json);
    }

    void uploadFail(String errInfo) {
        if (listener != null) listener.onFailer(errInfo);
    }
}
