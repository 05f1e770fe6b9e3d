// Stand-in for Lottie's LottieAnimationView: a plain ImageView that keeps the assets folder of its animation images.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private String mAssetsFolder;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageAssetsFolder(String folder) {
        mAssetsFolder = folder;
    }
}
