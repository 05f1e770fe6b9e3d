/*
 * Runs the screen where a recorded video is published. It binds its views, hides and shows parts
 * of the layout as the soft keyboard opens and closes, and embeds the publish fragment supplied by
 * TalraLioImpl. It also shows the chosen music and filter on its buttons. Clicks are forwarded to
 * the host activity through IFragmentRelease, which onAttach must set before onCreateView calls
 * initView. Changing the music starts a picker with request code 101; onActivityResult stores the
 * picked music and reloads the player. The composited filter icon is held in mLastBmp so it can be
 * recycled when it is replaced or the view is destroyed.
 */
package com.talralio.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.talralio.TalraLioImpl;
import com.talralio.R;
import com.talralio.api.PublishVideoBaseFragment;
import com.talralio.api.model.MusicInfo;
import com.talralio.listener.IFragmentRelease;
import com.talralio.model.MusicInfoImpl;
import com.talralio.utils.GraphicsHelper;
import com.talralio.utils.KeyboardChangeListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rd.lib.ui.ExtButton;
import com.rd.lib.utils.BitmapUtils;
import com.rd.lib.utils.CoreUtils;

// 视频发布界面
public class ReleaseFragment extends BaseFragment {
    /**
     * Host activity, cast from the context in onAttach. Every click handler and the keyboard
     * callback go through it, so a host that does not implement IFragmentRelease fails with
     * ClassCastException on attach.
     */
    private IFragmentRelease mReleaseHandler;

    /**
     * Loaded once and reused, so a second initView call does not reload the rotation.
     */
    private Animation mCdRotate;
    /**
     * Owned here: checkFilter recycles the old bitmap before storing a new one, and onDestroyView
     * recycles the last one.
     */
    private Bitmap mLastBmp; // 上次的滤镜位图

    /**
     * Hidden while the keyboard is shown and restored when it closes.
     */
    @BindView(R2.id.rl_reverse_title_view)
    RelativeLayout mRlTitleView;

    @BindView(R2.id.iv_release_back)
    ImageView mIvReleaseBack;

    // 音乐名称
    @BindView(R2.id.tv_music_name)
    TextView mTvMusicName;

    /**
     * Visible only while the keyboard is up; its top padding is recomputed on each show.
     */
    @BindView(R2.id.tv_topic_complete)
    TextView mTvTopicComplete;

    // 音乐音符动画
    @BindView(R2.id.iv_music_node)
    LottieAnimationView mIvMusicNode;

    // 右侧菜单
    @BindView(R2.id.ll_right_menu)
    LinearLayout mLlRightMenu;

    // 音乐封面
    @BindView(R2.id.iv_cd_cover)
    SimpleDraweeView mIvCdCover;

    // 音乐剪切
    @BindView(R2.id.btn_release_trim_music)
    ExtButton mBtnReleaseTrimMusic;

    // 配音
    @BindView(R2.id.btn_release_voice)
    ExtButton mBtnReleaseVoice;

    // 特效
    @BindView(R2.id.btn_release_effect)
    ExtButton mBtnReleaseEffect;

    // 滤镜
    @BindView(R2.id.btn_release_filter)
    ExtButton mBtnReleaseFilter;

    // 发布
    @BindView(R2.id.btn_release)
    ExtButton mBtnRelease;

    // 保存草稿
    @BindView(R2.id.btn_save_draft)
    ExtButton mBtnSaveDraft;

    // 保存到相册
    @BindView(R2.id.cb_save_to_gallery)
    CheckBox mBtnSaveToGallery;

    // 发布视图
    @BindView(R2.id.ll_publish_view)
    LinearLayout mLlPublishView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, because initView reads the bound fields.
        View view = inflater.inflate(R.layout.fragment_release, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so the handler is already set when the keyboard listener or
        // any click uses it.
        mReleaseHandler = (IFragmentRelease) context;
    }

