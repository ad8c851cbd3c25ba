package com.drarotor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Relays any received broadcast as a local "com.drarotor.itemsmodified" broadcast. The incoming
 * action and extras are not passed on.
 */
public class ItemsModifiedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent broadCastIntent = new Intent("com.drarotor.itemsmodified");
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadCastIntent);
    }
}
