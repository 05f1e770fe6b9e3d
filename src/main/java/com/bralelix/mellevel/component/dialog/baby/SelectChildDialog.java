/*
 * A dialog that lists the signed-in user's children from getSelfChilds; tapping one sends an
 * AddChildToClass request for the "class_id" argument. The list's adapter reads straight from the
 * kids field, so the response handler only fills kids and notifies the adapter. A successful join
 * shows a toast, posts a "REFRESH_CHILD" EventMsg on EventBus and dismisses the dialog. A failed
 * join shows the error text and keeps the dialog open, so another child can be tried.
 */
package com.bralelix.mellevel.component.dialog.baby;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle;
import com.bralelix.mellevel.databinding.FragmentDialogSelectChildBinding;
import com.bralelix.mellevel.databinding.ItemSelectChildAddToClassBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.yby.util.network.module.KidMoudle;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** After a school QR scan (args "school_id", "class_id"): the user's children; a tap asks to add that child to the class. */
public class SelectChildDialog extends DialogFragment {
    private FragmentDialogSelectChildBinding binding;
    /**
     * Backs the adapter directly; it is filled once, by the getSelfChilds response.
     */
    private final List<KidMoudle> kids = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDialogSelectChildBinding.inflate(inflater, container, false);
        // The bound view model's buttons either close this dialog or close it and open the
        // add-child screen.
        binding.setDiaLogViewmodle(new VideoSettingTimeDiaLogViewmodle(getDialog()));
        binding.listTime.setAdapter(new BaseAdapter() {
            public int getCount() {
                return kids.size();
            }

            public Object getItem(int i) {
                return kids.get(i);
            }

            public long getItemId(int i) {
                return i;
            }

            public View getView(int i, View v, ViewGroup parent) {
                // Reuses the binding already attached to a recycled row through
                // DataBindingUtil.getBinding, and inflates a new one only when there is no
                // convertView.
                ItemSelectChildAddToClassBinding item = v == null ? ItemSelectChildAddToClassBinding.inflate(inflater, parent, false)
                        : (ItemSelectChildAddToClassBinding) android.databinding.DataBindingUtil.getBinding(v);
                item.setKidMoudle(kids.get(i));
                // Applies the kid at once, so a recycled row never shows the previous child before
                // binding runs.
                item.executePendingBindings();
                return item.getRoot();
            }
        });
        binding.listTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                join(kids.get(position));
            }
        });
        HttpRetrofitUtils.API().getSelfChilds().compose(RxFactory.<YResultMoudle<ListMoudle<KidMoudle>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<KidMoudle>>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<KidMoudle>> data) {
                        // A null data or items leaves kids empty, and the empty text is then
                        // shown.
                        if (data.data != null && data.data.items != null) kids.addAll(data.data.items);
                        binding.emtyTv.setVisibility(kids.isEmpty() ? View.VISIBLE : View.GONE);
                        ((BaseAdapter) binding.listTime.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    public void onHttpError(Response response) {
                    }
                });
        return binding.getRoot();
    }

    /**
     * Sends {"classId": ..., "childId": ...} as a JSON body and also passes the class id as an int
     * argument of the call.
     */
    private void join(KidMoudle kid) {
        String classId = getArguments().getString("class_id");
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("childId", kid.id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Integer.valueOf throws NumberFormatException when class_id is null or not a whole
        // number, before any request is made.
        HttpRetrofitUtils.API().AddChildToClass(body, Integer.valueOf(classId)).compose(RxFactory.<Response<ResponseBody>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ResponseBody>, ResponseBody>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ResponseBody body) {
                        ToastUtil.shortToast("入园申请已发出，请等待老师通过~");
                        // Lets screens subscribed to "REFRESH_CHILD" reload their child data.
                        EventBus.getDefault().post(new EventMsg("REFRESH_CHILD"));
                        dismiss();
                    }

                    @Override
                    public void onHttpError(String error) {
                        ToastUtil.shortToast(error);
                    }
                });
    }
}
