/*
 * Runs the screen where a user completes their information. Two static launchers put an int type,
 * and optionally a parcelable list of child-class models, into the intent. onCreate reads both
 * back and passes them, with the binding, to PerfectInformationViewModel, which becomes the
 * layout's variable. The close icon and the new-user guide are shown or hidden from the stored
 * new-user flag and child id. The close-icon rule runs again when request 1000 returns RESULT_OK,
 * and the back key sends the task to the background instead of closing the screen.
 */
package com.bralelix.mellevel.component.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.viewModle.PerfectInformationViewModel;
import com.bralelix.mellevel.databinding.ActivityPerfectInformationBinding;
import com.bralelix.mellevel.utils.NotchScreenUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PerfectInformationActivity extends BaseRxActivity {
    ActivityPerfectInformationBinding binding;
    /**
     * Screen mode from the intent extra "type", kept here and handed to the view model.
     */
    private int type;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable models or
     * null; any other List implementation throws ClassCastException here.
     */
    public static void launchInformationActivity(Activity currentActivity, List<ChildClassListModel> list,int type) {
        Log.e("fromact",currentActivity.getClass().getName());
        Intent intent = new Intent(currentActivity, PerfectInformationActivity.class);
        intent.putExtra("type",type);
        intent.putParcelableArrayListExtra("childClassModels", (ArrayList<? extends Parcelable>) list);
        currentActivity.startActivity(intent);
    }
    /**
     * Sets no "childClassModels" extra, so onCreate reads null for the list and the view model
     * receives null.
     */
    public static void launchInformationActivity1(Activity currentActivity,int type) {
        Log.e("fromact1",currentActivity.getClass().getName());
        Intent intent = new Intent(currentActivity, PerfectInformationActivity.class);
        intent.putExtra("type",type);

        currentActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPerfectInformationBinding) getDataBinding(R.layout.activity_perfect_information);
        setContentView(binding);
        new NotchScreenUtil().initImmersive(binding.llBar, R.color.touming);
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(this);
        // With a soft navigation bar, the confirm button's bottom margin grows by the bar height;
        // for example, a 20px margin with a 48px bar becomes 68px.
        if (hasNavigationBar){
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
            ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) binding.btConfirm.getLayoutParams();

            int bottomMargin = layoutParams.bottomMargin;
            layoutParams.bottomMargin=navigationBarHeight+bottomMargin;
        }
        List<ChildClassListModel> childClassModels = getIntent().getParcelableArrayListExtra("childClassModels");
        // Falls back to 0 when the launcher did not put "type".
        type = getIntent().getIntExtra("type",0);

        PerfectInformationViewModel perfectInformationViewModel=new PerfectInformationViewModel(binding,this,childClassModels,type);
        binding.setPerfectInformationViewModel(perfectInformationViewModel);
        binding.ivGuanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity that AppHook reports as current rather than this instance
                // by reference, then posts "float_button" for any EventBus subscriber.
                AppHook.get().currentActivity().finish();
                EventBus.getDefault().post(new EventMsg("float_button"));

            }
        });
        // New users get the guide and no close icon. Other users see the close icon only when a
        // child id is stored, so with an empty id the icon stays invisible.
        boolean newUser = SharedPreferencesUtil.getNewUser(AppHook.get().currentActivity());
        if (newUser){
            binding.ivGuanbi.setVisibility(View.INVISIBLE);
            binding.llNewGuide.setVisibility(View.VISIBLE);
        }else {
            binding.llNewGuide.setVisibility(View.GONE);
            String childIdn = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
            if (!TextUtils.isEmpty(childIdn)){
                binding.ivGuanbi.setVisibility(View.VISIBLE);
            }else {
                binding.ivGuanbi.setVisibility(View.INVISIBLE);

            }
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getSupportActionBar().hide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击系统的返回键,至后台,而不是退出应用
        boolean result = true;
        // Back never reaches super, so the default back handling that would finish the activity is
        // skipped; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 with RESULT_OK re-runs the close-icon rule from onCreate; the
        // guide layout is left as it was.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            boolean newUser = SharedPreferencesUtil.getNewUser(AppHook.get().currentActivity());
            if (newUser){
                binding.ivGuanbi.setVisibility(View.INVISIBLE);
            }else{
                String childIdn = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
                if (!TextUtils.isEmpty(childIdn)){
                    binding.ivGuanbi.setVisibility(View.VISIBLE);
                }else {
                    binding.ivGuanbi.setVisibility(View.INVISIBLE);

                }
            }

        }
    }

}
