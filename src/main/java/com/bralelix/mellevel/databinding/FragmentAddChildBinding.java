/*
 * Connects the fragment_add_child form to a StuduntInfoModle in both directions. Setting the
 * model, or invalidating, flags a rebind, and executeBindings then copies the model's name,
 * birthday, hobbies and sex into the inputs. In the other direction, text watchers and a
 * radio-group listener write each edit straight into whichever model is attached at that moment.
 * The dirty bits are shared state guarded by synchronized(this): 0x1 marks a new model and 0x2 a
 * full invalidate.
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

public class FragmentAddChildBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the
        // untagged root LinearLayout, so these ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.title, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.img_head, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rl_relation, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.btn_baby_save, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_child_name, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rg_sex, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_birthday, 7);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_hobbies, 8);
    }
    @NonNull
    public final android.widget.Button btnBabySave;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.RelativeLayout rlRelation;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.EditText etChildName, etBirthday, etHobbies;
    @NonNull
    public final android.widget.RadioGroup rgSex;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.garrolia.library.entries.student.StuduntInfoModle mStuduntInfoModle;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     * executeBindings clears it to 0 after each pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are nine slots: the root plus the eight mapped ids. Each cast below must match the
        // view's real type, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBabySave = (android.widget.Button) bindings[4];
        this.imgHead = (android.widget.ImageView) bindings[2];
        this.rlRelation = (android.widget.RelativeLayout) bindings[3];
        this.title = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.etChildName = (android.widget.EditText) bindings[5];
        this.rgSex = (android.widget.RadioGroup) bindings[6];
        this.etBirthday = (android.widget.EditText) bindings[7];
        this.etHobbies = (android.widget.EditText) bindings[8];
        this.mboundView0.setTag(null);
        // the form is written back into the model as the user edits it
        etChildName.addTextChangedListener(new Back(etChildName) {
            // Each Back subclass only names the model setter for its field; reading the text and
            // checking for null happen in afterTextChanged.
            void set(com.garrolia.library.entries.student.StuduntInfoModle m, String v) { m.setChild_name(v); }
        });
        etBirthday.addTextChangedListener(new Back(etBirthday) {
            void set(com.garrolia.library.entries.student.StuduntInfoModle m, String v) { m.setChild_birth(v); }
        });
        etHobbies.addTextChangedListener(new Back(etHobbies) {
            void set(com.garrolia.library.entries.student.StuduntInfoModle m, String v) { m.setHobbies(v); }
        });
        rgSex.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
                // The code stored is "1" only for rb_woman. Any other id, including -1 when the
                // group is cleared, stores "0": tapping rb_man sets child_sex to "0".
                if (mStuduntInfoModle != null) mStuduntInfoModle.setChild_sex(checkedId == com.bralelix.mellevel.R.id.rb_woman ? "1" : "0");
            }
        });
        // a tap on the photo starts the picker; the fragment takes its answer (request 188)
        imgHead.setOnClickListener(v -> com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.selectNewPhoto());
        setRootTag(root);
        // Schedules the first bind. If no model is attached by then, executeBindings leaves the
        // inputs untouched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. The 0x3 mask in
            // executeBindings still treats 0x2 as dirty.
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
        boolean variableSet = true;
        switch(variableId) {
            // Only id 102 is accepted and routed to setStuduntInfoModle. A value of another type
            // under that id throws ClassCastException, and any other id returns false.
            case 102 :
                setStuduntInfoModle((com.garrolia.library.entries.student.StuduntInfoModle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStuduntInfoModle(@Nullable com.garrolia.library.entries.student.StuduntInfoModle StuduntInfoModle) {
        // The reference is stored before the flag is set, so the rebind this call requests reads
        // the new model. Null is allowed and stops both binding and write-back.
        this.mStuduntInfoModle = StuduntInfoModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * A TextWatcher that, after each edit, copies the whole current text of its view into the
     * attached model through set.
     */
    private abstract class Back implements android.text.TextWatcher {
        private final android.widget.TextView view;

        Back(android.widget.TextView view) {
            this.view = view;
        }

        abstract void set(com.garrolia.library.entries.student.StuduntInfoModle m, String v);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // This also fires when executeBindings pushes different model text into the field, so
            // that same value is written back to the model.
            if (mStuduntInfoModle != null) set(mStuduntInfoModle, view.getText().toString());
        }
    }
    @Nullable
    public com.garrolia.library.entries.student.StuduntInfoModle getStuduntInfoModle() {
        return mStuduntInfoModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a model set during this pass
            // raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.student.StuduntInfoModle m = mStuduntInfoModle;
        // Either bit triggers a copy of all four fields. With a null model nothing is written, and
        // the inputs keep their previous content.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            String sex = m.getChild_sex(), birth = m.getChild_birth(), hobbies = m.getHobbies();
            android.databinding.adapters.TextViewBindingAdapter.setText(etChildName, m.getChild_name());
            android.databinding.adapters.TextViewBindingAdapter.setText(etBirthday, birth);
            android.databinding.adapters.TextViewBindingAdapter.setText(etHobbies, hobbies);
            // A null sex leaves the selection as it is. "1" or the other literal selects rb_woman,
            // and any other value selects rb_man. Changing the selection fires the listener above,
            // which rewrites the sex as "1" or "0", so a model holding the non-numeric literal
            // ends up holding "1".
            if (sex != null) rgSex.check("1".equals(sex) || "女".equals(sex) ? com.bralelix.mellevel.R.id.rb_woman : com.bralelix.mellevel.R.id.rb_man);
        }
    }

    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddChildBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_add_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_add_child, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is bound only if its tag is exactly layout/fragment_add_child_0. A null or
        // different tag throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_add_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddChildBinding(bindingComponent, view);
    }
}
