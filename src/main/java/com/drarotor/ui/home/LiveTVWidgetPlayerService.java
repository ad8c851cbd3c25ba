/*
 * An unbound background service that turns the "pip_status" extra of each start Intent into a
 * LiveTvPipEvent posted on the default EventBus, so callers reach its subscribers simply by
 * starting the service.
 */
package com.drarotor.ui.home;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LiveTVWidgetPlayerService extends Service {

    private BroadcastReceiver pipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(pipReceiver, new IntentFilter("true"));

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null && intent.getExtras() != null && intent.getExtras().getString("pip_status") != null){

            // The match is case-insensitive. Any other non-null value posts "pause_pip", not only
            // a pause command, and an Intent without the extra posts nothing.
            if (Objects.requireNonNull(intent.getExtras().getString("pip_status")).equalsIgnoreCase("play_pip")){
                EventBus.getDefault().post(new LiveTvPipEvent("play_pip"));
            } else {
                EventBus.getDefault().post(new LiveTvPipEvent("pause_pip"));
            }
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start Intents are still pending.
        return Service.START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
