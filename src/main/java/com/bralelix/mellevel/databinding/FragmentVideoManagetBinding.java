/*
 * Binds the fragment_video_managet layout to a string list, a type string, a channel list and a
 * VideoManagerViewModle. Only the list affects the display: whether it is empty decides
 * mboundView3's text color and whether that view can be clicked. Clicks on three views read the
 * current variables at click time and forward them to the view model as back, select and update
 * calls. Setters mark bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * and refreshes only what the list bit or the full-refresh bit touches. Instances come from
 * inflate and bind, which check the root view's tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.entries.babyonline.PlayerListModle;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.baby.viewmodle.VideoManagerViewModle;

import java.util.ArrayList;

public class FragmentVideoManagetBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have no expression are looked up by id into slots 4–11. Slots 0–3 come from
        // the tags on bound views, which the constructor then clears.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.jiantou, 5);
        sViewsWithIds.put(R.id.rg_type, 6);
        sViewsWithIds.put(R.id.type_cycle, 7);
        sViewsWithIds.put(R.id.type_time, 8);
        sViewsWithIds.put(R.id.type_auth, 9);
        sViewsWithIds.put(R.id.type_auth_class, 10);
        sViewsWithIds.put(R.id.ln_setting, 11);
    }
    // views
    public final android.widget.TextView checkAll;
    public final android.widget.ImageView jiantou;
    public final android.widget.LinearLayout lnSetting;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView3;
    public final android.widget.RadioGroup rgType;
    public final android.widget.TextView title;
    public final android.widget.RadioButton typeAuth;
    public final android.widget.RadioButton typeAuthClass;
    public final android.widget.RadioButton typeCycle;
    public final android.widget.RadioButton typeTime;
    // variables
    private PlayerListModle mPlayerListModle;
    private java.lang.String mType;
    private ObservableArrayList<String> mList;
    private ArrayList<MonitorChannel> mMonitorChannels;
    private VideoManagerViewModle mKindergartenViewModle;
    // listeners
    private OnClickListener mCallback6;
    private OnClickListener mCallback5;
    private OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentVideoManagetBinding(DataBindingComponent bindingComponent, View root) {
        // The single observable slot, 0, is the list registered in setList.
        super(bindingComponent, root, 1);
        // Twelve view slots, 0 through 11, are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // checkAll comes from slot 2 because it has a click binding, which is why its tag is
        // cleared.
        this.checkAll = (android.widget.TextView) bindings[2];
        this.checkAll.setTag(null);
        this.jiantou = (android.widget.ImageView) bindings[5];
        this.lnSetting = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rgType = (android.widget.RadioGroup) bindings[6];
        this.title = (android.widget.TextView) bindings[4];
        this.typeAuth = (android.widget.RadioButton) bindings[9];
        this.typeAuthClass = (android.widget.RadioButton) bindings[10];
        this.typeCycle = (android.widget.RadioButton) bindings[7];
        this.typeTime = (android.widget.RadioButton) bindings[8];
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit. Both masks in
                // executeBindings include 0x20, so listeners and the list-driven state are applied
                // together.
                mDirtyFlags = 0x20L;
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
            // Each id matches the notifyPropertyChanged call in its setter. The exception is 86,
            // whose setter only stores the value. An unknown id returns false.
            case 86 :
                setPlayerListModle((PlayerListModle) variable);
                break;
            case 112 :
                setType((java.lang.String) variable);
                break;
            case 66 :
                setList((ObservableArrayList<String>) variable);
                break;
            case 72 :
                setMonitorChannels((ArrayList<MonitorChannel>) variable);
                break;
            case 62 :
                setKindergartenViewModle((VideoManagerViewModle) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerListModle(PlayerListModle PlayerListModle) {
        // Stores the reference without marking anything dirty, notifying or requesting a rebind.
        this.mPlayerListModle = PlayerListModle;
    }
    public PlayerListModle getPlayerListModle() {
        return mPlayerListModle;
    }

    public void setType(java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 is in neither mask used by executeBindings, so the views stay as they are.
            // The new type reaches the view model only when it is read during a click on
            // mboundView3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public java.lang.String getType() {
        return mType;
    }

    public void setList(ObservableArrayList<String> List) {
        // Observes the list in slot 0, so adding or removing items reaches onFieldChange and
        // recolors mboundView3 without calling setList again.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public ObservableArrayList<String> getList() {
        return mList;
    }

    public void setKindergartenViewModle(VideoManagerViewModle KindergartenViewModle) {
        this.mKindergartenViewModle = KindergartenViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public VideoManagerViewModle getKindergartenViewModle() {
        return mKindergartenViewModle;
    }

    public void setMonitorChannels(ArrayList<MonitorChannel> MonitorChannels) {
        this.mMonitorChannels = MonitorChannels;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public ArrayList<MonitorChannel> getMonitorChannels() {
        return mMonitorChannels;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    /**
     * List mutations are reported with fieldId 0, so any change to the list sets 0x1 and triggers
     * a rebind. Other ids return false.
     */
    private boolean onChangeList(ObservableArrayList<String> List, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = mType;
        // The fields are copied into locals once, but only list is used below. The click handler
        // reads the others fresh.
        android.databinding.ObservableArrayList<java.lang.String> list = mList;
        com.bralelix.mellevel.component.baby.viewmodle.VideoManagerViewModle kindergartenViewModle = mKindergartenViewModle;
        java.util.ArrayList<com.garrolia.library.entries.babyonline.MonitorChannel> monitorChannels = mMonitorChannels;
        boolean listSizeInt0 = false;
        int listSize0 = 0;
        int mboundView3TextColor = 0;

        // 0x21 means the list changed, was replaced, or a full refresh is pending.
        if ((dirtyFlags & 0x21L) != 0) {

                // A null list counts as size 0 and is treated the same as an empty one.
                if (list != null) {
                    // read list.size()
                    listSize0 = list.size();
                }

                // read list.size() != 0
                listSizeInt0 = (listSize0) != (0);
            if((dirtyFlags & 0x21L) != 0) {
                if(listSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read list.size() != 0 ? @color/c333333 : @color/c999999
                if(listSizeInt0) {
                        // getColorFromResource resolves the color resource through this view's
                        // context.
                        mboundView3TextColor = getColorFromResource(this.mboundView3, R.color.c333333);
                }
                else {
                        mboundView3TextColor = getColorFromResource(this.mboundView3, R.color.c999999);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // checkAll gets callback id 2, which calls select, and mboundView1 gets id 1, which
            // calls backClick.
            this.checkAll.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView3.setTextColor(mboundView3TextColor);
            // Sets the listener together with the clickable state, so when the list is empty
            // mboundView3 cannot be clicked and update is never called.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback6, listSizeInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // type
        java.lang.String type = null;
        // monitorChannels
        java.util.ArrayList<com.garrolia.library.entries.babyonline.MonitorChannel> monitorChannels = null;
        // monitorChannels
        java.util.ArrayList<com.garrolia.library.entries.babyonline.MonitorChannel> monitorChannels1 = null;
        // list
        android.databinding.ObservableArrayList<java.lang.String> list = null;
        // list
        android.databinding.ObservableArrayList<java.lang.String> list1 = null;
        // kindergartenViewModle != null
        boolean kindergartenViewModleJavaLangObjectNull = false;
        // kindergartenViewModle
        com.bralelix.mellevel.component.baby.viewmodle.VideoManagerViewModle kindergartenViewModle = null;
        // kindergartenViewModle
        com.bralelix.mellevel.component.baby.viewmodle.VideoManagerViewModle kindergartenViewModle1 = null;
        // kindergartenViewModle
        com.bralelix.mellevel.component.baby.viewmodle.VideoManagerViewModle kindergartenViewModle2 = null;

        // Each case reads the fields at the moment of the click and does nothing if the view model
        // is null. The list, type and channel arguments are passed on without a null check.
        switch(sourceId) {
            case 3: {

                monitorChannels1 = mMonitorChannels;
                type = mType;
                list1 = mList;
                kindergartenViewModle2 = mKindergartenViewModle;
                kindergartenViewModleJavaLangObjectNull = (kindergartenViewModle2) != (null);
                if (kindergartenViewModleJavaLangObjectNull) {

                    // update receives the current list, type and channel list together.
                    kindergartenViewModle2.update(list1, type, monitorChannels1);
                }
                break;
            }
            case 1: {

                kindergartenViewModle1 = mKindergartenViewModle;
                kindergartenViewModleJavaLangObjectNull = (kindergartenViewModle1) != (null);
                if (kindergartenViewModleJavaLangObjectNull) {

                    kindergartenViewModle1.backClick();
                }
                break;
            }
            case 2: {

                monitorChannels = mMonitorChannels;
                list = mList;
                kindergartenViewModle = mKindergartenViewModle;
                kindergartenViewModleJavaLangObjectNull = (kindergartenViewModle) != (null);
                if (kindergartenViewModleJavaLangObjectNull) {

                    // select also receives the clicked view, which is checkAll.
                    kindergartenViewModle.select(callbackArg_0, monitorChannels, list);
                }
                break;
            }
        }
    }

    public static FragmentVideoManagetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoManagetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this layout's binding and attaches it to
        // root only when attachToRoot is true.
        return (FragmentVideoManagetBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_managet, root, attachToRoot, bindingComponent);
    }
    public static FragmentVideoManagetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoManagetBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_video_managet, null, false), bindingComponent);
    }
    public static FragmentVideoManagetBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoManagetBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view causes a RuntimeException
        // that shows the tag it actually found.
        if (!"layout/fragment_video_managet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoManagetBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): list
        flag 2 (0x4L): type
        flag 3 (0x8L): kindergartenViewModle
        flag 4 (0x10L): monitorChannels
        flag 5 (0x20L): null
        flag 6 (0x40L): list.size() != 0 ? @color/c333333 : @color/c999999
        flag 7 (0x80L): list.size() != 0 ? @color/c333333 : @color/c999999
    flag mapping end*/
}
