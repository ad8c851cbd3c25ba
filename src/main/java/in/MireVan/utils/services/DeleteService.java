/*
 * Runs a one-off cleanup on a background thread: it deletes old read articles from the database,
 * clears the image cache, then stops itself. onCreate builds the database and image loader before
 * onStartCommand's thread uses them.
 */
package in.MireVan.utils.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.ImageLoader;

public class DeleteService extends Service {
    IBinder mBinder;
    Thread thread;
    Runnable runnable;
    RalnedexSQLite db;
    ImageLoader imageLoader;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        runnable = new Runnable() {
            @Override
            public void run() {
                // Open and close bracket the delete so the connection is released within the same
                // thread run.
                db.open();
                db.deleteOldReadArticles();
                db.close();

                imageLoader.clearCache();
                stopSelf();
            }
        };
        thread = new Thread(runnable);
        thread.start();
        // After a kill the system recreates a sticky service and calls onStartCommand again, which
        // reruns the cleanup since the intent is not read.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        thread = null;
        runnable = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageLoader = new ImageLoader(this);
        db = new RalnedexSQLite(this);
    }
}
