/*
 * Connects a Fetch download queue to the app's saved-content database and to broadcast intents.
 * Callers pass a batch to addDownloadQueue. It turns each item into a Fetch Request tagged with a
 * group id, attaches a single FetchListener the first time, and enqueues the batch once a query of
 * that group returns. Fetch callbacks are routed by group. Stories insert an article record.
 * Videos and galleries update a SavedContent row keyed by the file's parent directory name. Splash
 * completions, splash and sticker cancellations, and errors of any group go to the caller's status
 * listener. The UI is told about changes through "videoUpdate", "photoUpdate" and "storyUpdate"
 * broadcasts and occasional main-thread toasts.
 */
package com.android.kotlinbase.download

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.ArticleDetailResource
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.fetch2.Download
import com.android.kotlinbase.fetch2.Error
import com.android.kotlinbase.fetch2.Fetch
import com.android.kotlinbase.fetch2.FetchConfiguration
import com.android.kotlinbase.fetch2.FetchListener
import com.android.kotlinbase.fetch2.NetworkType
import com.android.kotlinbase.fetch2.Priority
import com.android.kotlinbase.fetch2.Request
import com.android.kotlinbase.fetch2.Status
import com.android.kotlinbase.fetch2core.DownloadBlock
import java.io.File

/**
 * Single instance per process, created by getInstance, which also sets mireVanDataBase and the
 * shared Fetch. Members that touch the database need getInstance to have run first.
 */
class DownloadHelper {
    /**
     * Holds the listener from the latest addDownloadQueue call. The single FetchListener reads
     * this field when each callback fires, so a later call also redirects results of downloads
     * queued earlier.
     */
    private var mStatusListener: DownloadQueStatusListener? = null
    private var mFetchListener: FetchListener? = null
    /**
     * Holds the batch built by the last addDownloadQueue call. It is cleared and refilled on each
     * call and is only ever enqueued from mDownloadListener after the group query returns.
     */
    val mRequestList: MutableList<Request> = mutableListOf()
    /**
     * Limits the completion toast and analytics event to one per batch. downloadVideo and
     * downloadGallery set it after showing the toast, and getDownloadsInGroup resets it. It
     * therefore spans from one addDownloadQueue or clearDownload(groupId, ...) call to the next.
     */
    var isShowedToast: Boolean = false

    /**
     * Does not inspect the current downloads it receives. It enqueues the whole mRequestList when
     * that list is non-empty, with an empty result callback, so enqueue outcomes surface only
     * through the FetchListener.
     */
    private val mDownloadListener = object : DownloadsListener {
        override fun onCurrentDownloads(mDownloads: List<Download>) {
            if (!mRequestList.isEmpty()) {
                mFetchInstance?.enqueue(mRequestList) { }
            }
        }
    }

    /**
     * Callback shape used for every asynchronous Fetch query in this class. The list it receives
     * may be a filtered subset of a group, as in getGalleryDownloads.
     */
    interface DownloadsListener {
        fun onCurrentDownloads(mDownloads: List<Download>)
    }

    /**
     * Receives onSuccess only for SPLASH completions. It receives onError for SPLASH and sticker
     * cancellations and for errors in any group.
     */
    interface DownloadQueStatusListener {
        fun onSuccess(downloadResponse: Download)
        fun onError(downloadResponse: Error)
    }

    /**
     * These ids are written to Request.groupId and read back from Download.group to route
     * callbacks. getDownloadGroupFromDirectory returns 0 for names that match none of them.
     */
    object DownloadGroup {
        const val STORY = 1
        const val GALLERY = 2
        const val VIDEO = 3
        const val SPLASH = 4
        const val STICKER = 5
        const val STICKER_TRAY = 6
    }

    /**
     * Resets isShowedToast before asking Fetch for the group's downloads. The listener is called
     * from Fetch's result callback with that group's list.
     */
    private fun getDownloadsInGroup(groupId: Int, listener: DownloadsListener) {
        isShowedToast = false
        mFetchInstance?.getDownloadsInGroup(groupId) {
            listener.onCurrentDownloads(it)
        }
    }

