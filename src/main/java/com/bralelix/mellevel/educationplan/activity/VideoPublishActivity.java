/*
 * Screen for composing and posting a diary entry with media for one child. It collects a text
 * body, a record date, an optional single tag, a child and a sync switch, and hands media picking
 * and uploading to a strategy object chosen from the launching intent. On send, uploadAndPublish
 * validates the input and asks the strategy to upload; publish then turns the returned file
 * entries into a JSON body posted to the content-creation endpoint. The binding, cuurentKid,
 * archiveRecordTime and chooseStrategy fields are set up in init, called from onCreate, and are
 * then shared by the click handlers, onActivityResult and the request builder.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.PictureConfig;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.IdResultEntity;
import com.garrolia.library.yby.util.network.module.KidMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActPublishNewBinding;
import com.bralelix.mellevel.educationplan.model.PublishTarget;
import com.bralelix.mellevel.educationplan.videopublish.ChooseMediaStrategyPattern;
import com.bralelix.mellevel.educationplan.videopublish.MediaChooseStrategy;
import com.bralelix.mellevel.educationplan.videopublish.RdVideoEditStrategyPattern;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.view.InputBoxPopup;
import com.bralelix.mellevel.yby.base.YActBase;
import com.x91tec.appshelf.components.AppHook;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 视频发布 *
 */

