/*
 * Starts a PhotoDownloadTask on the shared AsyncTask thread pool for every start intent and keeps
 * each task in a list. Redelivered intents pass numberOfTimes as 1 so the task can resume. Unlike
 * OfflineDownloadService it calls no startForeground and checks for no url list. onDestroy cancels
 * every listed task and its notification, then empties the list, so stopping the service ends all
 * downloads together.
 */
package in.MireVan.utils.services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import in.MireVan.utils.NotificationHelper;
import in.MireVan.utils.PhotoDownloadTask;

public class PhotoDownloadService extends Service {

    private NotificationHelper mNotificationHelper;
    /**
     * Holds only the most recently started task; onDestroy iterates the list below instead.
     */
    PhotoDownloadTask photoDownloadTask;
    /**
     * Touched only from onStartCommand and onDestroy, which both run on the main thread.
     */
    private final List<PhotoDownloadTask> photoDownloadTasks = new ArrayList<>();


    public PhotoDownloadService() {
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
        if ((flags & START_FLAG_REDELIVERY) != 0) {
            numberOfTimes = 1;
        }
        System.out.println("PhotoDownloadService  START_FLAG_REDELIVERY = 1 flags " + flags);
        // Every start builds a task from whatever extras exist; parseInt throws if story_id is
        // absent.
        mNotificationHelper = new NotificationHelper(getApplicationContext(), intent.getStringExtra("title"), Integer.parseInt(intent.getStringExtra("story_id")));
        photoDownloadTask = new PhotoDownloadTask(getApplicationContext(), mNotificationHelper, intent.getStringArrayListExtra("urlList"), intent.getStringArrayListExtra("descList"), intent.getStringArrayListExtra("imageId"), intent.getStringExtra("title"), intent.getStringExtra("story_id"), intent.getStringExtra("url"), intent.getStringExtra("thumb_url"), intent.getStringExtra("web_url"), numberOfTimes);
        photoDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        photoDownloadTasks.add(photoDownloadTask);
        // The system resends each intent whose start was not stopped after a kill, flagged with
        // START_FLAG_REDELIVERY.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("PhotoDownloadService = onDestroy");
        for (PhotoDownloadTask task : photoDownloadTasks) {
            task.cancelNotification();
            // cancel(true) may interrupt the task's thread if it is already running.
            task.cancel(true);
        }
        photoDownloadTasks.clear();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
