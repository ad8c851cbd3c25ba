/*
 * Downloads media for saved content as queued background work, either a video from one URL or a
 * set of photos from URL maps passed in the work intent. onHandleWork reads the intent into
 * fields, then runs downloadPhotos or downloadVideo, which call the file-download methods and
 * report each change of status through broadcastProgress. broadcastProgress first writes the
 * current state to the stored SavedContent (and, for photos, PhotoDetails) records and then sends
 * a "photoUpdate" or "videoUpdate" broadcast. All methods share the status, byte-count,
 * target-file and key fields, so each step reads what the one before it left there.
 */
package com.drarotor.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.vo.photodetails.PhotoDetails;
import com.drarotor.vo.savedcontent.SavedContent;

import in.MireVan.headlines.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadService extends JobIntentService {

    /**
     * Byte counts shared by the download methods and broadcastProgress; they go out as the
     * "extraProgress" and "fileLength" extras, and totalBytes is also stored as the record's file
     * size.
     */
    private long                 bytesDownloaded = 0, totalBytes = 0;
    /**
     * Holds a localized string resource once a download starts; every branch compares it against
     * getString results, so the literal "Started" only lasts until onHandleWork or a download
     * method replaces it.
     */
    private String               status          = "Started";
    private int                  photoCount      = 0;
    /**
     * Path that the record updaters store; it is set just before each file download so a broadcast
     * made during that download describes that file.
     */
    private File                 targetFile;
    private File                 outputFile;
    private Intent               broadcastIntent;
    private String               mediaId, folderPath, mediaType, photoKey;
    /**
     * Chooses the retry_started instead of the started text for the first status of a download.
     */
    private boolean              isRetry;
    private SavedContent         savedContent;
    /**
     * Time of the last throttled video progress broadcast; it starts at zero, so the first chunk
     * of the first download always broadcasts.
     */
    private long                 lastUpdateTime;
    /**
     * Each map holds photo keys mapped to image URLs; onHandleWork replaces this list with the
     * "photo_details" intent extra.
     */
    private ArrayList<HashMap<String, String>> photoDetails = new ArrayList<>();
    /**
     * Cleared by downloadPhotos when any photo ends with the failed status; it decides between the
     * final success and failed broadcasts.
     */
    private boolean allSucceeded = true;

    /**
     * Queues the intent for onHandleWork under the fixed job id 2255, which JobIntentService needs
     * to stay the same for every enqueue of this class.
     */
    public static void enqueueDownload(Context context, Intent intent) {
        enqueueWork(context, DownloadService.class, 2255, intent);
    }

    /**
     * Downloads every non-empty photo URL in order, stopping at the first failure, then broadcasts
     * either success or failed for the whole set.
     */
    private void downloadPhotos() {
        broadcastIntent = new Intent("photoUpdate");
        if (isRetry) {
            status = DraroTorApplication.getInstance().getString(R.string.retry_started);
        } else {
            status = DraroTorApplication.getInstance().getString(R.string.started);
        }
        AppLogger.info("type:::" + mediaType + "::: Download started");
        broadcastProgress(status);
        // photoCount numbers the files across all maps, so it is not reset per map; it also
        // becomes the stored downloaded count.
        photoCount = 0;
        allSucceeded = true;
        for (HashMap<String, String> photoMap : photoDetails) {
            for (Map.Entry<String, String> entry : photoMap.entrySet()) {
                photoKey = entry.getKey();
                String imageUrl = entry.getValue();
                // Null or empty URLs are skipped without using a number, so the file numbers stay
                // contiguous.
                if (imageUrl == null || imageUrl.isEmpty()) {
                    continue;
                }
                photoCount++;
                File file = new File(folderPath + "/" + mediaId);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // For mediaId "abc" and the third non-empty URL this gives
                // folderPath/abc/abc3.jpg.
                outputFile = new File(file + File.separator + mediaId + photoCount + ".jpg");
                targetFile = new File(outputFile.getAbsolutePath());
                // This broadcast runs before the download, so the stored PhotoDetails for the new
                // photoKey gets the current status and path first.
                broadcastProgress(status);
                downloadPhotoFile(imageUrl);
                // downloadPhotoFile never sets success, so only the failed text is checked; a
                // photo that downloaded leaves status at downloading, or unchanged if it was
                // skipped.
                if (status.equals(DraroTorApplication.getInstance().getString(R.string.failed))) {
                    allSucceeded = false;
                    break;
                }
            }
            if (!allSucceeded) {
                break;
            }
        }
        // The final broadcast reuses the last photoKey, so only the last processed photo's
        // PhotoDetails receives the success or failed status here.
        if (allSucceeded) {
            status = DraroTorApplication.getInstance().getString(R.string.success);
            broadcastProgress(status);
        } else {
            status = DraroTorApplication.getInstance().getString(R.string.failed);
            try {
                // onHandleWork runs on a background thread, so the Toast is posted to the main
                // looper instead of being shown here.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DraroTorApplication.getInstance(), R.string.oops_network, Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
            broadcastProgress(status);
        }
    }

    private void downloadVideo(String videoUrl) {
        AppLogger.debug("India", "type:::" + mediaType + "::: Download started");
        String fileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
        outputFile = new File(folderPath + File.separator + fileName);
        broadcastIntent = new Intent("videoUpdate");
        if (isRetry) {
            status = DraroTorApplication.getInstance().getString(R.string.retry_started);
        } else {
            status = DraroTorApplication.getInstance().getString(R.string.started);
        }
        targetFile = new File(outputFile.getAbsolutePath());
        broadcastProgress(status);
        downloadVideoFile(videoUrl);
        // Reports the final success or failed status that downloadVideoFile left in the field.
        broadcastProgress(status);
    }

    /**
     * Fetches one image into outputFile with 15-second connect and read timeouts, overwriting any
     * shorter partial file; errors only set status to failed and never propagate.
     */
    private void downloadPhotoFile(String imageUrl) {
        InputStream      stream         = null;
        FileOutputStream outputVideo    = null;
        HttpURLConnection urlConnection = null;
        bytesDownloaded = 0;

        try {
            URL url = new URL(imageUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);

            urlConnection.connect();
            int responseCode = 0;
            totalBytes = urlConnection.getContentLength(); // update max value of progress for current download process

            // an existing file at least as long as the content is kept as it is
            boolean skipStream = false;
            // getContentLength returns -1 when the length is unknown, and then any non-empty
            // existing file passes the length test below and is kept.
            if (targetFile.exists() && targetFile.length() > 0) {
                if (targetFile.length() >= totalBytes) {
                    skipStream = true;
                } else {
                    targetFile.delete();
                }
            }
            if (!skipStream) {
                // Opened with append false, so a download always rewrites the file from its first
                // byte.
                outputVideo = new FileOutputStream(outputFile.getAbsolutePath(), false);
                responseCode = urlConnection.getResponseCode();
                stream = urlConnection.getInputStream();
                byte[] buffer = new byte[1024];
                // Both 200 and 206 are accepted; any other code marks the photo as failed and
                // leaves the file as opened.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) { // write the bytes in file

                    while (true) {
                        int bytesRead = stream.read(buffer);
                        if (bytesRead > 0) {
                            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                                AppLogger.debug("Connection", "Length" + responseCode);
                                status = DraroTorApplication.getInstance().getString(R.string.downloading);
                                // Per-photo progress is counted but only broadcast once per photo,
                                // before the download begins.
                                bytesDownloaded += bytesRead;
                                outputVideo.write(buffer, 0, bytesRead);
                                responseCode = urlConnection.getResponseCode();
                            } else {
                                status = DraroTorApplication.getInstance().getString(R.string.failed);
                                break;
                            }
                        } else break;
                    }
                } else {
                    status = DraroTorApplication.getInstance().getString(R.string.failed);
                }
                if (!status.equals(DraroTorApplication.getInstance().getString(R.string.failed))) {
                    outputVideo.flush();
                }
            }
        } catch (IOException e) {
            status = DraroTorApplication.getInstance().getString(R.string.failed);
            AppLogger.logException(AppLogger.TAG, e.getMessage());
        } catch (Exception e) {
            status = DraroTorApplication.getInstance().getString(R.string.failed);
            AppLogger.logException(AppLogger.TAG, e.getMessage());
        } finally {
            try {
                if (outputVideo != null)
                    outputVideo.close();
            } catch (IOException ignored) {
            }
            try {
                if (stream != null)
                    stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Downloads the video into outputFile, resuming from the existing file's length with a Range
     * request and broadcasting progress at most once a second.
     */
    private void downloadVideoFile(String fileUrl) {
        InputStream     inputVideo      = null;
        FileOutputStream outputVideo    = null;
        HttpURLConnection urlConnection = null;
        bytesDownloaded = 0;
        totalBytes = 0;

        try {
            URL url = new URL(fileUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);

            boolean append = false;

            // Resume support
            if (targetFile.exists() && targetFile.length() > 0) {
                // For an existing 400-byte file the request asks for "bytes=400-"; if the server
                // answers 206 with a 600-byte body, totalBytes ends at 1000 and bytesDownloaded
                // starts at 400.
                bytesDownloaded = targetFile.length();
                totalBytes += bytesDownloaded;
                append = true;
            }
            urlConnection.setRequestProperty("Range", "bytes=" + bytesDownloaded + "-");

            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            totalBytes += urlConnection.getContentLength();

            // 416 means the requested range starts past the end of the resource, so the partial
            // file is deleted and the whole file is requested again on a new connection.
            if (responseCode == 416 && targetFile.exists() && targetFile.length() > 0) {
                targetFile.delete();
                append = false;
                bytesDownloaded = 0;
                urlConnection.disconnect();
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setConnectTimeout(15000);
                urlConnection.setReadTimeout(15000);
                urlConnection.setRequestProperty("Range", "bytes=0-");
                urlConnection.connect();
                responseCode = urlConnection.getResponseCode();
                totalBytes = urlConnection.getContentLength(); // reset totalBytes for new file size
            }
            // A 200 answer to a range request carries the whole file, so appending would duplicate
            // bytes; the file is rewritten from the start and the counters are reset.
            if (responseCode == HttpURLConnection.HTTP_OK && append) {
                append = false;
                bytesDownloaded = 0;
                totalBytes = urlConnection.getContentLength();
            }
            outputVideo = new FileOutputStream(outputFile.getAbsolutePath(), append);

            // HttpURLConnection throws IOException here for error codes of 400 and above, which
            // the catch blocks turn into the failed status.
            inputVideo = urlConnection.getInputStream();
            byte[] buffer = new byte[1024];
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                while (true) {
                    int bytesRead = inputVideo.read(buffer);
                    if (bytesRead <= 0)
                        break;
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                        // The first chunk of a fresh download sends one broadcast that still
                        // carries the started text before status switches to downloading.
                        if (status.equals(DraroTorApplication.getInstance().getString(R.string.started))) {
                            broadcastProgress(status);
                        }
                        status = DraroTorApplication.getInstance().getString(R.string.downloading);
                        bytesDownloaded += bytesRead;
                        outputVideo.write(buffer, 0, bytesRead);
                        long currentTime = System.currentTimeMillis();
                        // Throttles progress broadcasts to one per second, since each one also
                        // writes the database record.
                        if ((currentTime - lastUpdateTime) >= 1000) {
                            lastUpdateTime = currentTime;
                            status = DraroTorApplication.getInstance().getString(R.string.downloading);
                            broadcastProgress(status);
                        }
                        responseCode = urlConnection.getResponseCode();
                    } else {
                        AppLogger.debug("India ", "failed" + responseCode);
                        status = DraroTorApplication.getInstance().getString(R.string.failed);
                        break;
                    }
                }
                // Only a loop that ended without failing is flushed and marked success, which
                // downloadVideo then broadcasts.
                if (!status.equals(DraroTorApplication.getInstance().getString(R.string.failed))) {
                    outputVideo.flush();
                    status = DraroTorApplication.getInstance().getString(R.string.success);
                }
            } else {
                status = DraroTorApplication.getInstance().getString(R.string.failed);
            }
        } catch (SocketException e) {
            AppLogger.debug("India ", "failedsocket exception");
            status = DraroTorApplication.getInstance().getString(R.string.failed);
            AppLogger.logException(AppLogger.TAG, e.getMessage());
        } catch (MalformedURLException e) {
            AppLogger.debug("India ", "failedmalformed");
            status = DraroTorApplication.getInstance().getString(R.string.failed);
            AppLogger.logException(AppLogger.TAG, e.getMessage());
        } catch (IOException e) {
            AppLogger.debug("India ", "failed:::io:::" + e.getMessage());
            status = DraroTorApplication.getInstance().getString(R.string.failed);
            AppLogger.logException(AppLogger.TAG, e.getMessage());
        } catch (Exception e) {
            AppLogger.debug("India ", "failed" + e.getMessage());
            status = DraroTorApplication.getInstance().getString(R.string.failed);
            AppLogger.logException(AppLogger.TAG, e.getMessage());
        } finally {
            try {
                if (outputVideo != null)
                    outputVideo.close();
            } catch (IOException ignored) {

            }
            try {
                if (inputVideo != null)
                    inputVideo.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes the current status and photoCount to the photos SavedContent for mediaId, then copies
     * status, totalBytes and targetFile into the PhotoDetails row for the current photoKey.
     */
    private void updatePhotoRecord() {
        savedContent = SavedContent.findByIdAndType(getApplicationContext(), mediaId, getString(R.string.photos));
        // getTitle is called on the lookup result without a null check, so a SavedContent row for
        // mediaId must exist before the download starts.
        AppLogger.debug("India ", "in update pic count:::" + photoCount + ":::" + status + ":::" + savedContent.getTitle());
        savedContent.setType(getString(R.string.photos));
        savedContent.setIsDownloaded(String.valueOf(status));
        savedContent.setDownloadedPicCount(photoCount);
        savedContent.setProgressSize("" + photoCount);
        // The outer downloading-or-success check has no other branch; only the success case shows
        // the gallery_downloaded Toast.
        if (status.equals(DraroTorApplication.getInstance().getString(R.string.downloading)) || status.equals(DraroTorApplication.getInstance().getString(R.string.success))) {
            if (status.equals(DraroTorApplication.getInstance().getString(R.string.success))) {
                try {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DownloadService.this, getString(R.string.gallery_downloaded), Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }
        SavedContent.updateContent(getApplicationContext(), savedContent, mediaId, getString(R.string.photos));

        // photoKey is still null on the first broadcast of downloadPhotos, so that call only
        // updates the SavedContent record.
        if (savedContent.getId() != null && photoKey != null) {
            PhotoDetails photoDetails = PhotoDetails.findByIds(getApplicationContext(), savedContent.getId(), photoKey);
            if (photoDetails != null) {
                photoDetails.setIsDownloaded(String.valueOf(status));
                photoDetails.setFileSize(String.valueOf(totalBytes));
                photoDetails.setFilePath(String.valueOf(targetFile.toString()));
                PhotoDetails.update(getApplicationContext(), photoDetails, savedContent.getId(), photoKey);
            }
        }
    }

    /**
     * Updates the stored record matching mediaType before sending, so a receiver that reloads from
     * the database sees the same state as the broadcast extras.
     */
    private void broadcastProgress(String status) {
        // The updaters read the status field rather than this parameter; every caller passes that
        // field, so both agree.
        if (mediaType.equalsIgnoreCase(getString(R.string.videos))) {
            updateVideoRecord();
        } else if (mediaType.equalsIgnoreCase(getString(R.string.photos))) {
            updatePhotoRecord();
        }
        // The media type travels under the "videos" key, the same key onHandleWork reads it from.
        broadcastIntent.putExtra("videos", mediaType);
        broadcastIntent.putExtra("mediaId", mediaId);
        broadcastIntent.putExtra("extraProgress", bytesDownloaded);
        broadcastIntent.putExtra("message", status);
        broadcastIntent.putExtra("fileLength", totalBytes);
        AppLogger.debug("India ", "sending boradcast");
        sendBroadcast(broadcastIntent);
    }

    /**
     * Stores the current status and targetFile path in the videos SavedContent for mediaId; the
     * file size is only written while downloading or after success, so a failure keeps the last
     * stored size.
     */
    private void updateVideoRecord() {
        savedContent = SavedContent.findByIdAndType(getApplicationContext(), mediaId, getString(R.string.videos));
        savedContent.setType(getString(R.string.videos));
        if (status.equals(DraroTorApplication.getInstance().getString(R.string.downloading)) || status.equals(DraroTorApplication.getInstance().getString(R.string.success))) {
            savedContent.setFileSize(String.valueOf(totalBytes));
            if (status.equals(DraroTorApplication.getInstance().getString(R.string.success))) {
                try {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DownloadService.this, getString(R.string.video_downloaded), Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }
        savedContent.setIsDownloaded(String.valueOf(status));
        savedContent.setFilePath(String.valueOf(targetFile.toString()));
        SavedContent.updateContent(getApplicationContext(), savedContent, mediaId, getString(R.string.videos));
    }

    /**
     * Reads the download parameters from the intent and runs the photo or video download on the
     * work thread; a "Delete" action only records mediaId and logs it.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // When localization is required, the initial literal "Started" is replaced by the
        // localized started text so later comparisons match.
        if (AppUtils.isLocalizationRequired()) {
            if (status != null && status.equalsIgnoreCase("Started"))
                status = DraroTorApplication.getInstance().getString(R.string.started);
        }
        final String action = intent.getAction();
        if ("Download".equals(action)) {
            final String extraUrl = intent.getStringExtra("extraUrl");
            mediaId = intent.getStringExtra("mediaId");
            AppLogger.debug("Intent Service ", "Action Download" + mediaId);

            mediaType = intent.getStringExtra("videos");
            isRetry = intent.getBooleanExtra("isRetry", false);
            folderPath = intent.getStringExtra("folder");
            // Unchecked cast of the serializable extra; for video work it may be null, as only
            // downloadPhotos reads it.
            photoDetails = (ArrayList<HashMap<String, String>>) intent.getSerializableExtra("photo_details");
            // Any media type other than the photos string is handled as a video, using the
            // "extraUrl" extra.
            if (mediaType.equals(getString(R.string.photos))) {
                downloadPhotos();
            } else {
                downloadVideo(extraUrl);
            }
        } else if ("Delete".equals(action)) {
            mediaId = intent.getStringExtra("mediaId");
            AppLogger.debug("Intent Service ", "Action Delete " + mediaId);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.debug("Intent Service ", "onStart Command " + mediaId);
        super.onStartCommand(intent, flags, startId);
        return START_REDELIVER_INTENT;
    }
}
