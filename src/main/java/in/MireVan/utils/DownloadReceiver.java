/*
 * Handles the PROGRESS broadcast for file downloads. It reads a serialized FileURI extra, writes
 * that item's token and status to the local database, then passes STARTED and DOWNLOAD_COMPLETED
 * on to the callback held by the FileDownloader singleton.
 */
package in.MireVan.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import in.ralnedex.filedownloader.FileDownloader;
import in.ralnedex.filedownloader.FileURI;
import in.ralnedex.filedownloader.Status;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("in.MireVan.headlines.PROGRESS")) {

            // getSerializableExtra returns null when the extra is absent, and the check below then
            // skips all work.
            FileURI fileURI = (FileURI) intent.getSerializableExtra("fileURI");

            if (fileURI != null) {

                Status status = fileURI.getStatus();
                // A helper is opened per broadcast and the row is written for every status, even
                // ones the switch ignores, with 0.0 and an empty string as the other two values.
                RalnedexSQLite mDB = new RalnedexSQLite(context);
                mDB.open();
                mDB.updateVideoStatus(fileURI.getToken(), fileURI.getStatus(),
                        0.0, "");

                switch (status) {

                    case STARTED:
                        // A broadcast that arrives while no callback is registered is dropped
                        // after the database write.
                        if ((FileDownloader.getInstance() != null && FileDownloader
                                .getInstance().getFileURICallback() != null)) {
                            FileDownloader.getInstance().getFileURICallback()
                                    .onStatusChanged(status);
                        }
                        break;

                    case DOWNLOAD_COMPLETED:

                        // The toast appears even when no callback is registered.
                        Toast.makeText(context, "Downloading Completed",
                                Toast.LENGTH_LONG).show();
                        if ((FileDownloader.getInstance() != null && FileDownloader
                                .getInstance().getFileURICallback() != null)) {
                            FileDownloader.getInstance().getFileURICallback()
                                    .onCompleted();
                        }

                        break;

                }
            }
        }
    }
}
