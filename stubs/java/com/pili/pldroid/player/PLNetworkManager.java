// Stands in for PLDroid's network manager: no DNS cache service runs, so stopping it does nothing.
package com.pili.pldroid.player;

import android.content.Context;

public class PLNetworkManager {
    private static final PLNetworkManager INSTANCE = new PLNetworkManager();

    public static PLNetworkManager getInstance() { return INSTANCE; }

    public void stopDnsCacheService(Context context) {}
}
