/*
 * Feeds a ViewPager with one ImageView per list entry, creating each page on demand and removing
 * it when the pager discards it.
 */
package com.bralelix.mellevel.educationplan;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** One page per image (local path or URL), shown whole. */
public class ImageBrowserAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> list;

    public ImageBrowserAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the ImageView itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads the entry asynchronously into the view, which is added to the container
        // before any image arrives.
        Glide.with(context).load(list.get(position)).into(image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the ImageView that instantiateItem() returned for this page.
        container.removeView((View) object);
    }
}
