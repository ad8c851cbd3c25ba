/*
 * Background task that downloads each photo URL of one gallery into the "Offline_Photos" folder.
 * It records each saved photo in RalnedexSQLite, and the gallery row itself only if every photo
 * succeeded. When numberOfTimes is nonzero, a one-time resume step first moves past images already
 * listed in DOWNLOAD_PHOTOS for this story. After the background work ends, the task marks its
 * notification completed and stops OfflineDownloadService.
 */
package in.MireVan.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;

import in.MireVan.utils.services.OfflineDownloadService;

import java.io.IOException;
import java.util.ArrayList;

public class PhotoDownloadTask extends AsyncTask<Integer, Integer, Void> {

    private Context context;
    private ArrayList<String> urlList;
    private ArrayList<String> descList;
    private ArrayList<String> imageId;
    private String title;
    private String id;
    private RalnedexSQLite db;
    private String url;
    private String thumbUrl;
    private String webUrl;
    /**
     * A nonzero value makes the resume check in handleDatabase run once, before the first
     * non-empty URL is downloaded.
     */
    private int numberOfTimes;
    private int size;
    /**
     * This carries the advanced index out of handleDatabase, because Java passes the int i by
     * value.
     */
    private int number;
    private NotificationHelper mNotificationHelper;

    public PhotoDownloadTask(Context context, NotificationHelper mNotificationHelper, ArrayList<String> urlList, ArrayList<String> descList, ArrayList<String> imageId, String title, String id, String url, String thumbUrl, String webUrl, int numberOfTimes){
        this.context = context;
        this.urlList = urlList;
        this.descList = descList;
        this.imageId = imageId;
        this.title = title;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.webUrl = webUrl;
        this.id = id;
        this.numberOfTimes = numberOfTimes;
        this.mNotificationHelper = mNotificationHelper;
        db = new RalnedexSQLite(context);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Integer... integers) {
        // With an empty urlList the loop never runs and allSaved stays true, so the gallery row is
        // still inserted.
        size = urlList.size();
        db.open();
        boolean allSaved = true;
        for(int i=0; i<size; i++){
            number = i;
            try{
                // Null or empty URLs are skipped without clearing allSaved.
                if(urlList.get(i) != null && urlList.get(i).length()>0) {
                    if(numberOfTimes != 0){
                        handleDatabase(i);
                        // The loop adopts the advanced index, and numberOfTimes is cleared so the
                        // resume check happens only once.
                        i = number;
                        numberOfTimes = 0;
                        if (i >= size) {
                            break;
                        }
                    }
                    downloadAndSaveFile(i);
                }
            }catch (Exception e){
                // One failed photo marks the gallery as incomplete, but the loop still goes on to
                // the rest.
                allSaved = false;
                e.printStackTrace();
            }
        }
        // The gallery is recorded only if every photo was saved. id must be numeric; a
        // NumberFormatException here is outside the try.
        if (allSaved) {
            db.insertFeedPhotoGrid(Integer.parseInt(id), title, url, "photos", thumbUrl, webUrl);
        }
        db.close();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // This runs on the main thread after doInBackground, whether or not every photo was saved.
        cancelNotification();
        Intent service = new Intent();
        service.setComponent(new ComponentName(context, OfflineDownloadService.class));
        context.stopService(service);
    }

    public void cancelNotification(){
        mNotificationHelper.completed();
    }

    private void handleDatabase(int i){
        // Rows are matched in cursor order. With imageId [5,6,7] and rows 5,6, i moves 0 to 2.
        // With rows 6,5, only row 5 matches, so i stops at 1.
        Cursor sqlResultPhoto = db.multiValueQuery("select * from DOWNLOAD_PHOTOS where story_id=" + Integer.parseInt(id));
        if (sqlResultPhoto != null) {
            if (sqlResultPhoto.moveToFirst()) {
                do {
                    System.out.println("PhotoDownloadService imageId.get(i) + = " + imageId.get(i) + " " + String.valueOf(sqlResultPhoto.getInt(0)));
                    if (imageId.get(i).equalsIgnoreCase(String.valueOf(sqlResultPhoto.getInt(0)))) {
                        System.out.println("PhotoDownloadService urlList.get(i)  break = " + urlList.get(i));
                        i++;
                        number = i;
                        if (i >= imageId.size()) {
                            break;
                        }
                    }
                } while (sqlResultPhoto.moveToNext());
            }
            sqlResultPhoto.close();
        }
    }

    private void downloadAndSaveFile(int i) throws IOException {
        // The substring keeps the last slash: ".../g/b.jpg" appends "/b.jpg". A URL with no slash
        // makes substring(-1) throw, and the caller's catch counts that as a failure.
        String filePath = Utility.getFolderpath(context, "Offline_Photos") +  urlList.get(i).substring(urlList.get(i).lastIndexOf("/"));
        Utility.saveFileFromUrl(urlList.get(i), filePath);
        db.open();
        db.downloadPhotoFeed(Integer.parseInt(imageId.get(i)), Integer.parseInt(id), descList.get(i), filePath);
    }
}
