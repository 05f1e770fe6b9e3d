/*
 * Fetches a class's children and their parents from the server and shows them in a two-level
 * expandable list, where tapping a parent row opens the dialer with that parent's number.
 * initComponentsData first wires the click listener, then builds the request from the stored
 * school id and the "class_id" argument. On success it fills the two parallel lists, children and
 * parents, and only then sets the adapter. The click handler relies on children.get(i) and
 * parents.get(i) describing the same child. An HTTP error or a ret other than "0" shows a toast
 * and leaves the list empty.
 */
package com.bralelix.mellevel.component.contact.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentConstactParentBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.contact.ContactParentModle;
import com.garrolia.library.entries.student.StuduntInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/** 联系家长: the children of a class (argument "class_id") with their parents (GetParentList); a tap on a parent calls them. */
public class ParentContactFragment extends BaseFragment {
    /**
     * Set in onCreateContentDataBinding and read in initComponentsData to reach the expandable
     * list.
     */
    private FragmentConstactParentBinding binding;
    /**
     * One single-entry map per child with the key "name", which the adapter uses for the group
     * rows.
     */
    private final List<Map<String, String>> children = new ArrayList<>();
    /**
     * parents.get(i) holds the parent rows of children.get(i); each map has "name" and "mobile",
     * matching the child row's keys in the adapter.
     */
    private final List<List<Map<String, String>>> parents = new ArrayList<>();

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_constact_parent, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        binding.exandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                // The adapter reads the same parents list, so group and child index straight into
                // it. ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in
                // rather than placing the call. Returning true marks the click as handled.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + parents.get(group).get(child).get("mobile"))));
                return true;
            }
        });
        RequestParam params = new RequestParam();
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        // getArguments() is null when the fragment was created without arguments, and this line
        // then throws a NullPointerException.
        params.setParameter("class_id", getArguments().getString("class_id"));
        // Runs after both parameters are set, so it works on the complete parameter map.
        params.encodeBase64(params.getParameter());
        HttpRetrofitUtils.API().GetParentList(params).compose(RxFactory.<ApiResponseNoDataWraper<ContactParentModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<ContactParentModle>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast("获取家长列表失败");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<ContactParentModle> result) {
                        // Only ret "0" counts as success; any other code is reported the same way
                        // as an HTTP error.
                        if (!"0".equals(result.getRet())) {
                            ShowUtil.showToast("获取家长列表失败");
                            return;
                        }
                        // Each child adds one entry to both lists in the same pass, which keeps
                        // their indices aligned.
                        for (ContactParentModle.ChildListBean c : result.getData().getChild_list()) {
                            children.add(Collections.singletonMap("name", c.getChild_name()));
                            List<Map<String, String>> users = new ArrayList<>();
                            for (StuduntInfoModle.UserListBean u : c.getUser_list()) {
                                Map<String, String> m = new HashMap<>();
                                // For example, user name "A" with relation "妈妈" shows as "A(妈妈)",
                                // with the mobile on the second line.
                                m.put("name", u.getUser_name() + "(" + u.getRelations() + ")");
                                m.put("mobile", u.getUser_mobile());
                                users.add(m);
                            }
                            parents.add(users);
                        }
                        // The group key "name" goes to text1 of a one-line item; the child keys
                        // "name" and "mobile" go to text1 and text2 of a two-line item.
                        binding.exandList.setAdapter(new SimpleExpandableListAdapter(getActivity(), children, android.R.layout.simple_expandable_list_item_1,
                                new String[]{"name"}, new int[]{android.R.id.text1}, parents, android.R.layout.simple_list_item_2,
                                new String[]{"name", "mobile"}, new int[]{android.R.id.text1, android.R.id.text2}));
                    }
                });
    }
}
