// Stands in for the Aliyun player's IPlayer: its scale modes.
package com.aliyun.player;

public interface IPlayer {
    enum ScaleMode { SCALE_TO_FILL }
}
