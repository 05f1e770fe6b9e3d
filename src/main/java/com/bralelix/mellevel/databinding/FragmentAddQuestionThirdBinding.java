/*
 * Binds a third add-question layout whose only variable is a ViewPager. No view content depends on
 * that variable. executeBindings only attaches two click listeners, on the initial pass. Clicks on
 * the back image and the publish view go through _internalCallbackOnClick to static
 * QuestionViewModle calls that receive the current ViewPager. The radio group, its two buttons and
 * the list view are exposed as fields but get no bindings here.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.question.viewmodle.QuestionViewModle;

public class FragmentAddQuestionThirdBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 7 to views found by resource id; slots 0 to 2 hold the tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rg_type, 4);
        sViewsWithIds.put(R.id.type_unread, 5);
        sViewsWithIds.put(R.id.type_read, 6);
        sViewsWithIds.put(R.id.lv_class, 7);
    }
    // views
    public final ListView lvClass;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final TextView publish;
    public final RadioGroup rgType;
    public final TextView title;
    public final RadioButton typeRead;
    public final RadioButton typeUnread;
    // variables
    private ViewPager mViewPager;
    // bit 0: viewPager, bit 1: initial bind
    private long mDirtyFlags = -1L;

    // Callbacks
    private final View.OnClickListener mCallback136;
    private final View.OnClickListener mCallback135;


    public FragmentAddQuestionThirdBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Collects 8 views; each cast below must match the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.lvClass = (ListView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.publish = (TextView) bindings[2];
        this.publish.setTag(null);
        this.rgType = (RadioGroup) bindings[4];
        this.title = (TextView) bindings[3];
        this.typeRead = (RadioButton) bindings[6];
        this.typeUnread = (RadioButton) bindings[5];
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 2);
        mCallback135 = new OnClickListener(this, 1);
        // Schedules the initial pass that attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so assigning it is enough to attach
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, even one that will change nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 118 is accepted; any other id returns false.
        switch(variableId) {
            case 118 :
                setViewPager((ViewPager) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewPager(ViewPager ViewPager) {
        this.mViewPager = ViewPager;
        synchronized(this) {
            // executeBindings never tests bit 0, so a new ViewPager schedules a pass that changes
            // no view; clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass is kept for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewPager viewPager = mViewPager;
        // The listeners depend on no variable, so they are attached only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback135);
            this.publish.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewPager
        ViewPager viewPager = mViewPager;
        // mViewPager is read at click time; if it was never set, null is passed on.
        switch(sourceId) {
            case 1: {
                QuestionViewModle.backClick(viewPager);
                break;
            }
            case 2: {
                QuestionViewModle.AddQuestion(viewPager);
                break;
            }
        }
    }
    public static FragmentAddQuestionThirdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddQuestionThirdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for its root.
        return (FragmentAddQuestionThirdBinding)DataBindingUtil.<FragmentAddQuestionThirdBinding>inflate(inflater, R.layout.fragment_add_question_third, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddQuestionThirdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddQuestionThirdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_add_question_third, null, false), bindingComponent);
    }
    public static FragmentAddQuestionThirdBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddQuestionThirdBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/fragment_add_question_third_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddQuestionThirdBinding(bindingComponent, view);
    }
}
