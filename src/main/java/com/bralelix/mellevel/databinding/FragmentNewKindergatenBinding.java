/*
 * Binds the fragment_new_kindergaten layout, holding references to its app bar, banner, scroll
 * views, tab layout, pager, list and buttons, and sends clicks on the change and imageSwitch
 * images to a KindergartenViewModle. The constructor maps 23 view slots, builds click callbacks
 * with ids 1 and 2, and calls invalidateAll, which sets bit 0x2. executeBindings attaches both
 * listeners when it sees that bit. Setting the view model sets bit 0x1 and notifies id 62. The
 * click path reads the current model field only when a click happens, so the listeners need no
 * reattaching when the model changes.
 */
package com.bralelix.mellevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

/**
 * The binding is the target of both click callbacks, which forward here with ids 1 and 2.
 */
public class FragmentNewKindergatenBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id only; each value is the slot mapBindings fills, after slot 0 for the root
     * and slots 1 and 2 for the two images that carry click bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.bannerLayout, 8);
        sViewsWithIds.put(R.id.hsv_scroll, 9);
        sViewsWithIds.put(R.id.ll_viewGroup, 10);
        sViewsWithIds.put(R.id.rl_latest_activity, 11);
        sViewsWithIds.put(R.id.tv_news, 12);
        sViewsWithIds.put(R.id.iv_indicator, 13);
        sViewsWithIds.put(R.id.rv_latest_news, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tablayout, 16);
        sViewsWithIds.put(R.id.view_line_below_tab, 17);
        sViewsWithIds.put(R.id.hsv_scrollTag, 18);
        sViewsWithIds.put(R.id.ll_tagGroup, 19);
        sViewsWithIds.put(R.id.ln_baby, 20);
        sViewsWithIds.put(R.id.kind_send, 21);
        sViewsWithIds.put(R.id.floating_button, 22);
    }
    /**
     * All bits are set at first. Later, bit 0x1 marks a new view model and bit 0x2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final com.youth.banner.Banner bannerLayout;
    public final android.widget.ImageView change;
    public final com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton floatingButton;
    public final android.widget.HorizontalScrollView hsvScroll;
    public final android.widget.HorizontalScrollView hsvScrollTag;
    public final android.widget.ImageView imageSwitch;
    public final android.widget.TextView ivIndicator;
    public final android.widget.ImageView ivLocation;
    public final android.widget.ImageView kindSend;
    public final android.widget.RadioGroup llTagGroup;
    public final com.zhy.autolayout.AutoLinearLayout llViewGroup;
    public final android.support.v4.view.ViewPager lnBaby;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.RelativeLayout rlLatestActivity;
    public final android.support.v7.widget.RecyclerView rvLatestNews;
    public final android.support.design.widget.TabLayout tablayout;
    public final com.garrolia.library.view.AutoHorizontalScrollTextView title;
    public final android.support.constraint.Guideline topGuideline;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvNews;
    public final android.view.View viewLine;
    public final android.view.View viewLineBelowTab;
    // variables
    private com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle mKindergartenViewModle;
    // listeners
    private final android.databinding.generated.callback.OnClickListener mCallback1;
    private final android.databinding.generated.callback.OnClickListener mCallback2;

    public FragmentNewKindergatenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 23 slots: root 0, change 1, imageSwitch 2, and the ids mapped above at 3
        // through 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[7];
        this.bannerLayout = (com.youth.banner.Banner) bindings[8];
        this.change = (android.widget.ImageView) bindings[1];
        // Clears the binding tag used to find change; imageSwitch and the root get the same
        // treatment, while views found by id keep their tags.
        this.change.setTag(null);
        this.floatingButton = (com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton) bindings[22];
        this.hsvScroll = (android.widget.HorizontalScrollView) bindings[9];
        this.hsvScrollTag = (android.widget.HorizontalScrollView) bindings[18];
        this.imageSwitch = (android.widget.ImageView) bindings[2];
        this.imageSwitch.setTag(null);
        this.ivIndicator = (android.widget.TextView) bindings[13];
        this.ivLocation = (android.widget.ImageView) bindings[4];
        this.kindSend = (android.widget.ImageView) bindings[21];
        this.llTagGroup = (android.widget.RadioGroup) bindings[19];
        this.llViewGroup = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.lnBaby = (android.support.v4.view.ViewPager) bindings[20];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlLatestActivity = (android.widget.RelativeLayout) bindings[11];
        this.rvLatestNews = (android.support.v7.widget.RecyclerView) bindings[14];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[16];
        this.title = (com.garrolia.library.view.AutoHorizontalScrollTextView) bindings[5];
        this.topGuideline = (android.support.constraint.Guideline) bindings[6];
        this.tv1 = (android.widget.TextView) bindings[3];
        this.tvNews = (android.widget.TextView) bindings[12];
        this.viewLine = (android.view.View) bindings[15];
        this.viewLineBelowTab = (android.view.View) bindings[17];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which is the bit executeBindings
                // checks before attaching listeners.
                mDirtyFlags = 0x2L;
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
        // Example: setVariable(62, model) stores model and returns true; setVariable(5, model)
        // leaves the field as it was and returns false.
        boolean variableSet = true;
        switch (variableId) {
        
            case 62 :
                setKindergartenViewModle((com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    public void setKindergartenViewModle(com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle KindergartenViewModle) {
        // The field is written before the flag is set, so a rebind that the flag triggers sees the
        // new model.
        this.mKindergartenViewModle = KindergartenViewModle;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending 0x2 from invalidateAll is not
            // lost and listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 62, then asks for a rebind.
        // That rebind clears bit 0x1 without touching any view.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle getKindergartenViewModle() {
        return mKindergartenViewModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken and zeroed under the lock, so a setter call during this pass leaves its bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // kindergartenViewModle
        com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle kindergartenViewModle = mKindergartenViewModle;


    // Runs only after invalidateAll. A view-model change alone (0x1) skips this step, because the
    // listeners read the model when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
            this.change.setOnClickListener(mCallback1);
            this.imageSwitch.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the field once into a local and checks that local for null before
        // calling, so a model cleared in between cannot cause a NullPointerException.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // kindergartenViewModle != null
                boolean kindergartenViewModleJavaLangObjectNull = false;
                // kindergartenViewModle
                com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle kindergartenViewModle = mKindergartenViewModle;



                kindergartenViewModleJavaLangObjectNull = (kindergartenViewModle) != (null);
                if (kindergartenViewModleJavaLangObjectNull) {




                    // Example: with no model set, clicking change does nothing; after
                    // setKindergartenViewModle(m), the same click calls m.ChangClick().
                    kindergartenViewModle.ChangClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // kindergartenViewModle != null
                boolean kindergartenViewModleJavaLangObjectNull = false;
                // kindergartenViewModle
                com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle kindergartenViewModle = mKindergartenViewModle;



                kindergartenViewModleJavaLangObjectNull = (kindergartenViewModle) != (null);
                if (kindergartenViewModleJavaLangObjectNull) {




                    // Clicks on imageSwitch reach the same ChangClick method on the model as
                    // clicks on change.
                    kindergartenViewModle.ChangClick();
                }
                break;
            }
        }
    }
    public static FragmentNewKindergatenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewKindergatenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for its root; attachToRoot
        // decides whether the view is added to root.
        return (FragmentNewKindergatenBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new_kindergaten, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewKindergatenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewKindergatenBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view stays detached and is bound
        // directly.
        return bind(inflater.inflate(R.layout.fragment_new_kindergaten, null, false), bindingComponent);
    }
    public static FragmentNewKindergatenBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewKindergatenBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_new_kindergaten carries this tag. Any other view
        // throws, and the message includes the tag it actually has.
        if (!"layout/fragment_new_kindergaten_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewKindergatenBinding(bindingComponent, view);
    }
}
