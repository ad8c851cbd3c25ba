package com.android.kotlinbase.fetch2;

import android.net.Uri;

import java.io.File;

/**
 * The state of one enqueued request: bytes done and total, status and error.
 */
public class Download {
    private final Request request;
    volatile Status status = Status.QUEUED;
    volatile Error error = Error.NONE;
    volatile long downloaded;
    volatile long total = -1;

    Download(Request request) {
        this.request = request;
    }

    public int getId() { return request.getId(); }

    public String getUrl() { return request.getUrl(); }

    public String getFile() { return request.getFile(); }

    public Uri getFileUri() { return Uri.fromFile(new File(request.getFile())); }

    public int getGroup() { return request.getGroupId(); }

    public Status getStatus() { return status; }

    public Error getError() { return error; }

    public long getDownloaded() { return downloaded; }

    public long getTotal() { return total; }

    /**
     * Percent done, or -1 while the size is unknown.
     */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}
