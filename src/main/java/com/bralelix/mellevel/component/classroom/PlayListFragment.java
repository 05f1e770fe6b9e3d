/*
 * Lists a course's contents and decides what a tap does: free or bought items are highlighted and
 * announced on EventBus as "select_play_pos" so the player switches to them, while paid unbought
 * ones open a purchase dialog. The course model must arrive as the Parcelable "data" argument
 * before the view is built. The fragment is subscribed from initComponents to onDestroyView and
 * follows "play_next_pos" events to move the highlight when playback advances.
 */
package com.bralelix.mellevel.component.classroom;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.classroom.ClassRoomDetailsModel;
import com.garrolia.library.entries.classroom.ContentsBean;
import com.garrolia.library.receiver.EventClassRoomMsg;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.adapter.PlayListlAdapter;
import com.bralelix.mellevel.databinding.FragmentPlayListBinding;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.bralelix.mellevel.view.CustomDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayListFragment extends BaseFragment {

    private FragmentPlayListBinding binding;
    /**
     * Course detail model taken from the arguments; its name titles the dialog and its id builds
     * the purchase page address.
     */
    private ClassRoomDetailsModel list;
    private PlayListlAdapter playListlAdapter;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_list, container, false);
        return dataBinding;
    }

    @Override
    protected void initComponents(View buildContentView, Bundle savedInstanceState) {
        super.initComponents(buildContentView, savedInstanceState);

        binding = (FragmentPlayListBinding) getReferenceDataBinding();
        // Subscribed here and unsubscribed in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        // The arguments must hold the course model under "data"; without arguments this line has
        // nothing to read.
        list = getArguments().getParcelable("data");
        List<ContentsBean> dataList = list.contents;
        // With no contents the list stays empty and no adapter or click handler is created.
        if (dataList != null && dataList.size() > 0) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            playListlAdapter = new PlayListlAdapter(getActivity(), dataList);
            binding.recyclerView.setAdapter(playListlAdapter);
            playListlAdapter.setSelected(new PlayListlAdapter.OnClickListener() {
                @Override
                public void OnSelected(int pos) {
                    ContentsBean contentsBean = list.contents.get(pos);
                    // Playing is allowed when the item is bought or its price is 0; otherwise the
                    // purchase dialog is shown with the course name as its title.
                    if (!contentsBean.buyed && contentsBean.price != 0) {
                        showDialog(list.name);
                    } else {
                        playListlAdapter.setPosition(pos, true);
                        // Highlights the row locally and tells the player which index to play.
                        EventBus.getDefault().post(new EventClassRoomMsg("select_play_pos", pos, true));
                    }
                }
            });
        }
    }

    /**
     * The dialog's text views can only be found after show has inflated its layout, so show comes
     * first.
     */
    private void showDialog(String name) {
        // 显示对话框
        final CustomDialog dialog = new CustomDialog(getActivity(), R.style.customDialog, R.layout.shoppdialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView tvshopping = (TextView) dialog.findViewById(R.id.goshopping);
        TextView title = (TextView) dialog.findViewById(R.id.classtitle);
        Log.e("TAG", "----" + name);
        if (!TextUtils.isEmpty(name)) {
            title.setText(name);
        }
        tvshopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Asks the player to pause first, then opens the purchase page for the whole
                // course id.
                EventBus.getDefault().post(new EventClassRoomMsg("message"));
                WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/cr-buy-detail?id=" + list.id, "");
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initComponentsData(Bundle bundle) {
        super.initComponentsData(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventClassRoomMsg eventMsg) {
        // Moves the highlight to the index sent by the player; the isPlay flag is passed on
        // unchanged to the adapter.
        if (eventMsg.getmMsg().equals("play_next_pos")) {
            int position = eventMsg.getPosition();
            boolean isPlay = eventMsg.isIsplay();
            Log.e("TAG", "event" + position + eventMsg.isIsplay());
            playListlAdapter.setPosition(position, isPlay);
        }
    }
}
