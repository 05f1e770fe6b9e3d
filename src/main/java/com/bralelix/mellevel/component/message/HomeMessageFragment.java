/*
 * Shows the message list through VMHomeMessage and switches between the empty view and the data
 * view when "yes" or "no" Strings arrive on the default EventBus. initComponents binds the view
 * model, opens DbHelper's shared Realm and registers for events before the first initData;
 * onDestroy closes Realm and unregisters. The empty-view retry and dataRefresh both clear the view
 * model and then load again.
 */
package com.bralelix.mellevel.component.message;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.message.dao.DbHelper;
import com.bralelix.mellevel.component.message.viewmodel.VMHomeMessage;
import com.bralelix.mellevel.databinding.FragmentHomeMessageBinding;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息列表
 */
public class HomeMessageFragment extends BaseFragment {

    private FragmentHomeMessageBinding binding;
    private VMHomeMessage vmHomeMessage;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_message, container, false);
        return binding;
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        vmHomeMessage = new VMHomeMessage();
        // The binding and views are set up before any loading so initData has something to fill.
        vmHomeMessage.setBinding(binding, AppHook.get().currentActivity());
        vmHomeMessage.initView();

        // Realm is opened and the fragment registered before initData, so a "yes" or "no" posted
        // while loading already reaches onMainEvent.
        DbHelper.registerRealm();//打开realm对象
        EventBus.getDefault().register(this);

        vmHomeMessage.initData();

        emptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty view is hidden first, then the model is cleared before initData so the
                // reload starts from nothing.
                showOnEmpty(false);
                vmHomeMessage.clear();
                vmHomeMessage.initData();
            }
        });
    }

    /**
     * Called by HomeMessageBoxFragment whenever its page becomes visible; same clear-then-load
     * order as the retry, without touching the empty view.
     */
    public void dataRefresh() {
        // 数据刷新
        vmHomeMessage.clear();
        vmHomeMessage.initData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 获得消息主界面消息
     */
    @Subscribe
    public void onMainEvent(String data) {
        // This receives every String posted on the default EventBus. "yes" shows the empty view,
        // and "no" (VMHomeMessage) shows the data view.
        if ("yes".equals(data)) {
            showOnEmpty(true);
        } else if ("no".equals(data)) {
            showOnBindData(true);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // DbHelper keeps one static Realm, so closing it here closes it for every other caller of
        // DbHelper too.
        DbHelper.unregisterRealm();//关闭realm对象
        EventBus.getDefault().unregister(this);
    }
}
