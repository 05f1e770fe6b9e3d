/*
 * Shows the monitor channels for the stored school, filtered by class when one is stored, and
 * opens the player for a tapped channel. The binding is built in onCreateContentDataBinding and
 * kept, and initComponents reaches the list through it. initComponents then wires the adapter, the
 * item tap and the empty-view retry, and calls load. load reads the ids from
 * SharedPreferencesUtil, calls GetMonitorChannels, and switches the page between the empty state
 * and the bound list depending on the reply.
 */
package com.bralelix.mellevel.component.baby.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.baby.adapter.BabyPlayerAdapter;
import com.bralelix.mellevel.component.baby.model.BabyOnlinePlayerModel;
import com.bralelix.mellevel.component.baby.viewmodle.BabyViewmodle;
import com.bralelix.mellevel.component.videopayer.view.MediaFunSDkActivity;
import com.bralelix.mellevel.databinding.FragmentBabyBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import retrofit2.Response;

/** 宝贝在线: the cameras of the child's school and class; a tap opens the channel player. */
public class BabyFragment extends BaseFragment {
    private FragmentBabyBinding binding;
    private BabyPlayerAdapter adapter;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initComponents finds the list through this field, so the field must be set before that
        // method runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby, container, false);
        binding.setBabyViewmodle(new BabyViewmodle());
        return binding;
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        RecyclerView list = binding.lnBoby.findViewById(R.id.rv_baby);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BabyPlayerAdapter(getActivity());
        adapter.registerViewType(new BabyOnlinePlayerModel(LayoutInflater.from(getActivity())));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter a, View itemView, int position) {
                // The player gets the adapter's whole channel list plus the tapped index, not just
                // the one channel.
                MediaFunSDkActivity.jumpMediaActivity(getActivity(), adapter.getListData(), position);
            }
        });
        // Tapping the empty view runs load again, which rereads both stored ids, so it also
        // recovers once a school has been joined.
        emptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        load();
    }

    private void load() {
        String school = SharedPreferencesUtil.getSchoolIdn(getActivity());
        String clazz = SharedPreferencesUtil.getClassIdn(getActivity());
        // A school id is required: without one no request is made and the empty view shows the
        // no-school text. Both stored ids must be decimal integers, since Integer.valueOf throws
        // NumberFormatException otherwise.
        if (TextUtils.isEmpty(school)) {
            showOnEmpty(true, "还没有加入学校");
            return;
        }
        // A blank class id is sent as null instead of being parsed, so only the school id is
        // mandatory.
        HttpRetrofitUtils.API().GetMonitorChannels(Integer.valueOf(school), TextUtils.isEmpty(clazz) ? null : Integer.valueOf(clazz), null)
                .compose(RxFactory.<Response<ListMoudle<MonitorChannel>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<MonitorChannel>>, ListMoudle<MonitorChannel>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ListMoudle<MonitorChannel> body) {
                        adapter.changeDataSet(false, body.items);
                        // The count is read after the adapter has the new items, so an empty reply
                        // shows the no-cameras text and anything else shows the list.
                        if (adapter.getItemCount() == 0) showOnEmpty(true, "暂无监控");
                        else showOnBindData(true);
                    }

                    @Override
                    public void onHttpError(String errorMsg) {
                        // A failed request toasts its message and falls back to the empty view
                        // without text, whose tap retries load.
                        ShowUtil.showToast(errorMsg);
                        showOnEmpty(true);
                    }
                });
    }
}
