package com.talralio.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talralio.R;
import com.talralio.TalraLioImpl;
import com.talralio.listener.IFragmentRelease;
import com.talralio.ui.HorizontalListView;

/**
 * 滤镜列表: the camera/video filters, the checked one (also kept as the short video's filter type), the
 * filter list view and the swipe switch, which tells open lists by broadcast "update_filter_item_index".
 */
public class CameraEffectHandler {
    private static final CameraEffectHandler INSTANCE = new CameraEffectHandler();
    private static final int[] TYPES = {0, 1, 2, 3, 4};
    private static final String[] CAPTIONS = {"原画", "黑白", "怀旧", "清新", "暖阳"};
    private static final int[] ICONS = {R.drawable.tl_filter_0, R.drawable.tl_filter_1, R.drawable.tl_filter_2,
            R.drawable.tl_filter_3, R.drawable.tl_filter_4};
    private int mCount, mChecked;
    private Context mContext;

    public static CameraEffectHandler getInstance() {
        return INSTANCE;
    }

    public void initFiterList() {
        mCount = TYPES.length;
    }

    /** Keeps the checked filter within the list. */
    public void onCheckLoad() {
        if (mChecked >= mCount) mChecked = 0;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public int getCheckedIndex() {
        return mChecked;
    }

    /** The list index of a filter type; 0 (原画) for an unknown type. */
    public int getCheckedIndex(int filterType) {
        for (int i = 0; i < TYPES.length; i++)
            if (TYPES[i] == filterType) return i;
        return 0;
    }

    public void resetChecked(int index) {
        mChecked = index;
        TalraLioImpl.getInstance().getShortVideoInfo().setFilterType(TYPES[index]);
    }

    /** Fills the list; a pick checks that filter and, on the release screen, reloads the preview with it. */
    public void initListView(HorizontalListView list, final IFragmentRelease release) {
        if (list == null) return;
        for (int i = 0; i < mCount; i++) list.addListItem(ICONS[i], CAPTIONS[i]);
        list.setListItemSelectListener(new HorizontalListView.OnListViewItemSelectListener() {
            @Override
            public void onSelected(View view, int index, boolean user) {
                boolean changed = index != mChecked;
                resetChecked(index);
                if (changed && release != null) release.reload();
            }
        });
    }

    public void switchFilter(int step) {
        initFiterList();
        resetChecked((mChecked + step + mCount) % mCount);
        if (mContext != null)
            mContext.sendBroadcast(new Intent("update_filter_item_index").putExtra("filter_id", mChecked));
    }

    public String getCurrentFilterCaption() {
        return CAPTIONS[mChecked];
    }

    public int getCurrentFilterDrawableId() {
        return ICONS[mChecked];
    }
}
