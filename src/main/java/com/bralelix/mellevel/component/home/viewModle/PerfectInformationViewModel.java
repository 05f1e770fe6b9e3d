/*
 * Drives the form where a parent registers a child. The parent picks their relation to the child,
 * optionally gives a nickname, then sets the child's sex, name and birthday, and the form posts
 * these to create the child. The constructor wires every listener onto the binding views. State
 * lives in three fields: perfect holds the relation text, sex the chosen sex, and isopen whether
 * the free-text relation box is open. Tapping confirm runs condition, which checks the fields in a
 * fixed order and only then calls createChild. On success the new child id is stored in shared
 * preferences, and type decides whether class selection follows or the screen closes.
 */
package com.bralelix.mellevel.component.home.viewModle;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.IdResult;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.adapter.RelationSelectAdapter;
import com.bralelix.mellevel.component.home.bean.FolkBean;
import com.bralelix.mellevel.component.home.view.SelectClassActivity;
import com.bralelix.mellevel.databinding.ActivityPerfectInformationBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.datapicker.DatePicker;
import com.bralelix.mellevel.utils.wheelpicker.ConvertUtils;
import com.x91tec.appshelf.components.AppHook;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class PerfectInformationViewModel implements View.OnClickListener {

    private final ActivityPerfectInformationBinding binding;
    /**
     * Supplied by the caller. 1 opens class selection after creation, 2 closes this screen, and
     * any other value leaves the screen where it is.
     */
    private final int type;
    private final Context context;
    /**
     * Stays null until a preset is tapped or the other box is edited. condition treats null and ""
     * alike as no relation chosen.
     */
    private String perfect;
    /**
     * -1 until a sex tile is tapped, then 0 for the boy tile or 1 for the girl tile. The value is
     * sent unchanged as gender.
     */
    private int sex = -1;
    /**
     * Mirrors whether llInputPerfect is shown. select_other toggles it, and the grid listener
     * resets it when it collapses the box.
     */
    private boolean isopen = false;
    private List<ChildClassListModel> childClassListModels;
    private ArrayList<FolkBean> list;
    /**
     * names and pictures are parallel arrays. Index i of each forms one grid entry, so both must
     * keep the same length and order.
     */
    private String[] names = {"妈妈", "姥姥", "姥爷", "爸爸", "奶奶", "爷爷"};
    private int[] pictures = {R.mipmap.mama, R.mipmap.laolao, R.mipmap.laoye, R.mipmap.baba, R.mipmap.nainai, R.mipmap.yeye};

    public PerfectInformationViewModel(ActivityPerfectInformationBinding binding, Context context, List<ChildClassListModel> childClassListModels,int type) {
        this.binding = binding;
        this.context = context;
        this.type = type;
        this.childClassListModels = childClassListModels;
        // The nickname row is hidden only when the user is not new and a child id is already
        // saved. condition then skips the nickname check, because that check depends on the row
        // being visible.
        if (SharedPreferencesUtil.getNewUser(context)) {
            binding.tvXinxiTitle.setVisibility(View.VISIBLE);
            binding.llInputName.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity()))) {
                binding.tvXinxiTitle.setVisibility(View.GONE);
                binding.llInputName.setVisibility(View.GONE);
            } else {
                binding.tvXinxiTitle.setVisibility(View.VISIBLE);
                binding.llInputName.setVisibility(View.VISIBLE);
            }
        }

        list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new FolkBean(names[i], pictures[i]));
        }
        final RelationSelectAdapter adapter = new RelationSelectAdapter(context, list);
        binding.gvSelectRelation.setAdapter(adapter);
        binding.gvSelectRelation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped tile in the adapter. The text watcher passes -1 instead when
                // typed text takes over as the relation.
                adapter.changeState(position);
                // Picking a preset while the "other" input is open collapses it and empties both
                // the preview and the typed text. The pick is kept after that, as emptying the
                // text sets the relation to "".
                if (binding.llInputPerfect.getVisibility() == View.VISIBLE) {
                    binding.llInputPerfect.setVisibility(View.GONE);
                    binding.tvOther.setVisibility(View.INVISIBLE);
                    binding.tvOther.setText("");
                    binding.etInputPerfect.setText("");
                    isopen = false;
                }
                perfect = list.get(position).getName();
            }
        });

        binding.btConfirm.setOnClickListener(this);
        binding.flBoy.setOnClickListener(this);
        binding.flGirl.setOnClickListener(this);
        binding.llBirthday.setOnClickListener(this);
        binding.selectOther.setOnClickListener(this);

        binding.etInputPerfect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing a custom relation shows it as a preview and calls changeState(-1) on the
                // grid. The latest text always becomes perfect, so erasing it sets perfect to ""
                // and confirm asks for a relation again.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.tvOther.setVisibility(View.VISIBLE);
                    binding.tvOther.setText(editable.toString());
                    adapter.changeState(-1);
                } else {
                    binding.tvOther.setText("");
                }
                perfect = editable.toString();
            }
        });
        // Tapping the guide overlay hides it, and nothing here shows it again.
        binding.llNewGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llNewGuide.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_other:
                // Opening the box does not clear a preset pick. perfect changes only once the text
                // is edited.
                if (!isopen) {
                    binding.llInputPerfect.setVisibility(View.VISIBLE);
                    isopen = true;
                } else {
                    binding.llInputPerfect.setVisibility(View.GONE);
                    isopen = false;
                }

                break;
            case R.id.fl_boy:
                // Each tile shows its own highlight and check mark and hides the other tile's, so
                // only one sex appears selected.
                sex = 0;
                binding.viewBoy.setVisibility(View.VISIBLE);
                binding.viewGirl.setVisibility(View.INVISIBLE);
                binding.checkBoy.setVisibility(View.VISIBLE);
                binding.checkGirl.setVisibility(View.INVISIBLE);
                break;
            case R.id.fl_girl:
                sex = 1;
                binding.viewBoy.setVisibility(View.INVISIBLE);
                binding.viewGirl.setVisibility(View.VISIBLE);
                binding.checkBoy.setVisibility(View.INVISIBLE);
                binding.checkGirl.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_birthday:
                dataSelector();
                break;
            case R.id.bt_confirm:
                condition();
                break;
        }
    }

    private void condition() {
        // The checks run in this order and stop at the first failure, each showing one toast. The
        // birthday check compares the label with its placeholder text, so it passes once the
        // picker has written a date.
        if (TextUtils.isEmpty(perfect)) {
            ShowUtil.showToast("请选择关系");
        } else if (binding.llInputName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etNickname.getText())) {
            ShowUtil.showToast("请填写昵称");
        } else if (sex == -1) {
            ShowUtil.showToast("请选择宝宝性别");
        } else if (TextUtils.isEmpty(binding.etName.getText())) {
            ShowUtil.showToast("请填写宝宝姓名");
        } else if (binding.tvBirthday.getText().equals("宝贝生日")) {
            ShowUtil.showToast("请选择生日");
        } else {
            createChild();
        }
    }

    private void dataSelector() {
        //日期
        //提取当前日期.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date d1 = new Date(System.currentTimeMillis());
        String t1 = sdf.format(d1);
        //当前年
        final int year = Integer.parseInt(t1.substring(0, 4));
        //当前月
        final int mouth = Integer.parseInt(t1.substring(4, 6));
        //当前日
        final int day = Integer.parseInt(t1.substring(6, 8));

        final DatePicker picker = new DatePicker(AppHook.get().currentActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(AppHook.get().currentActivity(), 10));
        // The range runs from 1 January ten years back to today, so no future birthday can be
        // picked. The wheel opens on month 6, day 6 of the year five years back.
        picker.setRangeEnd(year, mouth, day);
        picker.setRangeStart(year - 10, 1, 1);
        picker.setSelectedItem(year - 5, 6, 6);
        picker.setResetWhileWheel(false);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        picker.setTopLineVisible(false);
        picker.setBackgroundColor(0xffffffff);
        picker.setTopBackgroundColor(0xfff8f8ff);
        picker.setTextColor(0xff000000);
        picker.setPressedTextColor(0);
        picker.setTitleTextColor(0xff000000);
        picker.setCancelTextColor(0xff000000);
        picker.setSubmitTextColor(0xff85b9ff);
        picker.setAnimationStyle(R.style.Animation_CustomPopup);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Replaces the placeholder that condition checks. This same text is later sent as
                // birthday.
                binding.tvBirthday.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title shows the date being built. The wheeled part comes from
        // the callback and the other parts from the picker's current selection.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * 创建宝宝
     */
    private void createChild() {
        // The dialog opened here is dismissed in both the error and the success callback.
        ProgressDialogUtils.showDialog(context);
        // Gson serializes the map into a JSON body. gender is the int sex and relation is the
        // perfect text. userNickname is sent even when its row is hidden.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", binding.etName.getText().toString());
        map.put("gender", sex);
        map.put("birthday", binding.tvBirthday.getText().toString());
        map.put("relation", perfect);
        map.put("userNickname", binding.etNickname.getText().toString());
        String json = new Gson().toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON,json);
        HttpRetrofitUtils.API().CreateChild(requestBody).compose(RxFactory.callerSchedulers()).
                subscribe(new HttpCodeAction<Response<IdResult>, IdResult>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String errorMsg) {
                        ShowUtil.showToast(errorMsg);
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(IdResult idResult) {
                        ProgressDialogUtils.dismissDialog();
                        // The id is saved before navigating. This saved id later makes the
                        // constructor hide the nickname row for a user who is not new.
                        SharedPreferencesUtil.setChildIdn(AppHook.get().currentActivity(), String.valueOf(idResult.id));
                        Log.e("TAG", "保存孩子id" + idResult.id);
                        // Type 1 opens the class picker with request code 1000 and the new id, and
                        // posts the two events only if a school id is already saved. Type 2 closes
                        // this screen and posts REFRESH_CHILD.
                        if(1 == type) {
                            SelectClassActivity.luanchResult(AppHook.get().currentActivity(), 1000, idResult.id);
                            if (!TextUtils.isEmpty(SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()))) {
                                Log.e("TAG", "111");
                                EventBus.getDefault().post(new EventMsg("float_button"));
                                EventBus.getDefault().post(new EventMsg("REFRESH_CHILD"));
                            }
                        } else if(2 == type){
                            AppHook.get().currentActivity().finish();
                            EventBus.getDefault().post(new EventMsg("REFRESH_CHILD"));
                        }
                    }
                });
    }

}
