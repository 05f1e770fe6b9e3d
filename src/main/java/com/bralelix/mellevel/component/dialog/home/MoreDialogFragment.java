/*
 * Shows a full-screen, bottom-anchored action sheet for one piece of media content. It is built
 * from the arguments bundle in onCreate and wired up in initView, which onCreateView calls. Its
 * buttons download the video, save it for the user, delete the content, acknowledge a report,
 * share a web page with a thumbnail through WXShareHelper, or toggle pinning, and each of these
 * handlers also dismisses the sheet. Deletion runs through operatorDelete, which picks refType and
 * refld from deleteType and the user's choice. deleteWorks then calls the server and, on success,
 * posts MediaDeleteEventMsg on EventBus and finishes the current activity.
 */
package com.bralelix.mellevel.component.dialog.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.ChildContentByDay;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.rd.lib.utils.CoreUtils;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.behave_report.BehaveRepostUtilsKt;
import com.bralelix.mellevel.behave_report.ExtraBean;
import com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle;
import com.bralelix.mellevel.component.shortvideo.ShortVideoSnapActivity;
import com.bralelix.mellevel.databinding.FragmentDialogMoreBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.wxapi.WXShareHelper;
import com.bralelix.mellevel.yby.util.RDSkipUtil;
import com.bralelix.mellevel.yby.util.network.BaseObserver;
import com.x91tec.appshelf.components.AppHook;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MoreDialogFragment extends DialogFragment {

    private FragmentDialogMoreBinding binding;
    private Dialog dialog;
    private Window window;
    private DiaLogViewmodle diaLogViewmodle;
    private String videoUrl;
    /**
     * -1 until onCreate reads the bundle; a contentId still at -1 makes the delete button do
     * nothing but dismiss.
     */
    private int userID = -1;
    private int contentId = -1;
    private int childId;
    /**
     * Direction sent to TopmostContent: true pins the content and false unpins it, chosen from bit
     * 2 of flag.
     */
    private boolean isTrue = true;
    /**
     * Taken from sectionFlags for deleteType 0 and 1, and left null for deleteType 2 because
     * ChildContentByDay carries no flags.
     */
    private Integer flag;
    private ChildContentByDay childContentByDay;

    /**
     * Selects both which parcelable type onCreate reads under "SectionContent" and which branch
     * operatorDelete takes: 0, 1, or anything else (treated like 2).
     */
    private int deleteType = 0;
    private SectionContent currentSection;
    /**
     * Behavior code reported after a successful share; the value 100400 also reports the stored
     * child id.
     */
    private int shareBehaveAction = 0;
    /**
     * Stays -1 unless the current activity is ShortVideoSnapActivity; initView hides the delete
     * button for 1 and 3, and deleteType 0 uses it as the section-scope refld.
     */
    private Integer sectionId = -1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding "SectionContent" with a non-null user, or the field reads
        // below throw.
        Bundle bundle = getArguments();
        videoUrl = bundle.getString("mediaUrl");
        deleteType = bundle.getInt("deleteType");
        if (2 == deleteType) {
            childContentByDay = bundle.getParcelable("SectionContent");
            userID = childContentByDay.user.id;
            contentId = childContentByDay.id;
            flag = null;
        } else {
            currentSection = bundle.getParcelable("SectionContent");
            userID = currentSection.user.id;
            contentId = currentSection.id;
            flag = currentSection.sectionFlags;
        }
        // Defaults to 0 when the caller sets no "behaveAction".
        shareBehaveAction = bundle.getInt("behaveAction", 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so this layout replaces the size set there.
        Window win = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        win.setLayout(dm.widthPixels, dm.heightPixels);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height depends on whether the window flags equal that exact constant: if they do,
        // the height is the display height in pixels; otherwise it is MATCH_PARENT.
        if (win.getAttributes().flags != 66816) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = dm.heightPixels;
        }

        win.setAttributes(params);
    }

    /**
     * These setters only take effect if called after onCreate, which otherwise overwrites
     * videoUrl, userID and contentId from the bundle.
     */
    public void setVideoUrl(String url) {
        videoUrl = url;
    }

    public void setUserID(int id) {
        userID = id;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_more, container, false);
        dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getDialog().getWindow();
        // Without a window no view is returned, so initView never runs and no button is wired.
        if (window == null) {
            return null;
        }
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            int width = wm.getDefaultDisplay().getWidth();
            int Height = wm.getDefaultDisplay().getHeight();
            window.setLayout(width, Height);
        }

        // The back key still cancels the sheet, but taps outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        diaLogViewmodle = new DiaLogViewmodle(dialog);
        binding.setDiaLogViewmodle(diaLogViewmodle);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        // sectionId comes from whichever activity is in front, not from the arguments.
        Activity activity = AppHook.get().currentActivity();
        if (activity instanceof ShortVideoSnapActivity) {
            ShortVideoSnapActivity shortVideoSnapActivity = (ShortVideoSnapActivity) activity;
            sectionId = shortVideoSnapActivity.getSectionId();
        }
        // Sections 1 and 3 hide the delete button; any other value, including the default -1,
        // shows it.
        if (1 == sectionId) {
            binding.iv3.setVisibility(View.GONE);
        } else if (3 == sectionId) {
            binding.iv3.setVisibility(View.GONE);
        } else {
            binding.iv3.setVisibility(View.VISIBLE);
        }
        RxViewEvent.rxEvent(binding.iv1, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // An empty URL skips the download, but the sheet is still dismissed. A
                // checkNetworkInfo result of 0 is treated as no network and shows a toast instead.
                if (!TextUtils.isEmpty(videoUrl)) {
                    if (0 != CoreUtils.checkNetworkInfo(binding.iv1.getContext())) {
                        RDSkipUtil.downLoadVideo(videoUrl);
                    } else {
                        ToastUtil.shortToast(binding.iv1.getContext(), binding.iv1.getContext().getString(R.string.please_check_network));
                    }
                }
                dismiss();
            }
        });
        RxViewEvent.rxEvent(binding.iv2, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    if (0 != CoreUtils.checkNetworkInfo(binding.iv1.getContext())) {
                        RDSkipUtil.downLoadVideoForUser(videoUrl);
                    } else {
                        ToastUtil.shortToast(binding.iv1.getContext(), binding.iv1.getContext().getString(R.string.please_check_network));
                    }
                }
                dismiss();
            }
        });

        RxViewEvent.rxEvent(binding.iv3, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
                // The sheet closes before deletion begins, and operatorDelete opens its own
                // confirmation UI.
                if (contentId != -1) {
                    operatorDelete();
                }
            }
        });

        RxViewEvent.rxEvent(binding.iv4, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The report button only shows a toast; it sends no request.
                ToastUtil.shortToast("已提交");
                dismiss();
            }
        });
        RxViewEvent.rxEvent(binding.iv5, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                WXShareHelper wxShareHelper = new WXShareHelper();
                // The share type arrives later through this callback, after dismiss has already
                // run, so the callback relies on the fragment fields still being set.
                wxShareHelper.sharePopupWindow(AppHook.get().currentActivity(), new WXShareHelper.ShareTypeInterface() {
                    @Override
                    public void shareType(final WXShareHelper.ShareType shareType) {
                        if (!TextUtils.isEmpty(videoUrl)) {

                            String mediaUrl;
                            // The thumbnail size variant is built from the first attached file's
                            // type, so files must not be empty.
                            if (2 == deleteType) {
                                int type = childContentByDay.files.get(0).Type;
                                mediaUrl = GlideUtils.getDimensionUrl(videoUrl, type, GlideUtils.Dimension.D256x);
                            } else {
                                int type = currentSection.files.get(0).Type;
                                mediaUrl = GlideUtils.getDimensionUrl(videoUrl, type, GlideUtils.Dimension.D256x);
                            }
                            // preload fetches the bitmap without a view, and sharing happens only
                            // in onResourceReady. If loading fails, onLoadFailed returns false and
                            // nothing is shared.
                            Glide.with(AppHook.get().currentActivity())
                                    .asBitmap().listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    WXShareHelper wxShareHelper = new WXShareHelper();
                                    byte[] bitmap = wxShareHelper.bitmapToByteArray(resource);
                                    // Share page URL, e.g. content id 57 gives
                                    // HOST_URL_NEW_INTERFACE + "inwechat/share.html?id=57".
                                    String reportUrl = HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share.html?id=" + (2 == deleteType ? childContentByDay.id : currentSection.id);

                                    // The description is the body for deleteType 2; otherwise it
                                    // is the summary, "-", and the stored school name.
                                    wxShareHelper.webPageShareToWx(shareType, reportUrl, 2 == deleteType ? (childContentByDay == null ? "" : childContentByDay.body) : ((currentSection == null ? "" : currentSection.summary) + "-" + SharedPreferencesUtil.getSchoolName(AppHook.get().currentActivity())), "【@你】 宝贝精彩在你身边", bitmap);
                                    if (100400 == shareBehaveAction) {
                                        // The child id defaults to 0 when the stored value is
                                        // empty; a non-numeric stored value makes Integer.valueOf
                                        // throw.
                                        String childs = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
                                        int childid = 0;
                                        if (!TextUtils.isEmpty(childs)) {
                                            childid = Integer.valueOf(childs);
                                        }
                                        BehaveRepostUtilsKt.reportBehaveAction(shareBehaveAction, new ExtraBean("contentId", contentId), new ExtraBean("childId", childid));
                                    } else {
                                        BehaveRepostUtilsKt.reportBehaveAction(shareBehaveAction, new ExtraBean("contentId", contentId));
                                    }
                                    // Returning false lets Glide still hand the bitmap to its
                                    // target.
                                    return false;
                                }
                            }).load(mediaUrl).preload();
                        }
                    }
                });
                dismiss();

            }
        });

        binding.iv6.setVisibility(View.GONE);

        RxViewEvent.rxEvent(binding.lin, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
            }
        });
        RxViewEvent.rxEvent(binding.iv6, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    if (0 != CoreUtils.checkNetworkInfo(binding.iv1.getContext())) {
                        // 已置顶时取消置顶，否则置顶
                        if ((flag & 2) == 2) {
                            isTrue = false;
                        } else {
                            isTrue = true;
                        }
                        HttpRetrofitUtils.API().TopmostContent(isTrue, contentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
                            @Override
                            protected void onSuccees(YResultMoudle<String> t) throws Exception {
                                ProgressDialogUtils.dismissDialog();
                                // The success toast is chosen by the button's current label; if
                                // neither label matches, the server's errMsg is shown.
                                if ("取消置顶".equals(binding.iv6.getText())) {
                                    ToastUtil.shortToast("取消置顶成功");
                                } else if ("置顶".equals(binding.iv6.getText())) {
                                    ToastUtil.shortToast("置顶成功");
                                } else {
                                    ToastUtil.shortToast(t.errMsg);
                                }

                                // Only errCode 0 broadcasts MediaTopEventMsg and closes the
                                // current activity.
                                if (t.errCode == 0) {
                                    EventBus.getDefault().post(new MediaTopEventMsg(contentId));
                                    AppHook.get().currentActivity().finish();
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                ProgressDialogUtils.dismissDialog();
                                ToastUtil.shortToast("置顶失败，请稍后再试");
                            }

                            @Override
                            protected void onCodeError(YResultMoudle<String> t) throws Exception {
                                super.onCodeError(t);
                                ProgressDialogUtils.dismissDialog();
                                ToastUtil.shortToast(t.errMsg);
                            }
                        });
                        // The sheet is dismissed right after subscribing, so the callbacks must
                        // not depend on its views being shown.
                        dialog.dismiss();
                    } else {
                        ToastUtil.shortToast(binding.iv1.getContext(), binding.iv1.getContext().getString(R.string.please_check_network));
                    }
                }
                dismiss();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        // Only the "video_share" message id produces a toast; all other EventMsg ids are ignored.
        if ("video_share".equals(eventMsg.getMsg_id())) {
            ToastUtil.shortToast("视频已经保存到本地，可以进行分享");
        }
    }


    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Delete scope sent with DeleteContentV2, set by operatorDelete just before deleteWorks: 1
     * with sectionId for section scope, 2 with the child id for child scope, and 0 with 0
     * otherwise.
     */
    Integer refType = -1;
    Integer refld = -1;

    /**
     * 删除作品
     */
    private void operatorDelete() {
        // deleteType 0 lets the user choose: choice 0 deletes within the current section, and any
        // other choice uses scope 0.
        if (deleteType == 0) {
            DeleteChooseDialogFragment dialogFragment = new DeleteChooseDialogFragment();
            dialogFragment.setDeleteType(new DeleteChooseDialogFragment.DeleteType() {
                @Override
                public void delete(int type) {
                    if (type == 0) {
                        refType = 1;
                        refld = sectionId;
                    } else {
                        refType = 0;
                        refld = 0;
                    }
                    deleteWorks();
                }
            });
            if (dialogFragment.isAdded()) {
                dialogFragment.dismiss();
            } else {
                dialogFragment.show(getFragmentManager(), "deleteDialog");
            }
        } else if (1 == deleteType) {
            refType = 0;
            refld = 0;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("确认删除么？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteWorks();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            //非本人上传的内容，直接按所属宝宝删除
            if (Integer.valueOf(SharedPreferencesUtil.getNId()) != userID) {
                refType = 2;
                refld = childContentByDay.child.id;
                deleteWorks();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("growth_diary", 1);
                // 弹框
                DeleteChooseDialogFragment dialogFragment = new DeleteChooseDialogFragment();
                // The chooser opens in growth-diary mode; choice 0 deletes for this content's
                // child, and any other choice uses scope 0.
                dialogFragment.setGrowthDiary(1);
                dialogFragment.setDeleteType(new DeleteChooseDialogFragment.DeleteType() {
                    @Override
                    public void delete(int type) {
                        if (type == 0) {
                            refType = 2;
                            refld = childContentByDay.child.id;
                        } else {
                            refType = 0;
                            refld = 0;
                        }
                        deleteWorks();
                    }
                });
                if (dialogFragment.isAdded()) {
                    dialogFragment.dismiss();
                } else {
                    dialogFragment.show(getFragmentManager(), "deleteDialog");
                }
            }
        }
    }

    private void deleteWorks() {
        // Both callbacks close this progress dialog, so it stays up until the request ends either
        // way.
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        HttpRetrofitUtils.API().DeleteContentV2(contentId, refType, refld)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ResponseBody>, ResponseBody>(AppHook.get().currentActivity()) {

                    @Override
                    public void onHttpError(String errorMsg) {
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onHttpSuccess(ResponseBody baseEntity) {
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast("删除成功");
                        // Listeners receive deleteType, contentId and sectionId so they can drop
                        // the item from the right list before the current activity closes.
                        EventBus.getDefault().post(new MediaDeleteEventMsg(deleteType, contentId, sectionId));
                        AppHook.get().currentActivity().finish();

                    }
                });
    }

}
