// Stand-in for Fresco's SimpleDraweeView: an ImageView whose URI is loaded with Glide, circle-cropped when the hierarchy rounds as a circle.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

public class SimpleDraweeView extends ImageView {
    private final GenericDraweeHierarchy mHierarchy = new GenericDraweeHierarchy();

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return mHierarchy;
    }

    @Override
    public void setImageURI(Uri uri) {
        boolean circle = mHierarchy.getRoundingParams() != null && mHierarchy.getRoundingParams().getRoundAsCircle();
        Glide.with(this).load(uri).apply(circle ? RequestOptions.circleCropTransform() : new RequestOptions()).into(this);
    }
}
