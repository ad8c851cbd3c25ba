/*
 * Each intent's mediaId picks the item; Download work goes to DownloadHelper's gallery queue for
 * photos or to VideoDownloadHelper otherwise, and Delete clears both media folders before the
 * saved row. The database is opened in onCreate, before any work is handled.
 */
package com.android.kotlinbase.download

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.MireVanDataBase
import java.io.File

/**
 * Runs the video and photo downloads that UtilClass hands over ("Download"), and removes a
 * downloaded item's files and record ("Delete").
 */
class DownloadService : JobIntentService() {

    lateinit var mireVanDataBase: MireVanDataBase

    companion object {
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, DownloadService::class.java, 2256, work)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mireVanDataBase = MireVanDataBase(this)
    }

    override fun onHandleWork(intent: Intent) {
        // An intent without mediaId is dropped with no effect.
        val mediaId = intent.getStringExtra("mediaId") ?: return
        when (intent.action) {
            "Download" -> {
                val url = intent.getStringExtra("extraUrl") ?: return
                val isRetry = intent.getBooleanExtra("isRetry", false)
                // The "videos" extra holds the type label; only the photos label goes to the
                // gallery queue, any other value to the video helper.
                if (intent.getStringExtra("videos") == getString(R.string.photos)) {
                    // Path is folder/mediaId/name, with name taken from photoid or else the URL's
                    // last segment, so a URL ending in /b.jpg gives folder/mediaId/b.jpg.
                    val file = intent.getStringExtra("folder") + File.separator + mediaId +
                            File.separator + (intent.getStringExtra("photoid") ?: url.substringAfterLast('/'))
                    DownloadHelper.getInstance(this)?.addDownloadQueue(
                        listOf(DownloadRequest(url, file)), DownloadHelper.DownloadGroup.GALLERY, isRetry, null
                    )
                } else {
                    VideoDownloadHelper.getInstance()?.downloadVideo(this, url, mediaId, isRetry, null)
                }
            }
            "Delete" -> {
                UtilClass().isFolderExistDelete(this, getString(R.string.videos), mediaId)
                UtilClass().isFolderExistDelete(this, getString(R.string.photos), mediaId)
                mireVanDataBase.saveContent().deleteSavedContentData(mediaId).blockingGet()
            }
        }
    }
}
