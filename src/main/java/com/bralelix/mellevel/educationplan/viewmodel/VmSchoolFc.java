/*
 * Feeds the school section of a home page fragment. For a tag given to getDataInfo, it loads pages
 * of 20 contents of section 1 for the stored school, shows them in a pull-to-refresh RecyclerView
 * and opens the short video viewer when an item is tapped. It follows the same flow as
 * VmClassParent but needs only a school id and filters by tag instead of by class. The state
 * field, set by the pull callbacks, decides in showData whether to build, replace or append
 * adapter data, and pageNo and chcheId hold the paging position.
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
import com.bralelix.mellevel.educationplan.adapter.SchoolFcAdapter;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.SpacesItemLeftDecoration;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

public class VmSchoolFc {
    private final FragmentHomePageBinding binding;
    private final FragmentActivity context;
    private final RecyclerView refreshableView;
    /**
     * Tag from the latest getDataInfo call, reused by both pull directions.
     */
    private String schoolTag;
    private SchoolFcAdapter schoolFcAdapter;
    /**
     * Cache id from the last successful page, sent with load-more requests; pull-down sends null.
     */
    private String chcheId = null;
    private int pageNo = 1;
    /**
     * Fixed at 1; sent with every request and passed to the adapter and to the video viewer.
     */
    private int sectionId = 1;
    private List<SectionContent> list;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRES = 2;
    private static final int STATE_LOADMORE = 3;
    private int schoolId = 0;
    /**
     * Never assigned in this class, so every request sends class id 0.
     */
    private int classId = 0;
    private int state = STATE_NORMAL;

    public VmSchoolFc(FragmentHomePageBinding binding, FragmentActivity context) {
        this.binding = binding;
        this.context = context;
        binding.rvSchool.addItemDecoration(new SpacesItemLeftDecoration(context, 10));
        binding.rvSchool.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rvSchool.setScrollingWhileRefreshingEnabled(true);
        refreshableView = binding.rvSchool.getRefreshableView();
        setLis();
    }

    private void setLis() {
        binding.rvSchool.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                state = STATE_REFRES;
                pageNo = 1;
                getDataInfo(schoolTag, 1, null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Requests the next page with the stored cache id; if it fails, onHttpError steps
                // pageNo back, e.g. 3 to 4 and back to 3.
                pageNo = pageNo + 1;
                getDataInfo(schoolTag, pageNo, chcheId);
                state = STATE_LOADMORE;
            }
        });
    }

    /**
     * Requires only a stored school id that parses as an integer; when it is empty, the list is
     * hidden, the no-data text is shown and no request is sent.
     */
    public void getDataInfo(String tag, int pageNo, String chche) {
        schoolTag = tag;
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(AppHook.getApp());
        if (TextUtils.isEmpty(schoolIdn)) {
            binding.rvSchool.setVisibility(View.GONE);
            binding.tvSchoolNodata.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.rvSchool.setVisibility(View.VISIBLE);
            schoolId = Integer.valueOf(schoolIdn);
        }
        ProgressDialogUtils.showDialog(AppHook.getApp());
        // The tag is sent as the tenth argument and is the only filter set; the other filters stay
        // empty or null.
        HttpRetrofitUtils.API().GetSectionContentsV2(sectionId, schoolId, classId, pageNo, 20, chche, "", "", "", tag,null)
                .compose(RxFactory.<Response<PagingListModule<SectionContent>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<PagingListModule<SectionContent>>, PagingListModule<SectionContent>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        ShowUtil.showToast(errorMsg);
                        if (state == STATE_LOADMORE) { VmSchoolFc.this.pageNo -= 1; }
                        ProgressDialogUtils.dismissDialog();
                        binding.rvSchool.onRefreshComplete();
                    }

                    @Override
                    public void onHttpSuccess(PagingListModule<SectionContent> Data) {
                        ProgressDialogUtils.dismissDialog();
                        List<SectionContent> sectionContents = Data.items;
                        chcheId = Data.cacheId;
                        if (null != sectionContents && sectionContents.size() > 0) {
                            binding.tvSchoolNodata.setVisibility(View.GONE);
                            binding.rvSchool.setVisibility(View.VISIBLE);
                            showData(sectionContents);
                        } else {
                            // An empty first load or refresh shows the no-data text in place of
                            // the list.
                            if (state == STATE_REFRES || state == STATE_NORMAL) {
                                binding.rvSchool.setVisibility(View.GONE);
                                binding.tvSchoolNodata.setVisibility(View.VISIBLE);
                            } else if (state == STATE_LOADMORE) {
                                binding.tvSchoolNodata.setVisibility(View.GONE);
                                binding.rvSchool.setVisibility(View.VISIBLE);
                                showData(sectionContents);
                            }
                        }
                    }
                });
    }

    /**
     * Builds, refills or extends the adapter based on state, then sets the click listener on
     * whatever adapter exists.
     */
    private void showData(List<SectionContent> items) {
        list = items;
        switch (state) {
            case STATE_NORMAL:
                schoolFcAdapter = new SchoolFcAdapter(context, items,sectionId);
                binding.rvSchool.setAdapter(schoolFcAdapter);
                break;
            case STATE_REFRES:
                if (null != schoolFcAdapter) {
                    schoolFcAdapter.clearData();
                    schoolFcAdapter.addData(0, items);
                } else {
                    // A refresh with no adapter restarts as a first load, so the repeated page-1
                    // request creates one.
                    state = STATE_NORMAL;
                    getDataInfo(schoolTag, 1, null);
                }
                binding.rvSchool.onRefreshComplete();
                break;
            case STATE_LOADMORE:
                if (null != schoolFcAdapter) {
                    schoolFcAdapter.addData(schoolFcAdapter.getDataCount(), items);
                }
                // Back to NORMAL, so a later direct getDataInfo call rebuilds the adapter instead
                // of appending.
                state = STATE_NORMAL;
                binding.rvSchool.onRefreshComplete();
                break;
        }
        // the adapter may not exist yet if the first load failed
        if (null != schoolFcAdapter) {
            schoolFcAdapter.setItemClickListener(new SchoolFcAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, List<SectionContent> list, int pos) {
                    ShortVideoSnapActivity.launchActivity(AppHook.get().currentActivity(), list, pos,sectionId, 0);
                }
            });
        }
    }
}
