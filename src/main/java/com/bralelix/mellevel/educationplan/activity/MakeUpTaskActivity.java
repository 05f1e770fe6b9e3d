/*
 * Shows the make-up task screen, whose content and loading live in VMMakeUpTask, which is bound to
 * the layout. It is subscribed to EventBus from onCreate until onDestroy and reloads the view
 * model when a REFRESH_CURRENT_TASK message arrives.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityMakeUpTaskBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VMMakeUpTask;
import com.bralelix.mellevel.utils.NotchScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MakeUpTaskActivity extends BaseRxActivity {
    private ActivityMakeUpTaskBinding binding;
    private VMMakeUpTask vmMakeUpTask;
public static void luanch(Activity mContext){
    Intent intent = new Intent(mContext,MakeUpTaskActivity.class);
    mContext.startActivity(intent);
}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityMakeUpTaskBinding) getDataBinding(R.layout.activity_make_up_task));
        // Paired with the unregister in onDestroy; registering the same instance twice would
        // throw.
        EventBus.getDefault().register(this);
        new NotchScreenUtil().initImmersive(binding.llBar, R.color.touming);
        vmMakeUpTask = new VMMakeUpTask(binding,this);
        binding.setVmmakeuptask(vmMakeUpTask);
    }



    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getSupportActionBar().hide();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        // Any other message is ignored; refresh relies on vmMakeUpTask having been created in
        // onCreate.
        if (eventMsg.getMsg().equals("REFRESH_CURRENT_TASK")){
            vmMakeUpTask.refresh();
        }
    }
}
