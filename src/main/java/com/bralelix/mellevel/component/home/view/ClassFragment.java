/*
 * Shows a class-filtered video list by hosting a NewKindFragment in lnBaby and rebuilding it
 * whenever the chosen class or the teacher toggle changes. initComponentsData sets both header
 * labels from SharedPreferences and wires the taps. iv1 fetches the school's class list once per
 * school ID and opens HomeClassDialogFragment; iv2 opens HomeVideoDialogFragment to flip
 * isTeacher. setUserVisibleHint builds the first list once the binding exists and the page is
 * visible. The fragment is registered on EventBus from onCreate to onDestroy, and onMainEvent acts
 * only after that first visible load.
 */
package com.bralelix.mellevel.component.home.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.home.HomeClassDialogFragment;
import com.bralelix.mellevel.component.dialog.home.HomeVideoDialogFragment;
import com.bralelix.mellevel.databinding.FragmentNewClassBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.yby.util.network.BaseObserver;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//新版 班级
public class ClassFragment extends BaseFragment {
    private FragmentNewClassBinding binding;
    /**
     * School ID of the last class fetch, recorded when the fetch starts; it starts at -1.
     */
    private int schoolId = -1;
    /**
     * Every setFreagment call replaces it with a new instance.
     */
    private NewKindFragment newKindFragment;
    /**
     * Lets setUserVisibleHint build the initial list only once.
     */
    private boolean isDataInited = false;
    /**
     * Only ever becomes true, at the first visible load; onMainEvent ignores events until then.
     */
    private boolean isVisible = false; //判断当前界面是否显示
    /**
     * Created on the first iv1 pick and reused afterwards.
     */
    private HomeClassDialogFragment classDialogFragment;
    /**
     * Created on the first iv2 tap and reused afterwards.
     */
    private HomeVideoDialogFragment videoDialogFragment;
    /**
     * Class list for schoolId. It stays null until a fetch succeeds and is cleared when the school
     * changes.
     */
    List<BeanClass> classes;
    boolean isTeacher = true;//默认是老师
    private String currentClassID = "0";//当前班级ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bound the span in which onMainEvent can
        // be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_new_class, viewGroup, false);
        return viewDataBinding;
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);

    }

    @Override
    protected void initComponentsData(Bundle bundle) {
        super.initComponentsData(bundle);
        // The binding is assigned only here. Any setUserVisibleHint call before this point is
        // skipped by its null check.
        binding = (FragmentNewClassBinding) getReferenceDataBinding();
        if (isTeacher) {
            binding.iv2.setText("教师视频");
        } else {
            binding.iv2.setText("园区视频");
        }
        // An empty stored class name shows the all label; otherwise the stored name is shown.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getClassName(AppHook.getApp()))) {
            binding.iv1.setText("全部");
        } else {
            binding.iv1.setText(SharedPreferencesUtil.getClassName(AppHook.getApp()));
        }
        // When no class ID is stored, the list filter falls back to "0".
        currentClassID = SharedPreferencesUtil.getClassIdn(AppHook.getApp());
        if (TextUtils.isEmpty(currentClassID)) {
            currentClassID = "0";
        }
        RxViewEvent.rxEvent(binding.iv1, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A stored school ID is required. It must parse as an integer, because
                // Integer.valueOf reads it below.
                if (TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(getContext()))) {
                    ToastUtil.shortToast("获取学校失败，重新切换一下试试吧");
                } else {
                    // Cache check. Example: schoolId 7, stored "7" and classes loaded, so the
                    // picker opens at once. With stored "8", classes is reset to null, 8 is
                    // recorded and a fetch starts. A failed fetch therefore leaves nothing cached,
                    // and the next tap fetches again.
                    if (schoolId == Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(getContext())) && classes != null) {
                        showClassDialog();
                    } else {
                        schoolId = Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(getContext()));
                        classes = null;
                        ProgressDialogUtils.showDialog(getContext());
                        HttpRetrofitUtils.API().getSchoolClass(Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(getContext())))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<ListMoudle<BeanClass>>() {
                                    @Override
                                    protected void onSuccees(YResultMoudle<ListMoudle<BeanClass>> t) throws Exception {
                                        ProgressDialogUtils.dismissDialog();
                                        // With null data the progress dialog still closes, but no
                                        // picker appears.
                                        if (t.data != null) {
                                            classes = t.data.items;
                                            showClassDialog();
                                        }
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                        ProgressDialogUtils.dismissDialog();
                                        ToastUtil.shortToast("出现了点状况请稍后再试");
                                    }

                                    @Override
                                    protected void onCodeError(YResultMoudle<ListMoudle<BeanClass>> t) throws Exception {
                                        super.onCodeError(t);
                                        ProgressDialogUtils.dismissDialog();
                                        ToastUtil.shortToast("出现了点状况请稍后再试");
                                    }
                                });
                    }
                }
            }
        });
        RxViewEvent.rxEvent(binding.iv2, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (videoDialogFragment == null) {
                    videoDialogFragment = new HomeVideoDialogFragment();
                }
                // The current isTeacher is passed in as the dialog's initial choice. OK writes the
                // choice back, relabels iv2 and rebuilds the list for the current class.
                videoDialogFragment.show(getChildFragmentManager(), "videoDialogFragment", isTeacher, new HomeVideoDialogFragment.onClickOKListener() {
                    @Override
                    public void onClickOK(boolean isSelTeacher) {
                        isTeacher = isSelTeacher;
                        if (isSelTeacher) {
                            binding.iv2.setText("教师视频");
                        } else {
                            binding.iv2.setText("家长天地");
                        }
                        setFreagment(currentClassID, isTeacher);
                    }
                });
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only on the first visible call after the binding exists. If the page becomes
        // visible before initComponentsData runs, a later visible call does the load.
        if (isVisibleToUser && !isDataInited && binding != null) {
            currentClassID = SharedPreferencesUtil.getClassIdn(AppHook.getApp());
            if (TextUtils.isEmpty(currentClassID)) {
                currentClassID = "0";
            }
            setFreagment(currentClassID, isTeacher);
            getChildFragmentManager().beginTransaction().replace(binding.lnBaby.getId(), newKindFragment).commit();
            isDataInited = true;
            isVisible = isVisibleToUser;
        }

    }


    /**
     * Does nothing while classes is null. The picker opens with currentClassID preselected. A
     * non-null pick updates the ID, the iv1 label and the list.
     */
    private void showClassDialog() {
        if (classes != null) {
            if (classDialogFragment == null) {
                classDialogFragment = new HomeClassDialogFragment();
            }
            classDialogFragment.show(getChildFragmentManager(), "classDialogFragment", classes, currentClassID, new HomeClassDialogFragment.OKClickedListener() {
                @Override
                public void onOKClicked(BeanClass beanClass) {
                    if (beanClass != null) {
                        currentClassID = beanClass.id;
                        binding.iv1.setText(beanClass.name);
                        setFreagment(currentClassID, isTeacher);
                    }
                }
            });
        }
    }

    //筛选菜单父容器
    public void setVisible() {
        // Toggles the filter container conType between VISIBLE and GONE. Before the binding
        // exists, it has no effect.
        if (binding != null) {
            if (binding.conType.getVisibility() == View.VISIBLE) {
                binding.conType.setVisibility(View.GONE);
            } else {
                binding.conType.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Returns false while the binding is null.
     */
    public boolean isDMenuVisible() {
        if (binding != null && binding.conType.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Always builds a fresh NewKindFragment with type 1, the class ID and the inverse of the flag.
     * For example, isTeacher true is stored as isPatriarch false. The replace then swaps the new
     * fragment into lnBaby.
     */
    public void setFreagment(String classId, boolean isPatriarch) {
        newKindFragment = new NewKindFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("id", classId);
        bundle.putBoolean("isPatriarch", !isPatriarch);
        newKindFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(binding.lnBaby.getId(), newKindFragment).commit();
    }

    /**
     * The parameter is Object, so every event posted on the default bus arrives here. Only
     * EventMsg instances pass, and only after the first visible load.
     */
    @Subscribe
    public void onMainEvent(Object object) {
        if (object instanceof EventMsg && isVisible) {
            EventMsg msg = (EventMsg) object;
            // REFRESH_NEW_KIND_LIST reloads the stored class ID and label without rebuilding the
            // list; the next rebuild uses the new ID.
            if (msg.getMsg().equals("REFRESH_NEW_KIND_LIST")) {
                currentClassID = SharedPreferencesUtil.getClassIdn(AppHook.getApp());
                if (TextUtils.isEmpty(SharedPreferencesUtil.getClassName(AppHook.getApp()))) {
                    binding.iv1.setText("全部");
                } else {
                    binding.iv1.setText(SharedPreferencesUtil.getClassName(AppHook.getApp()));
                }
            } else {
                // refresh_publish_video rebuilds the list for the current class, falling back to
                // "0" when the ID is empty.
                if ("refresh_publish_video".equals(msg.getMsg())) {
                    if (TextUtils.isEmpty(currentClassID)) {
                        currentClassID = "0";
                    }
                    setFreagment(currentClassID, isTeacher);
                    getChildFragmentManager().beginTransaction().replace(binding.lnBaby.getId(), newKindFragment).commit();
                }
            }
        }


    }

}
