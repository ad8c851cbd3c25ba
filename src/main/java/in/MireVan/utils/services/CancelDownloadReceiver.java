/*
 * Handles a broadcast by stopping OfflineDownloaderService, whose onDestroy then clears its
 * running flag and completes its notification.
 */
package in.MireVan.utils.services;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import in.MireVan.utils.RalnedexSQLite;

public class CancelDownloadReceiver extends BroadcastReceiver {

    private RalnedexSQLite db;

    @Override
    public void onReceive(Context context, Intent intent) {
        db = new RalnedexSQLite(context);
        System.out.println("onReceive = CancelDownloadReceiver");
        // An explicit component intent targets the service class directly, so stopService reaches
        // it whatever action the broadcast carried.
        Intent i = new Intent();
        i.setComponent(new ComponentName(context, OfflineDownloaderService.class));
        context.stopService(i);
    }
}
