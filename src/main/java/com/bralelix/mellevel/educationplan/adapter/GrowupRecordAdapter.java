/*
 * Binds a caller-supplied list of growth records to RecyclerView rows inflated from
 * item_growup_record through data binding. onBindViewHolder fills each row with study stats or
 * file counts, tags, a relative time, the child's age, up to two comments and a nested image/video
 * grid. It also wires a small popup: one action fetches the task detail over HTTP (getDetail) and
 * opens a detail screen, the other picks a thumbnail URL and hands it to share for a WeChat
 * web-page share. The ivCount and videoCount fields are scratch state reused by every bind, and
 * clearData and addData change the caller's list in place.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.garrolia.library.yby.util.network.module.GrowupRecordModel;
import com.garrolia.library.yby.util.network.module.StudyStatData;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.behave_report.BehaveRepostUtilsKt;
import com.bralelix.mellevel.behave_report.ExtraBean;
import com.bralelix.mellevel.databinding.ItemGrowupRecordBinding;
import com.bralelix.mellevel.educationplan.activity.EduAlternatelyDetailActivity;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.wxapi.WXShareHelper;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class GrowupRecordAdapter extends RecyclerView.Adapter<GrowupRecordAdapter.GrowupRecordHolder> {


    /**
     * Used to inflate nothing here but to load resources, run Glide, read the school name and show
     * the share popup.
     */
    private final Context context;
    /**
     * Held by reference rather than copied, so clearData and addData change the caller's list.
     */
    private final List<GrowupRecordModel> list;
    /**
     * Scratch counters shared by all rows; they are reset at the start of each non-study bind and
     * only read within that same bind.
     */
    private int ivCount = 0;
    private int videoCount = 0;
    /**
     * Fallback share titles; share picks one at random when a record has no usable text.
     */
    private final String[] titles = {"谁也阻挡不了宝贝认真学习",
            "任务很难，但宝贝一学就会",
            "宝贝爱学习，新技能每天解锁"};


    public GrowupRecordAdapter(Context context, List<GrowupRecordModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty adapter instead of an exception.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public GrowupRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // holder then binds the view to ItemGrowupRecordBinding.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_growup_record, parent, false);
        final GrowupRecordHolder growupRecordHolder = new GrowupRecordHolder(view);
        return growupRecordHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final GrowupRecordHolder holder, final int position) {
        final GrowupRecordModel growupRecordModel = list.get(position);
        // Type 1 records show sentence and speak counts plus a score-based set of xing views;
        // every other type shows picture and video counts taken from the attached files.
        if (growupRecordModel.studyStatType == 1) {
            if (growupRecordModel.studyStatData == null) {
                holder.binding.recordOneTime.setVisibility(View.GONE);
                holder.binding.recordTwoTime.setVisibility(View.GONE);
                holder.binding.xing1.setVisibility(View.GONE);
                holder.binding.xing2.setVisibility(View.GONE);
                holder.binding.xing3.setVisibility(View.GONE);
            } else {
                holder.binding.recordOneTime.setVisibility(View.VISIBLE);
                holder.binding.recordTwoTime.setVisibility(View.VISIBLE);
                StudyStatData studyStatData = growupRecordModel.studyStatData;
                holder.binding.recordOneTime.setText("学习英语词句：" + studyStatData.sentenceCount + "个");
                holder.binding.recordTwoTime.setText("开口次数：" + studyStatData.speakCount + "次");
                // Score bands: 50 or below shows xing3 alone, above 50 and below 70 shows xing2
                // and xing3, and 70 or more shows all three; for example a score of 60 shows two.
                if (studyStatData.score <= 50) {
                    holder.binding.xing1.setVisibility(View.GONE);
                    holder.binding.xing2.setVisibility(View.GONE);
                    holder.binding.xing3.setVisibility(View.VISIBLE);
                } else if (studyStatData.score > 50 && studyStatData.score < 70) {
                    holder.binding.xing1.setVisibility(View.GONE);
                    holder.binding.xing2.setVisibility(View.VISIBLE);
                    holder.binding.xing3.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.xing1.setVisibility(View.VISIBLE);
                    holder.binding.xing2.setVisibility(View.VISIBLE);
                    holder.binding.xing3.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // INVISIBLE rather than GONE keeps the xing views' space, so non-study rows keep the
            // same layout.
            holder.binding.xing1.setVisibility(View.INVISIBLE);
            holder.binding.xing2.setVisibility(View.INVISIBLE);
            holder.binding.xing3.setVisibility(View.INVISIBLE);
            // Must be reset here because the counters are fields and would otherwise carry totals
            // over from the previously bound row.
            ivCount = 0;
            videoCount = 0;
            if (growupRecordModel.files != null && growupRecordModel.files.size() > 0) {
                List<FileEntity> fileEntities = growupRecordModel.files;
                for (int i = 0; i < fileEntities.size(); i++) {
                    FileEntity fileEntity = fileEntities.get(i);
                    int type = fileEntity.Type; //0是图片
                    if (type == 0) {
                        ivCount++;
                    } else if (type == 2) {
                        videoCount++;
                    } else if (type == 1){
                        // Type 1 sets the video count to 1 rather than adding to it; files of
                        // types 2, 2, 1 in that order end with a count of 1, not 3.
                        videoCount = 1;
                    }
                }
                // The three checks are exclusive; if no file is type 0, 1 or 2, both counts stay 0
                // and none of the rows is touched.
                if (ivCount == 0 && videoCount != 0) {
                    holder.binding.recordOneTime.setVisibility(View.GONE);
                    holder.binding.recordTwoTime.setVisibility(View.VISIBLE);
                    holder.binding.recordTwoTime.setText("视频记录: " + videoCount + "个");
                }
                if (videoCount == 0 && ivCount != 0) {
                    holder.binding.recordOneTime.setVisibility(View.VISIBLE);
                    holder.binding.recordTwoTime.setVisibility(View.GONE);
                    holder.binding.recordOneTime.setText("图片记录: " + ivCount + "张");
                }
                if (videoCount != 0 && ivCount != 0) {
                    holder.binding.recordOneTime.setVisibility(View.VISIBLE);
                    holder.binding.recordTwoTime.setVisibility(View.VISIBLE);
                    holder.binding.recordOneTime.setText("图片记录: " + ivCount + "张");
                    holder.binding.recordTwoTime.setText("视频记录: " + videoCount + "个");
                }
            }
        }
        // Assumes eduTask is present; only tags is null-checked.
        if (growupRecordModel.eduTask.tags != null && growupRecordModel.eduTask.tags.size() > 0) {
            List<String> Tags = growupRecordModel.eduTask.tags;
            // Lists of three or more tags show the first three tags and the whole tag
            // row.
            if (Tags.size() == 1) {
                holder.binding.tvTagOne.setVisibility(View.VISIBLE);
                holder.binding.tvTagTwo.setVisibility(View.GONE);
                holder.binding.tvTagThree.setVisibility(View.GONE);
                holder.binding.tvTagOne.setText(Tags.get(0));
            } else if (Tags.size() == 2) {
                holder.binding.tvTagOne.setVisibility(View.VISIBLE);
                holder.binding.tvTagTwo.setVisibility(View.VISIBLE);
                holder.binding.tvTagThree.setVisibility(View.GONE);
                holder.binding.tvTagOne.setText(Tags.get(0));
                holder.binding.tvTagTwo.setText(Tags.get(1));
            } else if (Tags.size() >= 3) {
                holder.binding.alAllTag.setVisibility(View.VISIBLE);
                holder.binding.tvTagOne.setVisibility(View.VISIBLE); holder.binding.tvTagTwo.setVisibility(View.VISIBLE); holder.binding.tvTagThree.setVisibility(View.VISIBLE);
                holder.binding.tvTagOne.setText(Tags.get(0));
                holder.binding.tvTagTwo.setText(Tags.get(1));
                holder.binding.tvTagThree.setText(Tags.get(2));
            }
        } else {
            // With no tags the three tag views turn INVISIBLE, holding their place in the row.
            holder.binding.tvTagOne.setVisibility(View.INVISIBLE);
            holder.binding.tvTagTwo.setVisibility(View.INVISIBLE);
            holder.binding.tvTagThree.setVisibility(View.INVISIBLE);
        }
        // Converts creationTime to the yyyy/MM/dd HH:mm:ss form the parser below expects, then
        // DateUtil turns the Date into relative display text.
        String s = DateUtil.DateString2formatString(growupRecordModel.creationTime);
        SimpleDateFormat simplefor = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date parse = simplefor.parse(s);
            String timeFormatText = DateUtil.getTimeFormatText(parse);
            holder.binding.time.setText(timeFormatText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the first two comments are shown, each as nickname followed by ": " and the
        // content; more than two still shows just two.
        if (growupRecordModel.comments != null && growupRecordModel.comments.size() > 0) {
            holder.binding.llComments.setVisibility(View.VISIBLE);
            if (growupRecordModel.comments.size() == 1) {
                holder.binding.comments1.setVisibility(View.VISIBLE);
                holder.binding.comments2.setVisibility(View.GONE);
                holder.binding.comments1.setText(growupRecordModel.comments.get(0).user.nickname + ": " + growupRecordModel.comments.get(0).content);
            } else if (growupRecordModel.comments.size() >= 2) {
                holder.binding.comments1.setVisibility(View.VISIBLE);
                holder.binding.comments2.setVisibility(View.VISIBLE);
                holder.binding.comments1.setText(growupRecordModel.comments.get(0).user.nickname + ": " + growupRecordModel.comments.get(0).content);
                holder.binding.comments2.setText(growupRecordModel.comments.get(1).user.nickname + ": " + growupRecordModel.comments.get(1).content);
            }
        } else {
            holder.binding.llComments.setVisibility(View.GONE);
        }
        // Both dates are cut to their first ten characters so only the date part feeds
        // DateUtil.getDataCha, which returns the age text for the record's creation day.
        if (!TextUtils.isEmpty(growupRecordModel.creationTime) && growupRecordModel.creationTime.length() >= 10) {
            String creationDate = growupRecordModel.creationTime.substring(0, 10);
            String birthday = SharedPreferencesUtil.getBirthday(AppHook.get().currentActivity());
            if (!TextUtils.isEmpty(birthday)) {
                // Assumes a non-empty stored birthday has at least ten characters.
                String birthDate = birthday.substring(0, 10);
                String dataCha = DateUtil.getDataCha(birthDate, creationDate);
                holder.binding.tvChildAge.setText(dataCha);
            }
        }
        // pvCount is shown as-is after the popularity label.
        holder.binding.worksPopularity.setText("人气: " + growupRecordModel.pvCount);
        // A fresh GrowuImageVideoAdapter is built on each bind so the grid always matches this
        // row's files and task.
        if (growupRecordModel.files != null && growupRecordModel.files.size() > 0) {
            final List<FileEntity> files = growupRecordModel.files;
            GrowuImageVideoAdapter adapter = new GrowuImageVideoAdapter(context, files, growupRecordModel.eduTask);
            holder.binding.gvImages.setAdapter(adapter);
            holder.binding.gvImages.setVisibility(View.VISIBLE);
        } else {
            // This runs after the type-specific branch, so a type 1 record with no files also has
            // the sentence and speak rows it just filled hidden again.
            holder.binding.recordOneTime.setVisibility(View.GONE);
            holder.binding.recordTwoTime.setVisibility(View.GONE);
            holder.binding.gvImages.setVisibility(View.GONE);
        }

        // Each bind starts with the popup hidden so a recycled row doesn't show the menu left open
        // by the row it showed before.
        holder.binding.llTanchuang.setVisibility(View.INVISIBLE);
        // The rlGengduo view opens the popup; tapping the popup itself or either of its actions
        // closes it again.
        holder.binding.rlGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.llTanchuang.setVisibility(View.VISIBLE);
            }
        });

        holder.binding.llTanchuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.llTanchuang.setVisibility(View.INVISIBLE);
            }
        });

        holder.binding.ivLookTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.llTanchuang.setVisibility(View.INVISIBLE);
                Log.e("TAG", "查看任务" + position);
                // Captures this bind's record, so the request uses the task shown when the row was
                // bound.
                getDetail(growupRecordModel.eduTask.id);
            }
        });

        holder.binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.llTanchuang.setVisibility(View.INVISIBLE);
                Log.e("TAG", "分享");
                final WXShareHelper wxShareHelper = new WXShareHelper();
                wxShareHelper.sharePopupWindow(context, new WXShareHelper.ShareTypeInterface() {
                    @Override
                    public void shareType(final WXShareHelper.ShareType shareType) {
                        // Type 1 records take their thumbnail from the first guide image in the
                        // task's attributes JSON; an empty attributes string stops here with a
                        // toast and nothing is shared.
                        if (growupRecordModel.studyStatType == 1) {
                            if (TextUtils.isEmpty(growupRecordModel.eduTask.attributes)) {
                                ShowUtil.showToast("没有可以分享的内容");
                            } else {
                                String attributes = growupRecordModel.eduTask.attributes;
                                Gson mGson = new Gson();
                                Attributes attr = mGson.fromJson(attributes, Attributes.class);
                                String attributesUrl = ""; //附件路径
                                // A missing or empty guides list leaves attributesUrl empty, which
                                // makes share fall back to the app logo.
                                Attributes.GuidesBean guidesBean = attr.getGuides() == null || attr.getGuides().isEmpty() ? null : attr.getGuides().get(0);
                                if (guidesBean != null && !TextUtils.isEmpty(guidesBean.getImgUrl())) {
                                    attributesUrl = GlideUtils.getDimensionUrl(guidesBean.getImgUrl(), 0, GlideUtils.Dimension.D256x);
                                }
                                share(wxShareHelper, shareType, growupRecordModel, attributesUrl);
                            }
                        } else {
                            String resourseUrl;
                            // Other records use the first file: none gives an empty URL, a type 1
                            // first file reuses the guide image, and any other type uses the
                            // file's own URL scaled with D256x.
                            if (growupRecordModel.files == null || growupRecordModel.files.size() == 0) {
                                resourseUrl = "";
                                share(wxShareHelper, shareType, growupRecordModel, resourseUrl);
                            } else if (growupRecordModel.files.get(0).Type == 1) {
                                String attributesUrl = ""; //附件路径
                                if (TextUtils.isEmpty(growupRecordModel.eduTask.attributes)) {
                                    resourseUrl = "";
                                    share(wxShareHelper, shareType, growupRecordModel, resourseUrl);
                                } else {
                                    String attributes = growupRecordModel.eduTask.attributes;
                                    Gson mGson = new Gson();
                                    Attributes attr = mGson.fromJson(attributes, Attributes.class);
                                    Attributes.GuidesBean guidesBean = attr.getGuides() == null || attr.getGuides().isEmpty() ? null : attr.getGuides().get(0);
                                    if (guidesBean != null && !TextUtils.isEmpty(guidesBean.getImgUrl())) {
                                        attributesUrl = GlideUtils.getDimensionUrl(guidesBean.getImgUrl(), 0, GlideUtils.Dimension.D256x);
                                        resourseUrl = attributesUrl;
                                        share(wxShareHelper, shareType, growupRecordModel, resourseUrl);
                                    } else {
                                        resourseUrl = attributesUrl;
                                        share(wxShareHelper, shareType, growupRecordModel, resourseUrl);
                                    }
                                }
                            } else {
                                resourseUrl = growupRecordModel.files.get(0).Url;
                                if (!TextUtils.isEmpty(resourseUrl)) {
                                    resourseUrl = GlideUtils.getDimensionUrl(resourseUrl, 0, GlideUtils.Dimension.D256x);
                                }
                                share(wxShareHelper, shareType, growupRecordModel, resourseUrl);

                            }

                        }
                    }
                });
            }
        });


    }

    class GrowupRecordHolder extends RecyclerView.ViewHolder {
        private final ItemGrowupRecordBinding binding;

        public GrowupRecordHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Clears the caller's list in place and refreshes every row.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Inserts newData at position in the shared list and refreshes the whole adapter; null or
     * empty input does nothing.
     */
    public void addData(int position, List<GrowupRecordModel> newData) {
        if (newData != null && newData.size() > 0) {
            list.addAll(position, newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the list directly, so unlike getItemCount it needs a non-null list.
     */
    public int getDataCount() {
        return list.size();
    }

    /**
     * Fetches the task by id on the schedulers from RxFactory.callerSchedulers; HttpAction is
     * bound to the activity currently in front.
     */
    private void getDetail(Integer taskId) {
        HttpRetrofitUtils.API().getEduTaskDetail(taskId).compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<EduTaskModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // A null response produces no toast.
                        if (response != null) {
                            ToastUtil.shortToast(response.message());
                        }

                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<EduTaskModel> yResultMoudle) {
                        // errCode 0 is treated as success; any other code logs and toasts errMsg
                        // instead of opening a screen.
                        if (yResultMoudle.errCode == 0) {
                            EduTaskModel data = yResultMoudle.data;
                            // Type 2 tasks open EduAlternatelyDetailActivity and every other type
                            // opens EduTaskDetailActivity, both with the "executing" mode string.
                            if (2 == data.type) {//交替
                                EduAlternatelyDetailActivity.launch(AppHook.get().currentActivity(), data, "executing");
                            } else { //非交替任务
                                EduTaskDetailActivity.luanch(AppHook.get().currentActivity(), data, "executing");
                            }
                        } else {
                            Log.e("TAG", "errcode" + yResultMoudle.errCode + yResultMoudle.errMsg);
                            ToastUtil.shortToast(yResultMoudle.errMsg);
                        }
                    }
                });
    }

    /**
     * Builds the share title, then shares a web page for this record either with the app logo (no
     * URL) or with the image at resourceUrl once Glide has loaded it.
     */
    private void share(WXShareHelper wxShareHelper, final WXShareHelper.ShareType shareType, final GrowupRecordModel growupRecordModel, String resourceUrl) {
        String title = growupRecordModel.content;
        // A null or blank content falls back to a random entry from titles.
        if (title == null || android.text.TextUtils.isEmpty(title.trim())) {
            double random = Math.random();
            // num is 0 to 9: 0 to 2 picks titles[0], 7 to 9 picks titles[2], and 3 to 6 picks
            // titles[1], giving a 3, 3 and 4 in 10 split.
            int num = (int) (random * 10);
            if (num < 3) {
                title = titles[0];
            } else if (num > 6) {
                title = titles[2];
            } else {
                title = titles[1];
            }
        }
        // The logo path shares at once, without the school name appended to the title.
        if (android.text.TextUtils.isEmpty(resourceUrl)) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
            byte[] logoData = wxShareHelper.bitmapToByteArray(bmp);
            // The shared link points at share_task.html with the record's id, the same link the
            // image path builds.
            String url = HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + growupRecordModel.id;
            wxShareHelper.webPageShareToWx(shareType, url, title, "【@你】 宝贝精彩在你身边", logoData);
            // Reports action code 100200 with the record id only after the share call has been
            // made.
            BehaveRepostUtilsKt.reportBehaveAction(100200, new ExtraBean("eduTaskWorkId", growupRecordModel.id));
        } else {
            final String finalTitle = title;
            // preload fetches the bitmap without a view target; the share happens only inside
            // onResourceReady.
            Glide.with(context).asBitmap().listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    byte[] imgData = wxShareHelper.bitmapToByteArray(resource);
                    String url = HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + growupRecordModel.id;
                    wxShareHelper.webPageShareToWx(shareType, url,
                            finalTitle + "-" + SharedPreferencesUtil.getSchoolName(context),
                            "【@你】 宝贝精彩在你身边", imgData);
                    BehaveRepostUtilsKt.reportBehaveAction(100200, new ExtraBean("eduTaskWorkId", growupRecordModel.id));
                    return false;
                }
            }).load(resourceUrl).preload();
        }
    }
}
