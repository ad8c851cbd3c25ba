/*
 * Groups Android helpers used across the app: one error dialog at a time, media folders under the
 * app-specific external files directory, download and delete requests sent to DownloadService as
 * intents, and navigation inside HomeActivity to article or video detail fragments through
 * argument Bundles. Instance methods are reached through getInstance, which hands out one shared
 * UtilClass, so the alert it tracks is shared by every caller. The two video launchers share the
 * isOpeningVideoDetail flag, which drops further launches until the delayed fragment change has
 * run. downloadProgress turns a SavedContent's status string and sizes into visibility and text
 * for a progress row.
 */
package com.android.kotlinbase.common

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.CircularProgressBar
import com.android.kotlinbase.download.DownloadHelper
import com.android.kotlinbase.download.DownloadService
import com.android.kotlinbase.download.GalleryDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.google.gson.Gson
import java.io.File

class UtilClass {
    /**
     * Last dialog shown by showErrorAlert, kept so the next call can dismiss it if it is still
     * visible; at most one alert from this instance is on screen.
     */
    private var alert: AlertDialog? = null

    fun showErrorAlert(context: Context?, alertTitle: String?, message: String?) {
        try {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(alertTitle)
            builder.setMessage(message)
            builder.setPositiveButton(
                R.string.close_text
            ) { dialogInterface: DialogInterface, _: Int -> dialogInterface.cancel() }
            builder.setCancelable(true)
            // Dismissing the previous alert before creating the new one stops dialogs from
            // stacking when several errors arrive close together.
            if (alert != null) {
                if (alert!!.isShowing) alert!!.dismiss()
            }
            alert = builder.create()
            if (alert != null) alert!!.setCanceledOnTouchOutside(true)
            alert?.show()
        } catch (e: Exception) {
            Log.e("showErrorAlertException", e.message!!)
        }
    }

    /**
     * Deletes children depth-first, because File.delete fails on a non-empty directory, and
     * returns false at the first child that fails, leaving the rest in place. Its callers in this
     * class ignore the result.
     */
    private fun deleteDir(dir: File?): Boolean {
        val cacheSetting = true
        if (dir != null && dir.isDirectory) {
            val files = dir.list()
            if (files != null) {
                for (aChildren1 in files) {
                    val success = deleteDir(File(dir, aChildren1))
                    if (!success) {
                        return false
                    }
                }
            }
        } else if (dir == null || !dir.isFile) {
            // cacheSetting is always true, so a null path, or a path that is neither a directory
            // nor a file (for example, one that does not exist), returns false.
            return !cacheSetting
        }
        // Reached only for a regular file or for a directory whose children were all removed, so
        // dir is non-null here.
        return dir!!.delete()
    }

    /**
     * The dialog is shown before it is returned, so callers get one that is already on screen. The
     * context must be non-null, or the !! throws. Months follow DatePickerDialog's zero-based
     * numbering.
     */
    fun getDatePicker(context: Context?, listener: DatePickerDialog.OnDateSetListener?, startYear: Int, startMonth: Int, startDay: Int): DatePickerDialog? {
        val changeDateDialog: DatePickerDialog?
        changeDateDialog = DatePickerDialog(context!!, listener, startYear, startMonth, startDay)
        changeDateDialog.show()
        return changeDateDialog
    }

    /**
     * Returns the absolute path of folderName inside getExternalFilesDir(null) and creates it with
     * its parents if needed. For example, "videos" gives "<external files dir>/videos". It returns
     * "" for a null context or when external storage is unavailable. The mkdirs result is not
     * checked.
     */
    fun createMediaFolder(mContext: Context?, folderName: String): String {
        if (mContext == null) return ""
        val rootPath = (mContext.getExternalFilesDir(null) ?: return "").path
        val targetDirector = File(rootPath + File.separator + folderName)

        if (!targetDirector.exists()) {
            targetDirector.mkdirs()
        }

        return targetDirector.absolutePath
    }

