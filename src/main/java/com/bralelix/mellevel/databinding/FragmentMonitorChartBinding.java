/*
 * Binds the fragment_monitor_chart layout and routes clicks on two image views to static handlers;
 * besides the title, the layout holds a PieChart, a RecyclerView and a LinearLayout. The
 * constructor takes its views from the array that mapBindings fills, then invalidateAll marks the
 * single dirty bit and asks for a rebind. executeBindings attaches the add and back listeners, and
 * each click reaches _internalCallbackOnClick, which picks the handler by the listener's source
 * id. The chart and the list are only exposed as fields; nothing here fills them.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;
import com.bralelix.mellevel.view.PieChart;

public class FragmentMonitorChartBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are found by view id, while slots 0 to 2 belong to the tagged root, back image
     * and add image, which is why mapBindings is given a count of 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
        sViewsWithIds.put(R.id.pieChatrt, 5);
        sViewsWithIds.put(R.id.lin, 6);
        sViewsWithIds.put(R.id.recy, 7);
    }
    // views
    @NonNull
    public final ImageView addClass;
    @NonNull
    public final LinearLayout lin;
    @NonNull
    public final ConstraintLayout lnBoby;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final PieChart pieChatrt;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final TextView title;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Built once in the constructor with a fixed source id, so repeated rebinds reuse the same two
     * listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMonitorChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The single tree walk fills every slot before the assignments below, so their order does
        // not matter.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addClass = (ImageView) bindings[2];
        // The three tagged views have their lookup tags cleared; setRootTag then ties the root
        // view to this binding.
        this.addClass.setTag(null);
        this.lin = (LinearLayout) bindings[6];
        this.lnBoby = (ConstraintLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pieChatrt = (PieChart) bindings[5];
        this.recy = (RecyclerView) bindings[7];
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // source id 1: back button, source id 2: add class button
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // The listeners are attached on the requested binding pass, not here, so they are absent
        // until that pass runs.
        invalidateAll();
    }

    @NonNull
    public static FragmentMonitorChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonitorChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding happen together inside DataBindingUtil, which uses the layout id
        // to build this class with the given parent, attach flag and component.
        return (FragmentMonitorChartBinding)DataBindingUtil.<FragmentMonitorChartBinding>inflate(inflater, R.layout.fragment_monitor_chart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMonitorChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonitorChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root stands alone, and bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_monitor_chart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMonitorChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonitorChartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from fragment_monitor carries layout/fragment_monitor_0, so passing it
        // here throws instead of casting its views into these fields.
        if (!"layout/fragment_monitor_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMonitorChartBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is tested in executeBindings, so 1 covers everything this binding
                // does.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every variableId is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps an invalidation that
            // comes in mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The add image gets the listener with source id 2 and the back image gets the one
            // with id 1, which matches the cases in the switch below.
            this.addClass.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    // runs on UI thread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener's source id; any other id does nothing, and the view argument
        // is not forwarded.
        switch(sourceId) {
            case 2:
                ClassViewModle.addClass();
                break;
            case 1:
                NoticeViewmodle.backClick();
                break;
        }
    }
}
