/*
 * Hosts the learning-record screen. VMLearninRecordg handles the layout and data, while the
 * activity sets up the bar area and listens on EventBus for a reload request. Registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.bralelix.mellevel.component.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.MessageMsg;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.viewModel.VMLearninRecordg;
import com.bralelix.mellevel.databinding.ActivityLearninRecordgBinding;
import com.bralelix.mellevel.utils.NotchScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearninRecordgActivity extends BaseRxActivity {

    private ActivityLearninRecordgBinding binding;

    private VMLearninRecordg vmLearninRecordg;

    public static void luanch(Activity mContext) {
        Intent intent = new Intent(mContext, LearninRecordgActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityLearninRecordgBinding) getDataBinding(R.layout.activity_learnin_recordg));

        EventBus.getDefault().register(this);

        new NotchScreenUtil().initImmersive(binding.llBar, R.color.touming);

        vmLearninRecordg = new VMLearninRecordg(binding, this);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Hides the default action bar for this screen.
        getSupportActionBar().hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageMsg eventMsg) {
        // On REFRESH_LEARNIN_RECORDG the view model reloads with arguments 1 and null. No thread
        // mode is given, so this runs on the posting thread.
        if (eventMsg.getmMsg().equals("REFRESH_LEARNIN_RECORDG")) {
            vmLearninRecordg.getData(1, null);
            Log.e("TAG", "刷新学习记录");
        }
    }
}
