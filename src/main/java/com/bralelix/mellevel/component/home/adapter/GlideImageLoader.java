/*
 * Loads banner images for the youth banner widget with Glide, applying rounded corners and a fixed
 * placeholder.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.entries.home.BannerBean;
import com.garrolia.library.transformer.GlideRoundTransform;
import com.bralelix.mellevel.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        /**
         注意：
         1.图片加载器由自己选择，这里不限制，只是提供几种使用方法
         2.返回的图片路径为Object类型，由于不能确定你到底使用的那种图片加载器，
         传输的到的是什么格式，那么这种就使用Object接收和返回，你只需要强转成你传输的类型就行，
         切记不要胡乱强转！
         */

        //Glide 加载图片简单用法
        BannerBean bannerBean = (BannerBean) path;
        // path must be a BannerBean or the cast above throws. Its coverUrl is drawn with
        // GlideRoundTransform radius 10, and banner_home_index is shown both while loading and on
        // error.
        Glide.with(context).load(bannerBean.coverUrl).apply(new RequestOptions().transform(new GlideRoundTransform(context, 10)).placeholder(R.mipmap.banner_home_index).error(R.mipmap.banner_home_index)).into(imageView);

    }
}
