/*
 * Displays one child's record and the users bound to that child, fetched by child_id from
 * GetChildInfo. loadData fills both the page binding and the StudentInfoAdapter. It runs at start
 * and again whenever an EventBus EventMsg carries REFRESH_CHILD. A long press deletes a binding
 * through DeleteUserChildBind and removes that row locally on success. A tap offers to call the
 * user's mobile. The confirm menu item, retitled for editing, hands the bound record to
 * ClassViewModle.editStudent. EventBus registration in initComponentsData is paired with
 * unregistration in onDestroyView.
 */
package com.bralelix.mellevel.component.personal.view.child;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.student.StuduntInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.personal.view.adapter.StudentInfoAdapter;
import com.bralelix.mellevel.databinding.FragmentChildInfoBinding;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;

public class ChildInfoFragment extends BaseFragment {

    private FragmentChildInfoBinding binding;
    private StudentInfoAdapter adapter;
    private MenuItem menuItem;
    private String child_id;
    /**
     * The "2" default survives only until onCreate. onCreate replaces it with the "type" argument,
     * which is null when that key is missing, or with "1" when reading the arguments throws.
     */
    private String type="2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, getArguments() is null, so the first call throws. child_id then stays
        // null and type falls back to "1".
        try {
            child_id = getArguments().getString("child_id");
            type=getArguments().getString("type");
            Log.e("TAG","获取child_id"+child_id);
        }catch (Exception e){
            e.printStackTrace();
            type="1";
        }
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater,
                                                         ViewGroup container, Bundle savedInstanceState) {

        FragmentChildInfoBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_child_info,
                        container, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        binding = (FragmentChildInfoBinding) getReferenceDataBinding();
        setTitle("宝宝信息");
        // loadData is called before the adapter below is created. Its success callback uses
        // adapter, so this order relies on the response being delivered after the rest of this
        // method has run.
        loadData();
        adapter = new StudentInfoAdapter(AppHook.get().currentActivity());
        binding.constanList.setAdapter(adapter);

        // Registering the same subscriber twice makes EventBus throw, so this must stay paired
        // with the unregister in onDestroyView for when the view is created again.
        EventBus.getDefault().register(this);
        binding.constanList.setOnItemLongClickListener(onItemLongClickListener);
        binding.constanList.setOnItemClickListener(onItemClickListener);


    }


    /**
     * Asks for confirmation, then deletes the binding between this child and the pressed row's
     * user. Returning true consumes the long press, so no item click follows it.
     */
    private AdapterView.OnItemLongClickListener onItemLongClickListener=new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

            AlertDialog.Builder builder = new AlertDialog.Builder(AppHook.get().currentActivity());
            builder.setMessage("确定删除此绑定关系么？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The child id comes from the fragment's arguments; the pressed row only
                    // supplies the user_id inside dedlebind.
                    dedlebind(child_id,position);
                }
            });
            builder.create();
            builder.show();

            return true;
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener=new  AdapterView.OnItemClickListener(){
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

            // Only users with a non-empty mobile number can be called. The number is read from the
            // adapter again when the dialog is confirmed.
            if(!TextUtils.isEmpty(adapter.getItem(position).getUser_mobile())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AppHook.get().currentActivity());
                builder.setMessage("确定联系此家长么？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent();
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which Android allows only with the CALL_PHONE permission.
                        intent.setAction("android.intent.action.CALL");
                        Uri data = Uri.parse("tel:" + adapter.getItem(position).getUser_mobile());
                        intent.setData(data);
                        startActivity(intent);

                    }
                });
                builder.create();
                builder.show();
            }else {
                ShowUtil.showToast("家长电话不能为空！");
            }
        }
    };

    /**
     * Sends child_id and the row's user_id, passed through encodeBase64, to DeleteUserChildBind.
     * When ret is "0" the row is removed from the adapter in place, so no reload is needed. Any
     * other ret shows the server's desc in a toast.
     */
    private void dedlebind(String child_id,final int position) {
        ProgressDialogUtils.showDialog(getActivity());
        RequestParam param = new RequestParam();
        param.setParameter("child_id",child_id);
        param.setParameter("user_id", adapter.getItem(position).getUser_id());
        param.encodeBase64(param.getParameter());
        Observable<ApiResponseNoDataWraper<BaseModle>> httpInterface = BabyApplication.service()
                .DeleteUserChildBind(param);

        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<BaseModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                               @Override
                               public void onHttpError(Response response) {
                                   // The progress dialog is dismissed on both paths so that a
                                   // failed request does not leave it showing.
                                   ProgressDialogUtils.dismissDialog();
                                   if (response != null) {
                                       Log.e("response", response.toString() + "/");
                                   }
                               }

                               @Override
                               public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> schoolModle) {
                                   ProgressDialogUtils.dismissDialog();
                                   if (schoolModle.getRet().equals("0")) {
                                       ShowUtil.showToast(AppHook.getApp(),"成功");
                                       // Removes by the index that was pressed. For example,
                                       // long-pressing the third row removes index 2 from
                                       // getList() and then refreshes the list.
                                       adapter.getList().remove(position);
                                       adapter.notifyDataSetChanged();
                                   } else {
                                       ShowUtil.showToast(AppHook.getApp(),"失败"+schoolModle.getDesc());
                                   }
                               }
                           }

                );
    }


    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Only REFRESH_CHILD reloads the record and the user list. Other messages are ignored.
        if(event.getMsg().equals("REFRESH_CHILD")){
            loadData();
        }
    }

    /**
     * Fetches the record for child_id. When ret is "0", it stamps the locally held child_id and
     * type onto the returned data before binding it, so a later editStudent call receives them. It
     * then passes user_list to the adapter through changeDataSet. On any other ret, or on an HTTP
     * error, the current display is left unchanged.
     */
    private void loadData(){
        ProgressDialogUtils.showDialog(getActivity());

        RequestParam param = new RequestParam();
        param.setParameter("child_id", child_id);
        param.encodeBase64(param.getParameter());

        Observable<ApiResponseNoDataWraper<StuduntInfoModle>> httpInterface = BabyApplication.service()
                .GetChildInfo(param);

        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<StuduntInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<StuduntInfoModle>>(AppHook.get().currentActivity()) {
                               @Override
                               public void onHttpError(Response response) {
                                   ProgressDialogUtils.dismissDialog();
                                   if (response != null) {
                                       Log.e("response", response.toString() + "/");
                                   }
                               }

                               @Override
                               public void onHttpSuccess(ApiResponseNoDataWraper<StuduntInfoModle> schoolModle) {
                                   ProgressDialogUtils.dismissDialog();
                                   if (schoolModle.getRet().equals("0")) {
                                       schoolModle.getData().setChild_id(child_id);
                                       schoolModle.getData().setType(type);
                                       binding.setStuduntInfoModle(schoolModle.getData());
                                       adapter.changeDataSet(false, schoolModle.getData().getUser_list());
                                   }
                               }
                           }

                );
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menuItem =menu.findItem(R.id.action_confirm);
        // Unlike AddChildFragment, this screen shows the confirm item, retitled as an edit action,
        // and onOptionsItemSelected handles it.
        menuItem.setVisible(true);
        menuItem.setTitle("修改");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(R.id.action_confirm==item.getItemId()){
            // Passes the record from the last successful load, including the child_id and type
            // that loadData set on it.
            ClassViewModle.editStudent(binding.getStuduntInfoModle());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
