/*
 * Background service that downloads one fixed test video in 1 MiB ranged requests, saving each
 * range as its own file and then encrypting it with FileDownloader's key. IntentService runs
 * onHandleIntent on a worker thread, while onDestroy sets the volatile destroyed flag on the main
 * thread; the chunk loop checks that flag before each request. After each chunk, the entry's chunk
 * count and last chunk name are written to DownloadQueueDB, which FileDownloader.getFile and
 * delete read back. Status changes go out as local broadcasts.
 */
package in.ralnedex.filedownloader;

import android.app.IntentService;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class TestDownloderService extends IntentService {
    public TestDownloderService() {
        super("DownloadService");
    }

    public TestDownloderService(String name) {
        super(name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to restart the service if its process is killed while it is
        // started.
        return START_STICKY;
    }

    private static volatile boolean destroyed = false;
    String Tag="DownloadService";

    @Override
    protected void onHandleIntent(Intent intent) {
        // Cleared for each new request, so an earlier onDestroy does not stop this one at once.
        destroyed = false;
        Toast.makeText(this, "onHandleIntent", Toast.LENGTH_LONG).show();
        // Makes sure FileDownloader holds the application context before any of its methods need
        // it.
        FileDownloader.getInstance(getApplicationContext());
        DownloadQueueDB queue = DownloadQueueDB.getInstance();
        FileURI FUri= new FileURI("http://media.example/videos/sample_1024_512.mp4", Utils.getFilePath(this),
                "12345", "", 0, 0, Status.WAITING);

        FileURI uri=FUri;

        // Receivers see STARTED before any network work, and DOWNLOAD_COMPLETED only after every
        // chunk has been fetched.
        sendBroadcast(Status.STARTED);
        if (downloadVideo(uri)) {
            sendBroadcast(Status.DOWNLOAD_COMPLETED);
            uri = new FileURI(uri.getUrl(), uri.getLocation(), uri.getToken(), uri.getLastFileName(), uri.getCurrentFileNumber(), uri.getTotalSize(), uri.getStatus());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Toast.makeText(this, "destroyed", Toast.LENGTH_LONG).show();
        destroyed = true;
    }

    /**
     * Returns true when every chunk was fetched, and false on a non-200 first response, on any
     * exception, or when the service is destroyed part way through.
     */
    public boolean downloadVideo(FileURI uri) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(uri.getUrl()).openConnection();
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setRequestMethod("GET");
            // This first request is used only for its status and length; its body is not read, and
            // the connection is closed before chunks are fetched.
            urlConnection.connect();
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                long lenghtOfFile = urlConnection.getContentLength();
                urlConnection.disconnect();

                // Rounds up to whole 1 MiB blocks: 2,500,000 bytes is 2 full blocks of 1,048,576
                // plus 402,848 left over, so 3 blocks. A length reported as -1 gives 0 blocks, so
                // the loop is skipped and true is returned.
                long blockNos = 0;
                if ((lenghtOfFile % (1024 * 1024)) > 0) {
                    blockNos = (lenghtOfFile / (1024 * 1024)) + 1;
                } else {
                    blockNos = (lenghtOfFile / (1024 * 1024));
                }

                long mStartByte = 0;
                long mEndByte = (1024 * 1024) - 1;
                // Chunk 1 is named by the hash of the token and each later chunk by the hash of
                // the previous name, the same chain getFile and delete rebuild.
                String currentFilename = Utils.getChunkName(uri.getToken() , 1);
                for (int i = 0; i < blockNos; i++) {
                    if (destroyed) {
                        return false;
                    }
                    downloadChunk(uri.getUrl(), mStartByte, mEndByte, new File(uri.getLocation() + "/" + currentFilename + ".mp4"));
                    // Records i+1 as the count of finished chunks along with this chunk's name, so
                    // progress is stored even if the loop stops later.
                    FileURI FUri = new FileURI(uri.getUrl(), uri.getLocation(), uri.getToken(), currentFilename, i+1, lenghtOfFile, uri.getStatus());
                    DownloadQueueDB queue = DownloadQueueDB.getInstance();
                    System.out.println(Tag+" "+queue);
                    queue.updateFileUri(FUri);

                    double temp = (((double) mEndByte) / lenghtOfFile);
                    int percent = (int) (100 * temp);
                    currentFilename = Utils.getChunkName(currentFilename,1);
                    // Ranges follow one another without overlap; once the second-to-last chunk is
                    // done, the end is set to the content length. For 2,500,000 bytes the ranges
                    // are 0-1048575, 1048576-2097151 and 2097152-2500000.
                    mStartByte = mEndByte + 1;
                    if (i == blockNos - 2) {
                        mEndByte = lenghtOfFile;
                    } else {
                        mEndByte = mEndByte + (1024 * 1024);
                    }


                }
                return true;
            }
            urlConnection.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Downloading the file's portion
     *
     * @param url         - URL
     * @param mStartByte  - starting byte
     * @param mEndByte    - ending byte
     * @param mOutputFile - file to write
     * @return the stream the chunk was written to
     * @throws IOException
     */
    public OutputStream downloadChunk(String url, long mStartByte, long mEndByte, File mOutputFile) throws IOException {
        URL mURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
        // HTTP byte ranges include both ends, so 0-1048575 asks for exactly 1,048,576 bytes.
        String byteRange = mStartByte + "-" + mEndByte;
        conn.setRequestProperty("Range", "bytes=" + byteRange);
        System.out.println("bytes=" + byteRange);
        conn.connect();
        //make sure the response code is in the 200 range
        if (conn.getResponseCode() / 100 != 2)
            error();

        //get the input stream
        BufferedInputStream in = new BufferedInputStream(conn.getInputStream());

        //open the output file and seek to the start location
        RandomAccessFile raf = new RandomAccessFile(mOutputFile, "rw");
        raf.seek(mStartByte);

        int total = 0;
        byte[] buff = new byte[8 * 1024];

        // Write chunk to output file
        FileOutputStream outStream = new FileOutputStream(mOutputFile);
        int len;
        try {
            // Copies in reads of up to 8 KiB until the stream ends, counting bytes in total.
            while ((len = in.read(buff)) != -1) {
                total += len;
                outStream.write(buff, 0, len);
            }
        } finally {
            outStream.close();
            raf.close();
            in.close();
            conn.disconnect();
        }

        if (total == (mEndByte - mStartByte + 1)) {
            total++;
        }
        try {
            // The finished chunk file is passed to CryptoUtils.encrypt with the shared key; a
            // crypto failure is only printed and the method still returns normally.
            CryptoUtils.encrypt(FileDownloader.getKey(),mOutputFile);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return outStream;
    }

    private void error() {

    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app registered for the action
     * "DownloadService" get the Status in the "status" extra.
     */
    public synchronized void sendBroadcast(Status statusCode) {
        Intent intent = new Intent("DownloadService");
        intent.putExtra("status", statusCode);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Progress goes out under Actions.DOWNLOAD_PROGRESS, with the percentage as the int extra
     * "progress".
     */
    public synchronized void sendProgress(int progressPer) {
        Intent intent = new Intent(FileDownloader.Actions.DOWNLOAD_PROGRESS);
        intent.putExtra("progress", progressPer);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
