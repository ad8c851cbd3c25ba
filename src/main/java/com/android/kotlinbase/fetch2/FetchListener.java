/*
 * Callback contract with one method per download event; each method receives the affected
 * Download, and some add the event's details, such as the error, the blocks or the speed.
 */
package com.android.kotlinbase.fetch2;

import com.android.kotlinbase.fetch2core.DownloadBlock;

import java.util.List;

/**
 * Told, on the main thread, each step of every download of the Fetch it is added to.
 */
public interface FetchListener {
    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onWaitingNetwork(Download download);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    /**
     * Gets the one block that changed, together with the block count of the whole download.
     */
    void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks);

    void onStarted(Download download, List<DownloadBlock> downloadBlocks, int totalBlocks);

    void onProgress(Download download, long etaInMilliseconds, long downloadedBytesPerSecond);

    void onPaused(Download download);

    void onResumed(Download download);

    void onCancelled(Download download);

    void onRemoved(Download download);

    void onDeleted(Download download);
}
