/*
 * Shows a list of comments in a RecyclerView and lets each row delete its comment on the server.
 * The adapter keeps the caller's list by reference: clearData and addData change it in place and
 * redraw all rows, while a successful delete removes one entry and animates only that row. A tap
 * on a row's delete button goes to the holder's click handler, which resolves the row's current
 * adapter position; delectComment then sends the request and shows a progress dialog until either
 * callback dismisses it.
 */
package com.bralelix.mellevel.component.growthdiary.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.yby.util.network.module.commtentContent;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ItemCommtentBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CommtentRvAdapter extends RecyclerView.Adapter<CommtentRvAdapter.Holder> {

    private final Context context;
    /**
     * The caller's list is stored as given, so changes made to it elsewhere only show after a
     * notify call. getItemCount treats null as empty, but every other method here expects a
     * non-null list.
     */
    private final List<commtentContent.ItemsBean> list;
    private LayoutInflater inflater;

    public CommtentRvAdapter(Context context, List<commtentContent.ItemsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(context, inflater.inflate(R.layout.item_commtent, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // The user may be null. The nickname is then null and the name view is cleared.
        String nickname = list.get(position).getUser() == null ? null : list.get(position).getUser().getNickname();
        String Comment = list.get(position).getContent();
        String creationTime = list.get(position).getCreationTime();
        if (!TextUtils.isEmpty(nickname))
            holder.bind.tvName.setText(nickname);
        else
            holder.bind.tvName.setText("");
        if (!TextUtils.isEmpty(Comment))
            holder.bind.tvContent.setText(Comment);
        if (!TextUtils.isEmpty(creationTime))
            holder.bind.tvTime.setText(creationTime.substring(0, 10));
        commtentContent.ItemsBean itemsBean = list.get(position);
        // When there is no user, the image request is cleared so that a recycled row does not keep
        // the previous avatar. A failed load shows the default avatar instead.
        if (itemsBean.getUser() != null) {
            Glide.with(AppHook.get().currentActivity()).load(itemsBean.getUser().getAvatarUrl()).apply(new RequestOptions().error(R.mipmap.iv_select_avatar)).into(holder.bind.ivHead);
        } else {
            Glide.with(AppHook.get().currentActivity()).clear(holder.bind.ivHead);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addData(int position, List<commtentContent.ItemsBean> clList) {
        if (clList == null || clList.size() <= 0)
            return;
        // position must lie between 0 and the current size. An empty or null batch returns early
        // and triggers no redraw.
        list.addAll(position, clList);
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemCommtentBinding bind;

        private final Context mContext;

        public Holder(Context mContext, View view) {
            super(view);
            bind = DataBindingUtil.bind(view);
            this.mContext = mContext;
            bind.delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than at bind time, so it follows earlier
            // insertions and removals. NO_POSITION means the row is no longer bound to a position,
            // and the click is ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;
            delectComment(pos);
        }
    }

    //删除评论
    private void delectComment(final int pos) {
        // The item itself is captured rather than its index, because the list may change while the
        // request runs.
        final commtentContent.ItemsBean item = list.get(pos);
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        HttpRetrofitUtils.API().DeleteCommtent(item.getId()).compose(RxFactory.callerSchedulers()).subscribe(new HttpCodeAction<Response<ResponseBody>, ResponseBody>(AppHook.get().currentActivity()) {
            @Override
            public void onHttpError(String errorMsg) {
                ProgressDialogUtils.dismissDialog();
            }

            @Override
            public void onHttpSuccess(ResponseBody responseBody) {
                ProgressDialogUtils.dismissDialog();
                // The item is looked up again here. If it has moved, the correct row is removed;
                // if it is already gone, nothing changes.
                int index = list.indexOf(item);
                if (index >= 0) {
                    list.remove(index);
                    notifyItemRemoved(index);
                }
            }
        });
    }
}
