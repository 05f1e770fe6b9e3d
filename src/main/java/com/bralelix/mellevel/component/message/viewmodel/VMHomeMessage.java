/*
 * Fills the home message list from the local Realm store and refreshes it from the server. Callers
 * set the binding and activity, then call initView. initView creates the adapter used by clear,
 * initData and show, so it must come before them. initData shows stored rows at once and requests
 * the server's list. It converts each item with toSelfMessage, tagged with the signed-in mobile,
 * stores the items through DbHelper and shows the store again. An error, a failed request, or a
 * reply without an items list shows the stored rows instead.
 */
package com.bralelix.mellevel.component.message.viewmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.component.message.dao.DbHelper;
import com.bralelix.mellevel.component.message.model.MessageUser;
import com.bralelix.mellevel.component.message.model.SelfMessage;
import com.bralelix.mellevel.databinding.FragmentHomeMessageBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BaseMessage;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.realm.Sort;
import retrofit2.Response;

/**
 * 消息列表: the signed-in user's stored messages first, then the server's, kept in the local store (newest first).
 * Posts "yes" on the EventBus when there are none, "no" when there are.
 */
public class VMHomeMessage {
    private FragmentHomeMessageBinding binding;
    /**
     * Context for the adapter, preferences and HTTP calls; isFinishing is checked on it before
     * late results touch the list.
     */
    private Activity activity;
    private ArrayAdapter<SelfMessage> adapter;

    public void setBinding(FragmentHomeMessageBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void initView() {
        // Uses simple_list_item_2 with text1 as the resource id. The base adapter fills text1 from
        // toString, and getView then overwrites it with the title and fills text2.
        adapter = new ArrayAdapter<SelfMessage>(activity, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // text2 shows "sender：body" when a source is stored, otherwise the body alone.
                SelfMessage m = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(m.getTitle());
                ((TextView) view.findViewById(android.R.id.text2)).setText(m.getSource() == null ? m.getBody()
                        : m.getSource().getName() + "：" + m.getBody());
                return view;
            }
        };
        binding.lvMessage.setAdapter(adapter);
    }

    public void clear() {
        adapter.clear();
    }

    public void initData() {
        final String mobile = SharedPreferencesUtil.getMobile(activity);
        // answered is false here, so an empty store posts nothing before the server has replied.
        show(mobile, false);
        HttpRetrofitUtils.API().getSelfMessages()
                .compose(RxFactory.<YResultMoudle<ListMoudle<BaseMessage>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<BaseMessage>>>(activity) {
                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<BaseMessage>> result) {
                        // The reply may arrive after the screen has started finishing; then
                        // nothing is stored or shown.
                        if (activity.isFinishing()) return;
                        // An errCode other than 0, or a missing data or items list, shows errMsg
                        // and falls back to the stored rows.
                        if (result.errCode != 0 || result.data == null || result.data.items == null) {
                            ToastUtil.shortToast(result.errMsg);
                            show(mobile, true);
                            return;
                        }
                        List<SelfMessage> list = new ArrayList<>();
                        for (BaseMessage b : result.data.items) list.add(toSelfMessage(b, mobile));
                        // The list is shown again only in the insert callback, so the query sees
                        // the newly stored rows.
                        DbHelper.insertRealmObjectsByKey(list, new DbHelper.InsertSuccessListener() {
                            @Override
                            public void insert(String message) {
                                show(mobile, true);
                            }
                        });
                    }

                    @Override
                    public void onHttpError(Response response) {
                        // A network or HTTP failure still shows the stored rows and lets "yes" be
                        // posted when there are none.
                        show(mobile, true);
                    }
                });
    }

    /** the stored messages of this mobile ("yes" only once the server answered); nothing once the screen is left (Realm closed) */
    @SuppressWarnings("unchecked")
    private void show(String mobile, boolean answered) {
        if (activity.isFinishing()) return;
        List<SelfMessage> list = (List<SelfMessage>) DbHelper.queryRealmObjects(SelfMessage.class, "mobile", mobile,
                "creationTime", Sort.DESCENDING);
        adapter.clear();
        adapter.addAll(list);
        // Example: a first pass with an empty store posts nothing. After the reply, an empty store
        // posts "yes", and a store with 3 rows posts "no".
        if (!list.isEmpty() || answered) EventBus.getDefault().post(list.isEmpty() ? "yes" : "no");
    }

    private static SelfMessage toSelfMessage(BaseMessage b, String mobile) {
        SelfMessage m = new SelfMessage();
        m.setId(b.id);
        m.setCreationTime(b.creationTime);
        m.setTitle(b.title);
        m.setBody(b.body);
        m.setTargetUri(b.targetUri);
        m.setNewMessage(b.newMessage);
        m.setSourceType(b.sourceType);
        // Tagging each row with the caller's mobile is what lets show filter rows per account.
        m.setMobile(mobile);
        if (b.source != null) {
            MessageUser u = new MessageUser();
            u.setId(b.source.id);
            u.setName(b.source.name);
            m.setSource(u);
        }
        return m;
    }
}
