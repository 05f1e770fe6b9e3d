/*
 * Shows one item passed in the "data" extra. Its summary goes into name, its user's nickname into
 * nickname, and its first file's URL is loaded into pic through GlideUtils.
 */
package com.bralelix.mellevel.component.videomanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.utils.GlideUtils;

/** One content under audit ("data"): its picture, summary and author. */
public class VideoExamineDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_video_examine_details);
        // The launcher must put an ItemsBean under "data", since the following lines read it and
        // its user directly.
        NewSqureInfo.ItemsBean item = (NewSqureInfo.ItemsBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.name)).setText(item.getSummary());
        ((TextView) findViewById(R.id.nickname)).setText(item.getUser().getNickname());
        // With an empty file list nothing is loaded, and pic keeps whatever the layout gives it.
        if (item.getFiles().size() > 0) GlideUtils.displayImage1((ImageView) findViewById(R.id.pic), item.getFiles().get(0).getUrl());
    }
}
