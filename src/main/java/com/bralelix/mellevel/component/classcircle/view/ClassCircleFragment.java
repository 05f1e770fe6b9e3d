/*
 * Shows the posts of the stored school and class and keeps each row in step with its post.
 * initComponentsData builds a RecyclerView inside lnBoby and registers a row model. That model
 * binds the first image, the like state, the like count and the follow text, and routes the like,
 * follow and delete taps to a ClassCircleViewModle. It then subscribes to EventBus and loads. Each
 * loaded post gets the shared changed callback, so a property change on any post redraws the list,
 * and an EventClassMsg of REFRESH_SQUARE reloads it.
 */
package com.bralelix.mellevel.component.classcircle.view;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classcircle.viewmodle.ClassCircleViewModle;
import com.bralelix.mellevel.databinding.FragmentClasscircleBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.wonderful.WonderfulEntry;
import com.garrolia.library.receiver.EventClassMsg;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/** 班级圈: the class's posts (GetClassCircleInfo); like, follow and delete go through ClassCircleViewModle. */
public class ClassCircleFragment extends BaseFragment {
    private FragmentClasscircleBinding binding;
    private ClassCircleViewModle viewModle;
    private final RecyclerAdapter<WonderfulEntry.SquareInfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter = new RecyclerAdapter<>();
    /**
     * One callback is shared by every loaded post. A change to any property of any post calls
     * notifyDataSetChanged, which rebinds every visible row, not just the one that changed.
     */
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The assignment inside return keeps the binding for initComponentsData, which sets its
        // title and adds the list to its lnBoby container.
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classcircle, container, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The view model is created before any row binds, because every row click handler below
        // calls through this field.
        viewModle = new ClassCircleViewModle();
        binding.title.setText("班级圈");
        // The list is created in code and added to lnBoby at full width and height, not declared
        // in the layout.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.lnBoby.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adapter.registerViewType(new BaseAdapterModel<WonderfulEntry.SquareInfoListBean>(LayoutInflater.from(getActivity())) {
            @Override
            public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
                return DataBindingUtil.inflate(inflater, R.layout.item_wonderful_image, parent, false);
            }

            @Override
            public int getItemViewType(RecyclerAdapter<WonderfulEntry.SquareInfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
                // Every post uses the single view type 0, so all rows share item_wonderful_image.
                return 0;
            }

            @Override
            public void onBindViewHolder(RecyclerAdapter<WonderfulEntry.SquareInfoListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
                final WonderfulEntry.SquareInfoListBean item = adapter.getItem(position);
                View root = holder.getBinding().getRoot();
                // A post whose image list is null or empty passes null as the image id; otherwise
                // only the first image's id is shown.
                boolean image = item.getImage_list() != null && !item.getImage_list().isEmpty();
                DrawableLoadingWrapper.displayAppImage((ImageView) root.findViewById(R.id.img_head), image ? item.getImage_list().get(0).getImage_id() : null);
                ClassCircleViewModle.setLike((ImageView) root.findViewById(R.id.won_good), item.isLike());
                ((TextView) root.findViewById(R.id.tv_like_num)).setText(String.valueOf(item.getLike_num()));
                ((TextView) root.findViewById(R.id.tv_follow)).setText(item.isBind() ? "已关注" : "关注");
                // Listeners are set again on each bind and capture the post at this position, so a
                // recycled row acts on the post it now shows.
                root.findViewById(R.id.won_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModle.thumb(v, item);
                    }
                });
                root.findViewById(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModle.follow(v, item);
                    }
                });
                root.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete control hands the post to onitemClick; the list reloads only
                        // when a REFRESH_SQUARE message arrives.
                        viewModle.onitemClick(v, item);
                    }
                });
            }
        });
        list.setAdapter(adapter);
        // This register is paired with the unregister in onDestroyView, so a recreated view
        // registers again without a duplicate.
        EventBus.getDefault().register(this);
        onLoadingPage();
    }

    private void onLoadingPage() {
        RequestParam params = new RequestParam();
        params.setParameter("school_id", SharedPreferencesUtil.getSchoolId(getActivity()));
        params.setParameter("class_id", SharedPreferencesUtil.getClassId(getActivity()));
        params.encodeBase64(params.getParameter());
        HttpRetrofitUtils.API().GetClassCircleInfo(params).compose(RxFactory.<ApiResponseNoDataWraper<WonderfulEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<WonderfulEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<WonderfulEntry> result) {
                        // A ret other than "0" is dropped silently. Because onHttpError above is
                        // empty too, a failed load leaves the list as it was.
                        if (!"0".equals(result.getRet())) return;
                        // The callback is attached before the posts reach the adapter, so a change
                        // made from the first bind onward already redraws the list.
                        for (WonderfulEntry.SquareInfoListBean post : result.getData().getSquare_info_list()) post.addOnPropertyChangedCallback(changed);
                        adapter.changeDataSet(false, result.getData().getSquare_info_list());
                    }
                });
    }

    /** "REFRESH_SQUARE": a post was deleted */
    @Subscribe
    public void onMainEvent(EventClassMsg msg) {
        // Only this exact message text reloads; other EventClassMsg values are ignored.
        if ("REFRESH_SQUARE".equals(msg.getMsg())) onLoadingPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
