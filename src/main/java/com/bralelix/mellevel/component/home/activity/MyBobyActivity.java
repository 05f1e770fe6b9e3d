/*
 * Shows the user's children as a list fetched from GetSelfChildClasses and lets the user pick one
 * or open its details, depending on the launch mode. onCreate reads the mode, an optional child
 * list and a position from the intent. It then labels the right-hand button, wires the listeners
 * and starts the first load. Each load result goes through showData, which either builds a new
 * adapter or refills the existing one according to the shared state field. Pull-down refresh and
 * the REFRESH_CLASS and REFRESH_CHILD bus events all trigger the same reload, and the bus
 * registration made in onCreate is undone in onDestroy.
 */
package com.bralelix.mellevel.component.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.home.adapter.MyBobyAdapter;
import com.bralelix.mellevel.component.home.view.PerfectInformationActivity;
import com.bralelix.mellevel.component.home.view.SelectClassActivity;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.personal.view.child.ChildInfoFragment;
import com.bralelix.mellevel.databinding.ActivityMyBobyBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.NotchScreenUtil;
import com.bralelix.mellevel.utils.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * @des 我的宝贝，有宝贝列表
 */
public class MyBobyActivity extends BaseRxActivity {
    ActivityMyBobyBinding binding;
    /**
     * Child list passed in by luanch; it stays null when the screen is opened through myluanch,
     * which leaves the type-1 button text unset and its click without effect.
     */
    List<ChildClassListModel> childClassModels;
    /**
     * type 1 picks the current child and type 2 manages child details; any other value leaves the
     * right button unlabelled and both of its click branches idle. position indexes
     * childClassModels and must be within its bounds whenever that list is non-empty.
     */
    private int position, type;
    private MyBobyAdapter myBobyAdapter;
    private List<ChildClassListModel> list;
    /**
     * Chooses how showData applies a result: it starts at STATE_NORMAL, becomes STATE_REFRES on
     * the first pull-down, and returns to STATE_NORMAL only when a refresh result arrives before
     * any adapter exists.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRES = 2;
    private static final int STATE_LOADMORE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityMyBobyBinding) getDataBinding(R.layout.activity_my_boby));
        //状态栏
        new NotchScreenUtil().initImmersive(binding.llBar, R.color.touming);
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        // Paired with the unregister in onDestroy, so the refresh messages reach this screen for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        setTitle("我的宝贝");
        Intent intent = getIntent();
        childClassModels = intent.getParcelableArrayListExtra("childClassModels");
        position = intent.getIntExtra("position", 0);
        type = intent.getIntExtra("type", 0);
        // Depends on type, position and childClassModels, so it must run after the extras above
        // are read.
        setRightTitle();
        binding.rvChild.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChild.addItemDecoration(new SpacesItemDecoration(this, 10));
        // Load-more is switched off, so reloads come only from this first onLoad, the pull-down
        // gesture and the bus messages.
        binding.refreshLayout.setEnableLoadMore(false);
        setLis();
        onLoad();
    }

    /**
     * For type 1 the label follows the child at position: without a school the button offers
     * scanning into a kindergarten, otherwise creating a child; for type 2 it is a plain create
     * button.
     */
    private void setRightTitle() {
        if (1 == type) {
            if (childClassModels != null && childClassModels.size() > 0) {
                ChildClassListModel childClassListModel = childClassModels.get(position);
                if (childClassListModel.school == null) {
                    binding.tvRight.setText("扫码入园");
                } else {
                    binding.tvRight.setText("创建宝贝");
                }
            }

        } else if (2 == type) {
            binding.tvRight.setText("创建");
        }

    }