    /**
     * Hooks up keyboard handling, embeds the publish fragment, and sets the music, gallery and
     * filter controls from the current short-video info before starting the cover rotation.
     */
    private void initView() {
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(getActivity());
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    // Clicks are locked and the player is covered before the layout is shifted for
                    // the keyboard.
                    mReleaseHandler.lockClick(true);
                    mReleaseHandler.coverPlayer(true);
                    // How far the bottom of the publish view reaches past the top of the keyboard.
                    // For example, keyboard 800, screen 1920, view top 1000 and height 300 give
                    // 800 - 1920 + 1300 = 180, so the top padding becomes 204.
                    int statusHeight = (int) (keyboardHeight - CoreUtils.getMetrics().heightPixels + mLlPublishView.getY() + mLlPublishView.getHeight());
                    // 需要加上24的偏移量
                    mTvTopicComplete.setPadding(0, statusHeight + 24, 0, 0);
                    mRlTitleView.setVisibility(View.INVISIBLE);
                    mLlRightMenu.setVisibility(View.INVISIBLE);
                    mTvTopicComplete.setVisibility(View.VISIBLE);
                    mLlPublishView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.publish_padding));
                } else {
                    // Undoes the show branch by uncovering the player and unlocking clicks, then
                    // resets visibility and padding.
                    mReleaseHandler.coverPlayer(false);
                    mReleaseHandler.lockClick(false);
                    mRlTitleView.setVisibility(View.VISIBLE);
                    mLlRightMenu.setVisibility(View.VISIBLE);
                    mTvTopicComplete.setVisibility(View.INVISIBLE);
                    mLlPublishView.setPadding(0, 0, 0, 0);
                }
            }
        });

        PublishVideoBaseFragment basePublishFragment = TalraLioImpl.getInstance().getPublishFragment();
        // With no publish fragment configured, ll_publish_view keeps whatever the layout itself
        // contains.
        if (basePublishFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.ll_publish_view, basePublishFragment);
            transaction.commit();
        }

        if (TalraLioImpl.getInstance().getMusicInfo() != null) {
            setCdCover(TalraLioImpl.getInstance().getMusicInfo());
        } else {
            // Only reached when no music info is set, so the trim button is enabled only when
            // existsMusic(true) reports music.
            mBtnReleaseTrimMusic.setEnabled(TalraLioImpl.getInstance().existsMusic(true)); // 有音乐才能剪切
        }

        mBtnSaveToGallery.setChecked(TalraLioImpl.getInstance().getShortVideoInfo().getSaveToGallery());

        // The filter button is visible only for imported videos, but checkFilter still updates its
        // label and icon.
        mBtnReleaseFilter.setVisibility(TalraLioImpl.getInstance().getShortVideoInfo().isImportedVideo() ? View.VISIBLE : View.INVISIBLE);
        checkFilter();

        mIvMusicNode.setImageAssetsFolder("images"); // assets下的路径

        // 动画
        if (mCdRotate == null) {
            mCdRotate = AnimationUtils.loadAnimation(getContext(), R.anim.music_cover_rotate);
        }
        mIvCdCover.setAnimation(mCdRotate);
        mIvCdCover.startAnimation(mCdRotate);
    }

    @OnClick(R2.id.iv_release_back)
    public void onBack() {
        mReleaseHandler.onBack();
    }

    @OnClick(R2.id.btn_release_effect)
    public void onEffectClick() {
        mReleaseHandler.onEffect();
    }

    @OnClick(R2.id.tv_topic_complete)
    public void onTopicComplete() {
    }

    // 滤镜
    @OnClick(R2.id.btn_release_filter)
    public void onFilterClick() {
        mReleaseHandler.onFilter();
    }

    // 发布视频
    @OnClick(R2.id.btn_release)
    public void onReleaseClick() {
        mReleaseHandler.onPublish();
    }

    // 保存到草稿
    @OnClick(R2.id.btn_save_draft)
    public void onSaveDraftClick() {
        mReleaseHandler.onSave();
    }

    // 配音
    @OnClick(R2.id.btn_release_voice)
    public void onVoiceClick() {
        mReleaseHandler.onVoice();
    }

    // 音乐裁剪
    @OnClick(R2.id.btn_release_trim_music)
    public void onTrimMusicClick() {
        mReleaseHandler.onTrim();
    }

    // 切换音乐
    @OnClick(R2.id.iv_cd_cover)
    public void onMusicChange() {
        // The same request code is matched in onActivityResult to pick up the chosen music.
        TalraLioImpl.getInstance().onChangeMusic(getActivity(), 101);
    }

    // 是否保存到相册
    @OnCheckedChanged(R2.id.cb_save_to_gallery)
    public void onSaveToDraftChanged(boolean bCheck) {
        // Written straight to the shared short-video info, so the choice lasts as long as that
        // info does.
        TalraLioImpl.getInstance().getShortVideoInfo().setSaveToGallery(bCheck);
    }

    public void pauseVideo() {
        if (mIvMusicNode != null) {
        }
    }

    /**
     * Shows the music note only when music info exists and the views are still bound.
     */
    public void playVideo() {
        if (mIvMusicNode != null) {
            if (TalraLioImpl.getInstance().getMusicInfo() != null) {
                mIvMusicNode.setVisibility(View.VISIBLE);
            }
        }
    }

    // 滤镜按钮样式
    private Paint mPaintFilter = new Paint();
    /**
     * Edge length, in pixels, that the filter preview is scaled to before it is drawn onto the
     * button.
     */
    private final int FILTER_SRCBMP_SIZE = 80;

    /**
     * With a filter selected, draws that filter's image as a circle centred on a transparent
     * canvas sized like btn_camera_filter_n and uses it as the button's top icon. With index 0,
     * the default label and icon are restored instead.
     */
    private void checkFilter() {
        if (CameraEffectHandler.getInstance().getCheckedIndex() != 0) {
            Drawable ndrawable = getResources().getDrawable(R.drawable.btn_camera_filter_n);

            mBtnReleaseFilter.setText(CameraEffectHandler.getInstance().getCurrentFilterCaption());

            Bitmap efcSrc = BitmapFactory.decodeResource(getResources(), CameraEffectHandler.getInstance().getCurrentFilterDrawableId());
            // Decodes only the bounds of the normal icon to get the canvas size without loading
            // its pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), R.drawable.btn_camera_filter_n, options);
            Bitmap normal = BitmapUtils.getScaleBitmap(efcSrc, FILTER_SRCBMP_SIZE, FILTER_SRCBMP_SIZE);
            // A corner radius of half the width turns the 80×80 preview into a circle.
            Bitmap filterSrc = GraphicsHelper.createRoundedCornerBitmap(normal, normal.getWidth() / 2);

            Bitmap surBmp = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ARGB_8888);

            Canvas filterCvs = new Canvas(surBmp);

            filterCvs.drawColor(Color.TRANSPARENT);

            int srcBmpWidth = normal.getWidth();
            int srcBmpHeight = normal.getHeight();
            // Centres the preview horizontally, for example (120 - 80) / 2 = 20, giving a
            // destination of 20..100. The same offset is used on both axes.
            int ndrawableStartPoint = (options.outWidth - srcBmpWidth) / 2;

            mPaintFilter.setAntiAlias(true);

            filterCvs.drawBitmap(filterSrc, new Rect(0, 0, srcBmpWidth, srcBmpHeight), new Rect(ndrawableStartPoint, ndrawableStartPoint, ndrawableStartPoint + srcBmpWidth, ndrawableStartPoint + srcBmpHeight), mPaintFilter);

            filterCvs.save();
            if (filterSrc != null) {
                // The pixels have already been drawn into surBmp, so the rounded copy is no longer
                // needed.
                filterSrc.recycle();
            }

            BitmapDrawable mDrawable = new BitmapDrawable(surBmp);
            int baseWidth = 160;
            int srcwidth = ndrawable.getIntrinsicWidth();
            // A BitmapDrawable built without Resources starts at the 160 baseline density.
            // Retargeting it to srcwidth·160/width makes its intrinsic width equal that of the
            // normal icon, for example 90·160/120 = 120.
            int stroke = srcwidth * baseWidth / mDrawable.getIntrinsicWidth();
            mDrawable.setTargetDensity(stroke);

            mDrawable.setGravity(Gravity.CENTER);
            mBtnReleaseFilter.setCompoundDrawablesWithIntrinsicBounds(null, mDrawable, null, null);

            // Frees the previous composite only after the button holds the new one.
            if (mLastBmp != null) {
                mLastBmp.recycle();
            }
            mLastBmp = surBmp;
            // The decoded filter source is only needed for scaling, so it is freed once the
            // composite exists.
            efcSrc.recycle();
        } else {
            mBtnReleaseFilter.setText(R.string.filter);
            mBtnReleaseFilter.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_camera_filter, 0, 0);
        }
    }

    /**
     * Shows the music's cover as a circle and its title and author as one label.
     */
    private void setCdCover(MusicInfo item) {
        RoundingParams roundingParams = RoundingParams.asCircle();
        mIvCdCover.getHierarchy().setRoundingParams(roundingParams);

        String musicName = item.getTitle();
        String author = item.getAuthor();

        Uri mUri = null;
        String path = item.getMusicIconUrl();
        if (path != null) {
            if (path.startsWith("/")) {// 本地图片
                mUri = Uri.parse("file://" + path);
            } else {
                mUri = Uri.parse(path);
            }
        }
        mIvCdCover.setImageURI(mUri);
        mTvMusicName.setText(musicName + "  " + author);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the music picker started in onMusicChange is handled.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            MusicInfo mItem = data.getParcelableExtra("music_info");
            if (mItem != null) {
                mIvMusicNode.setVisibility(View.VISIBLE);

                MusicInfoImpl mediaInfo = new MusicInfoImpl(mItem);
                // New music is trimmed to the video's full duration, starting at 0.
                mediaInfo.setTrimRange(0, mReleaseHandler.getDuration());
                TalraLioImpl.getInstance().getShortVideoInfo().setMusicInfo(mediaInfo);

                // The player is reset before reload so the new music info is picked up.
                mReleaseHandler.getPlayer().reset();
                mReleaseHandler.reload();

                setCdCover(mItem);
                // Re-evaluated because music may now exist, which enables trimming.
                mBtnReleaseTrimMusic.setEnabled(TalraLioImpl.getInstance().existsMusic(true)); // 有音乐才能剪切
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Recycled and cleared so a later checkFilter does not recycle it twice.
        if (mLastBmp != null) {
            mLastBmp.recycle();
            mLastBmp = null;
        }
        super.onDestroyView();
    }
}
