/*
 * Shows the recorder's filter picker as a horizontal list and keeps its selection in step with the
 * shared CameraEffectHandler. When the view is created it prepares the handler's filters, restores
 * the filter of an imported video and binds the views. It then hands the list to the handler and
 * registers for a broadcast that moves the selection, and onDestroyView undoes each of those
 * steps. The host activity, or setIFragmentRecorder, supplies the callbacks used by the confirm
 * button and the list. A static getInstance keeps one shared fragment, which setInstance can
 * replace.
 */
package com.talralio.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talralio.TalraLioImpl;
import com.talralio.R;
import com.talralio.listener.IFragmentRecorder;
import com.talralio.listener.IFragmentRelease;
import com.talralio.ui.HorizontalListView;
import com.talralio.ui.InterceptRelative;
import com.rd.lib.ui.RotateImageView;

public class RecordFilterFragment extends BaseFragment {
    /**
     * The confirm button is shown by default; setIFragmentRecorder can pass false to hide it.
     */
    private boolean bMenuVisible = true;
    private static RecordFilterFragment mInstance;

    @BindView(R.id.recorder_filter_layout)
    InterceptRelative mFilterLayout;
    @BindView(R.id.lvListView)
    HorizontalListView mLvListView;

    @BindView(R.id.btnRecorderFilterSure)
    RotateImageView mBtnRecorderFilterSure;

    private IFragmentRecorder mRecorder;
    private IFragmentRelease mRelease;
    /**
     * Selects the list item named by the "filter_id" extra, which falls back to 0 when the extra
     * is absent. The null check skips the update once the views have been unbound.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("update_filter_item_index") && mLvListView != null) {
                mLvListView.selectListItem(intent.getIntExtra("filter_id", 0));
            }
        }
    };
    Unbinder unbinder;

    /**
     * Callbacks are taken from the activity only when it implements the interfaces. Otherwise the
     * fields keep any values set earlier through setIFragmentRecorder.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof IFragmentRecorder) {
            mRecorder = (IFragmentRecorder) getActivity();
        }
        if (getActivity() instanceof IFragmentRelease) {
            mRelease = (IFragmentRelease) getActivity();
        }
    }

    /**
     * This may be called before the view exists. onMenuVisibleImp skips a button that is not yet
     * bound, and onCreateView applies the stored flag again.
     */
    public void setIFragmentRecorder(IFragmentRecorder recorder, IFragmentRelease release, boolean bMenuVisible) {
        mRecorder = recorder;
        mRelease = release;
        this.bMenuVisible = bMenuVisible;
        onMenuVisibleImp();
    }

    private void onMenuVisibleImp() {
        if (mBtnRecorderFilterSure != null)
            mBtnRecorderFilterSure.setVisibility(bMenuVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards until
     * setInstance replaces it.
     */
    public static RecordFilterFragment getInstance() {
        if (null == mInstance) {
            mInstance = new RecordFilterFragment();
        }
        return mInstance;
    }

    public static void setInstance(RecordFilterFragment inst) {
        mInstance = inst;
    }

    /**
     * Re-selects the handler's checked index after a delay. It is posted in initListView and
     * removed in onDestroyView so it never runs against an unbound list.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mLvListView.selectListItem(CameraEffectHandler.getInstance().getCheckedIndex());
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // For an imported video, the stored filter type is mapped to its list position and marked
        // as checked, so the list opens on that filter.
        CameraEffectHandler.getInstance().initFiterList();
        CameraEffectHandler.getInstance().onCheckLoad();
        //如果是已经选择好的文件，则选择相应滤镜
        if (TalraLioImpl.getInstance().getShortVideoInfo().isImportedVideo()) {
            int seleNum = CameraEffectHandler.getInstance().getCheckedIndex(TalraLioImpl.getInstance().getShortVideoInfo().getFilterType());
            CameraEffectHandler.getInstance().resetChecked(seleNum);
        }
        View view = inflater.inflate(R.layout.recorder_filter_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Applies the visibility flag again now that the button is bound, which covers a
        // setIFragmentRecorder call made before the view existed.
        onMenuVisibleImp();
        CameraEffectHandler.getInstance().init(mContext);
        initListView();
        // The receiver is registered on the activity, so onDestroyView must unregister it on that
        // same activity.
        getActivity().registerReceiver(mReceiver, new IntentFilter("update_filter_item_index"));
        return view;
    }

    private void initListView() {
        CameraEffectHandler.getInstance().initListView(mLvListView, mRelease);
        mLvListView.setCheckFastRepeat(false);
        mLvListView.setRepeatSelection(true);
        // The list selection is applied 300 ms after posting rather than immediately.
        mLvListView.postDelayed(mRunnable, 300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending runnable and the receiver are removed first so that neither can touch the
        // list after it is recycled. unbinder.unbind comes last because the earlier steps still
        // use the bound fields.
        mLvListView.removeCallbacks(mRunnable);
        getActivity().unregisterReceiver(mReceiver);
        CameraEffectHandler.getInstance().initListView(null, null);
        mFilterLayout.setICancel(null);
        mLvListView.recycle();
        mLvListView.setListItemSelectListener(null);
        unbinder.unbind();
    }

    @OnClick(R.id.btnRecorderFilterSure)
    public void onFilterSureClicked() {
        // mRecorder must have been set by onAttach or setIFragmentRecorder before this button is
        // clicked.
        mRecorder.onCameraFilter(true);
    }

    @Override
    public int onBackPressed() {
        // While isShowing is true, back presses return -1 instead of the base class result.
        return isShowing ? -1 : super.onBackPressed();
    }
}
