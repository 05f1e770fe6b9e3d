package com.talralio.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * 短视频模块的面板基类: onBackPressed() returns 0 when the host may handle back itself, -1 when the
 * panel takes it (the host then closes the panel).
 */
public class BaseFragment extends Fragment {
    protected Context mContext;
    /** Set while the panel is on screen (started). */
    protected boolean isShowing;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        isShowing = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isShowing = false;
    }

    public int onBackPressed() {
        return 0;
    }

    protected int s2ms(float s) {
        return (int) (s * 1000);
    }

    protected float ms2s(int ms) {
        return ms / 1000f;
    }
}
