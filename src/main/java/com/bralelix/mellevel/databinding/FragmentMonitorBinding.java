/*
 * Binds the fragment_monitor layout to a fixed set of view fields and wires two image views to
 * static click handlers. A static factory inflates or accepts a root view, the constructor pulls
 * every view out of the array that mapBindings fills, and then invalidateAll schedules a binding
 * pass. executeBindings attaches the two listeners, and each click comes back through
 * _internalCallbackOnClick, which picks the handler by source id. No layout variables or observed
 * fields are declared, so the only pending state is a single dirty bit.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

public class FragmentMonitorBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. Slots 0 to 2 go
     * to the tagged root, back image and add image, so this numbering runs from 3 to 10, which
     * gives the count of 11 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.iv3, 10);
    }
    // views
    @NonNull
    public final ImageView addClass;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ConstraintLayout lnBoby;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both listeners are built once in the constructor, so every full rebind reattaches the same
     * two instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMonitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills slots 0 to 2 from binding tags and slots 3 to 10 from
        // sViewsWithIds before any field is assigned.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addClass = (ImageView) bindings[2];
        // Clearing the tags that mapBindings used to locate the tagged views frees them for
        // ordinary use; setRootTag below then links the root view to this binding.
        this.addClass.setTag(null);
        this.iv1 = (ImageView) bindings[8];
        this.iv2 = (ImageView) bindings[6];
        this.iv3 = (ImageView) bindings[10];
        this.lnBoby = (ConstraintLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title = (TextView) bindings[3];
        this.tv1 = (TextView) bindings[7];
        this.tv2 = (TextView) bindings[5];
        this.tv3 = (TextView) bindings[9];
        setRootTag(root);
        // source id 1: back button, source id 2: add class button
        mCallback4 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Sets the dirty bit and requests a rebind, so the listeners are attached on the pending
        // binding pass rather than inside the constructor.
        invalidateAll();
    }

    @NonNull
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind in one step, honouring the caller's parent, attach
        // choice and component; the three-argument overload reaches here with the default
        // component.
        return (FragmentMonitorBinding)DataBindingUtil.<FragmentMonitorBinding>inflate(inflater, R.layout.fragment_monitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
        // resolved against any container before bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_monitor, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonitorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's. For example, a root from
        // fragment_monitor_chart carries layout/fragment_monitor_chart_0, so it throws here rather
        // than having its views cast into the wrong fields.
        if (!"layout/fragment_monitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMonitorBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads only bit 0, so setting 1 is enough for a full rebind; the
                // initial -1 likewise makes hasPendingBindings report true before the first pass.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is refused, and false tells the caller that
        // nothing was set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that arrives during this
            // pass sets the bit again and forces another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.addClass.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // runs on UI thread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was given in the constructor. An id other
        // than 1 or 2 falls through and the click is ignored, and the clicked view is not passed
        // to either handler.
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
