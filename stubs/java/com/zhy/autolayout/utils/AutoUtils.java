// Stand-in for AutoLayout's AutoUtils: sizes are used as written, so a view needs no rescaling.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
        view.requestLayout();
    }
}
