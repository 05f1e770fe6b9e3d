// Stand-in for SmartRefreshLayout 1.x's footer.ClassicsFooter: a plain "加载中..." line.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setText("加载中...");
        setGravity(Gravity.CENTER);
    }

    /** Size in dp of the progress drawable; here the text's compound padding. */
    public ClassicsFooter setDrawableSize(float size) {
        setCompoundDrawablePadding((int) (size * getResources().getDisplayMetrics().density));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
