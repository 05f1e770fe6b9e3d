/*
 * Uploads one local file through OssUploadManager and turns its result into the JSON that
 * UIDisplayer's listener receives.
 */
package com.bralelix.mellevel.yby.util.ossupload;

import android.view.View;

import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.google.gson.JsonObject;

import java.util.Collections;

import kotlin.Unit;

/** Uploads one file, showing progress through a UIDisplayer that then gets {"data":{"name","size","url"}}. */
public class UploadManager {
    public void asyncPutImage(String path, final UIDisplayer displayer, View progressView) {
        // The progress view is made visible here, and this class never hides it.
        progressView.setVisibility(View.VISIBLE);
        displayer.updateProgress(0);
        // Both callbacks return Unit.INSTANCE because they are Kotlin function types.
        new OssUploadManager(displayer.activity).uploadAllProgress(Collections.singletonList(path), pct -> {
            // Progress arrives as a string and is parsed to an int percent; for example, "40"
            // shows 40%.
            displayer.updateProgress(Integer.parseInt(pct));
            return Unit.INSTANCE;
        }, list -> {
            // An empty result list counts as a failure. Otherwise only the first entity is used,
            // since only one path was sent.
            if (list.isEmpty()) {
                displayer.uploadFail("上传失败");
            } else {
                FileEntity file = list.get(0);
                JsonObject data = new JsonObject();
                data.addProperty("name", file.getName());
                data.addProperty("size", file.getSize());
                data.addProperty("url", file.getUrl());
                JsonObject json = new JsonObject();
                json.add("data", data);
                displayer.uploadComplete(json.toString());
            }
            return Unit.INSTANCE;
        });
    }
}
