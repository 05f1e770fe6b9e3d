/*
 * Lists the schools the current user has created, fetched from the server once the view is set up
 * and fetched again whenever an EventBus message "REFRESH_SCHOOL" arrives. Tapping a row opens
 * PersonalAddActivity hosting AddSchoolFragment with that row's school, titled "编辑信息". The
 * fragment subscribes to EventBus in initComponentsData and unsubscribes in onDestroyView, so
 * refreshes only happen while its views exist.
 */
package com.bralelix.mellevel.component.personal.view.school;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.school.CreateSchoolModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.manager.adapter.CreateSchoolAdapter;
import com.bralelix.mellevel.component.manager.mdle.CreateSchoolModel;
import com.bralelix.mellevel.component.manager.view.school.AddSchoolFragment;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;

public class SchooCreatelListfragment extends BaseRecyclerViewFragment<CreateSchoolAdapter> {

    /**
     * Kept in a field because the click listener and the HTTP success callback both read from it
     * or update it.
     */
    private CreateSchoolAdapter adapter;
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        getRecyclerView().setPadding(0,20,0,0);
        adapter = new CreateSchoolAdapter(getActivity());
        adapter.registerViewType(new CreateSchoolModel(LayoutInflater.from(getActivity())));
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                PersonalAddActivity.jumpPersonalAddActivityOfschool(AppHook.get().currentActivity(), AddSchoolFragment.class.getName(), "编辑信息",SchooCreatelListfragment.this.adapter.getItem(position));

            }
        });
        // Must be registered before any "REFRESH_SCHOOL" message is posted; the matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        onLoadingPage();
    }


    /**
     * Shows a progress dialog, requests the user's created schools and replaces the list with the
     * result; error and success both close the dialog.
     */
    public void onLoadingPage() {
        ProgressDialogUtils.showDialog(getActivity());
        RequestParam param=new RequestParam();
        // Unlike the profile update, this request is encoded with null instead of a parameter map.
        param.encodeBase64(null);
        Observable<ApiResponseNoDataWraper<CreateSchoolModle>> schoolHttp=BabyApplication.service().GetUserCreateSchool(param);
        schoolHttp.compose(RxFactory.<ApiResponseNoDataWraper<CreateSchoolModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<CreateSchoolModle>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        if(response!=null) {
                            Log.e("response", response.toString() + "/");
                        }
                        // A failed request switches the page to the error state instead of leaving
                        // an empty list.
                        getStateController().showError(true);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<CreateSchoolModle> schoolModle) {
                        ProgressDialogUtils.dismissDialog();
                        // Only a ret of "0" updates the list; any other ret closes the dialog and
                        // keeps the rows already shown.
                        if(schoolModle.getRet().equals("0")){
                            adapter.changeDataSet(false,schoolModle.getData().getSchool_list());
                        }

                    }
                });
    }

    @Subscribe
    public void onMainEvent(EventMsg msg){
        // Exact, case-sensitive match; every other EventBus message reaching this fragment is
        // ignored.
        if(msg.getMsg().equals("REFRESH_SCHOOL")){
            onLoadingPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
