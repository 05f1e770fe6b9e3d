/*
 * Confirms joining either a school (type 0) or a class (type 1). dialogConfirm packs the ids and
 * names into arguments and shows a new instance on the given activity's fragment manager.
 * onCreateView reads them back, sets the title and name, and wires the buttons. Confirm for type 0
 * posts EventSchoolMes with the school ID. For type 1 it calls onLoadingPage, which posts a JSON
 * body to AddChildToClass. One second after success, it either launches HomeActivity for a new
 * user or posts refresh events and finishes activities.
 */
package com.bralelix.mellevel.component.home.view;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.activity.MyBobyActivity;
import com.bralelix.mellevel.component.workattendance.bean.EventSchoolMes;
import com.bralelix.mellevel.databinding.ClassDialogAddBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.functions.Action1;

public class ClassTimeDialogFragment extends DialogFragment {

    /**
     * dialogConfirm writes these argument keys and onCreateView reads them. Changing one side
     * alone would leave the reader with default values.
     */
    private static final String CHILDID = "childid";
    private static final String SCHOOLID = "schoolid";
    private static final String SCHOOLNAME = "schoolname";
    private static final String CLASSID = "classid";
    private static final String CLASSNAME = "classname";
    private static final String TYPE = "type";
    private static final String FRAGMENTTAG = "fragment_tag";

    private ClassDialogAddBinding binding;
    private String schoolID;
    private String classId;
    private int childId;
    private int type;//0是加入幼儿园 1是加入班级

    /**
     * fragmentTag is stored in the arguments and also becomes the tag the dialog is shown under.
     */
    public static void dialogConfirm(final SelectClassActivity selectClassActivity, final int childId, final String schoolId, final String schoolName, final String classId, final String className, final String fragmentTag, int type) {
        final ClassTimeDialogFragment timePickerDialogFragment = new ClassTimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CHILDID, childId);
        bundle.putString(SCHOOLID, schoolId);
        bundle.putString(SCHOOLNAME, schoolName);
        bundle.putString(CLASSID, classId);
        bundle.putString(CLASSNAME, className);
        bundle.putString(FRAGMENTTAG, fragmentTag);
        bundle.putInt(TYPE, type);
        timePickerDialogFragment.setArguments(bundle);
        if (timePickerDialogFragment.isAdded()) {
            timePickerDialogFragment.dismiss();
        } else {
            timePickerDialogFragment.show(selectClassActivity.getFragmentManager(), fragmentTag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.class_dialog_add, container, false);
        Bundle arguments = getArguments();
        // Arguments must come from dialogConfirm. An instance created without them gets null from
        // getArguments, and this read throws.
        childId = arguments.getInt(CHILDID);
        String schoolName = arguments.getString(SCHOOLNAME);
        schoolID = arguments.getString(SCHOOLID);
        classId = arguments.getString(CLASSID);
        String className = arguments.getString(CLASSNAME);
        type = arguments.getInt(TYPE);

        // Only type 0 shows the school name; any other type shows the class name.
        if (type == 0) {
            binding.title.setText("您要加入的幼儿园是:");
            binding.tvAddName.setText(schoolName);
        } else {
            binding.title.setText("您要加入的班级是:");
            binding.tvAddName.setText(className);
        }

        operationView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Before resuming, the dialog window is made transparent, centered and full screen in both
        // directions.
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        super.onResume();
    }

    private void operationView() {
        RxViewEvent.rxEvent(binding.cancel, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
            }
        });

        RxViewEvent.rxEvent(binding.confirm, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A type other than 0 or 1 leaves the dialog open and does nothing.
                if (type == 0) {
                    EventBus.getDefault().post(new EventSchoolMes(schoolID));
                    dismiss();
                } else if (type == 1) {
                    // The dialog closes first; the request then shows its progress dialog on the
                    // current activity.
                    dismiss();
                    onLoadingPage();
                }
            }
        });
    }

    public void onLoadingPage() {
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        Map<String, Object> map = new HashMap<>();
        // Example: classId "12" and childId 5 serialize to an object with "classId":"12" and
        // "childId":5. classId is also parsed to an int for the call, so non-numeric text throws
        // NumberFormatException.
        map.put("classId", classId);
        map.put("childId", childId);
        //数据放入body中
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map));
        HttpRetrofitUtils.API().AddChildToClass(body, Integer.parseInt(classId))
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ResponseBody>, ResponseBody>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String error) {
                        ProgressDialogUtils.dismissDialog();

                        // On error only the progress dialog is hidden and the error text is
                        // toasted; the confirm tap already dismissed this dialog.
                        ToastUtil.shortToast(error);
                    }

                    @Override
                    public void onHttpSuccess(ResponseBody body) {
                        ClassTimeDialogFragment.this.dismiss();
                        ProgressDialogUtils.dismissDialog();
                        ToastUtil.shortToast("入园申请已发出，请等待老师通过~");
                        // After 1000 ms the stored new-user flag decides. True launches
                        // HomeActivity from the current activity. False posts REFRESH_CHILD and
                        // float_button, then calls AppHook's finishActivity with no argument and
                        // for PerfectInformationActivity and MyBobyActivity.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Boolean newUser = SharedPreferencesUtil.getNewUser(AppHook.get().currentActivity());
                                if (newUser) {
                                    HomeActivity.launch(AppHook.get().currentActivity());
                                } else {
                                    EventBus.getDefault().post(new EventMsg("REFRESH_CHILD"));
                                    EventBus.getDefault().post(new EventMsg("float_button"));
                                    AppHook.get().finishActivity();
                                    AppHook.get().finishActivity(PerfectInformationActivity.class);
                                    AppHook.get().finishActivity(MyBobyActivity.class);
                                }
                            }
                        }, 1000);
                    }
                });
    }
}
