/*
 * Displays one question-detail bean in a row by writing its vote_desc into the className TextView;
 * pro and tvPro are public fields that this binding never writes. setQuestionDetailBean raises bit
 * 0x1, invalidateAll sets bit 0x2, and requestRebind schedules executeBindings, which clears the
 * bits under the lock before it pushes text. The bean is also registered as observed slot 0, so a
 * change the bean reports itself marks the row dirty too. The static inflate and bind methods
 * create instances, and bind first checks the root view's layout tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.entries.question.QuestionInfoModle;
import com.bralelix.mellevel.R;

public class ItemQuestionSelectionResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this map are found by id rather than by binding tag, and each value is the view's
     * slot in the array from mapBindings, so pro lands at index 2 and tv_pro at index 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pro, 2);
        sViewsWithIds.put(R.id.tv_pro, 3);
    }
    // views
    public final TextView className;
    private final RelativeLayout mboundView0;
    public final ProgressBar pro;
    public final TextView tvPro;
    // variables
    private QuestionInfoModle.QuestionDetailBean mQuestionDetailBean;

    public ItemQuestionSelectionResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves one observed-field slot, which matches the single
        // updateRegistration(0, ...) call in setQuestionDetailBean.
        super(bindingComponent, root, 1);
        // Collects 4 views into slots 0 to 3, and the casts below depend on this order and on each
        // view's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.className = (TextView) bindings[1];
        // Clears the tag that located this view; pro and tvPro keep their tags because they were
        // found by id.
        this.className.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pro = (ProgressBar) bindings[2];
        this.tvPro = (TextView) bindings[3];
        setRootTag(root);
        // Instance fields are set up before this body runs, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; nothing is lost because
                // executeBindings tests both bits with the same 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 90 :
                setQuestionDetailBean((QuestionInfoModle.QuestionDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setQuestionDetailBean(QuestionInfoModle.QuestionDetailBean QuestionDetailBean) {
        // Moves observed slot 0 onto the new bean, so later change callbacks from that bean reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, QuestionDetailBean);
        this.mQuestionDetailBean = QuestionDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public QuestionInfoModle.QuestionDetailBean getQuestionDetailBean() {
        return mQuestionDetailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionDetailBean((QuestionInfoModle.QuestionDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionDetailBean(QuestionInfoModle.QuestionDetailBean QuestionDetailBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty; a change reported under any other field id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and zeroes the flags under the lock, so a setter that runs during
            // the view updates sets a fresh bit and requests another pass instead of losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionDetailBeanVoteDesc = null;
        com.garrolia.library.entries.question.QuestionInfoModle.QuestionDetailBean questionDetailBean = mQuestionDetailBean;

        // Mask 0x3 accepts either bit; for example, flags 0x1 after setQuestionDetailBean give 0x1
        // & 0x3 = 0x1, which is nonzero, so the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the value stays null, and that null is still passed to setText.
                if (questionDetailBean != null) {
                    // read questionDetailBean.vote_desc
                    questionDetailBeanVoteDesc = questionDetailBean.getVote_desc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.className, questionDetailBeanVoteDesc);
        }
    }

    public static ItemQuestionSelectionResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionSelectionResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemQuestionSelectionResultBinding>inflate(inflater, R.layout.item_question_selection_result, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionSelectionResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionSelectionResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_selection_result, null, false), bindingComponent);
    }
    public static ItemQuestionSelectionResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionSelectionResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag, so a view from another layout, or one with no tag,
        // throws here with the tag it found in the message.
        if (!"layout/item_question_selection_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionSelectionResultBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionDetailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
