/*
 * Binds one row of a channel-authorization list: it shows a channel's image, name and three texts
 * computed by a dialog view model, and checks the checkbox when the isBoolean string equals the
 * channel id as text. Four variables feed it; only the channel is observed, so changes inside it
 * also set dirty bits, while the view model, position and isBoolean count only when replaced
 * through their setters. executeBindings reads the bits, computes only the values whose masks are
 * hit and writes only the affected views. Toggling the checkbox calls back into
 * _internalCallbackOnCheckedChanged, which forwards the position and new state to the view model's
 * click.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle;

/**
 * Implementing the listener interface lets the checkbox callback created in the constructor route
 * back to this object with source id 1.
 */
public class ItemClassManagerAuthBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {
    @SuppressWarnings("_UsageAnalyzer")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("_UsageAnalyzer")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three setting views are located by id at indices 7 to 9 and are exposed as public
        // fields but never written by executeBindings.
        sViewsWithIds.put(R.id.setting_play, 7);
        sViewsWithIds.put(R.id.setting_time, 8);
        sViewsWithIds.put(R.id.setting_open, 9);
    }
    // views
    public final android.widget.CheckBox checkbox;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView settingOpen;
    public final android.widget.TextView settingPlay;
    public final android.widget.TextView settingTime;
    // variables
    private VideoSettingDiaLogViewmodle mDiaLogViewmodle;
    /**
     * Compared as text against the channel id; it is the only input that decides the checkbox
     * state besides the channel.
     */
    private java.lang.String mIsBoolean;
    private MonitorChannel mMonitorChannel;
    /**
     * Read only in the checkbox callback; its dirty bit 0x4 is in none of the masks in
     * executeBindings, so setting it changes no view.
     */
    private java.lang.Integer mPosition;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback76;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String garroliaLibraryDialogsVideoSettingDiaLogViewmodleSetTimeStrMonitorChannel = null;
        java.lang.String garroliaLibraryDialogsVideoSettingDiaLogViewmodleGetClassnameMonitorChannel = null;
        java.lang.String garroliaLibraryDialogsVideoSettingDiaLogViewmodleGetOpenRulesMonitorChannel = null;
        boolean isBooleanEqualsMonitorChannelIdJavaLangString = false;
        VideoSettingDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
        java.lang.Integer position = mPosition;
        MonitorChannel monitorChannel = mMonitorChannel;
        java.lang.Integer monitorChannelId = null;
        java.lang.String isBoolean = mIsBoolean;
        boolean isBooleanEqualsMonitorChannelIdJavaLangStringBooleanTrueBooleanFalse = false;
        java.lang.String monitorChannelName = null;
        java.lang.String monitorChannelIdJavaLangString = null;

        // Mask 0x7b is every bit except position, so a change to position alone computes nothing.
        if ((dirtyFlags & 0x7bL) != 0) {
            // With a null view model all three texts stay null and the text views are cleared; the
            // view model still receives a possibly null channel.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (diaLogViewmodle != null) {
                        // read diaLogViewmodle.setTimeStr(monitorChannel)
                        garroliaLibraryDialogsVideoSettingDiaLogViewmodleSetTimeStrMonitorChannel = diaLogViewmodle.setTimeStr(monitorChannel);
                        // read diaLogViewmodle.getClassname(monitorChannel)
                        garroliaLibraryDialogsVideoSettingDiaLogViewmodleGetClassnameMonitorChannel = diaLogViewmodle.getClassname(monitorChannel);
                        // read diaLogViewmodle.getOpenRules(monitorChannel)
                        garroliaLibraryDialogsVideoSettingDiaLogViewmodleGetOpenRulesMonitorChannel = diaLogViewmodle.getOpenRules(monitorChannel);
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (monitorChannel != null) {
                        // read monitorChannel.getName()
                        monitorChannelName = monitorChannel.getName();
                    }
            }
            // A null channel leaves the id null, and Java string concatenation turns it into
            // "null"; an id of 12 gives "12".
            if ((dirtyFlags & 0x59L) != 0) {

                    if(monitorChannel != null) {
                        // read monitorChannel.getId()
                        monitorChannelId = monitorChannel.getId();
                    }

                    // read (monitorChannel.getId()) + ("")
                monitorChannelIdJavaLangString = monitorChannelId + "";
            }
        }
        // String.equals is exact: isBoolean "12" with id 12 checks the box, "012" does not, and a
        // null isBoolean leaves it unchecked.
        if ((dirtyFlags & 0x59L) != 0) {

                if (isBoolean != null) {
                    // read isBoolean.equals((monitorChannel.getId()) + (""))
                    isBooleanEqualsMonitorChannelIdJavaLangString = isBoolean.equals(monitorChannelIdJavaLangString);
                }
                if((dirtyFlags & 0x59L) != 0) {
                    if(isBooleanEqualsMonitorChannelIdJavaLangString) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                isBooleanEqualsMonitorChannelIdJavaLangStringBooleanTrueBooleanFalse = isBooleanEqualsMonitorChannelIdJavaLangString ? true : false;
        }
        if ((dirtyFlags & 0x59L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, isBooleanEqualsMonitorChannelIdJavaLangStringBooleanTrueBooleanFalse);
        }
        // The listener depends only on the invalidateAll bit because mCallback76 never changes, so
        // it is attached on the first pass or after an explicit invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, this.mCallback76, (InverseBindingListener) null);
        }
        // The image is keyed by the id string; mask 0x51 is a subset of 0x59, so the string has
        // always been computed when this runs, and a null channel passes "null".
        if ((dirtyFlags & 0x51L) != 0) {
            DrawableLoadingWrapper.displayAppImageWithFile(this.mboundView1, monitorChannelIdJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, monitorChannelName);
        }
        // These three texts depend on both the view model and the channel, so replacing either one
        // refreshes all three.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, garroliaLibraryDialogsVideoSettingDiaLogViewmodleGetOpenRulesMonitorChannel);
            TextViewBindingAdapter.setText(this.mboundView4, garroliaLibraryDialogsVideoSettingDiaLogViewmodleSetTimeStrMonitorChannel);
            TextViewBindingAdapter.setText(this.mboundView5, garroliaLibraryDialogsVideoSettingDiaLogViewmodleGetClassnameMonitorChannel);
        }
    }

    /**
     * The 1 is the single observer slot used by the channel; mapBindings collects 10 views, with
     * the checkbox at index 6.
     */
    public ItemClassManagerAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[6];
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These views were found by id rather than by binding tag, so unlike the bound views their
        // tags are left alone.
        this.settingOpen = (android.widget.TextView) bindings[9];
        this.settingPlay = (android.widget.TextView) bindings[7];
        this.settingTime = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback76 = new OnCheckedChangeListener(this, 1);
        // The callback exists before this request, so the pass triggered by the 0x40 bit attaches
        // a non-null listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidateAll bit alone satisfies every mask in executeBindings, so one pass
                // refreshes all views.
                mDirtyFlags = 0x40L;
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
        // Each accepted id routes to its typed setter; an unknown id returns false, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 43 :
                setDiaLogViewmodle((VideoSettingDiaLogViewmodle) variable);
                break;
            case 88 :
                setPosition((java.lang.Integer) variable);
                break;
            case 71 :
                setMonitorChannel((MonitorChannel) variable);
                break;
            case 54 :
                setIsBoolean((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Not registered for observation, so changes inside the view model do not redraw; only calling
     * this setter again does.
     */
    public void setDiaLogViewmodle(VideoSettingDiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public VideoSettingDiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public void setMonitorChannel(MonitorChannel MonitorChannel) {
        // Observer slot 0 is moved to the new channel, so its later field changes arrive through
        // onFieldChange.
        updateRegistration(0, MonitorChannel);
        this.mMonitorChannel = MonitorChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public MonitorChannel getMonitorChannel() {
        return mMonitorChannel;
    }
    /**
     * Only replacing the string re-runs the checkbox comparison, through bit 0x8 in mask 0x59.
     */
    public void setIsBoolean(java.lang.String isBoolean) {
        this.mIsBoolean = isBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public java.lang.String getIsBoolean() {
        return mIsBoolean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonitorChannel((MonitorChannel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 flags the whole channel, 50 only the id bit and 74 only the name bit. A name
     * change therefore hits mask 0x61 alone and redraws just the name, while an id change redraws
     * the checkbox and image.
     */
    private boolean onChangeMonitorChannel(MonitorChannel MonitorChannel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 50: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // diaLogViewmodle
        VideoSettingDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
        // diaLogViewmodle != null
        boolean diaLogViewmodleJavaLangObjectNull = false;

        // Position and view model are read when the toggle happens, not when the row was bound;
        // with no view model the checkbox still toggles but nothing is told, and sourceId is not
        // checked since only one callback exists.
        diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
        if (diaLogViewmodleJavaLangObjectNull) {
            diaLogViewmodle.click(position, callbackArg_1);
        }
    }
    /**
     * Overloads without a component use the default one; the inflater-only forms inflate detached
     * and then go through bind.
     */
    public static ItemClassManagerAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassManagerAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemClassManagerAuthBinding)DataBindingUtil.<ItemClassManagerAuthBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_class_manager_auth, root, attachToRoot, bindingComponent);
    }
    public static ItemClassManagerAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassManagerAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_class_manager_auth, null, false), bindingComponent);
    }
    public static ItemClassManagerAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassManagerAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException that
        // names the tag found.
        if (!"layout/item_class_manager_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassManagerAuthBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): MonitorChannel
        flag 1 (0x2L): diaLogViewmodle
        flag 2 (0x4L): position
        flag 3 (0x8L): isBoolean
        flag 4 (0x10L): MonitorChannel.id
        flag 5 (0x20L): MonitorChannel.name
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): isBoolean does not match the channel id
        flag 8 (0x100L): isBoolean matches the channel id
    flag mapping end*/
}
