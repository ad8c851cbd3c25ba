/*
 * Foreground service that starts a PhotoDownloadTask on the shared AsyncTask thread pool for each
 * start intent carrying a "urlList" extra, showing a notification keyed by the story id.
 * Redelivered intents pass numberOfTimes as 1 to the task so it can treat the run as a resume.
 * Only the latest task is kept in the field, so onDestroy removes the foreground notification and
 * cancels that one task.
 */
package in.MireVan.utils.services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import androidx.annotation.Nullable;

import in.MireVan.utils.NotificationHelper;
import in.MireVan.utils.PhotoDownloadTask;

public class OfflineDownloadService extends Service {

    private PhotoDownloadTask photoDownloadTask;
    public NotificationHelper mNotificationHelper;
    private boolean isVideo = false;

    public OfflineDownloadService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("PhotoDownloadService = onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("PhotoDownloadService = onStartCommand");
        int numberOfTimes = 0;
        // START_FLAG_REDELIVERY marks an intent the system resent after the process was killed,
        // which START_REDELIVER_INTENT below allows.
        if ((flags & START_FLAG_REDELIVERY) != 0) {
            numberOfTimes = 1;
        }
        System.out.println("PhotoDownloadService  START_FLAG_REDELIVERY = 1 flags " + flags);
        // Intents without a url list post no foreground notification and start no task.
        if(intent.getStringArrayListExtra("urlList") != null){
            mNotificationHelper = new NotificationHelper(getApplicationContext(), intent.getStringExtra("title"), Integer.parseInt(intent.getStringExtra("story_id")));
            // The story id doubles as the notification id, so different stories get separate
            // notifications; parseInt throws if the extra is missing or not numeric.
            startForeground(Integer.parseInt(intent.getStringExtra("story_id")), mNotificationHelper.createNotificationNew());
            photoDownloadTask = new PhotoDownloadTask(getApplicationContext(), mNotificationHelper, intent.getStringArrayListExtra("urlList"), intent.getStringArrayListExtra("descList"), intent.getStringArrayListExtra("imageId"), intent.getStringExtra("title"), intent.getStringExtra("story_id"), intent.getStringExtra("url"), intent.getStringExtra("thumb_url"), intent.getStringExtra("web_url"), numberOfTimes);
            photoDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("PhotoDownloadService = onDestroy");
        stopForeground(true);
        // isVideo is only ever false here, so the check reduces to whether a task was started.
        if (!isVideo && photoDownloadTask != null) {
            photoDownloadTask.cancelNotification();
            photoDownloadTask.cancel(true);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
