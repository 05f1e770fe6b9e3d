/*
 * Keeps one list row's views in step with a monitor channel, a dialog view model, a row position
 * and a selected-id string, and reports checkbox toggles back to the view model. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. Changes
 * inside the monitor channel arrive through onFieldChange and set their own bits. The static
 * inflate and bind methods build the instance from the item_class_manager layout, and the
 * constructor marks every view pending so the first pass fills all of them.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle;

public class ItemClassManagerBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the three views that are found only by id their slots 7 to 9 in the bindings array,
     * after the seven tagged views at 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_play, 7);
        sViewsWithIds.put(R.id.setting_time, 8);
        sViewsWithIds.put(R.id.setting_open, 9);
    }

    /**
     * settingOpen, settingPlay and settingTime are found by id only, and executeBindings never
     * writes to them.
     */
    public final CheckBox checkbox;
    public final TextView settingOpen;
    public final TextView settingPlay;
    public final TextView settingTime;
    // views
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private VideoSettingDiaLogViewmodle mDiaLogViewmodle;
    /**
     * Read only when the checkbox changes. A new position sets bit 0x4, which none of the view
     * masks in executeBindings includes, so setting it redraws nothing.
     */
    private Integer mPosition;
    /**
     * Compared as text with the channel id to decide whether this row's checkbox is ticked.
     */
    private String mIsBoolean;
    private MonitorChannel mMonitorChannel;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super is the number of observed objects, matching the single registration
     * slot 0 used for the monitor channel.
     */
    public ItemClassManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 10 views, the tagged ones by their tag index and the rest through the id table,
        // and clears each tag once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[6];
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
        this.settingOpen = (TextView) bindings[9];
        this.settingPlay = (TextView) bindings[7];
        this.settingTime = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback85 = new OnCheckedChangeListener(this, 1);
        // Marks everything pending so the first executeBindings fills every view and attaches the
        // checkbox listener.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x40. Every update mask in executeBindings includes that bit,
     * so each view refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Routes a value by its binding id. A wrong object type for a known id fails the cast with
     * ClassCastException, and an unknown id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setDiaLogViewmodle((VideoSettingDiaLogViewmodle) variable);
        }
        else if (88 == variableId) {
            setPosition((Integer) variable);
        }
        else if (71 == variableId) {
            setMonitorChannel((MonitorChannel) variable);
        }
        else if (54 == variableId) {
            setIsBoolean((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes the three view-model texts under mask 0x43. A null view model leaves those
     * texts null.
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

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    public void setMonitorChannel(MonitorChannel monitorChannel) {
        // Registers the channel in observation slot 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, monitorChannel);
        this.mMonitorChannel = monitorChannel;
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
     * Bit 0x8 feeds only the checkbox comparison under mask 0x59.
     */
    public void setIsBoolean(String isBoolean) {
        this.mIsBoolean = isBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public String getIsBoolean() {
        return mIsBoolean;
    }

    /**
     * Only slot 0, the monitor channel, is observed, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonitorChannel((MonitorChannel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole channel changed and sets 0x1. Field 50 sets 0x10, which touches the
     * checkbox and the image (masks 0x59 and 0x51). Field 74 sets 0x20, which touches only the
     * name (mask 0x61). Any other field id returns false.
     */
    private boolean onChangeMonitorChannel(MonitorChannel MonitorChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means that a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setTimeStr = null;
        java.lang.String monitorChannelName = null;
        java.lang.String getClassname = null;
        java.lang.String monitorChannelIdString = null;
        boolean isBooleanEqualsMonitorChannelId = false;
        com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
        java.lang.Integer position = mPosition;
        com.garrolia.library.entries.babyonline.MonitorChannel monitorChannel = mMonitorChannel;
        java.lang.Integer monitorChannelId = null;
        boolean checked = false;
        java.lang.String getOpenRules = null;
        java.lang.String isBoolean = mIsBoolean;

        // 0x7b covers every input bit except position (0x4) and gates the derived values computed
        // below.
        if ((dirtyFlags & 0x7bL) != 0) {

            // On bit 0x40, 0x2 or 0x1 the view model formats the three texts from the channel,
            // which may itself be null. With no view model the texts stay null.
            if ((dirtyFlags & 0x43L) != 0 && diaLogViewmodle != null) {
                setTimeStr = diaLogViewmodle.setTimeStr(monitorChannel);
                getClassname = diaLogViewmodle.getClassname(monitorChannel);
                getOpenRules = diaLogViewmodle.getOpenRules(monitorChannel);
            }

            if ((dirtyFlags & 0x61L) != 0 && monitorChannel != null) {
                monitorChannelName = monitorChannel.getName();
            }

            // For example, channel id 12 gives the string "12", which is used both for the image
            // and for the checkbox comparison.
            if ((dirtyFlags & 0x59L) != 0) {
                if (monitorChannel != null) {
                    monitorChannelId = monitorChannel.getId();
                }
                // a missing id becomes the text "null"
                monitorChannelIdString = "" + monitorChannelId;
            }
        }

        // The box is ticked only when isBoolean equals the id string, for example isBoolean "12"
        // with channel id 12. A null isBoolean leaves it unticked.
        if ((dirtyFlags & 0x59L) != 0) {
            if (isBoolean != null) {
                isBooleanEqualsMonitorChannelId = isBoolean.equals(monitorChannelIdString);
            }
            if((dirtyFlags & 0x59L) != 0) {
                if(isBooleanEqualsMonitorChannelId) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            checked = isBooleanEqualsMonitorChannelId ? true : false;
        }

        if ((dirtyFlags & 0x59L) != 0) {
            // Runs under mask 0x59, so a change to isBoolean, to the channel or to its field 50
            // re-evaluates the tick.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
        }
        // Only a full invalidate (0x40) attaches the listener, so it is set on the first pass and
        // again only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback85, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The image is loaded from the id string, so a missing channel or id passes the text
            // "null" to the loader.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithFile(this.mboundView1, monitorChannelIdString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, monitorChannelName);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getOpenRules);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, setTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, getClassname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // Passes the new checked state and the row position to the view model. With no view model
        // the toggle is dropped, and position is null if it was never set.
        com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;

        boolean diaLogViewmodleJavaLangObjectNull = false;

        diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
        if (diaLogViewmodleJavaLangObjectNull) {
            diaLogViewmodle.click(position, callbackArg_1);
        }
    }
    /**
     * Created in the constructor with source id 1 and this binding as listener, so checkbox
     * toggles land in _internalCallbackOnCheckedChanged.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback85;
    /**
     * Inflates item_class_manager under the given parent using the default binding component.
     */
    public static ItemClassManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemClassManagerBinding)DataBindingUtil.<ItemClassManagerBinding>inflate(inflater, R.layout.item_class_manager, root, attachToRoot, bindingComponent);
    }
    public static ItemClassManagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassManagerBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not applied, then
        // binds the result.
        return bind(inflater.inflate(R.layout.item_class_manager, null, false), bindingComponent);
    }
    public static ItemClassManagerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassManagerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Any other view raises a RuntimeException
        // that shows the tag found.
        if (!"layout/item_class_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassManagerBinding(bindingComponent, view);
    }
}
