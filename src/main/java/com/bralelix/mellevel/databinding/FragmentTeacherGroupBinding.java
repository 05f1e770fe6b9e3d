/*
 * Binds a screen with a back image and an add image to two static actions, with no data variables.
 * The only dirty state is bit 0x1, which stands for the listener wiring. The constructor creates
 * two click callbacks and calls invalidateAll, so the first executeBindings attaches them. After
 * that nothing sets a bit again unless invalidateAll is called, because setVariable rejects every
 * id and field changes are ignored.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.contact.viwemodel.ContactViewModel;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class FragmentTeacherGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title and ln_boby have no binding expressions, so they are placed by id in slots 3 and
        // 4.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
    }
    // views
    @NonNull
    public final ImageView addClass;
    @NonNull
    public final LinearLayout lnBoby;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView title;
    // bit 0x1: listeners
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback163;

    public FragmentTeacherGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, since the screen has no variables.
        super(bindingComponent, root, 0);
        // 5 slots: 0–2 come from binding tags and 3–4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addClass = (ImageView) bindings[2];
        this.addClass.setTag(null);
        this.lnBoby = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Found by id, so unlike the tagged views its tag is not cleared.
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback162 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single listener bit, so the next pass only re-attaches the two click
                // listeners.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is rejected, so setting a variable by id through this binding has
            // no effect.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever schedules a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, including the call in the constructor.
        if ((dirtyFlags & 0x1L) != 0) {
            this.addClass.setOnClickListener(mCallback163);
            this.mboundView1.setOnClickListener(mCallback162);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor. Neither action
        // reads any state from the binding.
        switch(sourceId) {
            case 1: {
                NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                ContactViewModel.addGroup();
                break;
            }
        }
    }
    @NonNull
    public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding that DataBindingUtil creates for it.
        return (FragmentTeacherGroupBinding)DataBindingUtil.<FragmentTeacherGroupBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_teacher_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_teacher_group, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTeacherGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeacherGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/fragment_teacher_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeacherGroupBinding(bindingComponent, view);
    }
}