public class VideoPublishActivity extends YActBase implements View.OnClickListener {
    private ActPublishNewBinding binding;
    private Activity currentActivity;
    /**
     * Child the entry is for. It starts from the ids and name stored in preferences, is replaced
     * by a result with request code 3000, and its id, classId and schoolId feed the publish
     * targets.
     */
    private KidMoudle cuurentKid;
    /**
     * True while the body text is longer than 2000 characters; the text watcher sets it and
     * uploadAndPublish reads it to refuse sending.
     */
    private boolean charLength = false;
    /**
     * Full time string sent as creationTime; the screen only shows its first ten characters.
     */
    private String archiveRecordTime;
    private String permission;
    /**
     * Picked once in init from the launching intent; every media choice, media result and upload
     * goes through it.
     */
    private MediaChooseStrategy chooseStrategy;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = (ActPublishNewBinding) getDataBinding(R.layout.act_publish_new);
        setContentView(binding);
        setTitle("发布宝贝日记");
        ImmersionBar.with(AppHook.get().currentActivity()).
                statusBarColor(R.color.white).
                fitsSystemWindows(true).
                statusBarDarkFont(true).init();
        // Captured once and used as the context for toasts, the strategy and the navigation intent
        // after publishing.
        currentActivity = AppHook.get().currentActivity();
        permission = SharedPreferencesUtil.getSchoolPermission(AppHook.getApp());
        init();
    }

    private void init() {

        // 监听输入内容
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charWord, int start, int before, int count) {
                // The flag is cleared on every change, so trimming the text re-enables sending: at
                // 2001 characters it becomes true and a toast shows, and after deleting one
                // character (2000, not over 2000) it goes back to false.
                charLength = false;
                if (charWord.length() > 2000) {
                    ToastUtil.shortToast("字数长度超过2000");
                    charLength = true;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 设置默认时间
        archiveRecordTime = DateUtil.getDateTime();
        // Shows the date part only, while the full string is kept for creationTime.
        binding.tvTime.setText(archiveRecordTime.substring(0, 10));
        // The tag label stays hidden until a tag is entered; INVISIBLE keeps its space in the
        // layout.
        if (TextUtils.isEmpty(binding.tvTags.getText())) {
            binding.tvTags.setVisibility(View.INVISIBLE);
        }
        //设置默认选择孩子
        cuurentKid = new KidMoudle();
        // Integer.valueOf throws NumberFormatException when a stored id is null, empty or not a
        // decimal integer, which would stop onCreate here.
        int schoolIdn = Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(this));
        int classIdn = Integer.valueOf(SharedPreferencesUtil.getClassIdn(this));
        int childIdn = Integer.valueOf(SharedPreferencesUtil.getChildIdn(this));
        cuurentKid.id = childIdn;
        cuurentKid.classId = classIdn;
        cuurentKid.schoolId = schoolIdn;
        String childName = SharedPreferencesUtil.getChildName(this);
        cuurentKid.name = childName;
        binding.tvArchive.setText(childName);

        // 各按钮点击
        binding.btUpload.setOnClickListener(this);
        binding.rlChooseVideo.setOnClickListener(this);
        binding.arlTime.setOnClickListener(this);
        binding.arlAssociationClass.setOnClickListener(this);
        binding.arlBabyArchive.setOnClickListener(this);
        binding.arlTag.setOnClickListener(this);
        binding.arlYinsi.setOnClickListener(this);

        Intent intent = getIntent();
        // The boolean extra chooses which strategy handles media; it defaults to the plain media
        // chooser.
        boolean isRdEdit = intent.getBooleanExtra("isRdEdit", false);
        if (isRdEdit) {
            chooseStrategy = new RdVideoEditStrategyPattern();
        } else {
            chooseStrategy = new ChooseMediaStrategyPattern();
        }
        chooseStrategy.init(currentActivity, binding);
        // Media passed in the starting intent is processed straight away; later picks reach the
        // same method through onActivityResult.
        chooseStrategy.onChooseResult(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_upload: {//上传
                uploadAndPublish();
                break;
            }

            case R.id.rl_chooseVideo: {//选择图片或视频
                chooseStrategy.chooseMediaResource();
                break;
            }

            case R.id.arl_baby_archive: {//这里跳转到选择寶贝档案界面
                // The chosen child is expected back in onActivityResult under request code 3000
                // with a "child" extra.
                BabyDiarySelectChildActivity.jumpSelectChildActivity(AppHook.get().currentActivity(),cuurentKid);
                break;
            }
            case R.id.arl_time: {//添加时间
                // The picker shows only year, month and day (the setType flags). The chosen Date
                // is formatted as "yyyy-MM-dd HH:mm", so its hour and minute also go into
                // archiveRecordTime.
                TimePickerView pvTime = new TimePickerBuilder(AppHook.get().currentActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        archiveRecordTime = sdf.format(date.getTime());
                        binding.tvTime.setText(archiveRecordTime.substring(0, 10));
                    }
                }).setCancelText("取消").
                        setType(new boolean[]{true, true, true, false, false, false}).
                        addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling does not keep an earlier choice; it resets the record time to
                        // the current time.
                        archiveRecordTime = DateUtil.getDateTime();
                        binding.tvTime.setText(archiveRecordTime.substring(0, 10));
                    }
                }).build();
                pvTime.show();
                break;
            }
            case R.id.arl_tag: {//设置标签
                setTag();
                break;
            }
            // The privacy row only shows a toast.
            case R.id.arl_yinsi:

                showToast("隐私");
                break;
            case R.id.arl_association_class:
                EduAssociateClassActivity.jumpEduAssociateActivity(AppHook.get().currentActivity(), EduAssociateClassActivity.CHOOSETYPE.single);
                break;
            default:
                break;
        }
    }


    /**
     * 上传或发布
     */
    public void uploadAndPublish() {
        // Checks run in order: empty body, body over the limit, then no child. The first that
        // fails shows a toast and returns before any upload. A body of only spaces passes the
        // first check, since it is not trimmed.
        if (binding.etDesc.getText().toString().isEmpty()) {
            ToastUtil.shortToast("请随便写点什么吧~");
            return;
        }
        if (charLength) {
            ToastUtil.shortToast("文字字数超过2000");
            return;
        }
        // cuurentKid can be null after a child result whose parcel was null; this check then
        // blocks sending.
        if (TextUtils.isEmpty(binding.tvArchive.getText().toString().trim()) || cuurentKid == null) {
            ToastUtil.shortToast("请选择一个孩子的档案");
            return;
        }
        // The strategy may report either one FileEntity or a list of them; both are turned into a
        // list for publish.
        chooseStrategy.uploadResource(new MediaChooseStrategy.UploadingCallBack() {
            @Override
            public void resource(Object fileEntity) {
                if (fileEntity instanceof FileEntity) {
                    FileEntity entity = (FileEntity) fileEntity;
                    List<FileEntity> entities = new ArrayList<>();
                    entities.add(entity);
                    publish(entities);
                } else {//批量上传
                    // Unchecked cast: a null result passes through, and publish then shows its "no
                    // file" toast; any other type would throw ClassCastException here.
                    List<FileEntity> entity = (List<FileEntity>) fileEntity;
                    publish(entity);
                }
            }
        });
    }

    /**
     * 发布咯
     */
    public void publish(List<FileEntity> files) {
        // With a null or empty list no request is made; only a toast is shown.
        if (files != null && files.size() > 0) {
            Gson gson = new Gson();
            // Integer extra turned into a string for videoTmplteId; when the extra is missing it
            // becomes "0".
            String id = getIntent().getIntExtra("id", 0) + "";

            // Targets are added in a fixed order: the optional class-sync target (type 1), then
            // type 3, then type 2.
            List<PublishTarget> targets = new ArrayList<PublishTarget>();
            //同步本班
            if (binding.btSwitchSync.isChecked()) {
                // The sync target carries the child's school, class and child ids, plus fixed
                // sectionId 2, userRole 2 and flags 0.
                PublishTarget publishTarget = new PublishTarget();
                publishTarget.type = 1;
                PublishTarget.Target target = publishTarget.new Target();
                int childid = cuurentKid.id;
                int classid = cuurentKid.classId;
                int schoolid = cuurentKid.schoolId;
                target.sectionId = 2;
                target.schoolId = schoolid;
                target.classId = classid;
                target.childId = childid;
                target.userRole = 2;
                target.flags = 0;
                publishTarget.target = target;
                targets.add(publishTarget);
            }

            // The type 3 target has no inner target object.
            PublishTarget myWorks = new PublishTarget();
            myWorks.type = 3;
            targets.add(myWorks);

            // The type 2 target carries only the selected child's id.
            PublishTarget growthDiary = new PublishTarget();
            growthDiary.type = 2;
            PublishTarget.Target target = growthDiary.new Target();
            target.childId = cuurentKid.id;    //选择的孩子的id
            growthDiary.target = target;
            targets.add(growthDiary);

            ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
            int flags = 0;
            // Holds at most one tag, taken from the tag label; it stays an empty list when the
            // label has no text.
            List<String> tags = new ArrayList<>();
            // 选择标签后添加
            if (!TextUtils.isEmpty(binding.tvTags.getText())) {
                tags.add(binding.tvTags.getText().toString());
            }
            // These keys become the JSON body. Gson serializes the HashMap, so key order in the
            // JSON is not fixed.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("body", binding.etDesc.getText().toString());
            map.put("files", (Object) files);
            map.put("flags", flags);
            map.put("targets", (Object) targets);
            map.put("tags", (Object) tags);
            map.put("videoTmplteId", id);
            map.put("creationTime", archiveRecordTime);
            String json = gson.toJson(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            HttpRetrofitUtils.API().CreateContentV2(body)
                    .compose(RxFactory.<Response<IdResultEntity>>
                            callerSchedulers())
                    .subscribe(new HttpCodeAction<Response<IdResultEntity>, IdResultEntity>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(String errorMsg) {
                            // On failure the progress dialog is closed and the send button is
                            // enabled again, so the user can retry.
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(errorMsg);
                            binding.btUpload.setEnabled(true);
                        }

                        @Override
                        public void onHttpSuccess(IdResultEntity idResultEntity) {
                            binding.btUpload.setEnabled(false);
                            // States 0, 1 and 2 each show their own toast; any other state shows
                            // none, but the code still navigates home and posts the events.
                            int state = idResultEntity.state;
                            if (state == 0) {
                                ToastUtil.shortToast(currentActivity, "待审核");
                            } else if (1 == state) {
                                ToastUtil.shortToast(currentActivity, "发布成功");
                            } else if (2 == state) {
                                ToastUtil.shortToast(currentActivity, "已拒绝");
                            }
                            Intent intent = new Intent(currentActivity, HomeActivity.class);
                            // With CLEAR_TOP, if HomeActivity is already in the task, the
                            // activities above it, including this one, are cleared.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // These events tell other screens to refresh their content list and
                            // dismiss a home dialog.
                            EventBus.getDefault().post(new EventMsg("REFRESH_NEW_KIND_LIST", "2"));
                            EventBus.getDefault().post(new EventMsg("dismissHomeDialog"));
                            binding.btUpload.setEnabled(true);
                        }
                    });


        } else {
            ToastUtil.shortToast(currentActivity, "未识别到文件，请重新发布");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // There is no break here, so RdVideoEditStrategyPattern.CHOOSEREQUESTCODE falls through
            // and is handled exactly like PictureConfig.CHOOSE_REQUEST.
            case RdVideoEditStrategyPattern.CHOOSEREQUESTCODE: {//系统图片选择
            }
            case PictureConfig.CHOOSE_REQUEST: {//自定义相册选择
                // Only a successful pick is handed to the strategy; a cancelled pick leaves the
                // current media untouched.
                if (resultCode == RESULT_OK) {

                    chooseStrategy.onChooseResult(data);
                }
                break;
            }
            case 3000: {
                // the class picker answers 3000 too, with "select_list" and no "child"
                if (resultCode == RESULT_OK && data.hasExtra("child")) {
                    // If the parcel is null, the label keeps the old name, but cuurentKid becomes
                    // null and uploadAndPublish will refuse to send.
                    cuurentKid = (KidMoudle) data.getExtras().getParcelable("child");
                    if (cuurentKid != null) {
                        binding.tvArchive.setText(cuurentKid.name);
                    }
                }
                break;
            }
        }
    }

    /***
     * 设置标签
     */
    private void setTag() {
        // Shows a one-line input popup; non-empty input becomes the tag label, while empty input
        // only hides the label.
        InputBoxPopup inputBoxPopup = new InputBoxPopup();
        inputBoxPopup.showPopupWindow("请输入标签(不超过8个字...)", new InputBoxPopup.InputCallBack() {
            @Override
            public void inputMessage(String string) {
                if (!TextUtils.isEmpty(string)) {
                    binding.tvTags.setText(string);
                    binding.tvTags.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTags.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The character filter is attached to the popup's own edit text after the popup is shown.
        setListener(inputBoxPopup.getEditText());
    }

    /**
     * 对编辑框的内容进行限制
     * 输入框里面可以输入（0-9,a-z,A-Z,汉字），最多8个字
     */
    private void setListener(EditText editInput) {
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field, removes every character that is not an ASCII letter, an
                // ASCII digit or in the range U+4E00 to U+9FA5, and trims. For example, "ab c!"
                // becomes "abc". setText fires this watcher again, but the second pass finds
                // nothing to strip, so it does not loop. setSelection moves the cursor to the end.
                String editable = editInput.getText().toString();
                String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
                Pattern p = Pattern.compile(regEx);
                String str = p.matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    editInput.setText(str);
                    editInput.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applied after the character filter. Deleting from the Editable fires the
                // watchers again, and they then see at most 8 characters, so nothing further is
                // cut.
                int charNumber = 8;
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() > charNumber) {
                        // Cuts the text back to 8 characters by deleting from index 8 to the
                        // end. For example, typing a ninth letter at the end of "abcdefgh"
                        // removes that letter.
                        s.delete(charNumber, s.length());
                    }
                }
            }
        });
    }

}
