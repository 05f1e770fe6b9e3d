package com.bralelix.mellevel.application;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.bralelix.mellevel.component.message.dao.DbInit;

/**
 * Start-up work kept off the main thread: the message database and the patch heartbeat.
 */
public class InitializeService extends IntentService {

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, InitializeService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DbInit.init();
        startService(new Intent(this, HeartBeatService.class));
    }
}
