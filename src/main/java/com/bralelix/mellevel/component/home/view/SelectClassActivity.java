/*
 * Walks a parent through joining a class in two steps. The camera scanner runs from onStart to
 * onStop. A scanned code is parsed as JSON for the school id and name, which are stored in fields
 * and shown in a school confirmation dialog. An EventSchoolMes arriving on the EventBus, which is
 * subscribed from onCreate to onDestroy, loads that school's classes, hides the scanner and lists
 * the class names. Picking one sets RESULT_OK and opens the class confirmation dialog with the
 * stored school and the chosen class.
 */
package com.bralelix.mellevel.component.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.workattendance.bean.EventSchoolMes;
import com.bralelix.mellevel.databinding.ActivitySelectClassBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import retrofit2.Response;

/** Join a class: scan the school's QR code, confirm the school, pick a class, confirm it (AddChildToClass). */
public class SelectClassActivity extends BaseRxActivity implements QRCodeView.Delegate {
    private ActivitySelectClassBinding binding;
    private int childId;
    /**
     * Set by each successful scan and reused when a class is picked, so a later scan replaces
     * them.
     */
    private String schoolId, schoolName;

    /**
     * Starts the screen without asking for a result.
     */
    public static void luanch(Activity activity, int childId) {
        activity.startActivity(new Intent(activity, SelectClassActivity.class).putExtra("childId", childId));
    }

    /**
     * Lets the caller learn through RESULT_OK that a class was picked.
     */
    public static void luanchResult(Activity activity, int requestCode, int childId) {
        activity.startActivityForResult(new Intent(activity, SelectClassActivity.class).putExtra("childId", childId), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned inside this call, and every later step uses it.
        setContentView(binding = (ActivitySelectClassBinding) getDataBinding(R.layout.activity_select_class));
        EventBus.getDefault().register(this);
        // Read once from the intent; it is 0 when the extra is absent.
        childId = getIntent().getIntExtra("childId", 0);
        binding.title.setText("加入班级");
        binding.finish.setOnClickListener(v -> finish());
        binding.zxingview.setDelegate(this);
        // Lets the user start spotting again, for example after a code that was not a school's.
        binding.tvScanQr.setOnClickListener(v -> binding.zxingview.startSpotAndShowRect());
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.zxingview.startCamera();
        // Camera and spotting start on every onStart, so returning to the screen restarts
        // scanning.
        binding.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Released before super.onStop so the camera is freed while the activity is hidden.
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // zxingview.onDestroy releases the scanner, and unregistering stops onSchool calls once
        // the activity is gone.
        binding.zxingview.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** the school's QR code: {"school_id", "school_name"} */
    @Override
    public void onScanQRCodeSuccess(String result) {
        try {
            // A parse failure, a value that is not an object, or a missing school_id each throws a
            // RuntimeException subclass, and all of them land in the catch.
            JsonObject json = new JsonParser().parse(result).getAsJsonObject();
            schoolId = json.get("school_id").getAsString();
            // school_name is optional and defaults to empty text. For example, {"school_id":12}
            // gives the id "12" and the name "".
            schoolName = json.has("school_name") ? json.get("school_name").getAsString() : "";
        } catch (RuntimeException e) {
            ShowUtil.showToast("不是幼儿园的二维码");
            return;
        }
        // Passes an empty class id and name with step "school" and 0; the class step passes
        // "class" and 1.
        ClassTimeDialogFragment.dialogConfirm(this, childId, schoolId, schoolName, "", "", "school", 0);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ShowUtil.showToast("打开相机出错");
    }

    /** the school confirmed: its classes */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchool(EventSchoolMes mes) {
        // The school id from the event is parsed as an int, so a non-numeric id throws
        // NumberFormatException here.
        HttpRetrofitUtils.API().getSchoolClass(Integer.parseInt(mes.getSchoolId()))
                .compose(RxFactory.<YResultMoudle<ListMoudle<BeanClass>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<BeanClass>>>(this) {
                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<BeanClass>> r) {
                        // A non-zero errCode shows the server message, and the scan views stay as
                        // they are.
                        if (r.errCode != 0) {
                            ShowUtil.showToast(r.errMsg);
                            return;
                        }
                        showClasses(r.data.items);
                    }

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast("获取班级失败");
                    }
                });
    }

    private void showClasses(final List<BeanClass> classes) {
        // Swaps the scan views for the class list and shows the school name from the last scan.
        binding.llEwmBefore.setVisibility(View.GONE);
        binding.zxingview.setVisibility(View.GONE);
        binding.llEwmAfter.setVisibility(View.VISIBLE);
        binding.tvSchool.setText(schoolName);
        List<String> names = new ArrayList<>();
        // Names are added in class order, so a list position indexes straight into classes.
        for (BeanClass c : classes) names.add(c.name);
        binding.lvClass.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        binding.lvClass.setOnItemClickListener((parent, view, position, id) -> {
            // RESULT_OK is set when a class is picked, before the confirmation dialog appears.
            setResult(RESULT_OK);
            BeanClass c = classes.get(position);
            ClassTimeDialogFragment.dialogConfirm(this, childId, schoolId, schoolName, c.id, c.name, "class", 1);
        });
    }
}