    /**
     * Writes the same extra keys that onCreate reads; dataModels is cast to ArrayList, so a caller
     * passing another List implementation gets a ClassCastException here.
     */
    public static void luanch(Activity ctx, List<ChildClassListModel> dataModels, int pos, int type) {
        Intent intent = new Intent(ctx, MyBobyActivity.class);
        intent.putParcelableArrayListExtra("childClassModels", (ArrayList<ChildClassListModel>) dataModels);
        intent.putExtra("position", pos);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    /**
     * Sends only the mode, so the opened screen has a null child list and position falls back to
     * 0.
     */
    public static void myluanch(Activity ctx, int type) {
        Intent intent = new Intent(ctx, MyBobyActivity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The support action bar is hidden; the layout's own views such as tvRight and finish act
        // as the title bar.
        getSupportActionBar().hide();
    }


    @Override
    public void initComponents() {
        super.initComponents();
    }

    private void setLis() {
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the checks of setRightTitle so the action matches the label: a child
                // without a school opens SelectClassActivity with its id, one with a school opens
                // PerfectInformationActivity with the whole list in mode 1.
                if (1 == type && childClassModels != null && childClassModels.size() > 0) {
                    ChildClassListModel childClassListModel = childClassModels.get(position);
                    if (childClassListModel.school == null) {
                        //未入园
                        SelectClassActivity.luanch(AppHook.get().currentActivity(), childClassListModel.id);
                    } else {
                        //已入园
                        PerfectInformationActivity.launchInformationActivity(AppHook.get().currentActivity(), childClassModels, 1);
                    }
                } else if (2 == type) {
                    PerfectInformationActivity.launchInformationActivity1(AppHook.get().currentActivity(), 2);
                }
            }
        });
        //关闭当前页面
        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHook.get().currentActivity().finish();
            }
        });
        /***
         * 下拉、上拉刷新
         */
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onLoad();
                // The state switches after the reload is started; from the first pull-down on,
                // every later result, including those from bus messages, takes the STATE_REFRES
                // path in showData.
                state = STATE_REFRES;

            }
        });
    }

    private void onLoad() {
        // Each call makes a new subscription; on failure only the refresh animation is ended as
        // failed, and the list already shown stays as it is.
        HttpRetrofitUtils.API().GetSelfChildClasses().compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<ChildClassListModel>>, ListMoudle<ChildClassListModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        binding.refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onHttpSuccess(ListMoudle<ChildClassListModel> t) {
                        List<ChildClassListModel> childClassListModes = t.items;
                        // A null or empty items list is ignored: nothing is shown and this
                        // callback does not finish the refresh indicator.
                        if (childClassListModes != null && childClassListModes.size() > 0) {
                            binding.refreshLayout.finishRefresh(true);
                            SharedPreferencesUtil.getPosition(AppHook.getApp());
                            showData(childClassListModes);
                        }
                    }
                });

    }

    /**
     * Example: the first result with state 1 builds the adapter. After a pull-down, state 2 clears
     * it and inserts the new items at index 0. If a refresh result arrives while no adapter
     * exists, state drops to 1 and onLoad runs again, so the next result builds the adapter.
     */
    private void showData(List<ChildClassListModel> items) {
        list = items;
        switch (state) {
            case STATE_NORMAL:
                myBobyAdapter = new MyBobyAdapter(this, items, type);
                binding.rvChild.setAdapter(myBobyAdapter);
                break;
            case STATE_REFRES:
                if (myBobyAdapter != null) {
                    myBobyAdapter.clearData();
                    myBobyAdapter.addData(0, items);
                } else {
                    state = STATE_NORMAL;
                    onLoad();
                }
                binding.refreshLayout.finishRefresh();
                break;
            case STATE_LOADMORE:
                if (myBobyAdapter != null) {
                    myBobyAdapter.addData(myBobyAdapter.getDataCount(), items);
                }
                binding.refreshLayout.finishLoadMore();
                break;
        }
        // the adapter is created by the reload when a refresh arrives before the first list
        if (myBobyAdapter == null) {
            return;
        }
        // The listener is set again for every result, so its captured items is always the newest
        // list and pos indexes into it.
        myBobyAdapter.setItemClickListener(new MyBobyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ChildClassListModel data, int pos) {
                // Type 1 stores the tapped index and its class id (an empty string when the child
                // or its classBean is null), posts float_button, resets the video-server login
                // flags and then closes through AppHook.
                if (1 == type) {
                    SharedPreferencesUtil.setPosition(AppHook.getApp(), pos);
                    SharedPreferencesUtil.setClassIdn(AppHook.getApp(), data == null ? "" : data.classBean == null ? "" : data.classBean.id + "");
                    EventBus.getDefault().post(new EventMsg("float_button"));
                    BabyApplication.isLoginVideoServer = false;
                    SharedPreferencesUtil.setLoginServer(true, null);
                    AppHook.get().finishActivity();
                } else if (2 == type) {
                    // Type 2 opens the child info fragment for the tapped child under the title
                    // 我的宝宝.
                    PersonalAddActivity.jumpPersonalAddActivityOfInfo1(AppHook.get().currentActivity(), ChildInfoFragment.class.getName(), "我的宝宝", items.get(pos));
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg.getMsg().equals("REFRESH_CLASS")) {
            onLoad();
        } else if (eventMsg.getMsg().equals("REFRESH_CHILD")) {
            Log.e("TAG", "刷新孩子列表");
            onLoad();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
