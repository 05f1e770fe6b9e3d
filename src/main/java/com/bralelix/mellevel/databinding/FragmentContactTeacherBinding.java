/*
 * Binds the teacher-contact screen layout, which declares no variables, and attaches two click
 * listeners. The back image calls NoticeViewmodle.backClick, and the add_class image calls
 * ClassViewModle.addClass. invalidateAll sets dirty bit 0x1, and executeBindings takes and clears
 * it under the object lock and attaches both listeners. The conversation list, the
 * empty-conversation text, the body layout and the title are public fields found by id, with no
 * bindings set on them here. Instances come from the static inflate and bind methods, which check
 * the root view's layout tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class FragmentContactTeacherBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed; addClass is absent because it carries
        // a click binding and is found by its layout tag.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
        sViewsWithIds.put(R.id.null_conversation, 5);
        sViewsWithIds.put(R.id.conv_list_view, 6);
    }
    // views
    public final ImageView addClass;
    public final ListView convListView;
    public final LinearLayout lnBoby;
    private final LinearLayout mRootLayout;
    private final ImageView mBackImage;
    public final TextView nullConversation;
    public final TextView title;

    /**
     * Bit 0x1 means a full rebind; the starting -1 is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1;
    public FragmentContactTeacherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the back image and addClass from their tags, the other four from
        // the id table. Each cast must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addClass = (ImageView) bindings[2];
        // Only tagged views have their tags cleared; the views found by id keep theirs.
        this.addClass.setTag(null);
        this.convListView = (ListView) bindings[6];
        this.lnBoby = (LinearLayout) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackImage = (ImageView) bindings[1];
        this.mBackImage.setTag(null);
        this.nullConversation = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mAddClassCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets an invalidateAll made during this pass schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Attached only on a full rebind; the callbacks never change after construction, so
            // one attachment per invalidation is enough.
            this.addClass.setOnClickListener(mAddClassCallback);
            this.mBackImage.setOnClickListener(mBackCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                ClassViewModle.addClass();
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mAddClassCallback;
    private final View.OnClickListener mBackCallback;
    public static FragmentContactTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentContactTeacherBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_contact_teacher, root, attachToRoot, bindingComponent);
    }
    public static FragmentContactTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactTeacherBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_contact_teacher, null, false), bindingComponent);
    }
    public static FragmentContactTeacherBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactTeacherBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout throws RuntimeException before any cast in the constructor
        // runs.
        if (!"layout/fragment_contact_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactTeacherBinding(bindingComponent, view);
    }
}
