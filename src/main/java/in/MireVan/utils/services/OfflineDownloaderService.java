/*
 * Downloads offline content on the IntentService worker thread, one queued intent at a time.
 * Intents with a "urlList" extra are photo sets: each URL is saved under Offline_Photos and
 * recorded in the database, and the story row is inserted only when all succeed. Other intents
 * name one video, streamed into Offline_Videos with byte-level progress. onStartCommand marks
 * redelivered intents so startDownloading skips photos already stored, and onDestroy clears
 * serviceLife so the photo loop ends early. Both paths finish by reporting to the caller's
 * ResultReceiver.
 */
package in.MireVan.utils.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ResultReceiver;

import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.NotificationHelper;
import in.MireVan.utils.Utility;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class OfflineDownloaderService extends IntentService {

    private ArrayList<String> urlList;
    private ArrayList<String> descList;
    private ArrayList<String> imageId;
    private String id;
    private int size;
    private NotificationHelper mNotificationHelper;
    private RalnedexSQLite db;
    private String title;
    private String urlString;
    private String thumbUrl;
    private String feedDescription;
    private ResultReceiver rec;
    private String webUrl;
    /**
     * Set to 1 by onStartCommand for a redelivery or retry; startDownloading resets it to 0 after
     * its first resume check.
     */
    private int numberOfTimes;
    private String credit;
    private int count =0;
    /**
     * First photo index not matched in DOWNLOAD_PHOTOS, written by handleDatabase.
     */
    private int resumeIndex;

    // A boolean value to represent that the OfflineDownloaderService Is Running or not
    private boolean serviceLife = true;

    public OfflineDownloaderService() {
        super("OfflineDownloaderService");
        // With redelivery on, the system resends the pending intent if the process dies before
        // onHandleIntent returns.
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("onDestroy = onDestroy");
        serviceLife = false;
        stopForeground(true);
        cancelNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass call queues the intent for onHandleIntent on the worker thread.
        super.onStartCommand(intent, flags, startId);
        serviceLife = true;
        count++;
        numberOfTimes = 0;
        // restarted after a redelivery or a retry
        if ((flags & (START_FLAG_REDELIVERY | START_FLAG_RETRY)) != 0) {
            numberOfTimes = 1;
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.getStringArrayListExtra("urlList") != null) {
            urlList = intent.getStringArrayListExtra("urlList");
            descList = intent.getStringArrayListExtra("descList");
            imageId = intent.getStringArrayListExtra("imageId");
            title = intent.getStringExtra("title");
            urlString = intent.getStringExtra("url");
            thumbUrl = intent.getStringExtra("thumb_url");
            webUrl = intent.getStringExtra("web_url");
            id = intent.getStringExtra("story_id");
            rec = intent.getParcelableExtra("receiverTag");

            // parseInt on the story id throws NumberFormatException when it is missing or not
            // numeric, before any notification is posted.
            mNotificationHelper = new NotificationHelper(getApplicationContext(), title, Integer.parseInt(id));
            db = new RalnedexSQLite(this);
            startForeground(Integer.parseInt(id), mNotificationHelper.createNotificationNew());
            startDownloading();
        } else {
            title = intent.getStringExtra("title");
            // Only the URL string changes, e.g. a path ending clip_512.mp4 becomes clip_364.mp4
            // before download.
            urlString = intent.getStringExtra("url").replace("_512", "_364");
            feedDescription = intent.getStringExtra("feed_description");
            webUrl = intent.getStringExtra("web_url");
            thumbUrl = intent.getStringExtra("image_url");
            credit = intent.getStringExtra("credit");
            id = intent.getStringExtra("story_id");
            mNotificationHelper = new NotificationHelper(getApplicationContext(), title, Integer.parseInt(id));
            db = new RalnedexSQLite(this);
            startForeground(Integer.parseInt(id), mNotificationHelper.createNotificationNew());
            mNotificationHelper.notifyNotification();
            downloadAndSaveFile();
        }
    }

    /**
     * Walks urlList in order and saves each non-empty entry; an exception for one photo sets
     * allSaved false but the loop goes on to the next.
     */
    private void startDownloading() {
        mNotificationHelper.notifyNotification();
        size = urlList.size();
        db.open();;
        boolean allSaved = true;
        for (int i = 0; i < size; i++) {
            try {
                if (urlList.get(i) != null && urlList.get(i).length() > 0) {

                    // On a redelivered intent the first non-empty entry calls handleDatabase; if
                    // resumeIndex differs from i, setting i to resumeIndex - 1 lets the loop's i++
                    // land on it. E.g. with photos 0 and 1 stored in order, resumeIndex is 2, i
                    // becomes 1, and the next pass downloads index 2.
                    if (numberOfTimes != 0) {
                        handleDatabase(i);
                        numberOfTimes = 0;
                        if (resumeIndex != i) {
                            i = resumeIndex - 1;
                            continue;
                        }
                    }

                    downloadAndSaveFile(i);
                    // A stop from onDestroy ends the loop after the current file, skipping its
                    // progress update.
                    if (!serviceLife) break;
                    // Progress counts only photos before this one, e.g. i = 2 of size 5 gives 40;
                    // integer division keeps it within 0..99.
                    mNotificationHelper.progressUpdate(((i * 100) / size));
                }
            } catch (Exception e) {
                allSaved = false;
                e.printStackTrace();
            }
        }
        // The story row is inserted only if no stop interrupted the loop and every file was saved.
        if (serviceLife && allSaved) {
            db.insertFeedPhotoGrid(Integer.parseInt(id), title, urlString, "photos", thumbUrl, webUrl);
            db.close();
        }
        db.close();
        finishDownloading();
    }

    /**
     * Sends result code 0 with the status and story id; the id goes under the key "stroyId" as
     * spelled, so receivers must read that key.
     */
    private void finishDownloading() {
        stopForeground(true);
        Bundle b = new Bundle();
        b.putString("status", "Download Completed");
        b.putString("stroyId", id);
        rec.send(0, b);
    }

    /**
     * Compares the story's DOWNLOAD_PHOTOS rows in cursor order against imageId from index i,
     * advancing i on each match, so the resume point is exact when rows come back in the list's
     * order; a non-matching row is passed over without advancing.
     */
    private void handleDatabase(int i) {
        // The id is parsed to an int before it is joined into the query text.
        Cursor sqlResultPhoto = db.multiValueQuery("select * from DOWNLOAD_PHOTOS where story_id=" + Integer.parseInt(id));
        if (sqlResultPhoto != null) {

            if (sqlResultPhoto.moveToFirst()) {
                do {
                    System.out.println("PhotoDownloadService imageId.get(i) + = " + imageId.get(i) + " " + String.valueOf(sqlResultPhoto.getInt(0)));
                    if (imageId.get(i).equalsIgnoreCase(String.valueOf(sqlResultPhoto.getInt(0)))) {
                        System.out.println("PhotoDownloadService urlList.get(i)  break = " + urlList.get(i));
                        i++;
                    }
                } while (i < size && sqlResultPhoto.moveToNext());
            }
            sqlResultPhoto.close();
        }
        resumeIndex = i;
    }

    /**
     * The file name is the URL's last path segment with its slash, appended to the Offline_Photos
     * folder path, e.g. a URL ending /a/p1.jpg gives the folder path plus /p1.jpg. IO errors
     * propagate to startDownloading, which marks the set incomplete.
     */
    private void downloadAndSaveFile(int i) throws IOException {
        String path = Utility.getFolderpath(this, "Offline_Photos") + urlList.get(i).substring(urlList.get(i).lastIndexOf("/"));
        Utility.saveFileFromUrl(urlList.get(i), path);
        db.open();
        db.downloadPhotoFeed(Integer.parseInt(imageId.get(i)), Integer.parseInt(id), descList.get(i), path);
    }

    /**
     * Streams the single video into Offline_Videos in 1 KB chunks, reporting percent progress only
     * when the server gave a positive content length.
     */
    private void downloadAndSaveFile() {
        try {
            URL url = null;
            String path = Utility.getFolderpath(this, "Offline_Videos") + urlString.substring(urlString.lastIndexOf("/"));
            url = new URL(urlString);
            URLConnection conexion = url.openConnection();
            conexion.connect();

            int lenghtOfFile = conexion.getContentLength();
            // The length comes from the first connection, while openStream opens a second one for
            // the bytes.
            InputStream is = new BufferedInputStream(url.openStream());
            OutputStream os = null;
            try {
                os = new FileOutputStream(path);
                byte data[] = new byte[1024];
                long total = 0;
                int currentProgress = 0;
                int count;
                while ((count = is.read(data)) != -1) {
                    total += count;
                    if (lenghtOfFile > 0) {
                        // total is a long so total * 100 cannot overflow int on large files; e.g.
                        // 524288 of 2097152 bytes gives 25.
                        currentProgress = (int) ((total * 100) / lenghtOfFile);
                        mNotificationHelper.progressUpdate(currentProgress);
                    }
                    os.write(data, 0, count);
                }
                os.flush();
            } finally {
                if (os != null) os.close();
                is.close();
            }
            // Reached only after a complete copy, so any failure leaves the receiver without a
            // result.
            finishDownloading();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            // Only a timeout stores the video's details; other failures are just logged.
            saveStateToSharedPreferences();
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveStateToSharedPreferences(){
        // The same keys are overwritten each time, so only the latest timed-out video is kept;
        // commit writes synchronously on the worker thread.
        SharedPreferences prefs = getSharedPreferences("download_queue", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("story_id", id);
        editor.putString("title", title);
        editor.putString("url", urlString);
        editor.putString("feed_description", feedDescription);
        editor.putString("web_url", webUrl);
        editor.putString("image_url", thumbUrl);
        editor.putString("credit", credit);
        editor.putString("type", "video");
        editor.commit();
    }

    public void cancelNotification() {
        mNotificationHelper.completed();
    }
}
