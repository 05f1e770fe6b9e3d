/*
 * Shows one ViewPager page per guide entry, with its image, name and remark, plus an audio button
 * that is visible only when the entry has an audio URL. A ControllerMediaPlayer keeps each page's
 * player and frame animation by position. The first tap on a page creates and registers them,
 * later taps toggle playback, and completion or destruction of the page removes the player. Every
 * start first stops all players, and a static two-second click guard shared by all instances drops
 * rapid taps on any page.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.audiorecord.AudioMediaPlayer;
import com.garrolia.library.transformer.GlideRoundTransform;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.ControllerMediaPlayer;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.List;

public class ParentGuidePagerAdapter  extends PagerAdapter {

    private final Context xContext;
    private final List<Attributes.GuidesBean> list;
  private final ControllerMediaPlayer mediaPlayers;

    public ParentGuidePagerAdapter(Context mContext, List<Attributes.GuidesBean> list) {
        this.xContext = mContext;
        this.list = list;
        this.mediaPlayers = new ControllerMediaPlayer();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its root view, which instantiateItem returns.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AudioMediaPlayer player = mediaPlayers.getAudioMediaPlayer(position);
        if (player != null) {
            // At most one page plays at a time, so stopping all only stops this page.
            if (player.isPlaying()) {
                mediaPlayers.stopAllIsPlaying();
            }
            // Removing the player means a page rebuilt at this position creates a new one on its
            // next tap.
            mediaPlayers.removeAudioMediaPlayer(position);
        }
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(xContext).inflate(R.layout.item_parent_guide, container, false);

        ImageView imageView = view.findViewById(R.id.iv_guide);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvRemark = view.findViewById(R.id.tv_remark);
        AutoFrameLayout flPlayAudio = view.findViewById(R.id.fl_guide_audio);
        ImageView playerAnim = view.findViewById(R.id.guide_audio_player);

        String audioUrl = list.get(position).getAudioUrl();
        if (!TextUtils.isEmpty(audioUrl)) {
            flPlayAudio.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            flPlayAudio.setVisibility(View.INVISIBLE);
        }

        // One drawable serves as the placeholder, as the fallback for a null URL and as the error
        // image.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(xContext, 5)).placeholder(R.mipmap.parent_guide_tacitly).fallback(R.mipmap.parent_guide_tacitly).error(R.mipmap.parent_guide_tacitly);
        Glide.with(xContext).load(list.get(position).getImgUrl()).apply(options).into(imageView);
        tvName.setText(list.get(position).getTxt());
        tvRemark.setText(list.get(position).getRemark());

        flPlayAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMediaPlay(position, playerAnim);
            }
        });


        // ViewPager expects instantiateItem to add the page to the container itself.
        container.addView(view);
        return view;
    }

    private void initMediaPlay(final int position, ImageView playerAnim) {
        if (isFastClick()) {
            return;
        }
        String audioUrl = list.get(position).getAudioUrl();
        AudioMediaPlayer player = mediaPlayers.getAudioMediaPlayer(position);
        AnimationDrawable drawable = mediaPlayers.getAudioAnimPlayer(position);

        // On the first tap at this position, the player and the icon's background animation are
        // registered under the position, and the data source is set only here. The background must
        // be an AnimationDrawable, or the cast throws ClassCastException.
        if (player == null) {
            player = new AudioMediaPlayer();
            drawable = (AnimationDrawable) playerAnim.getBackground();

            mediaPlayers.addAudioMediaPlayer(player, position);
            mediaPlayers.addAudioAnimPlayer(drawable, position);

            player.setDataSource(audioUrl);
        }

        // A tap on a playing page stops it. Any other tap stops all players before starting this
        // one, which keeps at most one page playing.
        if (player.isPlaying()) {      //正在播放
            mediaPlayers.stopAllIsPlaying();

        } else {
            mediaPlayers.stopAllIsPlaying();

            drawable.start();
            player.startPlay();
            final AnimationDrawable finalDrawable = drawable;

            player.setOnCompleteAndError(new AudioMediaPlayer.OnCompleteListener() {
                @Override
                public void onComplete() {
                    // Rewinds the animation to its first frame and drops the player, so the next
                    // tap builds a new one and sets its source again.
                    finalDrawable.selectDrawable(0);
                    finalDrawable.stop();
                    mediaPlayers.removeAudioMediaPlayer(position);
                }
            });
        }
    }

    /**
     * Static, so the guard spans all pages and all adapters. It starts at 0, so the first tap
     * passes.
     */
    private static long lastClickTime;

    /**
     * Rejected taps do not move lastClickTime. After a tap accepted at t, taps at t+1500 and
     * t+1999 return true, and one at t+2000 returns false.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
