/*
 * Lets the user pick a class from a wrapping grid and saves the choice locally. onCreateView sets
 * up a cancellable dialog and its buttons; bindData then builds the adapter and layout manager,
 * and initData fetches the list from ClassListHelper. The selection lives in beanClass. initData
 * presets it to the first loaded class, the adapter's click callback replaces it, and the confirm
 * button saves its id and name and posts "refresh_task_list" on EventBus.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogFragmentChooseClassBinding;
import com.bralelix.mellevel.educationplan.adapter.ChooseClassRecyclerAdapter;
import com.bralelix.mellevel.educationplan.adapter.SpaceItemDecoration;
import com.bralelix.mellevel.educationplan.viewmodel.ClassListHelper;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogChooseClassFragment extends DialogFragment {

    DialogFragmentChooseClassBinding binding;
    private Dialog dialog;
    private List<BeanClass> mList;
    private BeanClass beanClass;
    private ChooseClassRecyclerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_choose_class, container, false);
        dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Cancel closes without saving, so the stored class stays unchanged.
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = AppHook.get().currentActivity();
                // If nothing was tapped, the highlighted first class is saved.
                if (beanClass != null){
                    //将新的班级数据保存到本地
                    SharedPreferencesUtil.setClassIdn(activity,beanClass.id);
                    SharedPreferencesUtil.setClassName(activity,beanClass.name);
                    // Posted as a plain String event, and only after a class has been saved.
                    EventBus.getDefault().post("refresh_task_list");
                }
                dismiss();
            }
        });
        bindData();
        return binding.getRoot();
    }

    private void bindData() {
        mList = new ArrayList<>();
        // A null bean from the adapter is ignored, so the previous selection stays.
        adapter = new ChooseClassRecyclerAdapter(mList, new ChooseClassRecyclerAdapter.ClickListener() {
            @Override
            public void data(BeanClass bean) {
                if (bean != null)
                    beanClass = bean;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Lays items out in rows that wrap to new lines; canScrollVertically is forced to true so
        // the list can scroll when it outgrows the dialog.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(AppHook.get().currentActivity(), FlexDirection.ROW,
                FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(AppHook.get().currentActivity()));
        // Runs last, so the adapter already holds mList when the asynchronous result arrives.
        initData();
    }

    private void initData() {
        ClassListHelper.getClassList(new ClassListHelper.ClassListListener() {
            @Override
            public void getClassList(List<BeanClass> items) {
                // Appends to the same list the adapter was given, then redraws. An empty result
                // leaves beanClass null, so confirm only dismisses.
                mList.addAll(items);
                if (!items.isEmpty()) beanClass = items.get(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                // On failure the message is shown and the dialog is closed, since there is nothing
                // to choose.
                ToastUtil.shortToast(msg);
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }
}
