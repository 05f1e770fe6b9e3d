/*
 * Lets the user pick one of their own children and returns that child to the caller.
 * jumpSelectChildActivity starts the screen for a result with the current child, which becomes the
 * initial selection, and getClasses then fills the list from getSelfChilds. Tapping a row only
 * moves the selection mark. The confirm menu item returns the chosen child under the key child
 * with RESULT_OK, but only if its schoolId matches the stored school id.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.KidMoudle;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.EduActivityAssociateClassBinding;
import com.bralelix.mellevel.educationplan.adapter.CommonAdapter;
import com.bralelix.mellevel.educationplan.adapter.ViewHolder;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 选择孩子档案
 */

public class BabyDiarySelectChildActivity extends BaseRxActivity {

    /**
     * Created in initComponents and filled by getClasses; the adapter displays this same list.
     */
    private List<KidMoudle> mList;
    private CommonAdapter<KidMoudle> adapter;
    private EduActivityAssociateClassBinding binding;
    /**
     * The currently marked child: it starts as the one passed in and changes on each row tap.
     */
    private KidMoudle selectModule;
    private MenuItem menuItem;

    public static void jumpSelectChildActivity(Activity activity, KidMoudle kidMoudle) {
        Intent intent = new Intent(activity, BabyDiarySelectChildActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("child",kidMoudle);
        intent.putExtras(bundle);
        // The caller receives the result in onActivityResult under request code 3000.
        activity.startActivityForResult(intent, 3000);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EduActivityAssociateClassBinding) getDataBinding(R.layout.edu_activity_associate_class);
        setContentView(binding);

        binding.arlTitle.setVisibility(View.GONE);//隐藏标题栏
        ImmersionBar.with(AppHook.get().currentActivity()).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();

        KidMoudle kidMoudle = getIntent().getExtras().getParcelable("child");
        selectModule = kidMoudle;

        // adapter is created in initComponents, which therefore has to run before this line.
        binding.lvClassList.setAdapter(adapter);
        binding.lvClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is compared by id in convert, so redrawing the whole list is enough to
                // move the mark.
                KidMoudle kidMoudle = mList.get(position);
                selectModule = kidMoudle;
                adapter.notifyDataSetChanged();
            }
        });
        getClasses();

    }

    public void getClasses() {
        final Context context = AppHook.get().currentActivity();
        // Without a stored school id no request is made, and the user only sees a toast.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(context).trim())) {
            ToastUtil.shortToast("数据获取失败");
            return;
        }

        // The progress dialog is dismissed in both callbacks, so every finished request closes it.
        ProgressDialogUtils.showDialog(context);
        HttpRetrofitUtils.API()
                .getSelfChilds()
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<KidMoudle>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        if (response != null) {
                            ToastUtil.shortToast(response.message());
                        }

                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<KidMoudle>> t) {
                        ProgressDialogUtils.dismissDialog();
                        if (t != null) {
                            // errCode 0 means success. Items are appended rather than replaced, so
                            // a second call would list the children twice.
                            if (t.errCode == 0) {
                                mList.addAll(t.data.items);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.shortToast(t.errMsg);
                            }
                        } else {
                            ToastUtil.shortToast("没有数据");
                        }
                    }
                });


    }

    @Override
    public void initComponents() {
        super.initComponents();
        setTitle("选择宝贝档案");
        mList = new ArrayList<>();
        adapter = new CommonAdapter<KidMoudle>(AppHook.get().currentActivity(), mList, R.layout.item_edu_associate_list) {
            @Override
            public void convert(ViewHolder helper, KidMoudle item, int pos) {
                helper.setImageResource(R.id.iv_avatar, R.mipmap.iv_select_avatar);
                helper.setText(R.id.tv_name, item.name);
                // Matching by id rather than by object lets the child passed in through the intent
                // show as selected once the fetched list arrives.
                if (selectModule != null && selectModule.id == item.id) {
                    helper.setImageResource(R.id.iv_selectIcon, R.mipmap.iv_edu_select);
                } else {
                    helper.setImageResource(R.id.iv_selectIcon, R.mipmap.iv_edu_unselect);
                }
            }
        };
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    @Override
    public void OptionsMenu(Menu menu) {
        menuItem = menu.findItem(R.id.action_confirm);
        // Only the confirm action is made visible, relabelled 确定.
        menuItem.setVisible(true);
        menuItem.setTitle("确定");
    }

    @Override
    public void ItemSelected(MenuItem menuItem) {
        if (R.id.action_confirm == menuItem.getItemId()) {
            // The stored school id string is compared with schoolId turned into text, so a stored
            // "12" matches schoolId 12. On a mismatch the screen stays open.
            if (!SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()).equals(selectModule.schoolId + "")) {
                ShowUtil.showToast("对不起，您的孩子不属于此学校");
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("child", selectModule);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


}
