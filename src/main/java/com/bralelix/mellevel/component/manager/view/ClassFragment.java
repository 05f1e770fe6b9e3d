/*
 * Class list screen. initComponentsData builds a RecyclerView in code, adds it to ln_boby, gives
 * the shared adapter one binding row type and a tap handler, and then loads through
 * ClassViewModle.loadClasses. The fragment is registered on EventBus from initComponentsData until
 * onDestroyView. A REFRESH_CLASS message runs the same load again. A tap passes the tapped
 * ClassListBean to PersonalAddActivity to host ClassInfosFragment.
 */
package com.bralelix.mellevel.component.manager.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.garrolia.library.component.BindingAdapterModel;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.databinding.FragmentClassBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.BR;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.receiver.Constant;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/** 班级管理: the stored school's classes (GetClassList); a tap opens 班级信息, the add button AddClassFragment; reloads on REFRESH_CLASS. */
public class ClassFragment extends BaseFragment {
    private FragmentClassBinding binding;
    /**
     * Created with the fragment and passed to every loadClasses call, so reloads reuse the same
     * adapter and list.
     */
    private final RecyclerAdapter<ClassListModle.ClassListBean, ViewHolderCompat.BaseBindViewHolder> adapter = new RecyclerAdapter<>();

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        binding.title.setText("班级管理");
        // The list is built in code rather than declared in the layout; MATCH_PARENT in both
        // directions makes it fill ln_boby.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.lnBoby.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // One binding row type: each ClassListBean is set into item_class_list's BR.classListBean
        // variable.
        adapter.registerViewType(new BindingAdapterModel<ClassListModle.ClassListBean>(LayoutInflater.from(getActivity()), R.layout.item_class_list, BR.classListBean));
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
                // Sends the tapped item itself, plus the fragment's class name and the title, to
                // the activity that AppHook reports as current.
                PersonalAddActivity.jumpPersonalAddActivityOfClass(AppHook.get().currentActivity(), ClassInfosFragment.class.getName(), "班级信息", adapter.getItem(position));
            }
        });
        list.setAdapter(adapter);
        // Registered after the adapter is wired, so a refresh message can reload at once;
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);
        onLoadingPage();
    }

    /**
     * Shared by the first load and the event handler. The Runnable does nothing here, while
     * StudentFragment uses the same call's Runnable to show its error state.
     */
    private void onLoadingPage() {
        ClassViewModle.loadClasses(getActivity(), adapter, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Subscribe
    public void onMainEvent(EventMsg msg) {
        // With no threadMode, EventBus delivers on the posting thread; only REFRESH_CLASS reloads,
        // and other strings such as REFRESH_TEACHER are ignored.
        if (Constant.REFRESH_CLASS.equals(msg.getMsg())) onLoadingPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initComponentsData, so the bus stops delivering to a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }
}
