/*
 * Binds the activity_pl_video_texture layout. The constructor looks up the frame's child views
 * once and holds them in public fields, and the class loads the preview image from one
 * ImageListBean variable. Setting the bean, or calling invalidateAll, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and, if
 * either bit was set, passes the bean's preview id to DrawableLoadingWrapper.displayAppImage for
 * previewViews. The static inflate and bind factories create instances.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garrolia.library.entries.wonderful.WonderfulEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.bralelix.mellevel.R;

public class ActivityPlVideoTextureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slots 0 and 1, the
        // root frame and previewViews, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VideoView, 2);
        sViewsWithIds.put(R.id.LoadingView, 3);
        sViewsWithIds.put(R.id.download_rate, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.StatInfoTextView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout LoadingView;
    @NonNull
    public final android.widget.TextView StatInfoTextView;
    @NonNull
    public final com.pili.pldroid.player.widget.PLVideoTextureView VideoView;
    @NonNull
    public final android.widget.TextView downloadRate;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView previewViews;
    // variables
    private WonderfulEntry.SquareInfoListBean.ImageListBean mImageListBean;

    public ActivityPlVideoTextureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count, one more than the highest index (6) used in sViewsWithIds. It must
        // stay above every slot read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.LoadingView = (android.widget.LinearLayout) bindings[3];
        this.StatInfoTextView = (android.widget.TextView) bindings[6];
        this.VideoView = (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[2];
        this.downloadRate = (android.widget.TextView) bindings[4];
        this.img = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root and previewViews have their tags cleared. setRootTag below then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.previewViews = (android.widget.ImageView) bindings[1];
        this.previewViews.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is scheduled. It
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies inside the 0x3 mask tested in
                // executeBindings. The preview image is therefore reloaded even when no bean was
                // ever set, and in that case null is passed as the id.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setImageListBean or invalidateAll, means executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // An object of another type makes this cast throw ClassCastException. A null passes
            // the cast and clears the bean.
            case 51 :
                setImageListBean((WonderfulEntry.SquareInfoListBean.ImageListBean) variable);
                variableSet = true;
                break;
            default:
                // Unknown ids report false, so the caller can tell that this layout has no such
                // variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setImageListBean(@Nullable WonderfulEntry.SquareInfoListBean.ImageListBean ImageListBean) {
        this.mImageListBean = ImageListBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. OR keeps any bit already pending, for example 0x2
            // | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 51, that setVariable accepts. The image itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public WonderfulEntry.SquareInfoListBean.ImageListBean getImageListBean() {
        return mImageListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a setter running during a pass sets a fresh bit
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageListBeanPreviewId = null;
        WonderfulEntry.SquareInfoListBean.ImageListBean imageListBean = mImageListBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the id stays null, and displayAppImage still runs with null.
                if (imageListBean != null) {
                    // read imageListBean.preview_id
                    imageListBeanPreviewId = imageListBean.getPreview_id();
                }
        }
        // Either a new bean (0x1) or invalidateAll (0x2) reloads the image. For example, a
        // snapshot of 0x2 gives 0x2 & 0x3 = 2, which is not 0.
        if ((dirtyFlags & 0x3L) != 0) {

            DrawableLoadingWrapper.displayAppImage(this.previewViews, imageListBeanPreviewId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageListBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityPlVideoTextureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlVideoTextureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Leaves inflation and binder lookup to DataBindingUtil, which also handles attaching to
        // root.
        return android.databinding.DataBindingUtil.<ActivityPlVideoTextureBinding>inflate(inflater, R.layout.activity_pl_video_texture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlVideoTextureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlVideoTextureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes straight to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_pl_video_texture, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPlVideoTextureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlVideoTextureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails equals, so the method throws before any view is
        // cast into these fields.
        if (!"layout/activity_pl_video_texture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlVideoTextureBinding(bindingComponent, view);
    }

}
