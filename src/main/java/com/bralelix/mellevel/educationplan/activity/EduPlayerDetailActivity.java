/*
 * Shows one VideoView as the whole screen and plays the address passed under "url" by launch, with
 * the platform MediaController for pause and seek.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/** Plays a video (a URL or a local path) full screen. */
public class EduPlayerDetailActivity extends AppCompatActivity {
    public static void launch(Activity activity, String url) {
        // "url" is the only key onCreate reads. A URL or a local file path both work with
        // setVideoPath.
        activity.startActivity(new Intent(activity, EduPlayerDetailActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }
}
