/*
 * Feeds a roll view pager with one full-size image per banner entry and opens the entry's link in
 * WebViewActivity when the image is tapped.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.garrolia.library.api.BabyService;
import com.garrolia.library.entries.home.BannerListModle;
import com.garrolia.library.utils.GlideUtils;
import com.mellevel.webviewlib.WebViewActivity;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

public class BannerAdapter extends StaticPagerAdapter {

    private Context ctx;
    private List<BannerListModle.BannerListBean> lists;

    public BannerAdapter(Context ctx, List<BannerListModle.BannerListBean> lists) {
        this.ctx = ctx;
        this.lists = lists;
    }

    /**
     * Overwritten on each getView call, so it only ever holds the most recently created page.
     */
    private ImageView imageView;

    private void removeEmpty(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
        }
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        imageView = new ImageView(ctx);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setTag(imageView.getId());
        // The image address is BabyService.file_url followed by GetFile?file_id= and the entry's
        // image id; FIT_XY above stretches the image to fill the page.
        GlideUtils.displayImage1(ctx, imageView, BabyService.file_url + "GetFile?file_id=" + lists.get(position).getImage_id());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries with an empty or null url get a click listener that does nothing, so
                // only banners with a link open a web page.
                if (!TextUtils.isEmpty(lists.get(position).getUrl())) {
                    Intent intent = new Intent(AppHook.get().currentActivity(), WebViewActivity.class);
                    intent.putExtra("url", lists.get(position).getUrl());
                    AppHook.get().currentActivity().startActivity(intent);
                }

            }
        });
        return imageView;
    }

    @Override
    public int getCount() {
        // A null banner list yields zero pages instead of failing.
        return lists != null ? lists.size() : 0;
    }
}
