// Stand-in for youth Banner 1.x's OnBannerListener: a tap on the banner item at position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
