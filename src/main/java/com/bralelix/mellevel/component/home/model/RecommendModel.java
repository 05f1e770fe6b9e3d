/*
 * Binds one square feed item (NewSqureInfo.ItemsBean) into an item_home_recommend row of a
 * RecyclerAdapter, with a single view type 0. onBindViewHolder stores the holder's binding in a
 * field and then calls initData, which reads that field to fill counts, name, summary, avatar and
 * thumbnail and to attach click handlers. The handlers pass likes and profile jumps to
 * RecommendVM, comments to the per-activity CommentDialog, and the more button to an EventBus
 * post.
 */
package com.bralelix.mellevel.component.home.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.bean.MoreDialogshowBean;
import com.bralelix.mellevel.component.home.viewModle.RecommendVM;
import com.bralelix.mellevel.databinding.ItemHomeRecommendBinding;
import com.bralelix.mellevel.yby.gc.tiktok.CommentDialog;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

public class RecommendModel extends BaseAdapterModel<NewSqureInfo.ItemsBean> {
    private ItemHomeRecommendBinding binding;
    /**
     * One instance serves every row this model binds; only the no-argument constructor creates it.
     */
    private RecommendVM recommendVM;

    public RecommendModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    public RecommendModel() {
        // The inflater comes from whatever activity AppHook reports as current when the model is
        // built.
        super(LayoutInflater.from(AppHook.get().currentActivity()));
        recommendVM=new RecommendVM();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_recommend, container, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<NewSqureInfo.ItemsBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<NewSqureInfo.ItemsBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // Reassigned on every bind; initData keeps its own copy for the row's click handlers.
        binding= (ItemHomeRecommendBinding) holder.getBinding();
        initData(adapter.getItem(position));
    }

    /**
     * Must run after binding has been set for the same holder, because it reads the field instead
     * of taking a binding argument. The final local copy lets the anonymous listeners keep this
     * row's binding after the field is reassigned for another row.
     */
    public void initData(NewSqureInfo.ItemsBean itemsBean){
        final ItemHomeRecommendBinding binding = this.binding;
        binding.btPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bit 0 of flags blocks comments. Flags 3 gives 3&1=1, so only a toast appears;
                // flags 2 gives 0, so the comment dialog opens.
                if ((itemsBean.getFlags()&1)==1){
                    ShowUtil.showToast("本视频无法评论");
                }else {
                    // The dialog is fetched for the current activity on every call and loaded with
                    // this item's id before it is shown. Its close and send listeners are set
                    // again on each open, so send always checks the item that opened it.
                    CommentDialog.getCommentDialog(AppHook.get().currentActivity()).getDataInfo(""+itemsBean.getId());
                    CommentDialog.getCommentDialog(AppHook.get().currentActivity()).show();
                    CommentDialog.getCommentDialog(AppHook.get().currentActivity()).getClose().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(CommentDialog.getCommentDialog(AppHook.get().currentActivity()).isShowing()){
                                CommentDialog.getCommentDialog(AppHook.get().currentActivity()).dismiss();
                            }
                        }
                    });
                    CommentDialog.getCommentDialog(AppHook.get().currentActivity()).getFasong().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Send checks the same flag bit again, so a blocked item only toasts; else the dialog sends.
                            if ((itemsBean.getFlags()&1)==1){
                                ShowUtil.showToast("本视频无法评论");                            } else {
                                CommentDialog.getCommentDialog(AppHook.get().currentActivity()).send();
                            }
                        }
                    });
                }


            }
        });


        // The heart icon is chosen on every bind, so a recycled row never keeps the previous
        // item's state.
        if (itemsBean.isSelfLiked()){
            binding.btDianzan.setImageResource(R.mipmap.ic_heart_red);
        }else {
            binding.btDianzan.setImageResource(R.mipmap.ic_heart_gray);
        }
        binding.btDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the item and the button view itself go to the view-model, which decides
                // what the tap does.
                recommendVM.setInfo(itemsBean,binding.btDianzan);
            }
        });
        // Like and comment counts both pass through the same getLickCount conversion before
        // display.
        binding.dianzanCount.setText(recommendVM.getLickCount(itemsBean.getLikeCount()));
        binding.commentCount.setText(recommendVM.getLickCount(itemsBean.getCommentCount()));
        binding.name.setText("@"+itemsBean.getUser().getNickname());
        binding.content.setText(itemsBean.getSummary());
        GlideUtils.circleImage(itemsBean.getUser().getAvatarUrl(),binding.head);
        // The profile jump gets the user id, plus 2 as its second argument when the item is
        // self-liked and 1 otherwise.
        binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//               点击用户头像
                recommendVM.jumpPersonDetails(itemsBean.getUser().getId(),itemsBean.isSelfLiked()?2:1);
            }
        });
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a first file of type 2 gets its URL posted as a MoreDialogshowBean. A null
                // or empty file list and any other first type both end in the same toast.
                if (itemsBean.getFiles()!=null&&itemsBean.getFiles().size()>0){
                    if (itemsBean.getFiles().get(0).getType()==2)
                        EventBus.getDefault().post(new MoreDialogshowBean(itemsBean.getFiles().get(0).getUrl()));
                    else{
                        ToastUtil.shortToast("视频链接获取失败");

                    }
                }else {
                    ToastUtil.shortToast("视频链接获取失败");
                }
            }
        });
        // The thumbnail uses the first file's URL. With a null or empty file list, nothing is
        // loaded into thumb here.
        if (itemsBean.getFiles()!=null&&itemsBean.getFiles().size()>0){
            GlideUtils.displayImage1(binding.thumb,itemsBean.getFiles().get(0).getUrl());
        }


    }
}
