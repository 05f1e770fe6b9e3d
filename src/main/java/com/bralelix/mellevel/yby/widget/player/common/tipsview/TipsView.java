/*
 * Text view over the player that shows either a loading message or an error message and is hidden
 * again through hideAll.
 */
package com.bralelix.mellevel.yby.widget.player.common.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Notice over the player: "加载中" while the stream loads, and a retry notice after an error. */
public class TipsView extends TextView {
    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int nType);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    private OnTipClickListener listener;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Stays hidden until one of the show methods is called.
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps act only while the error text is showing, so tapping the loading text does
                // nothing. The check compares the text itself, not a state flag.
                if (listener != null && "播放失败，点击重试".contentEquals(getText())) {
                    hideAll();
                    // onRetryPlay is the only listener method this class calls, and always with 0.
                    listener.onRetryPlay(0);
                }
            }
        });
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        this.listener = listener;
    }

    public void showNetLoadingTipView() {
        setText("加载中");
        setVisibility(VISIBLE);
    }

    public void showErrorTipView() {
        setText("播放失败，点击重试");
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        setVisibility(GONE);
    }
}
