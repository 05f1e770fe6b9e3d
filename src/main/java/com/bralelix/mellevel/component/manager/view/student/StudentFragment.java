/*
 * One fragment with two modes chosen by the "class_id" argument. With it, the screen shows a
 * StudentListAdapter of children fetched through ClassGetChildList. Without it, it shows a class
 * list loaded through ClassViewModle.loadClasses, and taps go to ClassViewModle.studentManager.
 * initComponentsData sets classId and builds only that mode's adapter, and the onLoadingPage
 * override branches on the same classId, so the two must agree. Load failures switch the base
 * class's state controller to its error view.
 */
package com.bralelix.mellevel.component.manager.view.student;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.adapter.StudentListAdapter;
import com.bralelix.mellevel.component.manager.mdle.BabyListModel;
import com.garrolia.library.component.BindingAdapterModel;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.personal.view.child.ChildInfoFragment;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.BR;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.student.ChildInfoModle;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import retrofit2.Response;

/**
 * 学生列表 (argument "class_id"): the class's children (ClassGetChildList), a tap opens the child. 学生管理 (no class):
 * the school's classes (GetClassList), a tap opens that class's children.
 */
public class StudentFragment extends BaseRecyclerViewFragment<RecyclerView.Adapter> {
    /**
     * A null value selects class-list mode; it is set once in initComponentsData.
     */
    private String classId;
    /**
     * Only the adapter for the chosen mode is created; the other field stays null.
     */
    private StudentListAdapter children;
    private RecyclerAdapter<ClassListModle.ClassListBean, ViewHolderCompat.BaseBindViewHolder> classes;

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // A missing Bundle and a missing key both mean class-list mode.
        classId = getArguments() == null ? null : getArguments().getString("class_id");
        if (classId != null) {
            children = new StudentListAdapter(getActivity());
            // BabyListModel is the adapter's only row type.
            children.registerViewType(new BabyListModel(LayoutInflater.from(getActivity())));
            children.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                    // Opens the tapped child in ChildInfoFragment inside PersonalAddActivity,
                    // titled 我的宝宝.
                    PersonalAddActivity.jumpPersonalAddActivityOfInfo(AppHook.get().currentActivity(), ChildInfoFragment.class.getName(), "我的宝宝", children.getItem(position));
                }
            });
            setAdapter(children);
        } else {
            classes = new RecyclerAdapter<>();
            // Same row type as ClassFragment's list: item_class_list bound through
            // BR.classListBean.
            classes.registerViewType(new BindingAdapterModel<ClassListModle.ClassListBean>(LayoutInflater.from(getActivity()), R.layout.item_class_list, BR.classListBean));
            classes.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                    // studentManager gets the ClassListBean at the tapped position.
                    ClassViewModle.studentManager(classes.getItem(position));
                }
            });
            setAdapter(classes);
        }
    }

    @Override
    public void onLoadingPage() {
        if (classId == null) {
            // Here the Runnable shows the error state; ClassFragment passes an empty one to the
            // same call.
            ClassViewModle.loadClasses(getActivity(), classes, new Runnable() {
                @Override
                public void run() {
                    getStateController().showError(true);
                }
            });
            // Without this return, class-list mode would reach the child request below, which uses
            // the children adapter that was never created.
            return;
        }
        RequestParam params = new RequestParam();
        // The school id comes from stored preferences and the class id from the argument.
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        params.setParameter("class_id", classId);
        // Encoded only after both parameters are set, the same order SelectTeacherFragment uses.
        params.encodeBase64(params.getParameter());
        // RxFactory.callerSchedulers is composed in before subscribing, and HttpAction splits the
        // outcome into onHttpError and onHttpSuccess.
        HttpRetrofitUtils.API().ClassGetChildList(params).compose(RxFactory.<ApiResponseNoDataWraper<ChildInfoModle>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<ChildInfoModle>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // The true flag is passed to showError on a failed request, leaving the
                        // current rows untouched.
                        getStateController().showError(true);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<ChildInfoModle> result) {
                        // Only ret "0" replaces the rows with child_list; any other ret leaves the
                        // old rows and shows nothing.
                        if ("0".equals(result.getRet())) children.changeDataSet(false, result.getData().getChild_list());
                    }
                });
    }
}
