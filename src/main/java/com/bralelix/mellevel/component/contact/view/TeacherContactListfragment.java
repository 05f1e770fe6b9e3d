/*
 * Shows the teachers of the class stored in shared preferences, with a data-bound row per teacher
 * and an empty-state view. initComponentsData builds the adapter and routes taps to
 * ContactViewModel.clickNumber. It then requests the teacher list using the stored school and
 * class ids. On success it replaces the adapter's data and toggles the empty view. HTTP errors and
 * a ret other than "0" leave the list as it was.
 */
package com.bralelix.mellevel.component.contact.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.contact.viwemodel.ContactViewModel;
import com.bralelix.mellevel.databinding.FragmentContactTeacherBinding;
import com.bralelix.mellevel.databinding.ItemContactTeacherListBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

/** 联系老师: the teachers of the child's class (GetTeacherInfo); a tap calls the teacher through ContactViewModel. */
public class TeacherContactListfragment extends BaseFragment {
    private FragmentContactTeacherBinding binding;
    /**
     * Shared by the click listener and the response handler, so a tap reads the same items the
     * list shows.
     */
    private SimpleDataBindingListAdapter<TeacherInfoModle.InfoListBean> adapter;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_teacher, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Each row inflates item_contact_teacher_list and binds the InfoListBean at its position
        // to it.
        adapter = new SimpleDataBindingListAdapter<TeacherInfoModle.InfoListBean>(getActivity()) {
            @Override
            protected int getItemLayout() {
                return R.layout.item_contact_teacher_list;
            }

            @Override
            protected void onBindViewHolder(ViewHolder viewHolder, int position) {
                ((ItemContactTeacherListBinding) viewHolder.getDataBinding()).setTeacherInfoModle(getItem(position));
            }
        };
        binding.convListView.setAdapter(adapter);
        binding.convListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // clickNumber returns without dialing when the item or its mobile is null.
                new ContactViewModel().clickNumber(adapter.getItem(position));
            }
        });
        RequestParam params = new RequestParam();
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        // Unlike the parent list, the class id comes from stored preferences, not from fragment
        // arguments.
        params.setParameter("class_id", SharedPreferencesUtil.getClassId(getActivity()));
        params.encodeBase64(params.getParameter());
        HttpRetrofitUtils.API().ClassGetTeacherInfo(params).compose(RxFactory.<ApiResponseNoDataWraper<TeacherInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<TeacherInfoModle>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<TeacherInfoModle> result) {
                        // A ret other than "0" is ignored silently, with no toast.
                        if (!"0".equals(result.getRet())) return;
                        adapter.changeDataSet(false, result.getData().getInfo_list());
                        // For example, an empty info_list gives a count of 0, so the
                        // empty-conversation view is shown in place of the list.
                        binding.nullConversation.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
