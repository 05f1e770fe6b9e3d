/*
 * Full-screen image viewer: launch packs a list of image strings and a start index into the
 * intent, and onCreate reads them back, gives the list to ImageBrowserAdapter in a ViewPager and
 * opens it at that index.
 */
package com.bralelix.mellevel.educationplan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityImageBrowserBinding;
import com.x91tec.appshelf.components.AppHook;

import java.io.Serializable;
import java.util.List;

/**
 * 图片查看器
 */
public class ImageBrowserActivity extends BaseRxActivity {

    ActivityImageBrowserBinding binding;
    private List<String> mList;
    private int position;

    public static void launch(Context from, List<String> list, int position) {
        Intent toIntent = new Intent(from, ImageBrowserActivity.class);
        // The list is cast to Serializable, so callers must pass a serializable List such as
        // ArrayList.
        toIntent.putExtra("photoList", (Serializable) list);
        toIntent.putExtra("position", position);
        from.startActivity(toIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_browser);
        ImmersionBar.with(AppHook.get().currentActivity()).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();


        mList = (List<String>) getIntent().getSerializableExtra("photoList");
        // A missing position opens the first image.
        position = getIntent().getIntExtra("position", 0);
        binding.viewpager.setAdapter(new ImageBrowserAdapter(this, mList));
        binding.viewpager.setCurrentItem(position);

    }

}
