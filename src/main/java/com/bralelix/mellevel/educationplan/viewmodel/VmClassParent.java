/*
 * Feeds the class section of a home page fragment. For the section id passed to getDataInfo, it
 * loads pages of 20 section contents for the stored school and class, shows them in a
 * pull-to-refresh RecyclerView and opens the short video viewer when an item is tapped. Nothing
 * loads until getDataInfo is called from outside; after that, the pull listeners reuse the stored
 * section id. The state field, set by the pull callbacks, tells showData whether to create,
 * replace or append adapter data, while pageNo and chcheId carry the paging position.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.PagingListModule;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.component.shortvideo.ShortVideoSnapActivity;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.educationplan.adapter.ClassParentRvAdapter;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.SpacesItemLeftDecoration;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

public class VmClassParent {
    private final FragmentHomePageBinding binding;
    private final FragmentActivity context;
    private final RecyclerView refreshableView;
    private ClassParentRvAdapter classParentRvAdapter;
    /**
     * Cache id from the last successful page, sent back with load-more requests; refreshes send
     * null.
     */
    private String chcheId = null;
    private int pageNo = 1;
    /**
     * Section id from the latest getDataInfo call, reused by pull-down, pull-up and the item
     * click.
     */
    private int sectionID;
    private List<SectionContent> list;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRES = 2;
    private static final int STATE_LOADMORE = 3;
    private int state = STATE_NORMAL;
    private int schoolId = 0;
    private int classId = 0;

    public VmClassParent(FragmentHomePageBinding binding, FragmentActivity context) {
        this.binding = binding;
        this.context = context;
        binding.rvClassParent.addItemDecoration(new SpacesItemLeftDecoration(context, 10));
        // BOTH enables pull-down for refresh and pull-up for the next page.
        binding.rvClassParent.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rvClassParent.setScrollingWhileRefreshingEnabled(true);
        refreshableView = binding.rvSchool.getRefreshableView();
        setLis();
    }

    private void setLis() {
        binding.rvClassParent.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                state = STATE_REFRES;
                pageNo = 1;
                getDataInfo(sectionID, 1, null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // The page advances before the request; a failure rolls pageNo back in onHttpError
                // so the same page is retried, e.g. 2 becomes 3, the request fails, and pageNo
                // returns to 2.
                pageNo = pageNo + 1;
                getDataInfo(sectionID, pageNo, chcheId);
                state = STATE_LOADMORE;
            }
        });
    }

    /**
     * Requires both a school id and a class id in shared preferences; if either is empty, it hides
     * the list, shows the no-data text and sends no request. Both ids must parse as integers for
     * Integer.valueOf.
     */
    public void getDataInfo(int sectionId, int pageNo, String chche) {
        sectionID = sectionId;
        if (TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(AppHook.getApp())) || TextUtils.isEmpty(SharedPreferencesUtil.getClassIdn(AppHook.getApp()))) {
            binding.rvClassParent.setVisibility(View.GONE);
            binding.tvParentClassNodata.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.rvClassParent.setVisibility(View.VISIBLE);
            schoolId = Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(AppHook.getApp()));
            classId =Integer.valueOf( SharedPreferencesUtil.getClassIdn(AppHook.getApp()));
        }

        ProgressDialogUtils.showDialog(AppHook.getApp());
        // Sends the section, school, class, page number, a page size of 20 and the cache id; the
        // remaining filter arguments are left empty or null.
        HttpRetrofitUtils.API().GetSectionContentsV2(sectionId, schoolId, classId, pageNo, 20, chche, "", "", "", "",null)
                .compose(RxFactory.<Response<PagingListModule<SectionContent>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingListModule<SectionContent>>, PagingListModule<SectionContent>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        ShowUtil.showToast(errorMsg);
                        if (state == STATE_LOADMORE) { VmClassParent.this.pageNo -= 1; }
                        ProgressDialogUtils.dismissDialog();
                        binding.rvClassParent.onRefreshComplete();
                    }

                    @Override
                    public void onHttpSuccess(PagingListModule<SectionContent> Data) {
                        ProgressDialogUtils.dismissDialog();
                        List<SectionContent> sectionContents = Data.items;
                        chcheId = Data.cacheId;
                        if (null != sectionContents && sectionContents.size() > 0) {
                            showData(sectionContents);
                            binding.rvClassParent.setVisibility(View.VISIBLE);
                            binding.tvParentClassNodata.setVisibility(View.GONE);
                        } else {
                            // An empty first load or refresh means there is nothing to show, so
                            // the no-data text replaces the list.
                            if (state == STATE_REFRES || state == STATE_NORMAL) {
                                binding.rvClassParent.setVisibility(View.GONE);
                                binding.tvParentClassNodata.setVisibility(View.VISIBLE);
                            } else if (state == STATE_LOADMORE) {
                                binding.rvClassParent.setVisibility(View.VISIBLE);
                                binding.tvParentClassNodata.setVisibility(View.GONE);
                                showData(sectionContents);
                            }
                        }
                    }
                });
    }

    /**
     * Applies a page according to state, then reattaches the item click listener to whichever
     * adapter exists.
     */
    private void showData(List<SectionContent> items) {
        list = items;
        switch (state) {
            case STATE_NORMAL:
                classParentRvAdapter = new ClassParentRvAdapter(context, items);
                binding.rvClassParent.setAdapter(classParentRvAdapter);
                break;
            case STATE_REFRES:
                if (null != classParentRvAdapter) {
                    classParentRvAdapter.clearData();
                    classParentRvAdapter.addData(0, items);
                } else {
                    // A refresh without an adapter becomes a first load: the page-1 request
                    // repeated under NORMAL builds the adapter.
                    state = STATE_NORMAL;
                    getDataInfo(sectionID, 1, null);
                }
                binding.rvClassParent.onRefreshComplete();
                break;
            case STATE_LOADMORE:
                if (null != classParentRvAdapter) {
                    classParentRvAdapter.addData(classParentRvAdapter.getDataCount(), items);
                }
                // Returning to NORMAL after appending means the next getDataInfo call not started
                // by a pull builds a new adapter from its page.
                state = STATE_NORMAL;
                binding.rvClassParent.onRefreshComplete();
                break;
        }
        // the adapter may not exist yet if the first load failed
        if (null != classParentRvAdapter) {
            classParentRvAdapter.setItemClickListener(new ClassParentRvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View root, List<SectionContent> list, int pos) {
                    // Opens the short video viewer on the adapter's list at the tapped position
                    // for this section; the last argument is passed as 0.
                    ShortVideoSnapActivity.launchActivity(AppHook.get().currentActivity(), list, pos, sectionID, 0);
                }
            });
        }
    }

}
