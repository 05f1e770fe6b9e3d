// Stand-in for dueeeke videoplayer's PlayerConfig: playback options (looping).
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    final boolean looping;

    private PlayerConfig(Builder builder) {
        looping = builder.looping;
    }

    public static class Builder {
        private boolean looping;

        public Builder setLooping() {
            looping = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