    /**
     * Removes every download in the group through Fetch.deleteGroup without waiting for or
     * checking a result.
     */
    private fun clearDownloadList(groupId: Int) {
        mFetchInstance?.deleteGroup(groupId)

    }

    /**
     * Replaces the status listener and the pending batch, then hands enqueueing to
     * getDownloadsInGroup and mDownloadListener. Each DownloadRequest becomes a Fetch Request with
     * any network type, high priority and the given group id.
     */
    @SuppressLint("LongLogTag")
    fun addDownloadQueue(
        mDownloadRequestList: List<DownloadRequest>,
        groupId: Int,
        clearExisting: Boolean,
        statusListener: DownloadQueStatusListener?
    ) {
        this.mStatusListener = statusListener
        // Existing downloads are deleted only for the SPLASH group (4) and only when clearExisting
        // is false. For any other group, or when clearExisting is true, nothing is removed before
        // enqueueing.
        if (!clearExisting && groupId == 4) {
            clearDownloadList(groupId)
        }
        // Clearing first keeps the new batch from carrying requests left over from a previous
        // call.
        mRequestList.clear()
        for (downloadRequest in mDownloadRequestList) {
            val request = Request(downloadRequest.downloadUrl, downloadRequest.downloadFile)
            request.networkType = NetworkType.ALL
            request.networkType
            request.priority = Priority.HIGH
            request.groupId = groupId
            mRequestList.add(request)
        }

        // The listener is added once; later calls only change mStatusListener, which it reports to.
        if (mFetchListener == null) mFetchListener = object : FetchListener {

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
                Log.e(TAG, "onQueued " + download.url)
                Log.d("service--", "onQueuedCalled")
            }

            override fun onWaitingNetwork(download: Download) {
                Log.d(TAG, "onWaitingNetwork " + download.url)
                Log.d("service--", "onWaitingCalled")
            }

            override fun onAdded(download: Download) {
                Log.d(TAG, "onAdded " + download.url)
                Log.d("service--", "onAdded")
            }

            // Routes by group. STICKER, STICKER_TRAY and group ids outside DownloadGroup do
            // nothing on completion. Exceptions from the handlers are printed and swallowed so one
            // bad record does not break later callbacks.
            override fun onCompleted(download: Download) {
                try {
                    Log.d("service--", "onCompletetry")
                    when (download.group) {
                        DownloadGroup.STORY -> {
                            downloadStory(download)
                        }
                        DownloadGroup.GALLERY -> {
                            downloadGallery(download)
                        }
                        DownloadGroup.VIDEO -> {
                            downloadVideo(download)
                        }
                        DownloadGroup.SPLASH -> {
                            mStatusListener?.onSuccess(download)
                        }
                        DownloadGroup.STICKER, DownloadGroup.STICKER_TRAY -> {
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.d("service--", "onCompleteCatch")
                }
            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {
                Log.d(TAG, "onStarted " + download.url)
                Log.d("service--", "onStartedCalled")
            }

            // Every progress tick of every group is passed on, but onProgressUpdate acts only on
            // VIDEO downloads.
            override fun onProgress(download: Download, etaInMilliseconds: Long, downloadedBytesPerSecond: Long) {
                Log.d(TAG, "onProgress")
                Log.d("service--", "onProgressCalled")
                onProgressUpdate(download)
            }

            override fun onPaused(download: Download) {
                Log.d(TAG, "onPaused " + download.url)
                Log.d("service--", "onPause")
            }

            override fun onResumed(download: Download) {
                Log.d(TAG, "onResumed " + download.url)
                Log.d("service--", "onResumed")
            }

            // Splash and sticker cancellations are reported to the status listener as errors.
            // onDownloadCancelled then handles VIDEO and GALLERY, so story cancellations only log.
            override fun onCancelled(download: Download) {
                Log.e(TAG, "onCancelled " + download.url)
                when (download.group) {
                    DownloadGroup.SPLASH, DownloadGroup.STICKER, DownloadGroup.STICKER_TRAY -> mStatusListener?.onError(
                        download.error
                    )
                }
                onDownloadCancelled(download)
                Log.d("service--", "onCancelled")
            }

            override fun onRemoved(download: Download) {
                Log.e(TAG, "onRemoved " + download.url)
                Log.d("service--", "onRemoved")
            }

            override fun onDeleted(download: Download) {
                Log.e(TAG, "onDeleted " + download.url)
                Log.d("service--", "onDelete")
            }

            // Unlike onCancelled, errors in every group reach the status listener. The value
            // forwarded is download.error, and the VIDEO and GALLERY rows are then marked failed.
            override fun onError(
                download: Download,
                error: Error,
                throwable: Throwable?
            ) {
                mStatusListener?.onError(download.error)
                onDownloadCancelled(download)
                Log.d("service--", "onError")
            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {
                Log.e(TAG, "onCurrentDownloads:  file  " + download.fileUri)
                Log.d("service--", "onDownloadBlockUpdated")
            }

        }.also { mFetchInstance?.addListener(it) }

        // Enqueueing happens inside this query's callback, after the listener above is attached,
        // so events from the new batch are observed.
        getDownloadsInGroup(groupId, mDownloadListener)
    }

    /**
     * Marks the saved row as failed and notifies the UI for VIDEO and GALLERY downloads. Any other
     * group returns without effect.
     */
    private fun onDownloadCancelled(download: Download) {
        if (download.group == DownloadGroup.VIDEO) {
            Log.d(TAG, "onCancelled VIDEO")
            // The resource id is the name of the file's parent directory. Together with the type
            // string, it looks up the SavedContent row.
            val resourceID: String =
                getInstance(AajTakApplication.appContext)!!.getResourceIDFromPath(download.file)

            val savedContent: SavedContent? =
                mireVanDataBase.saveContent()
                    ?.getProgressingRecord(
                        resourceID, AajTakApplication.appContext.getString(
                            R.string.videos
                        )
                    )

            // If no row is found (null), the database update is skipped, but the broadcast and
            // toast below still go out.
            savedContent?.sIsDownloaded =
                AajTakApplication.appContext
                    .getString(R.string.failed)

            savedContent?.let {
                mireVanDataBase.saveContent()?.updateRecords(it)
            }

            val intent = Intent("videoUpdate")
            intent.putExtra(
                "videos", AajTakApplication
                    .appContext.getString(R.string.videos)
            )
            intent.putExtra("mediaId", resourceID)
            // This extra carries download.progress here, while onProgressUpdate puts bytes
            // downloaded into the same extra; receivers get both under one key.
            intent.putExtra("extraProgress", download.progress)
            intent.putExtra(
                "message", AajTakApplication
                    .appContext.getString(R.string.failed)
            )
            intent.putExtra("fileLength", download.total)
            Log.d(TAG, "sending PROGRESS_VIDEO_UPDATE broadcast")
            AajTakApplication.appContext.sendBroadcast(intent)
            try {
                // Posting to the main looper lets the toast be created and shown whatever thread
                // this callback runs on.
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.post(Runnable {
                    Toast.makeText(
                        AajTakApplication
                            .appContext, AajTakApplication
                            .appContext.getString(R.string.oops_network), Toast.LENGTH_LONG
                    ).show()
                })
            } catch (ex: Exception) {
                if (ex.message != null) Log.e(TAG, ex.message!!)
            }
        } else if (download.group == DownloadGroup.GALLERY) {
            val resourceID: String =
                getInstance(AajTakApplication.appContext)!!.getResourceIDFromPath(download.file)

            // A gallery cancellation re-queries all GALLERY downloads in the same directory, so
            // the stored count covers every completed image in that gallery, not just the
            // cancelled one.
            getInstance(AajTakApplication.appContext)!!.getGalleryProgressDownload(resourceID, object : DownloadsListener {
                override fun onCurrentDownloads(mDownloads: List<Download>) {
                    val mCompletedDownloadProgress: Int =
                        getInstance(AajTakApplication.appContext)!!
                            .getCompletedDownloads(mDownloads)

                    val savedContent: SavedContent? =
                        mireVanDataBase.saveContent()
                            ?.getProgressingRecord(
                                resourceID, AajTakApplication.appContext.getString(
                                    R.string.photos
                                )
                            )

                    savedContent?.sType = AajTakApplication.appContext.getString(R.string.photos)

                    savedContent?.sIsDownloaded =
                        AajTakApplication.appContext.getString(R.string.failed)

                    // For example, with 5 images of which 3 completed before one was cancelled,
                    // downloadedPicCount becomes 3, progressSize becomes "3" and the status
                    // becomes failed.
                    savedContent?.downloadedPicCount = mCompletedDownloadProgress

                    savedContent?.progressSize = "$mCompletedDownloadProgress"

                    savedContent?.let {
                        mireVanDataBase.saveContent()?.updateRecords(it)
                    }

                    val intent = Intent("photoUpdate")
                    intent.putExtra(
                        "videos", AajTakApplication
                            .appContext.getString(R.string.photos)
                    )
                    intent.putExtra("mediaId", resourceID)
                    intent.putExtra("extraProgress", mCompletedDownloadProgress)
                    intent.putExtra(
                        "message", AajTakApplication
                            .appContext.getString(R.string.failed)
                    )
                    // Photo broadcasts always send fileLength 0, and their progress is a count of
                    // completed files rather than bytes.
                    intent.putExtra("fileLength", 0)
                    Log.d(TAG, "sending PROGRESS_PHOTO_UPDATE broadcast")
                    AajTakApplication.appContext.sendBroadcast(intent)
                }
            })
        }
    }

    /**
     * Only VIDEO downloads are tracked per tick. Each tick reads the SavedContent row, rewrites it
     * and broadcasts. Any exception is printed and dropped, so the next tick tries again.
     */
    private fun onProgressUpdate(download: Download) {
        try {
            when {
                download.group == DownloadGroup.VIDEO -> {
                    val resourceID: String =
                        getInstance(AajTakApplication.appContext)!!
                            .getResourceIDFromPath(download.file)

                    val savedContent: SavedContent? =
                        mireVanDataBase.saveContent()
                            ?.getProgressingRecord(
                                resourceID, AajTakApplication.appContext.getString(
                                    R.string.videos
                                )
                            )

                    savedContent?.sType = AajTakApplication.appContext.getString(R.string.videos)

                    // fileSize and progressSize are byte counts stored as strings. For example,
                    // total 1048576 and downloaded 524288 are stored as "1048576" and "524288".
                    savedContent?.fileSize = download.total.toString()

                    savedContent?.filePath = download.file

                    savedContent?.progressSize = download.downloaded.toString()

                    savedContent?.sIsDownloaded =
                        AajTakApplication.appContext.getString(R.string.downloading)

                    savedContent?.let {
                        mireVanDataBase.saveContent()?.updateRecords(it)
                    }

                    val intent = Intent("videoUpdate")
                    intent.putExtra(
                        "videos", AajTakApplication
                            .appContext.getString(R.string.videos)
                    )
                    intent.putExtra("mediaId", resourceID)
                    intent.putExtra("extraProgress", download.downloaded)
                    intent.putExtra(
                        "message", AajTakApplication
                            .appContext.getString(R.string.downloading)
                    )
                    intent.putExtra("fileLength", download.total)
                    Log.d(TAG, "sending PROGRESS_VIDEO_UPDATE broadcast " + download.file)
                    AajTakApplication.appContext.sendBroadcast(intent)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the name of the parent directory, so "/data/videos/42/clip.mp4" gives "42". A bare
     * name such as "clip.mp4" has no parent and falls back to an empty string, and "/clip.mp4"
     * yields the root's empty name.
     */
    private fun getResourceIDFromPath(mPath: String): String {

        try {
            val saveDirectory = File(mPath).parentFile
            if (saveDirectory != null) {
                return saveDirectory.name
            }
        } catch (ex: Exception) {
            if (ex.message != null) Log.e(TAG, ex.message!!)
        }

        return ""

    }

    /**
     * Stores the final path, marks the video row successful, shows one toast and sends one
     * analytics event per batch, then broadcasts success. An exception at any step is logged and
     * the steps after it are skipped.
     */
    private fun downloadVideo(download: Download) {
        Log.d(DownloadHelper::class.java.simpleName, "onCompleted")
        try {
            val resourceID: String = getInstance(AajTakApplication.appContext)!!.getResourceIDFromPath(download.file)

            val savedContent: SavedContent? =
                mireVanDataBase.saveContent()
                    ?.getProgressingRecord(resourceID, AajTakApplication.appContext.getString(R.string.videos))

            savedContent?.filePath = download.file

            savedContent?.sIsDownloaded =
                AajTakApplication.appContext
                    .getString(R.string.success)

            savedContent?.let {
                mireVanDataBase.saveContent()?.updateRecords(it)
            }

            // The toast and the analytics event happen together, only on the first video
            // completion since isShowedToast was last reset. If the row is missing, the event is
            // sent with empty strings.
            if (!isShowedToast) {
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.post { Toast.makeText(AajTakApplication.appContext, AajTakApplication.appContext.getString(R.string.video_downlaod), Toast.LENGTH_SHORT).show() }
                isShowedToast = true

                // Track Video Finished
                SnowPlow.customEvent(
                    savedContent?.sType ?: "", savedContent?.sDownloadUrl
                        ?: ""
                )
            }

            val intent = Intent("videoUpdate")
            intent.putExtra("videos", AajTakApplication.appContext.getString(R.string.videos))
            intent.putExtra("mediaId", resourceID)
            intent.putExtra("extraProgress", download.progress)
            intent.putExtra("message", AajTakApplication.appContext.getString(R.string.success))
            intent.putExtra("fileLength", download.total)
            Log.d(TAG, "sending PROGRESS_VIDEO_UPDATE broadcast")
            AajTakApplication.appContext.sendBroadcast(intent)
        } catch (ex: Exception) {
            if (ex.message != null) Log.e(DownloadHelper::class.java.simpleName, ex.message!!)
        }

    }

    /**
     * Each completed image triggers a fresh tally of the whole gallery, taken from every GALLERY
     * download whose path contains the image's resource directory.
     */
    private fun downloadGallery(download: Download) {

        getGalleryProgressDownload(getResourceIDFromPath(download.file),
            object : DownloadsListener {
                override fun onCurrentDownloads(mDownloads: List<Download>) {
                    // When no download matches, nothing is written or broadcast.
                    if (mDownloads.isNotEmpty()) {
                        val resourceID: String = getResourceIDFromPath(mDownloads[0].file)

                        val mCompletedDownloadProgress: Int = getCompletedDownloads(mDownloads)

                        val mErrorDownload: Int = getErrorDownloads(mDownloads)

                        val mTotalDownload: Int = mDownloads.size

                        val messageToShow: String =
                            getTextMessage(
                                mCompletedDownloadProgress,
                                mTotalDownload,
                                mErrorDownload
                            )

                        val savedContent: SavedContent? =
                            mireVanDataBase.saveContent()
                                ?.getProgressingRecord(
                                    resourceID, AajTakApplication.appContext.getString(
                                        R.string.photos
                                    )
                                )

                        // When exactly one file has completed, the first download in the matched
                        // list supplies both filePath and sDownloadUrl. Later completions do not
                        // change them.
                        if (mCompletedDownloadProgress == 1 && mDownloads.isNotEmpty()) {
                            if (mDownloads[0]?.fileUri != null) {

                                savedContent?.filePath = mDownloads[0]?.fileUri.toString()

                                savedContent?.sDownloadUrl = mDownloads[0]?.fileUri.toString()
                            }
                        }

                        // The row is written only when it exists and already has a type. Its
                        // status text comes from getTextMessage, so a partly finished gallery is
                        // stored as downloading or failed.
                        if (savedContent != null && savedContent.sType != null) {
                            savedContent.sType =
                                AajTakApplication.appContext.getString(R.string.photos)

                            savedContent.sIsDownloaded = messageToShow

                            savedContent.downloadedPicCount = mCompletedDownloadProgress

                            savedContent.progressSize = "" + mCompletedDownloadProgress

                            mireVanDataBase.saveContent()?.updateRecords(savedContent)
                        }

                        val intent = Intent("photoUpdate")
                        intent.putExtra(
                            "videos", AajTakApplication
                                .appContext.getString(R.string.photos)
                        )
                        intent.putExtra("mediaId", resourceID)
                        intent.putExtra("extraProgress", mCompletedDownloadProgress)
                        intent.putExtra("message", messageToShow)
                        intent.putExtra("fileLength", 0)
                        Log.d(TAG, "sending PROGRESS_PHOTO_UPDATE broadcast")
                        AajTakApplication.appContext.sendBroadcast(intent)

                        // Completion is signalled once every matched file has completed. For
                        // example, 4 of 4 shows the toast and sends the event, while 3 of 4 with
                        // none failed only broadcasts downloading.
                        if (mCompletedDownloadProgress == mTotalDownload && !isShowedToast) {
                            Log.v("isshow--", isShowedToast.toString())
                            val mHandler = Handler(Looper.getMainLooper())
                            mHandler.post { Toast.makeText(AajTakApplication.appContext, AajTakApplication.appContext.getString(R.string.downloaded), Toast.LENGTH_SHORT).show() }
                            isShowedToast = true

                            // Track Photo Dowload finished
                            if (savedContent != null && savedContent.sType != null) {
                                SnowPlow.customEvent(
                                    savedContent.sType ?: "", savedContent.sDownloadUrl
                                        ?: ""
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Delegates to getGalleryDownloads on the instance returned by getInstance, with the arguments
     * swapped into that method's order.
     */
    private fun getGalleryProgressDownload(mResourceID: String, listener: DownloadsListener) {
        getInstance(AajTakApplication.appContext)!!.getGalleryDownloads(
            listener,
            mResourceID
        )
    }

    /**
     * Counts only entries in COMPLETED status. FAILED, queued and running entries all count as not
     * completed.
     */
    private fun getCompletedDownloads(mDownloads: List<Download>): Int {
        var mCompletedDownload = 0
        for (download in mDownloads) {
            if (download.status == Status.COMPLETED) {
                mCompletedDownload++
            }
        }
        return mCompletedDownload
    }

    /**
     * Counts only entries in FAILED status. Cancelled entries are not included.
     */
    private fun getErrorDownloads(mDownloads: List<Download>): Int {
        var mErrorDownload = 0
        for (download in mDownloads) {
            if (download.status == Status.FAILED) {
                mErrorDownload++
            }
        }
        return mErrorDownload
    }

    /**
     * For example, 3 of 3 completed gives success, 0 of 0 gives failed, 2 of 3 with no errors
     * gives downloading, and 1 of 3 with 1 error gives failed.
     */
    private fun getTextMessage(
        mCompletedDownloadProgress: Int,
        mTotalDownload: Int,
        mErrorDownload: Int
    ): String {
        return if (mCompletedDownloadProgress == mTotalDownload) {
            //All downloads finished
            if (mCompletedDownloadProgress != 0) AajTakApplication.appContext.getString(R.string.success) else
                AajTakApplication.appContext.getString(R.string.failed)
        } else {
            //Some Downloads are in progress or Error Occurred
            if (mErrorDownload == 0)
                AajTakApplication.appContext.getString(R.string.downloading)
            else
                AajTakApplication.appContext.getString(R.string.failed) // Error
        }
    }

    /**
     * Saves the story's URL and file path as an ArticleDetailResource, broadcasts storyUpdate with
     * the directory-based mediaId and logs an analytics event. Unlike videos and galleries, there
     * is no toast and no isShowedToast check.
     */
    private fun downloadStory(download: Download) {

        mireVanDataBase.articleDetailsDao()
            ?.insertData(ArticleDetailResource(0, "id", download.url, download.file))

        val filePath = download.file
        Log.d(TAG, "saving to database $filePath")

        val intent = Intent("storyUpdate")
        intent.putExtra("videos", AajTakApplication.appContext.getString(R.string.stories))
        val resourceID: String = getInstance(AajTakApplication.appContext)!!.getResourceIDFromPath(download.file)
        intent.putExtra("mediaId", resourceID)
        AajTakApplication.appContext.sendBroadcast(intent)

        // Track Stories Finished
        SnowPlow.customEvent(
            AajTakApplication.appContext.getString(R.string.stories), download.url
        )

        Log.d(TAG, "sending PROGRESS_STORIES_UPDATE broadcast")
    }


    /**
     * Deletes by Fetch download id. It is reached only with a non-empty list.
     */
    private fun clearDownload(ids: List<Int>) {
        mFetchInstance?.delete(ids)
    }

    /**
     * Deletes the downloads in the group whose path contains the content id as a directory. A null
     * or empty id matches, and so deletes, every download in the group. The query also resets
     * isShowedToast.
     */
    fun clearDownload(groupId: Int, mContentID: String?) {
        val mRequestIDArray = ArrayList<Int>()
        getDownloadsInGroup(groupId, object : DownloadsListener {
            override fun onCurrentDownloads(mDownloads: List<Download>) {
                for (download in mDownloads) {
                    if (isDownloadMatchesContent(mContentID, download)) {
                        mRequestIDArray.add(download.id)
                    }
                }
                if (mRequestIDArray.isNotEmpty()) {
                    clearDownload(mRequestIDArray)
                }
            }
        })
    }

    /**
     * Narrows the GALLERY group to one resource directory before calling back. An empty id passes
     * every gallery download through.
     */
    private fun getGalleryDownloads(
        listener: DownloadsListener,
        mResourceID: String
    ) {
        mFetchInstance?.getDownloadsInGroup(DownloadGroup.GALLERY) {
            val mDownloads: MutableList<Download> = mutableListOf()
            for (download in it) {
                if (isDownloadMatchesContent(mResourceID, download)) {
                    mDownloads.add(download)
                }
            }
            listener.onCurrentDownloads(mDownloads)
        }
    }

    /**
     * Compares case-insensitively against the localized stories, photos and videos strings. For
     * example, a directory named "Videos" matched against "videos" gives VIDEO, and any other name
     * gives 0.
     */
    fun getDownloadGroupFromDirectory(context: Context, mDirectoryName: String): Int {

        return when {
            mDirectoryName.equals(
                context.getString(R.string.stories),
                true
            ) -> {
                DownloadGroup.STORY
            }
            mDirectoryName.equals(
                context.getString(R.string.photos),
                true
            ) -> {
                DownloadGroup.GALLERY
            }
            mDirectoryName.equals(
                context.getString(R.string.videos),
                true
            ) -> {
                DownloadGroup.VIDEO
            }
            else -> {
                0
            }
        }
    }

    /**
     * Putting separators on both sides prevents prefix matches. For example, id "12" matches
     * "/photos/12/a.jpg" but not "/photos/123/a.jpg".
     */
    private fun isDownloadMatchesContent(mContentID: String?, mDownload: Download): Boolean {
        if (mContentID == null || mContentID.isEmpty()) {
            return true
        }

        return try {
            mDownload.file.contains("${File.separator}$mContentID${File.separator}")
        } catch (ex: Exception) {
            if (ex.message != null) Log.e(TAG, ex.message!!)
            false
        }
    }

    companion object {

        /**
         * Set by the first successful getInstance call. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mireVanDataBase: MireVanDataBase

        private const val TAG = "DownloadHelper"
        private var mInstance: DownloadHelper? = null
        /**
         * Shared Fetch client. It stays null until getInstance runs, so every mFetchInstance?.
         * call before that does nothing.
         */
        private var mFetchInstance: Fetch? = null

        /**
         * Creates the instance with double-checked locking on the companion. A null context
         * returns null even when the instance already exists, and any exception during setup is
         * printed and also yields null.
         */
        fun getInstance(mContext: Context?): DownloadHelper? {

            if (mContext == null) {
                return null
            }

            try {
                if (mInstance == null) {
                    synchronized(this) {
                        if (mInstance == null) {
                            mInstance = DownloadHelper()
                            mireVanDataBase = MireVanDataBase.invoke(mContext)

                            // A concurrency limit of 1 makes Fetch run one download at a time
                            // across all groups sharing this client.
                            val fetchConfiguration = FetchConfiguration.Builder(mContext)
                                .setDownloadConcurrentLimit(1)
                                .build()
                            mFetchInstance = Fetch.getInstance(fetchConfiguration)
                        }
                    }
                }
                return mInstance
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
