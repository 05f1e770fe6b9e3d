/*
 * Fills a notice row from one notice bean, writing a title, a school string, the body text, the
 * creator name and the creation time into five TextViews. The bean is not observed, so a change
 * made inside it after setNoticeListBean appears only when the setter is called again or
 * invalidateAll runs. The setter raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears these bits under the lock, then rewrites every text view if either bit was
 * set. The static inflate and bind methods create the binding once the root's layout tag has been
 * checked.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.library.entries.notice.NoticeModle;
import com.bralelix.mellevel.R;

public class ItemReadNoticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is located by id alone; every view is reached through its binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private NoticeModle.NoticeListBean mNoticeListBean;

    public ItemReadNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes zero observed-field slots: nothing calls updateRegistration, and onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        // Collects 6 views into slots 0 to 5 with the root in slot 0, and the casts below assume
        // the layout keeps this order and these view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, and that schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 76 is the only variable this layout accepts, so any other id returns false, and a
            // value of the wrong type throws ClassCastException at the cast.
            case 76 :
                setNoticeListBean((NoticeModle.NoticeListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNoticeListBean(NoticeModle.NoticeListBean NoticeListBean) {
        this.mNoticeListBean = NoticeListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the swap under the same id 76 that setVariable dispatches on.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public NoticeModle.NoticeListBean getNoticeListBean() {
        return mNoticeListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while the views update ORs in a
        // new bit and requests another pass, so its bit is not wiped after the fact.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeListBeanTitle = null;
        java.lang.String noticeListBeanCreaterName = null;
        java.lang.String noticeListBeanText = null;
        java.lang.String noticeViewmodleGetSchoolStrNoticeListBean = null;
        com.garrolia.library.entries.notice.NoticeModle.NoticeListBean noticeListBean = mNoticeListBean;
        java.lang.String noticeListBeanCreatetime = null;

        // Either bit in mask 0x3 forces a full recompute; for example, after only invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so all five texts are rewritten even when
        // no bean has been set.
        if ((dirtyFlags & 0x3L) != 0) {


                // When the bean is null, the title, creator name, text and creation time all stay
                // null and go to setText as null.
                if (noticeListBean != null) {
                    // read NoticeListBean.title
                    noticeListBeanTitle = noticeListBean.getTitle();
                    // read NoticeListBean.creater_name
                    noticeListBeanCreaterName = noticeListBean.getCreater_name();
                    // read NoticeListBean.text
                    noticeListBeanText = noticeListBean.getText();
                    // read NoticeListBean.createtime
                    noticeListBeanCreatetime = noticeListBean.getCreatetime();
                }
            // read com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle.getSchoolStr(NoticeListBean)
            noticeViewmodleGetSchoolStrNoticeListBean = com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle.getSchoolStr(noticeListBean);
        }
        // The school string comes from NoticeViewmodle.getSchoolStr, which is called outside the
        // null check above, so it receives the bean even when the bean is null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeListBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeViewmodleGetSchoolStrNoticeListBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeListBeanText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticeListBeanCreaterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, noticeListBeanCreatetime);
        }
    }

    public static ItemReadNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReadNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReadNoticeBinding>inflate(inflater, R.layout.item_read_notice, root, attachToRoot, bindingComponent);
    }
    public static ItemReadNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReadNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so that the same
        // layout-tag check applies.
        return bind(inflater.inflate(R.layout.item_read_notice, null, false), bindingComponent);
    }
    public static ItemReadNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReadNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws, with the actual tag in the message, when the root was not inflated from
        // item_read_notice.
        if (!"layout/item_read_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReadNoticeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoticeListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
