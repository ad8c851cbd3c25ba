/*
 * Builds and updates an ongoing download progress notification with a cancel action.
 * createNotificationNew must run first: it fetches the NotificationManager and creates the builder
 * that progressUpdate, completed and notifyNotification reuse. Calling those first dereferences
 * null fields. Each update reposts under the same NOTIFICATION_ID, which replaces the shown entry.
 */
package in.MireVan.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import in.MireVan.headlines.R;
import in.MireVan.utils.services.CancelDownloadReceiver;

public class NotificationHelper {

    private NotificationCompat.Builder builder;
    private NotificationManager        mNotificationManager;

    /** Holds the numeric ID of the download notification **/
    private int                        NOTIFICATION_ID  = 1;

    private int                        icon;
    private CharSequence               tickerText;
    private CharSequence               mContentTitle;

    private long                       startTime;
    private long                       elapsedTime      = 0;
    private PendingIntent              mContentIntent;
    private PendingIntent              pendingIntentCancel;
    private Context                    mContext;

    private String                     title;

    /**
     * The id serves both as the notification id and as the cancel broadcast's request code.
     * Distinct downloads need distinct ids to keep separate entries and cancel intents.
     */
    public NotificationHelper(Context mContext, String title, int NOTIFICATION_ID) {
        this.mContext = mContext;
        this.title = title;
        this.NOTIFICATION_ID = NOTIFICATION_ID;
    }

    public void progressUpdate(int percentageComplete) {

        // The percentage sets both the bar and the number; for example, 42 draws the bar at 42 of
        // 100. It is not clamped here.
        builder.setAutoCancel(false).setContentTitle(title).setNumber(percentageComplete)
                .setProgress(100, percentageComplete, false);

        mNotificationManager.notify(NOTIFICATION_ID, builder.build());

        startTime = System.currentTimeMillis();

        elapsedTime = 0;
    }

    public void completed() {

        builder.setAutoCancel(false).setContentTitle(mContentTitle).setNumber(100)
                .setProgress(100, 100, false);
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
        // The full bar is posted and then cancelled at once, so the entry is removed rather than
        // left at 100 percent.
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    public Notification createNotificationNew() {

        // Get a handle to the Notification Manager

        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);

        icon = android.R.drawable.stat_sys_download;
        tickerText = mContext.getString(R.string.downloading_article);
        // The intent to send when the entry is clicked.

        final Intent notificationIntent = new Intent();
        mContentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        final Intent dellIntent = new Intent(mContext, CancelDownloadReceiver.class);
        // FLAG_CANCEL_CURRENT drops any earlier cancel intent with the same request code.
        PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(mContext, NOTIFICATION_ID, dellIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Set the Notification to ongoing.

        builder = new NotificationCompat.Builder(mContext);
        // setOngoing(true) stops the user from swiping the entry away.
        builder.setAutoCancel(false).setTicker("Saving Article...").setContentTitle(tickerText)
                .setContentText(title).setSmallIcon(icon).setContentIntent(mContentIntent)
                .setOngoing(true).setNumber(0).setProgress(100, 0, false)
                .addAction(R.drawable.cross_white, "cancel", pendingIntentCancel)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // The built Notification is returned but not posted; notifyNotification or progressUpdate
        // posts it.
        return this.builder.build();

    }

    public void notifyNotification() {
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

}
