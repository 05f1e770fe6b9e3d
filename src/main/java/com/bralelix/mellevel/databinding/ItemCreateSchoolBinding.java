/*
 * Binds one school entry (a CreateSchoolModle.SchoolListBean) to an image and four text views:
 * school name, count, and two texts derived from student_sum and language through SchoolViewMolle.
 * Only setting the bean marks it dirty. It is not registered as an observed field, so property
 * changes inside the bean are not seen until the bean is set again or invalidateAll is called.
 * Whenever any flag is set, executeBindings reads all five fields and writes all five views in one
 * pass.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.entries.school.CreateSchoolModle;

public class ItemCreateSchoolBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private CreateSchoolModle.SchoolListBean mSchoolInfoModle;
    /**
     * Bits: 0x1 for the bean being set, 0x2 for full invalidation. executeBindings tests only
     * their union 0x3, so both cause the same full rewrite. The -1L start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCreateSchoolBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields. This matches setSchoolInfoModle never calling
        // updateRegistration and onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // All six views, root included, are located by tag at indexes 0 to 5, and each tag is
        // cleared once its view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 94 and casts the value to SchoolListBean, so a non-null value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        switch (variableId) {
            // schoolInfoModle
            case 94 :
                setSchoolInfoModle((CreateSchoolModle.SchoolListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setSchoolInfoModle(CreateSchoolModle.SchoolListBean SchoolInfoModle) {
        // Stores the bean and sets 0x1 without attaching a listener, then notifies property 94 and
        // schedules a rebind.
        this.mSchoolInfoModle = SchoolInfoModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public CreateSchoolModle.SchoolListBean getSchoolInfoModle() {
        return mSchoolInfoModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change made during the
            // write pass sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolViewMolleGetSchoolTypeSchoolInfoModleLanguage = null;
        java.lang.String schoolInfoModleCount = null;
        com.garrolia.library.entries.school.CreateSchoolModle.SchoolListBean schoolInfoModle = mSchoolInfoModle;
        java.lang.String schoolInfoModleStudentSum = null;
        java.lang.String schoolViewMolleGetSchoolStuNumSchoolInfoModleStudentSum = null;
        java.lang.String schoolInfoModleLanguage = null;
        java.lang.String schoolInfoModleImageId = null;
        java.lang.String schoolInfoModleSchoolName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five reads are skipped and stay null, but both
                // SchoolViewMolle calls below still run with null arguments.
                if (schoolInfoModle != null) {
                    // read schoolInfoModle.school_name
                    schoolInfoModleSchoolName = schoolInfoModle.getSchool_name();
                    // read schoolInfoModle.student_sum
                    schoolInfoModleStudentSum = schoolInfoModle.getStudent_sum();
                    // read schoolInfoModle.count
                    schoolInfoModleCount = schoolInfoModle.getCount();
                    // read schoolInfoModle.image_id
                    schoolInfoModleImageId = schoolInfoModle.getImage_id();
                    // read schoolInfoModle.language
                    schoolInfoModleLanguage = schoolInfoModle.getLanguage();
                }


                // read com.bralelix.mellevel.component.manager.viewmodel.SchoolViewMolle.getSchoolStuNum(schoolInfoModle.student_sum)
                schoolViewMolleGetSchoolStuNumSchoolInfoModleStudentSum = com.bralelix.mellevel.component.manager.viewmodel.SchoolViewMolle.getSchoolStuNum(schoolInfoModleStudentSum);
                // read com.bralelix.mellevel.component.manager.viewmodel.SchoolViewMolle.getSchoolType(schoolInfoModle.language)
                schoolViewMolleGetSchoolTypeSchoolInfoModleLanguage = com.bralelix.mellevel.component.manager.viewmodel.SchoolViewMolle.getSchoolType(schoolInfoModleLanguage);
        }
        // Uses the same mask as the read phase, so reads and writes always happen together.
        // getSchoolStuNum's result goes to mboundView4 and getSchoolType's to mboundView5, count
        // goes to mboundView3 unchanged, and the image id, null included, goes to
        // DrawableLoadingWrapper.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithCircleHolder(this.mboundView1, schoolInfoModleImageId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, schoolInfoModleSchoolName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, schoolInfoModleCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, schoolViewMolleGetSchoolStuNumSchoolInfoModleStudentSum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, schoolViewMolleGetSchoolTypeSchoolInfoModleLanguage);
        }
    }
    /**
     * Supplies the default DataBindingComponent and inflates item_create_school through
     * DataBindingUtil.
     */
    public static ItemCreateSchoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreateSchoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCreateSchoolBinding)android.databinding.DataBindingUtil.<ItemCreateSchoolBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_create_school, root, attachToRoot, bindingComponent);
    }
    public static ItemCreateSchoolBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreateSchoolBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_create_school, null, false), bindingComponent);
    }
    public static ItemCreateSchoolBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreateSchoolBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_create_school_0. Any other tag, null included,
        // throws a RuntimeException that names the tag found.
        if (!"layout/item_create_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreateSchoolBinding(bindingComponent, view);
    }
}
