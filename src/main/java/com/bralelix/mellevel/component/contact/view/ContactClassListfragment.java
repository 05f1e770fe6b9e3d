/*
 * Lists classes and opens the parent contacts of a tapped class. initComponentsData registers the
 * row binding and the tap handler on the classes adapter, then hands it to the base list.
 * onLoadingPage leaves the fetch to ClassViewModle.loadClasses, passing it the adapter and a
 * Runnable that shows the error view.
 */
package com.bralelix.mellevel.component.contact.view;

import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.garrolia.library.component.BindingAdapterModel;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.BR;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import retrofit2.Response;

/** 联系家长 for principals: the school's classes (GetClassList); a tap opens the parents of that class. */
public class ContactClassListfragment extends BaseRecyclerViewFragment<RecyclerAdapter<ClassListModle.ClassListBean, ViewHolderCompat.BaseBindViewHolder>> {
    private final RecyclerAdapter<ClassListModle.ClassListBean, ViewHolderCompat.BaseBindViewHolder> classes = new RecyclerAdapter<>();

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Each row is inflated from item_class_list, with its ClassListBean bound to the
        // classListBean variable.
        classes.registerViewType(new BindingAdapterModel<ClassListModle.ClassListBean>(LayoutInflater.from(getActivity()), R.layout.item_class_list, BR.classListBean));
        classes.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The tapped row's class id goes to ParentContactFragment, hosted by
                // PersonalAddActivity and launched from AppHook's current activity rather than
                // from getActivity().
                PersonalAddActivity.jumpPersonalAddActivityOfNotice(AppHook.get().currentActivity(), ParentContactFragment.class.getName(), "联系家长", classes.getItem(position).getClass_id());
            }
        });
        setAdapter(classes);
    }

    @Override
    public void onLoadingPage() {
        // Filling the adapter is left to ClassViewModle.loadClasses; this fragment supplies only
        // the adapter and the error action.
        ClassViewModle.loadClasses(getActivity(), classes, new Runnable() {
            @Override
            public void run() {
                // When run, this switches the page to its error view; when it runs is decided by
                // loadClasses.
                getStateController().showError(true);
            }
        });
    }
}
