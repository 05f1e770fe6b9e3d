// Stand-in for x91tec appshelf's ui.ViewUtils: show or hide a view.
package com.x91tec.appshelf.ui;

import android.view.View;

public class ViewUtils {
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
