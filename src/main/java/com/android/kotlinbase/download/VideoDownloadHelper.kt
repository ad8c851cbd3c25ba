/*
 * Builds the download for one video and hands it to DownloadHelper's queue with the value 3, while
 * clearDownload passes the same 3 with a content id. The destination path sits in the folder
 * returned by UtilClass.createMediaFolder for the videos string, in a subfolder named by the
 * content id. The helper itself is created on the first getInstance call and reused after that.
 */
package com.android.kotlinbase.download

import android.content.Context
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.UtilClass
import java.io.File

class VideoDownloadHelper {
    companion object{
        private var mInstance: VideoDownloadHelper? = null

        fun getInstance(): VideoDownloadHelper? {
            if (mInstance == null) {
                mInstance = VideoDownloadHelper()
            }
            return mInstance
        }

    }


    private fun createMediaDirectory(mContext: Context, mContentID: String, mUrl: String): String {
        val uc = UtilClass()
        val resultPath = uc.createMediaFolder(AajTakApplication.appContext, mContext.getString(R.string.videos))
        // Use the last path segment of the URL as the file name
        val mediaFileName = try {
            mUrl.substring(mUrl.lastIndexOf('/') + 1)
        } catch (e: Exception) {
            "$mContentID.mp4"
        }

        // For example, id "42" and a URL ending "/clip.mp4" give "<folder>/42/clip.mp4".
        return "$resultPath${File.separator}$mContentID${File.separator}$mediaFileName"
    }

    fun downloadVideo(mContext: Context, url: String, id: String) {
        // Queues a fresh download rather than a resumed one, with no listener for the queue
        // status.
        downloadVideo(mContext, url, id, false, null)
    }

    fun downloadVideo(mContext: Context, url: String,
                             id:String, isResumeDownload:Boolean, downloadQueStatusListener: DownloadHelper.DownloadQueStatusListener?
    ) {

        val downloadRequest = arrayListOf(
                DownloadRequest(
                    url,
                    createMediaDirectory(mContext, id, url)
                )
        )
        DownloadHelper.getInstance(mContext)?.addDownloadQueue(downloadRequest, 3,isResumeDownload, downloadQueStatusListener)
    }


    fun clearDownload(context: Context?, contentId: String?) {
        // The !! throws if DownloadHelper.getInstance returns null for this context.
        DownloadHelper.getInstance(context)!!.clearDownload(3, contentId)
    }

}
