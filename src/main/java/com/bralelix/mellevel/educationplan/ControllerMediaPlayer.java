package com.bralelix.mellevel.educationplan;

import android.graphics.drawable.AnimationDrawable;
import android.util.SparseArray;

import com.garrolia.library.audiorecord.AudioMediaPlayer;

/** The audio players of a list and their "playing" animations, by position, so that one plays at a time. */
public class ControllerMediaPlayer {
    private final SparseArray<AudioMediaPlayer> players = new SparseArray<>();
    private final SparseArray<AnimationDrawable> anims = new SparseArray<>();

    public AudioMediaPlayer getAudioMediaPlayer(int position) {
        return players.get(position);
    }

    public void addAudioMediaPlayer(AudioMediaPlayer player, int position) {
        players.put(position, player);
    }

    /** releases and forgets the player of position */
    public void removeAudioMediaPlayer(int position) {
        AudioMediaPlayer player = players.get(position);
        if (player != null) player.release();
        players.remove(position);
    }

    public AnimationDrawable getAudioAnimPlayer(int position) {
        return anims.get(position);
    }

    public void addAudioAnimPlayer(AnimationDrawable anim, int position) {
        anims.put(position, anim);
    }

    /** stops every playing player and puts every animation back on its first frame */
    public void stopAllIsPlaying() {
        for (int i = 0; i < players.size(); i++) {
            AudioMediaPlayer player = players.valueAt(i);
            if (player != null && player.isPlaying()) player.stopPlay();
        }
        for (int i = 0; i < anims.size(); i++) {
            AnimationDrawable anim = anims.valueAt(i);
            if (anim != null) {
                anim.stop();
                anim.selectDrawable(0);
            }
        }
    }

    public void releaseAll() {
        for (int i = 0; i < players.size(); i++) {
            if (players.valueAt(i) != null) players.valueAt(i).release();
        }
        players.clear();
        anims.clear();
    }
}
