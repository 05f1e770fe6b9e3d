/*
 * Shows the layout and binds it to the ImageListBean passed as the serializable extra
 * "imageListBean"; the layout decides what to display from it. A missing extra binds null.
 */
package com.bralelix.mellevel.component.test;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityPlVideoTextureBinding;
import com.garrolia.library.entries.wonderful.WonderfulEntry;

/** Plays a square video: the binding shows its preview in the PLDroid view. */
public class PLVideoTextureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPlVideoTextureBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pl_video_texture);
        binding.setImageListBean((WonderfulEntry.SquareInfoListBean.ImageListBean) getIntent().getSerializableExtra("imageListBean"));
    }
}
