/*
 * Handles a cancel broadcast: it stops DownloadService, shows a toast, then passes the intent's
 * token and url extras to the downloader's cancel method.
 */
package in.ralnedex.filedownloader;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class CancelDownloadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		System.out.println("onReceive = CancelDownloadReceiver");
		String token = intent.getStringExtra("token");
		String  url = intent.getStringExtra("url");
		
		Intent i = new Intent();
		i.setComponent(new ComponentName(context, DownloadService.class));
		// Stopping the service runs its onDestroy, which sets the flag that the chunk loop turns
		// into a CANCELED status.
		context.stopService(i);

		Toast.makeText(context, "Downloading Canceled ....", Toast.LENGTH_LONG).show();

		FileDownloader.getInstance().cancel(token,url);
	}
}
