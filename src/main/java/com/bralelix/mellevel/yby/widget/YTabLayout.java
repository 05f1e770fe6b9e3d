/*
 * Tab strip whose static getTabView builds a plain centred text view to serve as a tab's custom
 * view.
 */
package com.bralelix.mellevel.yby.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** The square's tab strip; getTabView builds the centred title view of tab i. */
public class YTabLayout extends TabLayout {
    public YTabLayout(Context context) {
        super(context);
    }

    public YTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static View getTabView(int position, String title, Context context) {
        TextView view = new TextView(context);
        // The view's id is its position, so tab i's view can be found with findViewById(i).
        view.setId(position);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        // setTextSize with a single argument uses sp units.
        view.setTextSize(15);
        return view;
    }
}
