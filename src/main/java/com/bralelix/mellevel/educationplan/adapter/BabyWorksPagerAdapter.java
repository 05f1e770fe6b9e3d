/*
 * Shows one swipeable page per guide entry, with the entry's text and an image loaded by Glide.
 * instantiateItem inflates the page, fills it, adds it to the container and returns the page view
 * itself as the page key. isViewFromObject then matches that key by identity, and destroyItem
 * removes the same view again.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.ControllerMediaPlayer;

import java.util.List;

public class BabyWorksPagerAdapter extends PagerAdapter{
    private final Context xContext;
    private final List<Attributes.GuidesBean> list;
    private final ControllerMediaPlayer mediaPlayers;

    public BabyWorksPagerAdapter(Context context, List<Attributes.GuidesBean> data) {
        xContext = context;
        list = data;
        mediaPlayers=new ControllerMediaPlayer();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the page key.
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false so the layout params come from the container; the page
        // is attached by the explicit addView below.
        View view= LayoutInflater.from(xContext).inflate(R.layout.item_baby_works,container,false);
        ImageView imageView=view.findViewById(R.id.iv_guide);
        TextView tvName=view.findViewById(R.id.tv_name);
        tvName.setText(list.get(position).getTxt());
        // One drawable covers all three cases: while loading, when the URL is null (fallback) and
        // when loading fails (error).
        RequestOptions options=new RequestOptions().placeholder(R.mipmap.parent_guide_tacitly)
                .fallback(R.mipmap.parent_guide_tacitly)
                .error(R.mipmap.parent_guide_tacitly);
        Glide.with(xContext)
                .load(list.get(position).getImgUrl())
                .apply(options)
                .into(imageView);
        container.addView(view);
        return view;
    }
}
