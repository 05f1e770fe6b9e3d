/*
 * Builds one full-screen pager page for each image resource in the list, each a new center-cropped
 * ImageView; the page count is the list size.
 */
package com.bralelix.mellevel.component.launch.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/** One full-screen picture a page. */
public class GuidePagerAdapter extends StaticPagerAdapter {
    private final List<Integer> images;

    public GuidePagerAdapter(List<Integer> images) {
        this.images = images;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // CENTER_CROP fills the page at any aspect ratio by cutting off edges rather than
        // letterboxing.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(images.get(position));
        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
