/*
 * Lists the child entries returned by UserGetChildList in a recycler view. onLoadingPage fetches
 * the list and hands child_list to a StudentListAdapter whose rows come from BabyListModel. It
 * runs once at start and again when EventBus delivers REFRESH_CHILD or DELETE_BABY. Tapping a row
 * opens ChildInfoFragment inside PersonalAddActivity with that row's entry.
 */
package com.bralelix.mellevel.component.personal.view.child;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.student.ChildInfoModle;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.component.manager.adapter.StudentListAdapter;
import com.bralelix.mellevel.component.manager.mdle.BabyListModel;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;

public class MyChildListfragment extends BaseRecyclerViewFragment<StudentListAdapter> {


    private StudentListAdapter adapter;
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

        // setPadding takes raw pixels, so the top gap is 20 px whatever the screen density.
        getRecyclerView().setPadding(0,20,0,0);

        adapter =new StudentListAdapter(getActivity());
        // BabyListModel, built with an inflater from this activity, supplies the row view type the
        // adapter draws child entries with.
        adapter.registerViewType(new BabyListModel(LayoutInflater.from(getActivity())));
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapters, View view, int position) {
                // The adapter holds only child_list entries (ChildListBean), so its item is passed as is.
                PersonalAddActivity.jumpPersonalAddActivityOfInfo(AppHook.get().currentActivity(), ChildInfoFragment.class.getName(), "我的宝宝", adapter.getItem(position));
            }
        });
         // Starts the first load; every later load is triggered only by the events handled below.
         onLoadingPage();

        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // REFRESH_CHILD and DELETE_BABY both cause a full reload of the list from the server.
        if(event.getMsg().equals("REFRESH_CHILD")){
            onLoadingPage();
        }else if("DELETE_BABY".equals(event.getMsg())) {
            onLoadingPage();
        }
    }



    public void onLoadingPage() {
        ProgressDialogUtils.showDialog(getActivity());

        RequestParam param = new RequestParam();
        // Unlike ChildInfoFragment, no child_id is added; encodeBase64 still runs on the parameter
        // set before the request is built.
        param.encodeBase64(param.getParameter());
        Observable<ApiResponseNoDataWraper<ChildInfoModle>> httpInterface = BabyApplication.service()
                .UserGetChildList(param);

        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<ChildInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<ChildInfoModle>>(AppHook.get().currentActivity()) {
                               @Override
                               public void onHttpError(Response response) {
                                   ProgressDialogUtils.dismissDialog();
                                   if (response != null) {
                                       Log.e("response", response.toString() + "/");
                                   }
                                   // An HTTP failure switches the page to its error state. A
                                   // non-zero ret below is shown as an empty list instead.
                                   getStateController().showError(true);
                               }

                               @Override
                               public void onHttpSuccess(ApiResponseNoDataWraper<ChildInfoModle> schoolModle) {
                                   ProgressDialogUtils.dismissDialog();
                                   if (schoolModle.getRet().equals("0")) {

                                       adapter.changeDataSet(false,schoolModle.getData().getChild_list());
                                   } else {

                                       // A non-zero ret clears the list with an empty ArrayList
                                       // rather than keeping the rows from an earlier load.
                                       adapter.changeDataSet(false,new ArrayList<ChildInfoModle.ChildListBean>());
                                   }
                               }
                           }

                );


    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initComponentsData, since EventBus throws if a subscriber
        // that is still registered registers again when the view is rebuilt.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
