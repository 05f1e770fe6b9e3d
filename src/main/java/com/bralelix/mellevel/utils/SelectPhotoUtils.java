/*
 * Handles the picker's result for an avatar photo. It takes the first picked file, shows it
 * circle-cropped in the given view, and uploads it through OssUploadManager on the current
 * activity. The uploaded URL goes to the listener held in PhotoUtil.
 */
package com.bralelix.mellevel.utils;

import android.content.Intent;
import android.widget.ImageView;

import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.Collections;

import kotlin.Unit;

public class SelectPhotoUtils {
    /** Shows the picked photo round in view, uploads it (its URL goes to PhotoUtil's listener) and returns the file. */
    public static File onActivityResult(ImageView view, Intent data) {
        // Only the first picked item is used, so the result must hold at least one item.
        String path = PictureSelector.obtainMultipleResult(data).get(0).getPath();
        Glide.with(view).load(new File(path)).apply(RequestOptions.circleCropTransform()).into(view);
        new OssUploadManager(AppHook.get().currentActivity()).uploadAll(Collections.singletonList(path), "上传头像", false, list -> {
            // The URL is passed on only when the upload returned at least one entry and a listener
            // is set; otherwise it is dropped.
            if (!list.isEmpty() && PhotoUtil.urlListener != null) PhotoUtil.urlListener.getUrl(list.get(0).getUrl());
            // Returns Unit because the callback is a Kotlin function type.
            return Unit.INSTANCE;
        });
        return new File(path);
    }
}
