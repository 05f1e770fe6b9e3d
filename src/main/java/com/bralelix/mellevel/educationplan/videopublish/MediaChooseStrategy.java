/*
 * Defines the steps a media strategy follows: init with the screen binding, open a chooser, accept
 * the returned intent, then upload and report results.
 */
package com.bralelix.mellevel.educationplan.videopublish;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;

//选择媒体资源并上传

public interface MediaChooseStrategy {

    //初始化布局
    void init(Activity act, ViewDataBinding binding);

    //选择上传资源
    void chooseMediaResource();

    //处理选择资源返回值
    void onChooseResult(Intent data);

    //上传资源得到内容
    void uploadResource(MediaChooseStrategy.UploadingCallBack uploadingCallBack);

    /**
     * The implementations here use it raw and pass a FileEntity list, a single FileEntity, or
     * null.
     */
    interface UploadingCallBack<T> {
        //上传后返回的资源
        void resource(T param);
    }
}
