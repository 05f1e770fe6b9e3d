/*
 * Binds an add-question layout's views to an AddQuestionBean and a ViewPager. Setting either
 * variable, or a property change on the bean, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots those bits and copies the bean's title, text and time into two
 * EditTexts and a TextView. Edits in those three views flow back into the bean through inverse
 * listeners. Clicks on the back image, the publish view and the time row go through
 * _internalCallbackOnClick to static QuestionViewModle calls. Click listeners and text watchers
 * are attached once, on the pass that follows invalidateAll.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.garrolia.library.view.NoScrollListView;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.question.bean.AddQuestionBean;
import com.bralelix.mellevel.component.question.viewmodle.QuestionViewModle;

public class FragmentAddQuestionFirstBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7 to 10 of the bindings array to views found by resource id rather than by
     * binding tag; slots 0 to 6 hold the tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.switchs, 8);
        sViewsWithIds.put(R.id.lv_question, 9);
        sViewsWithIds.put(R.id.add_question, 10);
    }
    // views
    public final RelativeLayout addQuestion;
    public final NoScrollListView lvQuestion;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final EditText mboundView3;
    private final EditText mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    public final TextView publish;
    public final Switch switchs;
    public final TextView title;
    // variables
    private AddQuestionBean mAddQuestionBean;
    /**
     * Read only when a click arrives and passed to QuestionViewModle; no view's content depends on
     * it.
     */
    private ViewPager mViewPager;
    // bit 0: addQuestionBean, bit 1: viewPager, bit 2: addQuestionBean time, bit 3: initial bind
    private long mDirtyFlags = -1L;

    /**
     * Copies the first EditText's text into the bean's title on each change; with no bean bound,
     * the edit is not stored anywhere and stays only in the view.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addQuestionBean.title
            //         is addQuestionBean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // addQuestionBean
            AddQuestionBean addQuestionBean = mAddQuestionBean;
            // addQuestionBean != null
            boolean addQuestionBeantitle = false;

            addQuestionBeantitle = (addQuestionBean) != (null);


            if (addQuestionBeantitle) {
                addQuestionBean.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the second EditText, writing into the bean's text.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addQuestionBean.text
            //         is addQuestionBean.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // addQuestionBean
            AddQuestionBean addQuestionBean = mAddQuestionBean;
            // addQuestionBean != null
            boolean addQuestionBeantext = false;

            addQuestionBeantext = (addQuestionBean) != (null);


            if (addQuestionBeantext) {
                addQuestionBean.setText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the time TextView, writing into the bean's time, so a time shown there also
     * reaches the bean.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addQuestionBean.time
            //         is addQuestionBean.setTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // addQuestionBean
            AddQuestionBean addQuestionBean = mAddQuestionBean;
            // addQuestionBean != null
            boolean addQuestionBeantime = false;

            addQuestionBeantime = (addQuestionBean) != (null);


            if (addQuestionBeantime) {
                addQuestionBean.setTime(((java.lang.String) callbackArg_0));
            }
        }
    };

    // Callbacks
    private final View.OnClickListener mCallback180;
    private final View.OnClickListener mCallback181;
    private final View.OnClickListener mCallback182;


    public FragmentAddQuestionFirstBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves one observable slot, the one setAddQuestionBean registers
        // as local field 0.
        super(bindingComponent, root, 1);
        // Collects 11 views; the casts below must match the view types in the layout, or a
        // ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addQuestion = (RelativeLayout) bindings[10];
        this.lvQuestion = (NoScrollListView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each bound view's tag after mapping leaves that tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.publish = (TextView) bindings[2];
        this.publish.setTag(null);
        this.switchs = (Switch) bindings[8];
        this.title = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback180 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 pick the back, publish and time branches in
        // _internalCallbackOnClick; the numbers in the field names play no part in routing.
        mCallback181 = new OnClickListener(this, 2);
        mCallback182 = new OnClickListener(this, 3);
        // Schedules the first pass, so listeners and texts are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone is enough because every mask tested in
                // executeBindings includes it, so all bound views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6 and 118 select the two variables. Any other id returns false, so a caller can tell
        // the variable does not belong to this layout.
        switch(variableId) {
            case 6 :
                setAddQuestionBean((AddQuestionBean) variable);
                break;
            case 118 :
                setViewPager((ViewPager) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAddQuestionBean(AddQuestionBean AddQuestionBean) {
        // Switches observation from the previous bean to this one under local field 0, so its
        // property notifications arrive in onFieldChange.
        updateRegistration(0, AddQuestionBean);
        this.mAddQuestionBean = AddQuestionBean;
        synchronized(this) {
            // Bit 0 forces title, text and time to be re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public AddQuestionBean getAddQuestionBean() {
        return mAddQuestionBean;
    }
    public void setViewPager(ViewPager ViewPager) {
        this.mViewPager = ViewPager;
        synchronized(this) {
            // No mask in executeBindings tests bit 1, so replacing the ViewPager schedules a pass
            // that changes no view; clicks pick up the new value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddQuestionBean((AddQuestionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddQuestionBean(AddQuestionBean AddQuestionBean, int fieldId) {
        // Field id 0 sets bit 0, so every bean-backed view refreshes. Field id 106 sets bit 2, so
        // only the time view refreshes. Any other field returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 106: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addQuestionBeantime = null;
        java.lang.String addQuestionBeantext = null;
        java.lang.String addQuestionBeantitle = null;
        AddQuestionBean addQuestionBean = mAddQuestionBean;
        ViewPager viewPager = mViewPager;

        // 0xd covers bits 0, 2 and 3. Example: if only the time property changed, dirtyFlags is
        // 0x4. Then 0x4 & 0xd is 0x4, so time is read, but 0x4 & 0x9 is 0, so title and text are
        // neither read nor reset.
        if ((dirtyFlags & 0xdL) != 0) {



                if (addQuestionBean != null) {
                    // read addQuestionBean.time
                    addQuestionBeantime = addQuestionBean.getTime();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (addQuestionBean != null) {
                        // read addQuestionBean.text
                        addQuestionBeantext = addQuestionBean.getText();
                        // read addQuestionBean.title
                        addQuestionBeantitle = addQuestionBean.getTitle();
                    }
                }
        }
        // Listeners and text watchers depend on no variable, so they are attached only on the
        // initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback180);
            // Only the inverse listener is installed; the before, on and after text hooks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback182);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.publish.setOnClickListener(mCallback181);
        }
        // Runs only when the bean was replaced or on the initial pass, so a time-only change
        // leaves the text being edited in both EditTexts alone. A null bean writes null and clears
        // both.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, addQuestionBeantitle);
            TextViewBindingAdapter.setText(this.mboundView4, addQuestionBeantext);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the wider mask, so time also refreshes on its own property change.
            TextViewBindingAdapter.setText(this.mboundView6, addQuestionBeantime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewPager
        ViewPager viewPager = mViewPager;
        // addQuestionBean
        AddQuestionBean addQuestionBean = mAddQuestionBean;
        // Both variables are read at click time, so a variable that is unset then is passed to
        // QuestionViewModle as null.
        switch(sourceId) {
            case 1: {
                QuestionViewModle.backClick(viewPager);
                break;
            }
            case 2: {
                QuestionViewModle.AddQuestion(viewPager);
                break;
            }
            case 3: {
                // Only the time row passes the bean; the other two branches pass the ViewPager.
                QuestionViewModle.selectTime(addQuestionBean);
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; see the four-argument overload.
     */
    public static FragmentAddQuestionFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddQuestionFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for its root.
        return (FragmentAddQuestionFirstBinding)DataBindingUtil.<FragmentAddQuestionFirstBinding>inflate(inflater, R.layout.fragment_add_question_first, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddQuestionFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddQuestionFirstBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_add_question_first, null, false), bindingComponent);
    }
    public static FragmentAddQuestionFirstBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddQuestionFirstBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/fragment_add_question_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddQuestionFirstBinding(bindingComponent, view);
    }
}
