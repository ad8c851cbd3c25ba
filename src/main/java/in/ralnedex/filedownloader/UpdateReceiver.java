/*
 * Reacts to a broadcast by checking whether Wi-Fi or mobile data is connected or connecting. If
 * so, it starts DownloadService so queued downloads can resume; otherwise it only logs.
 */
package in.ralnedex.filedownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class UpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean active = isConnected(wifiNetInfo, mobNetInfo);

        if (active) {
            Log.i("NET", "connecte" + isConnected(wifiNetInfo, mobNetInfo));

            Intent mIntent = new Intent(context.getApplicationContext(), DownloadService.class);
            context.startService(mIntent);

        } else {
            Log.i("NET", "not connecte" + isConnected(wifiNetInfo, mobNetInfo));
        }
    }

    /**
     * Each NetworkInfo is null-checked because getNetworkInfo returns null when the device lacks
     * that network type; a network that is still connecting already counts as connected.
     */
    private boolean isConnected(NetworkInfo wifiNetInfo, NetworkInfo mobNetInfo) {
        boolean isConnected = false;
        if ((wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting())
                || (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting())) {
            isConnected = true;
        }
        return isConnected;
    }


}
