/*
 * Shows one teacher-published task and the paged list of works submitted for it. The launch intent
 * supplies the task model, whose attributes JSON feeds both the Gson-parsed Attributes used by
 * each row and the text and language handed to AlternatelyViewModel. initComponents builds the
 * header views, the row adapter and the header file grid. onCreate then fills the header and
 * requests page 1, and the list's load listener fetches later pages that analyzeData appends to
 * modelList. Commenting, deleting, a result with request code 4000, an "ai" EventBus message and
 * the view model's finish callback each reset to page 1 and reload, while row audio players are
 * cached by position and released on leaving and on every page-1 load.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.audiorecord.AudioMediaPlayer;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.view.SimpleListView;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.garrolia.library.yby.util.network.module.Comments;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.garrolia.library.yby.util.network.module.JointEducationModel;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.EduActivityAlternatelyDetailBinding;
import com.bralelix.mellevel.databinding.ItemHeaderAiTaskDetailBinding;
import com.bralelix.mellevel.educationplan.ControllerMediaPlayer;
import com.bralelix.mellevel.educationplan.EducationShareUtils;
import com.bralelix.mellevel.educationplan.ImageBrowserActivity;
import com.bralelix.mellevel.educationplan.adapter.CommonAdapter;
import com.bralelix.mellevel.educationplan.adapter.ViewHolder;
import com.bralelix.mellevel.educationplan.viewmodel.AlternatelyViewModel;
import com.bralelix.mellevel.educationplan.viewmodel.CommentController;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.PhotoUtil;
import com.bralelix.mellevel.view.AvatarImageView;
import com.bralelix.mellevel.view.CornerImageView;
import com.x91tec.appshelf.components.AppHook;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class EduAlternatelyDetailActivity extends BaseRxActivity {
    private CommentController commentCtroller;
    ItemHeaderAiTaskDetailBinding headerBinding;

    EduActivityAlternatelyDetailBinding binding;
    CommonAdapter headerAdapter;
    private AlternatelyViewModel alternatelyViewModel;
    private String permission;
    /**
     * Task read from the "taskDetail" extra; onCreate and every load dereference it, so it must be
     * present in the launch intent.
     */
    private EduTaskModel headerModel = null;
    /**
     * 1-based page index of the works list, 20 works per page; load-more increments it before the
     * request, and failed or empty loads step it back.
     */
    private int pageNo = 1;
    /**
     * Parsed once from headerModel.attributes; rows use its guides for the cover image and to
     * check the file count before opening the works player.
     */
    private Attributes attributes;
    private Context context;
    /**
     * Backs commonAdapter; analyzeData appends each page to it, so every reload clears it first.
     */
    private List<JointEducationModel> modelList;
    private String state;
    /**
     * Per-position cache of row audio players and their frame animations, replaced on each page-1
     * load.
     */
    private ControllerMediaPlayer mediaPlayers;
    private int detailId;
    /**
     * Backs headerAdapter with the task's own files; dealHeader fills it.
     */
    private List<FileEntity> listHeaders;
    private ArrayList<String> mPathList;
    CommonAdapter commonAdapter;

    //查看老师端作业详情
    public static void launch(Activity activity, EduTaskModel jointEducationModel, String state) {
        // Started for result with request code 3000; the model and state travel as the
        // "taskDetail" and "state" extras that onCreate reads back.
        Intent intent = new Intent(activity, EduAlternatelyDetailActivity.class);
        intent.putExtra("taskDetail", jointEducationModel);
        intent.putExtra("state", state);
        activity.startActivityForResult(intent, 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getDataBinding(R.layout.edu_activity_alternately_detail);
        setContentView(binding);
        // Styles the status bar white with dark icons and makes the content fit the system
        // windows.
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // The view model is built on the root binding before the intent is read; evaluateAudio
        // later fills its task id, text, language and child id.
        alternatelyViewModel = new AlternatelyViewModel(binding);
        binding.setAlternately(alternatelyViewModel);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        headerModel = intent.getParcelableExtra("taskDetail");
        // Gson turns the attributes JSON string into Attributes; evaluateAudio parses the same
        // string again as a JSONObject for the "txt" and "lang" keys.
        attributes = new Gson().fromJson(headerModel.attributes, Attributes.class);
        state = intent.getStringExtra("state");
        context = AppHook.get().currentActivity();
        mediaPlayers = new ControllerMediaPlayer();
        // initDatas uses headerBinding, listHeaders, headerAdapter and commonAdapter, which
        // initComponents creates, so those must exist by this point.
        initDatas();
        initEvent();
    }

    private void initDatas() {
        // evaluateAudio must run before dealHeader, because dealHeader copies the evaluateText it
        // extracts into the header.
        evaluateAudio();
        dealHeader();
        loadHomeWork();
    }

    private void loadHomeWork() {
        // A page-1 load rebuilds the rows from scratch, so all cached players are released and a
        // fresh cache is made; otherwise players keyed by position would outlive the rows they
        // were made for.
        if (pageNo == 1) {
            mediaPlayers.releaseAll();
            mediaPlayers = new ControllerMediaPlayer();
        }
        // Requests page pageNo of 20 works for this task id.
        HttpRetrofitUtils.API().GetEduTaskWorks(headerModel.id, pageNo, 20, -1)
                .compose(RxFactory.<YResultMoudle<ListMoudle<JointEducationModel>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<JointEducationModel>>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            ToastUtil.shortToast(response.message());
                        }
                        // Rolling back keeps load-more on the same page: if page 3 fails, pageNo
                        // returns to 2 and the next load-more asks for 3 again. Page 1 is never
                        // rolled back.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        binding.slvListView.finishLoad(false);
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<JointEducationModel>> t) {
                        // errCode 0 is the success case; any other code is handled like an HTTP
                        // error, showing errMsg and rolling back the page.
                        if (t.errCode == 0) {
                            analyzeData(t.data.items);
                        } else {
                            ToastUtil.shortToast(t.errMsg);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            binding.slvListView.finishLoad(false);
                        }
                    }
                });
    }

    private void dealHeader() {
        // Header text comes from the task content and the evaluateText that evaluateAudio
        // extracted; a missing user falls back to an empty name and the placeholder avatar.
        headerBinding.collTextView.setText(headerModel.content);
        headerBinding.collTextViewEvaluateText.setText(alternatelyViewModel.evaluateText);
        if (headerModel.user != null) {
            Glide.with(context).load(headerModel.user.avatarUrl).apply(new RequestOptions().placeholder(R.mipmap.iv_select_avatar).error(R.mipmap.iv_select_avatar)).into(headerBinding.ivAvatar);
            headerBinding.tvTeacherName.setText(headerModel.user.nickname);
        } else {
            headerBinding.tvTeacherName.setText("");
            headerBinding.ivAvatar.setImageResource(R.mipmap.iv_select_avatar);
        }

        headerBinding.tvPublishTime.setText(DateUtil.DateString2formatString(headerModel.creationTime));
        headerBinding.tvWorkCount.setText(headerModel.getWorkCount());
        // A non-null file list shows the grid even when it is empty; files are appended to
        // listHeaders, which dealHeader fills once per onCreate.
        if (headerModel.files != null) {
            headerBinding.arlPlayer.setVisibility(View.VISIBLE);
            listHeaders.addAll(headerModel.files);
            headerAdapter.notifyDataSetChanged();
        } else {
            headerBinding.arlPlayer.setVisibility(View.GONE);
        }
    }

    private void analyzeData(List<JointEducationModel> list) {
        // An empty or null page is the only case that passes true to finishLoad; the counter steps
        // back just as it does on error.
        if (list == null || list.size() == 0) {
            if (pageNo > 1) {
                pageNo--;
            }
            binding.slvListView.finishLoad(true);
        } else {
            binding.slvListView.finishLoad(false);
            // Works are appended in server order after the rows already shown.
            modelList.addAll(list);
            commonAdapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {
        // Pull to refresh restarts at page 1 and clears the rows first; load-more only advances
        // the page, and loadHomeWork appends the result.
        binding.slvListView.setOnLoadListener(new SimpleListView.OnLoadListener() {
            @Override
            public void onLoad(boolean isRefresh) {
                if (isRefresh) {
                    pageNo = 1;
                    modelList.clear();
                    commonAdapter.notifyDataSetChanged();
                } else {
                    pageNo++;
                }
                loadHomeWork();
            }
        });
        // Once the view model reports a finished submission, the list reloads from page 1.
        alternatelyViewModel.setFinishListener(new AlternatelyViewModel.AIComimitFinishListener() {
            @Override
            public void onSuccess() {
                pageNo = 1;
                modelList.clear();
                commonAdapter.notifyDataSetChanged();
                loadHomeWork();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Navigating up stops both audio animation views and releases all row players before the
        // screen closes.
        binding.leftAudioAnim.setDrawing(false);
        binding.rightAudioAnim.setDrawing(false);
        mediaPlayers.releaseAll();
        return super.onSupportNavigateUp();
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setTitle("任务详情");
        // The task header layout is inflated without a parent, bound, and its binding fetched back
        // with findBinding; it and the commit layout become list headers in that order, above the
        // works rows.
        View view = View.inflate(this, R.layout.item_header_ai_task_detail, null);
        DataBindingUtil.bind(view);
        headerBinding = DataBindingUtil.findBinding(view);
        View commitView = View.inflate(this, R.layout.item_header_commit, null);
        binding.slvListView.addHeaderView(view);
        binding.slvListView.addHeaderView(commitView);

        modelList = new ArrayList<>();
        final EducationShareUtils shareUtils = new EducationShareUtils(this);
        // Row adapter over modelList. Each row binds the author, relative time, comments, a
        // comment/delete popup, the read marker, the guide cover image, the works player link and
        // a tap-to-play audio bubble.
        commonAdapter = new CommonAdapter<JointEducationModel>(AppHook.get().currentActivity(), modelList, R.layout.edu_item_alternately_detail) {
            @Override
            public void convert(final ViewHolder helper, final JointEducationModel item, final int pos) {
                AvatarImageView avatarImageView = helper.getView(R.id.iv_avatar);
                if (item.getUser() != null) {
                    Glide.with(context).load(item.getUser().avatarUrl).apply(new RequestOptions().placeholder(R.mipmap.iv_select_avatar).error(R.mipmap.iv_select_avatar)).into(avatarImageView);
                    helper.setText(R.id.parent_name, item.getUser().nickname);
                } else {
                    helper.setText(R.id.parent_name, "");
                    avatarImageView.setImageResource(R.mipmap.iv_select_avatar);
                }
                // The creation time is formatted first and then turned into a relative form by
                // DateUtil.formationDate.
                helper.setText(R.id.tv_time_ago, DateUtil.formationDate(DateUtil.DateString2formatString(item.getCreationTime())));
                helper.setText(R.id.mouth_finish_num, "本月完成任务20/40");
                helper.setText(R.id.tv_baifenbi, "20%");
                ProgressBar bar = helper.getView(R.id.progressBar);
                bar.setMax(40);
                bar.setProgress(20);
                // Rows with comments get an inner list sized to its full content by
                // setListViewHeightBaseOnChildren, so every comment shows without scrolling inside
                // the outer list; rows without comments hide it.
                if (item.getComments() != null && item.getComments().size() > 0) {
                    helper.setVisibility(R.id.lv_comment, View.VISIBLE);
                    ListView listView = (ListView) helper.getView(R.id.lv_comment);
                    listView.setAdapter(new CommonAdapter<Comments>(AppHook.get().currentActivity(), item.getComments(), R.layout.item_arl_comment_content) {
                        @Override
                        public void convert(ViewHolder itemHelper, Comments item, int pos) {
                            if (item.user != null) {
                                itemHelper.setText(R.id.tv_teacher_name, "" + item.user.nickname);
                                itemHelper.setText(R.id.tv_teacher_content, item.content);
                            } else {
                                itemHelper.setText(R.id.tv_teacher_name, "");
                                itemHelper.setText(R.id.tv_teacher_content, "");
                            }
                        }
                    });
                    setListViewHeightBaseOnChildren(listView);
                } else {
                    helper.setVisibility(R.id.lv_comment, View.GONE);
                }

                final ImageView iv_comment = helper.getView(R.id.iv_pinglun);
                iv_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // shareUtils is one instance shared by every row; each tap re-registers
                        // its comment and delete listeners, so they act on the item of the row
                        // tapped last.
                        shareUtils.popupCommentShare(iv_comment, item, headerModel.attributes);
                        shareUtils.setOnClickListener(new EducationShareUtils.OnClickListener() {
                            @Override
                            public void commentClick() {
                                // The commit listener set here reloads the list from page 1 once
                                // the comment is posted.
                                commentCtroller.commentOperation(item);
                                commentCtroller.setCommitListener(new CommentController.CommentCommitListener() {
                                    @Override
                                    public void commit() {
                                        pageNo = 1;
                                        modelList.clear();
                                        commonAdapter.notifyDataSetChanged();
                                        loadHomeWork();
                                    }
                                });
                            }
                        });
                        shareUtils.setOnClickDelectListener(new EducationShareUtils.OnClickDelectListener() {
                            @Override
                            public void delectClick() {
                                // Deleting is allowed only when the work's author id equals the id
                                // stored by SharedPreferencesUtil.getNId(); other works get a
                                // toast instead.
                                if (item.getUser() != null && item.getUser().id == Integer.valueOf(SharedPreferencesUtil.getNId())) {
                                    delectWork(item.getId());
                                } else {
                                    showToast("不能删除其他小朋友的作业哦");
                                }
                            }
                        });
                    }
                });

                // State 1 shows the already-read bar with the reading user's nickname; any other
                // state hides it.
                if (1 == item.getState()) {
                    helper.setVisibility(R.id.all_alreadyRead, View.VISIBLE);
                    helper.setText(R.id.tv_alreadyRead, item.getReadUser().nickname);
                } else {
                    helper.setVisibility(R.id.all_alreadyRead, View.GONE);
                }
                // Every row shows the first guide's image; attributes without guides leave it empty.
                String imgUrl = attributes == null || attributes.getGuides() == null || attributes.getGuides().isEmpty() ? null : attributes.getGuides().get(0).getImgUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    helper.setImageByUrl(R.id.corner_image, imgUrl);
                }

                helper.getView(R.id.arl_player).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The works player needs one guide per submitted file; with no attributes,
                        // no guides, or a count mismatch such as 3 files against 2 guides, a toast
                        // is shown instead.
                        if (attributes == null || attributes.getGuides() == null || item.getFiles().size() != attributes.getGuides().size()) {
                            showToast("作品音频数量与完成作业音频数量不符");
                        } else {
                            BabyWorksActivity.launchParentBabyWorksActivity(AppHook.get().currentActivity(), item.getFiles(), attributes);
                        }
                    }
                });
                // The bubble shows the first file's duration followed by two apostrophes and grows
                // with it: width = duration * 10 + 200, capped at 350. A 5-second clip gives 250;
                // 15 seconds reaches exactly 350 and anything longer stays at 350.
                final int duration = item.getFiles().get(0).Duration;
                helper.setText(R.id.tv_audio_duration, duration + "''");
                AutoFrameLayout layout = helper.getView(R.id.fl_audio);
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                layoutParams.width = duration * 10 + 200;
                if (layoutParams.width > 350) {
                    layoutParams.width = 350;
                }

                layout.setLayoutParams(layoutParams);
                final ImageView playerAnim = helper.getView(R.id.sur_audio_player);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void onClick(View v) {
                        // Only the first file's URL is played from the bubble.
                        String url = item.getFiles().get(0).Url;
                        // Players and animations are cached per list position in mediaPlayers. One
                        // is created on the first tap and reused on later taps until playback
                        // completes or the list reloads from page 1.
                        AudioMediaPlayer audioMediaPlayer = mediaPlayers.getAudioMediaPlayer(pos);
                        AnimationDrawable animationDrawable = mediaPlayers.getAudioAnimPlayer(pos);

                        if (audioMediaPlayer == null) {
                            // First tap for this position: the row's background frame animation
                            // and a new player are cached together under pos, and the data source
                            // is set once.
                            audioMediaPlayer = new AudioMediaPlayer();
                            //转换成帧动画
                            animationDrawable = (AnimationDrawable) playerAnim.getBackground();
                            mediaPlayers.addAudioMediaPlayer(audioMediaPlayer, pos);
                            mediaPlayers.addAudioAnimPlayer(animationDrawable, pos);
                            audioMediaPlayer.setDataSource(url);
                        }

                        // Tapping a playing row stops playback; tapping an idle row first stops
                        // any other playing row, then starts this one's animation and audio.
                        if (audioMediaPlayer.isPlaying()) {
                            mediaPlayers.stopAllIsPlaying();
                        } else {
                            mediaPlayers.stopAllIsPlaying();
                            animationDrawable.start();
                            audioMediaPlayer.startPlay();

                            final AnimationDrawable finalAnimationDrawable = animationDrawable;
                            audioMediaPlayer.setOnCompleteAndError(new AudioMediaPlayer.OnCompleteListener() {
                                @Override
                                public void onComplete() {
                                    // On completion the animation is reset to its first frame and
                                    // stopped, and the player is dropped from the cache so the
                                    // next tap builds a new one.
                                    finalAnimationDrawable.selectDrawable(0);
                                    //停止帧动画
                                    finalAnimationDrawable.stop();
                                    mediaPlayers.removeAudioMediaPlayer(pos);
                                }
                            });
                        }
                    }
                });
            }
        };
        binding.slvListView.setAdapter(commonAdapter);


        commentCtroller = new CommentController();
        listHeaders = new ArrayList<>();
        // Header grid adapter over the task's files. Type 2 entries load through GlideUtils at
        // D256x and show the play marker; every other type loads a 180x180 URL from
        // PhotoUtil.convertImageUrl.
        headerAdapter = new CommonAdapter<FileEntity>(AppHook.get().currentActivity(), listHeaders, R.layout.item_edu_corner_image) {
            @Override
            public void convert(ViewHolder helpers, FileEntity item, int pos) {
                if (2 == item.Type) {
                    GlideUtils.loadImage((CornerImageView) helpers.getView(R.id.corner_image), item.Url, item.Type, GlideUtils.Dimension.D256x);
                    helpers.setVisibility(R.id.isPlayer, View.VISIBLE);
                } else {
                    helpers.setVisibility(R.id.isPlayer, View.GONE);
                    helpers.setImageByUrl(R.id.corner_image, PhotoUtil.convertImageUrl(item.Url, 180, 180));
                }
            }        };
        headerBinding.gvImages.setAdapter(headerAdapter);
        headerBinding.gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type 2 opens the player. Other types open the image browser over the type 0
                // URLs, starting at the tapped image.
                if (listHeaders.get(position).Type == 2) {
                    EduPlayerDetailActivity.launch(AppHook.get().currentActivity(), listHeaders.get(position).Url);
                } else {
                    mPathList = getPicPathList(listHeaders);
                    // index counts the non-empty type 0 files before the tapped one, which is the
                    // tapped image's place in mPathList. Files [image, type 2, image] tapped at
                    // position 2 count one image, so the browser opens at index 1, the second
                    // image.
                    int index = 0;
                    for (int i = 0; i < position; i++) {
                        if (listHeaders.get(i).Type == 0 && !"".equals(listHeaders.get(i).Url)) {
                            index++;
                        }
                    }
                    ImageBrowserActivity.launch(AppHook.get().currentActivity(), mPathList, index);
                }
            }
        });

    }

    /**
     * Shows a progress dialog around the delete call and dismisses it on both outcomes; success
     * reloads from page 1 so the removed work disappears from the list.
     */
    private void delectWork(Integer id) {
        ProgressDialogUtils.showDialog(AppHook.getApp());
        HttpRetrofitUtils.API().DeleteEduTaskWork(id)
                .compose(RxFactory.<Response<ResponseBody>>callerSchedulers())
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
                        pageNo = 1;
                        modelList.clear();
                        commonAdapter.notifyDataSetChanged();
                        loadHomeWork();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 reloads the works, whatever the result code; results for other
        // request codes are ignored.
        switch (requestCode) {
            case 4000:
                pageNo = 1;
                modelList.clear();
                commonAdapter.notifyDataSetChanged();
                loadHomeWork();
                break;

            default:
                break;
        }
    }

    /**
     * Maps each file to its URL when Type is 0 and to an empty string otherwise, then drops empty
     * strings, so type 0 files with empty URLs are skipped too and order is kept. With no
     * scheduler the Observable runs synchronously, so the list is complete on return; it also
     * replaces the mPathList field.
     */
    private ArrayList<String> getPicPathList(List<FileEntity> listFile) {
        mPathList = new ArrayList<>();
        Observable.from(listFile)
                .map(new Func1<FileEntity, String>() {
                    @Override
                    public String call(FileEntity fileEntity) {
                        return (fileEntity.Type == 0) ? fileEntity.Url : "";
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (!"".equals(s)) {
                            mPathList.add(s);
                        }
                    }
                });
        return mPathList;
    }


    private void evaluateAudio() {
        // Copies the task id and the attributes' "txt" and "lang" values into the view model. A
        // missing key or malformed JSON is caught and printed; values assigned before the failure
        // stay set, so with only "txt" present evaluateText is filled and language keeps its
        // previous value.
        alternatelyViewModel.eduTaskId = headerModel.id;
        try {
            JSONObject jsonObject = new JSONObject(headerModel.attributes);
            alternatelyViewModel.evaluateText = jsonObject.getString("txt");
            alternatelyViewModel.language = jsonObject.getString("lang");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The stored child id is parsed into an Integer; an empty or null value gives 0.
        String childId = SharedPreferencesUtil.getChildIdn(AppHook.get().currentActivity());
        if (!TextUtils.isEmpty(childId)) {
            Integer child = Integer.valueOf(childId);
            alternatelyViewModel.childIdn = child;
        } else {
            alternatelyViewModel.childIdn = 0;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key stops the animations and releases the players; every key is still
        // passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.leftAudioAnim.setDrawing(false);
            binding.rightAudioAnim.setDrawing(false);
            mediaPlayers.releaseAll();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sizes a ListView to show all rows: each row view is built and measured with unspecified
     * size, the heights are summed, and one divider is added between each pair. Three 40 px rows
     * with a 2 px divider give 120 + 2 * 2 = 124.
     */
    private void setListViewHeightBaseOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // Without an adapter the height is left unchanged.
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void OptionsMenu(Menu menu) {
        // The shared confirm item is made visible and retitled as the submit action on this
        // screen.
        MenuItem menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setVisible(true);
        menuItem.setTitle("提交");
    }

    @Override
    public void ItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_confirm:
                // Submitting opens the parent guide screen for this task.
                ParentGuideActivity.launchParentGuideActivity(AppHook.get().currentActivity(), headerModel);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register in onCreate; releasing stops any row audio still
        // playing.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mediaPlayers.releaseAll();
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        // Only the "ai" message reloads the works from page 1; other messages are ignored.
        if ("ai".equals(eventMsg.getMsg())) {
            pageNo = 1;
            modelList.clear();
            commonAdapter.notifyDataSetChanged();
            loadHomeWork();
        }
    }
}
