/*
 * Shows and updates one status-bar notification for a single download, keyed by the id given to
 * the constructor. createNotification() must run first, because it fetches the NotificationManager
 * and builds the builder that progressUpdate() and cancel() use. completed() replaces the
 * notification with a finished one. The cancel action sends the download's token and url to
 * CancelDownloadReceiver.
 */
package in.ralnedex.filedownloader;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import in.MireVan.headlines.R;

public class NotificationHelper {

    private int NOTIFICATION_ID = 1;
    private Context mContext;
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder builder;
    private CharSequence tickerText, mContentTitle;
    private int icon;
    private FileURI mUri;

    public NotificationHelper(Context context, FileURI mUri, int id) {
        this.mContext = context;
        this.mUri = mUri;
        this.NOTIFICATION_ID = id;
    }

    public void createNotification() {
        String ns = Context.NOTIFICATION_SERVICE;
        mNotificationManager = (NotificationManager) mContext.getSystemService(ns);
        icon = android.R.drawable.stat_sys_download;
        tickerText = "downloading...";

        Intent deleteIntent = new Intent(mContext, CancelDownloadReceiver.class);
        deleteIntent.putExtra("token", mUri.getToken());
        deleteIntent.putExtra("url", mUri.getUrl());

        // Using the notification id as the request code keeps each download's cancel intent
        // distinct. FLAG_CANCEL_CURRENT replaces an older intent with the same id so the newest
        // extras are sent, and recent Android versions require FLAG_IMMUTABLE on pending intents.
        PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(mContext, NOTIFICATION_ID, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder = new NotificationCompat.Builder(mContext);
        builder.setAutoCancel(false)
                .setTicker("Saving Offline content...")
                .setContentTitle(tickerText)
                .setContentText(mUri.getUrl())
                .setSmallIcon(icon)
                .setOngoing(false)
                .setProgress(100, 0, false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .addAction(R.drawable.cross_white, "cancel", pendingIntentCancel);

        mContentTitle = "downloading...";
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());

    }

    /**
     * The title shows number/size, so number 2 and size 5 give "downloading... 2/5";
     * percentageComplete fills a bar out of 100.
     */
    public void progressUpdate(int percentageComplete, int size, int number) {


        builder.setAutoCancel(true)
                .setContentTitle(mContentTitle + " " + number + "/" + size)
                .setNumber(percentageComplete)
                .setProgress(100, percentageComplete, false);
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public void completed() {
        //removing the cancel action button
        mNotificationManager.cancel(NOTIFICATION_ID);

        icon = android.R.drawable.stat_sys_download_done;
        tickerText = "Download Completed";

        // A fresh builder drops the progress bar and cancel action of the downloading
        // notification.
        builder = new NotificationCompat.Builder(mContext);
        builder.setAutoCancel(false)
                .setTicker("Downlod completed")
                .setContentTitle(tickerText)
                .setContentText(mUri.getUrl())
                .setSmallIcon(icon)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        mContentTitle = "downloading...";
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancel() {
        mNotificationManager.cancel(NOTIFICATION_ID);
    }
}