    /**
     * Reads Settings.Secure.ANDROID_ID. The lint suppression covers the hardware-identifier
     * warning.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueID(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
    /**
     * Returns the part before the first hyphen: "123-456-789" gives "123", while "123" or "" is
     * returned unchanged. If the split throws, the stack trace is printed and the original string
     * is returned.
     */
    fun getFirstSubIdFromCatId(catId: String): String {
        try {
            if (catId.isNotEmpty() && catId.contains("-")){
                return catId.split("-")[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return catId
    }
    /**
     * Removes the whole directoryName tree. Nothing happens when external storage is unavailable.
     */
    fun isFolderExistDelete(mContext: Context, directoryName: String) {
        val rootPath = (mContext.getExternalFilesDir(null) ?: return).path
        val targetDirector = File(rootPath + File.separator + directoryName)
        deleteDir(targetDirector)
    }

    /**
     * Deletes only the mID subfolder of directoryName, then clears DownloadHelper's record for mID
     * in the group that getDownloadGroupFromDirectory resolves from the directory. That lookup
     * must return non-null, because its result is forced with !!.
     */
    fun isFolderExistDelete(mContext: Context, directoryName: String, mID: String) {
        val rootPath = (mContext.getExternalFilesDir(null) ?: return).path
        val targetDirector = File(rootPath + File.separator + directoryName + File.separator + mID)
        deleteDir(targetDirector)
        val downloadHelper = DownloadHelper.getInstance(mContext)
        if (downloadHelper != null) {
            downloadHelper.clearDownload(
                DownloadHelper.getInstance(mContext)?.getDownloadGroupFromDirectory(
                    mContext, directoryName
                )!!, mID
            )
        }
    }

    /**
     * Folder names come from the videos and photos string resources, so they match the folders
     * downloadFile creates when mediaType uses the same strings.
     */
    fun deleteMediaFolder(mContext: Context) {
        val rootPath = (mContext.getExternalFilesDir(null) ?: return).path
        deleteDir(File(rootPath + File.separator + mContext.getString(R.string.videos)))
        deleteDir(File(rootPath + File.separator + mContext.getString(R.string.photos)))
    }
    /**
     * Queues a "Delete" action for mediaId with DownloadService.enqueueWork. The context must be
     * non-null.
     */
    fun deleteFile(context: Context?, mediaId: String?) {
        val serviceIntent =
            Intent(context, DownloadService::class.java).setAction("Delete")
        serviceIntent.putExtra("mediaId", mediaId)
        DownloadService.enqueueWork(context!!, serviceIntent)
    }
    /**
     * Hands the gallery download to the GalleryDownloadHelper instance and returns quietly when
     * getInstance gives null.
     */
    fun downloadFile(context: Context?, settingMsg: String?) {
        val mDownloadGallery = GalleryDownloadHelper.getInstance() ?: return
        mDownloadGallery.downloadGallery(context, settingMsg, false)
    }

    /**
     * When isSavingData() is false and url is non-empty, starts DownloadService with a "Download"
     * action and shows the saved toast. When isSavingData() is true, it shows the
     * already-downloading toast instead. An empty url returns with no toast. The extras are: title
     * under "mediaId", mediaType under "videos", isUpdate under "isRetry", and the target folder
     * under "folder".
     */
    fun downloadFile(mContext: Context, url: String, title: String?, mediaType: String, photoId: String?, isUpdate: Boolean) {
        val preferences = Preferences()
        // Loaded from this context before isSavingData is read below.
        preferences.getPreference(mContext)
        val toast: Toast
        if (!preferences.isSavingData()) {
            if (url.isEmpty()) return
            val serviceIntent =
                Intent(mContext, DownloadService::class.java).setAction("Download")
            serviceIntent.putExtra("extraUrl", url)
            serviceIntent.putExtra("mediaId", title)
            serviceIntent.putExtra("videos", mediaType)
            serviceIntent.putExtra("isRetry", isUpdate)
            // The mediaType folder is created now, before the service starts. The value is "" when
            // external storage is unavailable.
            serviceIntent.putExtra("folder", createMediaFolder(mContext, mediaType))
            photoId?.let {
                // Only photo downloads carry "photoid". For other media types a non-null photoId
                // is ignored.
                if (mediaType == AajTakApplication.appContext.getString(R.string.photos)) serviceIntent.putExtra(
                    "photoid", it
                )
            }
            // Uses startService, whereas deleteFile goes through enqueueWork.
            mContext.startService(serviceIntent)
            toast = Toast.makeText(mContext, R.string.saved_done, Toast.LENGTH_SHORT)
        } else {
            toast =
                Toast.makeText(mContext, mContext.getString(R.string.already_downloading), Toast.LENGTH_SHORT)
        }
        toast.show()
    }

    companion object {
        /**
         * Shared by openVideoDetail and openVideoDetailSession. It is set on entry and cleared
         * either on the non-HomeActivity early return or inside the posted runnable, so calls
         * during the 300 ms wait return immediately.
         */
        private var isOpeningVideoDetail = false
        private var mInstance: UtilClass? = null

        /**
         * Keeps items whose nType is "story", skips those whose nId is null, and keeps the first
         * item for each Int id, in list order. For example, story "5", video "6", story "5", story
         * "7" gives ids [5, 7]. The none check scans the result for each story.
         */
        private fun getUniqueNewsIDS(newslist: List<NewsList>): ArrayList<ArticlePojo>{
            val uniqueArticles = ArrayList<ArticlePojo>()
            // Filter only stories
            val storyList = ArrayList<NewsList>()
            for (news in newslist) {
                if (news.nType == "story") {
                    storyList.add(news)
                }
            }

            for (story in storyList) {
                val idInt = story.nId?.toInt() ?: continue

                if (uniqueArticles.none { it.nId == idInt }) {
                    uniqueArticles.add(
                        ArticlePojo(
                            nId = idInt,
                            sTitle = story.nTitle.orEmpty(),
                            thumbnail = story.nImage.orEmpty(),
                            sectionTitle = story.nCategoryName.orEmpty()
                        )
                    )
                }
            }

            return uniqueArticles
        }

        /**
         * index is -1 when newsId is not among the filtered stories, for example a non-story item.
         * The whole list goes in as JSON under "news_id", with "position" and "currentId". The
         * context must be a HomeActivity, or the cast throws ClassCastException. The pager
         * replaces the main fragment through changeMainFragment.
         */
        fun launchArticleDetailFragment(context: Context, newsId: Int, newslist: List<NewsList>) {
            val storyIdList = getUniqueNewsIDS(newslist)
            var index = storyIdList.indexOfFirst { it.nId == newsId }
            val bundle = Bundle()
            val gson = Gson().toJson(storyIdList)
            bundle.putString("news_id", gson)
            bundle.putInt("position", index)
            bundle.putInt("currentId",newsId)
            (context as HomeActivity).changeMainFragment(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG,
                1,
                bundle
            )
        }

        /**
         * Same Bundle keys as launchArticleDetailFragment, but the given list is serialized as-is
         * with no filtering, and the pager goes in through changeFragmentAdded.
         */
        fun launchArticleSessionFragment(context: Context, newsId: Int, storyIdList: List<ArticlePojo>) {
            var index = storyIdList.indexOfFirst { it.nId == newsId }
            val bundle = Bundle()
            val gson = Gson().toJson(storyIdList)

            bundle.putString("news_id", gson)
            bundle.putInt("position", index)
            bundle.putInt("currentId", newsId)

            (context as HomeActivity).changeFragmentAdded(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG,
                bundle
            )
        }

        /**
         * videoList passes through unparsed as "video_data". When isBack is true, any existing
         * video detail fragment is removed first. The PiP player is then released, and the
         * fragment change is posted to the main looper 300 ms later. The guard flag stays set
         * until that runnable runs.
         */
        fun openVideoDetail(activity: Activity, videoList: String, videoCategory: String="", videoOnlineOffline: String="ON",isShare:Boolean=false,isBack: Boolean=true) {
            if (isOpeningVideoDetail) return
            isOpeningVideoDetail = true
            val bundle = Bundle()
            bundle.putString("video_data", videoList)
            bundle.putString("on_off", videoOnlineOffline)
            bundle.putString("title1", videoCategory)
            bundle.putBoolean("is_share", isShare)

            val homeActivity = activity as? HomeActivity

            // Clearing the flag here keeps a non-HomeActivity caller from blocking every later
            // launch.
            if (homeActivity == null) {
                isOpeningVideoDetail = false
                return
            }
            if (isBack){
                homeActivity.checkAndRemoveVideoDetailFragment()
            }
            homeActivity.releasePipPlayer()
            Handler(Looper.getMainLooper()).postDelayed({
                homeActivity.changeMainFragment(
                    VideoDetailFragment(), VideoDetailFragment.TAG, 1, bundle
                )
                // Reset only after the fragment change, so a second tap during the delay cannot
                // queue a duplicate VideoDetailFragment.
                isOpeningVideoDetail = false
            }, 300)
        }

        /**
         * Differs from openVideoDetail in two ways: it always removes an existing video detail
         * fragment, and it adds the new one through changeFragmentAdded instead of replacing the
         * main fragment.
         */
        fun openVideoDetailSession(activity: Activity, videoList: String, videoCategory: String="", videoOnlineOffline: String="ON",isShare:Boolean=false) {
            if (isOpeningVideoDetail) return
            isOpeningVideoDetail = true
            val bundle = Bundle()
            bundle.putString("video_data", videoList)
            bundle.putString("on_off", videoOnlineOffline)
            bundle.putString("title1", videoCategory)
            bundle.putBoolean("is_share", isShare)

            val homeActivity = activity as? HomeActivity

            if (homeActivity == null) {
                isOpeningVideoDetail = false
                return
            }
            homeActivity.checkAndRemoveVideoDetailFragment()
            homeActivity.releasePipPlayer()
            Handler(Looper.getMainLooper()).postDelayed({
                homeActivity.changeFragmentAdded(
                    VideoDetailFragment(), VideoDetailFragment.TAG, bundle
                )
                isOpeningVideoDetail = false
            }, 300)
        }

        /**
         * Creates the instance on the first call and returns that same object afterwards, which is
         * what lets the alert field span callers.
         */
        fun getInstance(): UtilClass {
            if (mInstance == null) {
                synchronized(this) {
                    mInstance = UtilClass()
                }
            }
            return mInstance!!
        }

        /**
         * Does nothing when sIsDownloaded is null. "failed" hides the bar and layout and shows the
         * failed text. "started" or "retry_started" shows the text but hides the layout.
         * "downloading" shows everything and fills in progress. "success" hides all three views.
         * Each status is compared with a string resource, so stored statuses must use those same
         * strings.
         */
        fun downloadProgress(savedContents: SavedContent, mDownloadSize: TextView, progressLayout: FrameLayout, mProgressBar: CircularProgressBar, context: Context?) {
            try {
                var downloadedSize = ""
                if (savedContents.sIsDownloaded != null) {
                    if (savedContents.sIsDownloaded == AajTakApplication.appContext.getString(R.string.failed)) {
                        mProgressBar.visibility = View.GONE
                        progressLayout.visibility = View.GONE
                        mDownloadSize.text = AajTakApplication.appContext.getString(R.string.failed)
                    }
                    if (savedContents.sIsDownloaded == AajTakApplication.appContext.getString(R.string.started) || savedContents.sIsDownloaded == AajTakApplication.appContext.getString(
                            R.string.retry_started
                        )
                    ) {
                        mDownloadSize.visibility = View.VISIBLE
                        progressLayout.visibility = View.GONE
                    } else if (savedContents.sIsDownloaded == AajTakApplication.appContext.getString(R.string.downloading)) {
                        progressLayout.visibility = View.VISIBLE
                        mProgressBar.visibility = View.VISIBLE
                        mDownloadSize.visibility = View.VISIBLE
                        if (savedContents.sType.equals(AajTakApplication.appContext.getString(R.string.videos))) {
                            var downloadProgressSize =
                                if (savedContents.progressSize == null) 0L else savedContents.progressSize!!.toLong()
                            var downloadTotalSize =
                                if (savedContents.fileSize == null) 0L else savedContents.fileSize!!.toLong()
                            progressLayout.visibility = View.VISIBLE
                            // Sizes in MB, truncated to Int after the first division
                            val mTFileSize = ((downloadTotalSize / 1024).toInt() / 1024).toLong()
                            val mPFileSize = ((downloadProgressSize / 1024).toInt() / 1024).toLong()
                            if (mTFileSize != 0L) {
                                mProgressBar.setProgress((100 * mPFileSize / mTFileSize).toInt())
                            }
                            downloadedSize =
                                ("" + AajTakApplication.appContext.getString(R.string.saving) + " " +
                                        mPFileSize + " MB / " + mTFileSize + " MB")
                        } else {
                            // The photo count comes from downloadedPicCount, or 1 when
                            // progressSize is null. A null sPhotoCount returns before the text is
                            // set. For 3 of 8 photos the bar gets 300/8 = 37 and the text reads
                            // "<saving> 3 / 8".
                            val downloadCount =
                                if (savedContents.progressSize == null) 1 else savedContents.downloadedPicCount.toLong()
                            val totalCount =
                                if (savedContents.sPhotoCount == null) return else savedContents.sPhotoCount!!.toLong()
                            val PhotoCount = totalCount.toDouble()
                            if (totalCount != 0L) {
                                mProgressBar.setProgress(((downloadCount * 100 / totalCount).toInt()))
                            }
                            downloadedSize =
                                ("" + AajTakApplication.appContext.getString(R.string.saving) + " " + (savedContents.downloadedPicCount.toString() + " / ") +
                                        PhotoCount.toLong())
                        }
                        mDownloadSize.text = downloadedSize
                    } else if (savedContents.sIsDownloaded == AajTakApplication.appContext.getString(R.string.success)) {
                        progressLayout.visibility = View.GONE
                        mProgressBar.visibility = View.GONE
                        mDownloadSize.visibility = View.GONE
                    }
                }
            } catch (ex: Exception) {
                MireVanLog().e(ex.message)
                if (ex.message != null) Log.e("downloadProgress: ", ex.message!!)
            }
        }

        /**
         * Broadcasts the "finish_activity" action with close_pip set to true. Whatever registers
         * for that action decides what happens next.
         */
        fun closeVideoDetailsActivity(context: Context) {
            val intent = Intent("finish_activity")
            intent.putExtra("close_pip", true)
            context.sendBroadcast(intent)
        }

        /**
         * The animation runs on liveBlogIndicator, not on the receiver. Alpha fades from 0.2 to
         * 1.0 in 800 ms and back, repeating without end, so one full blink takes 1.6 seconds.
         */
        fun AppCompatImageView.startLiveBlogBlinking(liveBlogIndicator: ImageView) {
            val blinkAnimator = ObjectAnimator.ofFloat(liveBlogIndicator, View.ALPHA, 0.2f, 1.0f)
            blinkAnimator.repeatCount = ObjectAnimator.INFINITE
            blinkAnimator.repeatMode = ObjectAnimator.REVERSE
            blinkAnimator.duration = 800
            blinkAnimator.start()
        }
    }
}
