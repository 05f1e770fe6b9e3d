/*
 * Binds the item_question_selection layout to one observable QuestionInfoModle.QuestionDetailBean,
 * driving a RadioButton's text, checked state and click handler. Setting the bean registers it in
 * observer slot 0, sets bit 0x1 and requests a rebind; change events from the bean come back
 * through onFieldChange and set 0x1 or 0x2. executeBindings snapshots the bits and refreshes only
 * what they cover: text under mask 0x5, checked state under 0x7 and the listener under 0x4, which
 * only invalidateAll sets. A click on the radio returns through _internalCallbackOnClick, which
 * passes the current bean to QuestionViewModle.setCheck.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.garrolia.library.entries.question.QuestionInfoModle;
import com.bralelix.mellevel.component.question.viewmodle.QuestionViewModle;

public class ItemQuestionSelectionBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Public so callers can reach the RadioButton, whose text, checked state and click listener
     * are also written by executeBindings.
     */
    public final RadioButton radio;
    private final android.widget.RelativeLayout mboundView0;
    private QuestionInfoModle.QuestionDetailBean mQuestionDetailBean;
    /**
     * Created once in the constructor and attached to the radio only on a pass that includes bit
     * 0x4.
     */
    private final View.OnClickListener mCallback11;
    private long mDirtyFlags = -1L;

    public ItemQuestionSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which setQuestionDetailBean registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio = (android.widget.RadioButton) bindings[1];
        this.radio.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not branch on
        // it because this is the only callback.
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit: it alone sets the listener, and the masks 0x5 and 0x7
            // both include it, so text and checked state are refreshed as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 90 is accepted; a non-null value of another type throws ClassCastException
            // at the cast.
            case 90:
                setQuestionDetailBean((QuestionInfoModle.QuestionDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setQuestionDetailBean(QuestionInfoModle.QuestionDetailBean QuestionDetailBean) {
        // Moves observation in slot 0 to the new object, so field changes from a previously set
        // bean no longer reach onFieldChange for this binding.
        updateRegistration(0, QuestionDetailBean);
        this.mQuestionDetailBean = QuestionDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new bean to observers of this binding itself under the same id 90 that
        // setVariable accepts.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public QuestionInfoModle.QuestionDetailBean getQuestionDetailBean() {
        return mQuestionDetailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionDetailBean((QuestionInfoModle.QuestionDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionDetailBean(QuestionInfoModle.QuestionDetailBean QuestionDetailBean, int fieldId) {
        // fieldId 0 signals that the whole object changed and sets 0x1, which refreshes both text
        // and checked state. Field 84 sets 0x2, which falls only inside mask 0x7 and so refreshes
        // just the checked state. Any other fieldId returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionInfoModle.QuestionDetailBean questionDetailBean = mQuestionDetailBean;
        java.lang.String questionDetailBeanVoteDesc = null;
        double questionDetailBeanPercent = 0;
        boolean questionDetailBeanPercentIsZero = false;
        boolean radioIsChecked = false;

        // Example: after a field-84 change the bits are 0x2, so this block runs but the 0x5 test
        // fails. Percent is then re-read and setChecked runs, while setText is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (questionDetailBean != null) {
                    // read questionDetailBean.vote_desc
                    questionDetailBeanVoteDesc = questionDetailBean.getVote_desc();
                }
            }
            // Percent is read for any of the three bits, not just 0x5, because the checked state
            // depends on it. With a null bean it stays 0, leaving the radio unchecked.
            if (questionDetailBean != null) {
                // read questionDetailBean.percent
                questionDetailBeanPercent = questionDetailBean.getPercent();
            }
            // read questionDetailBean.percent == 0
            questionDetailBeanPercentIsZero = (questionDetailBeanPercent == 0) ? true : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (questionDetailBeanPercentIsZero) {
                        // These branch bits are added to the local snapshot only, so mDirtyFlags
                        // is not affected.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (questionDetailBean.percent == 0) ? false : true
            radioIsChecked = (questionDetailBeanPercentIsZero) ? false : true;
        }
        // Only an invalidateAll pass reattaches the listener; setting a new bean does not.
        if ((dirtyFlags & 0x4L) != 0) {
            this.radio.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean passes null text to the adapter.
            TextViewBindingAdapter.setText(this.radio, questionDetailBeanVoteDesc);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Checked means percent is anything but exactly 0: 0.0 gives false, while 0.25 or a
            // negative value gives true.
            CompoundButtonBindingAdapter.setChecked(this.radio, radioIsChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        QuestionInfoModle.QuestionDetailBean questionDetailBean = mQuestionDetailBean;
        // The field is copied to a local once, so setCheck receives a single consistent value,
        // which is null if the radio is clicked before any bean is set.
        QuestionViewModle.setCheck(questionDetailBean);
    }

    public static ItemQuestionSelectionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionSelectionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemQuestionSelectionBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_question_selection, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionSelectionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_question_selection, null, false), bindingComponent);
    }
    public static ItemQuestionSelectionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionSelectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout fails this comparison and throws.
        if (!"layout/item_question_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionSelectionBinding(bindingComponent, view);
    }
}
