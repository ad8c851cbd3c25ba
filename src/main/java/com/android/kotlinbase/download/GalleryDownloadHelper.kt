package com.android.kotlinbase.download

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.File

class GalleryDownloadHelper {
    companion object{
        /**
         * Lazily created on the first getInstance call and then shared by every caller.
         */
        private var mInstance: GalleryDownloadHelper? = null

        fun getInstance(): GalleryDownloadHelper? {
            if (mInstance == null) {
                mInstance = GalleryDownloadHelper()
            }
            return mInstance
        }

    }

    fun downloadGallery(mContext: Context?,
                                contentId: String?,
                                isResumeDownload: Boolean){
        val mDownloadRequestList = arrayListOf<DownloadRequest>()
        val compositeDisposable: Disposable = Disposables.empty()
        // Both mContext and contentId are asserted non-null, so a null argument throws before any
        // query runs.
        val dao = MireVanDataBase.invoke(mContext!!).photoDetailsDao()
        dao.getAllGalleryData(contentId!!)
            .subscribeOn(Schedulers.io())
            .doOnError { e: Throwable ->
                Log.e("Error",
                    "on error " + e.localizedMessage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listings: List<PhotoDetailEntity> ->
                listings.forEach { listing ->
                    // Check if pImage and filePath are not null before using them
                    if (listing.pImage != null && listing.filePath != null) {
                        val downloadRequest = DownloadRequest(listing.pImage!!, listing.filePath!!)
                        mDownloadRequestList.add(downloadRequest)
                        val file = File(listing.filePath!!)
                        // Replace any existing file unless resuming, and make sure the parent directory exists
                        if (file.exists() && !isResumeDownload) {
                            // An existing file at the target path is removed so each listing
                            // starts from an empty file; a resumed download keeps it.
                            file.delete()
                        }
                        // Parent directories must exist before createNewFile, and the file must
                        // exist before scanFile, which only scans existing paths.
                        file.parentFile?.mkdirs()
                        // Create the file if it doesn't exist
                        file.createNewFile()
                        // Notify MediaScanner to make the file available in the image gallery
                        scanFile(mContext, listing.filePath!!)
                    } else {
                        Log.w("Download", "Skipping download - missing image or filepath")
                    }
                }
                // Runs once after the loop for each database emission; gallery requests use queue
                // type 2, while video requests use 3.
                DownloadHelper.getInstance(mContext)?.addDownloadQueue(mDownloadRequestList,
                2,isResumeDownload,null)},{ throwable: Throwable ->
                Log.e("Error",
                    "on error " + throwable.localizedMessage)
            })
    }

    fun scanFile(context: Context, filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            MediaScannerConnection.scanFile(context, arrayOf(filePath), null) { path, uri ->
                Log.d("MediaScanner", "Scanned $path: $uri")
            }
        } else {
            Log.e("MediaScanner", "File does not exist: $filePath")
        }
    }

}
