/*
 * Two-way links the fragment_person_msg form to a user model. setUserInfoModle stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then copies name, nick, birthday and
 * sex from the model into the three EditTexts and the RadioGroup. In the other direction,
 * listeners set up in the constructor write each edit and sex choice into whatever model is
 * current, skipping when it is null.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentPersonMsgBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each of the eight id-tagged children its slot; the numbers must match the indexes cast
     * in the constructor, with slot 0 kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.title, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.img_head, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_name, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.edit_nick, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.video_setting, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rl_save, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rg_sex, 7);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_birthday, 8);
    }
    @NonNull
    public final android.widget.EditText editNick;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.RelativeLayout rlSave;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout videoSetting;
    @NonNull
    public final android.widget.RadioGroup rgSex;
    @NonNull
    public final android.widget.EditText etBirthday;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shared by executeBindings, which reads it, and the listeners, which write into it; while it
     * is null both sides do nothing.
     */
    @Nullable
    private com.garrolia.library.entries.user.UserInfoModle mUserInfoModle;
    /**
     * Bit 0x1 means the model was set and bit 0x2 means a full invalidate; the all-ones start
     * value is replaced by 0x2 at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editNick = (android.widget.EditText) bindings[4];
        this.etName = (android.widget.EditText) bindings[3];
        this.imgHead = (android.widget.ImageView) bindings[2];
        this.rlSave = (android.widget.RelativeLayout) bindings[6];
        this.title = (android.widget.TextView) bindings[1];
        this.videoSetting = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.rgSex = (android.widget.RadioGroup) bindings[7];
        this.etBirthday = (android.widget.EditText) bindings[8];
        this.mboundView0.setTag(null);
        // the form is written back into the model as the user edits it
        etName.addTextChangedListener(new Back(etName) {
            void set(com.garrolia.library.entries.user.UserInfoModle m, String v) { m.setName(v); }
        });
        editNick.addTextChangedListener(new Back(editNick) {
            void set(com.garrolia.library.entries.user.UserInfoModle m, String v) { m.setNick(v); }
        });
        etBirthday.addTextChangedListener(new Back(etBirthday) {
            void set(com.garrolia.library.entries.user.UserInfoModle m, String v) { m.setBirthday(v); }
        });
        // Maps the checked button to a string: rb_woman gives the first literal, and any other id,
        // including -1 after clearCheck, gives the second.
        rgSex.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
                if (mUserInfoModle != null) mUserInfoModle.setSex(checkedId == com.bralelix.mellevel.R.id.rb_woman ? "女" : "男");
            }
        });
        // a tap on the photo starts the picker; the fragment takes its answer (request 188)
        imgHead.setOnClickListener(v -> com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.selectNewPhoto());
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 rather than 0x1, which the 0x3 mask in executeBindings still catches; it
            // overwrites any pending 0x1, yet both bits lead to the same copy.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 115 is handled, and its value is cast to UserInfoModle, so a non-null
        // value of another type throws ClassCastException; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 115 :
                setUserInfoModle((com.garrolia.library.entries.user.UserInfoModle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference without copying or observing it, so changes made directly on the model
     * appear only after another set or invalidate.
     */
    public void setUserInfoModle(@Nullable com.garrolia.library.entries.user.UserInfoModle UserInfoModle) {
        this.mUserInfoModle = UserInfoModle;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 is kept: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Shared TextWatcher for the three EditTexts: subclasses supply only the model setter, and the
     * text is read from the stored view after each change rather than from the Editable argument.
     */
    private abstract class Back implements android.text.TextWatcher {
        private final android.widget.TextView view;

        Back(android.widget.TextView view) {
            this.view = view;
        }

        abstract void set(com.garrolia.library.entries.user.UserInfoModle m, String v);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Reads mUserInfoModle at the moment of the edit, so edits go to the model set most
            // recently; with no model the edit stays only in the view.
            if (mUserInfoModle != null) set(mUserInfoModle, view.getText().toString());
        }
    }
    @Nullable
    public com.garrolia.library.entries.user.UserInfoModle getUserInfoModle() {
        return mUserInfoModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a set arriving during the copy marks
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.user.UserInfoModle m = mUserInfoModle;
        // Runs when either bit is set and a model exists; with a null model the flags are still
        // cleared and the views keep their old contents. Example: 0x2 from invalidateAll plus 0x1
        // from setUserInfoModle gives 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            String sex = m.getSex();
            String nick = m.getNick(), birthday = m.getBirthday();
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged;
            // otherwise the change fires the matching watcher, which writes the same value back.
            android.databinding.adapters.TextViewBindingAdapter.setText(etName, m.getName());
            android.databinding.adapters.TextViewBindingAdapter.setText(editNick, nick);
            android.databinding.adapters.TextViewBindingAdapter.setText(etBirthday, birthday);
            // A sex of "1" or the rb_woman literal checks rb_woman, any other non-null value
            // checks rb_man, and null leaves the group as it is. Checking a different button fires
            // the listener above, so "1" is stored back as the rb_woman literal.
            if (sex != null) rgSex.check("1".equals(sex) || "女".equals(sex) ? com.bralelix.mellevel.R.id.rb_woman : com.bralelix.mellevel.R.id.rb_man);
        }
    }

    @NonNull
    public static FragmentPersonMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPersonMsgBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_person_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_person_msg, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_person_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonMsgBinding(bindingComponent, view);
    }
}
