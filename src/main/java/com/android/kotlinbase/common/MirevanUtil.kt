/*
 * Collects Android helpers for video frame extraction, dp/px conversion, storage checks, media
 * folders, preference flags for the cube coachmark and push notifications, Custom Tab links,
 * screen density and size, PNG export through a FileProvider, and URL checks. Each preference
 * helper builds a new Preferences and calls getPreference(context) before reading mShareRefs,
 * whose !! throws if it is still null. createMediaFolder reports an unavailable storage dir as "".
 * The PNG savers turn an IOException into a null Uri, while retriveVideoFrameFromVideo rethrows.
 */
package com.android.kotlinbase.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.android.kotlinbase.R
import com.android.kotlinbase.preference.Preferences

import com.pushwoosh.Pushwoosh

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap

object MirevanUtil {

    @Throws(Throwable::class)
    fun retriveVideoFrameFromVideo(videoPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var mediaMetadataRetriever: MediaMetadataRetriever? = null
        try {
            mediaMetadataRetriever = MediaMetadataRetriever()
            // The headers-map overload of setDataSource is used with an empty map.
            // getFrameAtTime(1, OPTION_CLOSEST) asks for the frame nearest 1 microsecond, the
            // start of the video.
            mediaMetadataRetriever.setDataSource(videoPath, HashMap<String, String>())
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is rethrown as a plain Throwable carrying the original message. The
            // finally block still releases the retriever first.
            throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
        } finally {
            mediaMetadataRetriever?.release()
        }
        return bitmap
    }

    fun pxFromDp(context: Context, dp: Float): Float {
        // For example, 16 dp at density 2.0 gives 32 px. dpFromPx divides by the same factor.
        return dp * context.resources.displayMetrics.density
    }

    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        // MEDIA_MOUNTED_READ_ONLY and every other state count as not writable.
        return Environment.MEDIA_MOUNTED == state
    }

    fun dpFromPx(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    fun createMediaFolder(mContext: Context?, folderName: String): String {
        var mediaStorageDir: File? = null
        if (mContext != null) {
            mContext.getExternalFilesDir(null)?.let {
                mediaStorageDir = File(it.path + File.separator + folderName)
                if (!mediaStorageDir!!.exists()) {
                    mediaStorageDir!!.mkdirs()
                }
            }
        }
        // The path is returned even if mkdirs failed. A null context or an unavailable external
        // files dir gives "".
        return mediaStorageDir?.absolutePath ?: ""
    }

    fun isCubeCoachmarkShown(context: Context): Boolean {
        val preferences = Preferences()
        preferences.getPreference(context)
        val mShareRefs = preferences.mShareRefs
        // Stays false until setCubeCoachMarkShown stores true under the same key.
        return mShareRefs!!.getBoolean("cube_coachmark_first", false)
    }

    fun setCubeCoachMarkShown(context: Context, flag: Boolean) {
        val preferences = Preferences()
        preferences.getPreference(context)
        val mShareRefs = preferences.mShareRefs
        val editor = mShareRefs!!.edit()
        editor.putBoolean("cube_coachmark_first", flag)
        editor.apply()
    }

    fun getScreenHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    fun openChromeCustomTab(mContext: Context, url: String?, chromeTab: Boolean) {
        try {
            if (!TextUtils.isEmpty(url)) {
                try {
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(ContextCompat.getColor(mContext, R.color.atBlueColour))
                    val customTabsIntent = builder.build()
                    if (chromeTab) {
                        // Pins the tab to Chrome. If launchUrl throws, the catch below opens the
                        // URL with a plain ACTION_VIEW intent.
                        customTabsIntent.intent.setPackage("com.android.chrome")
                    }
                    customTabsIntent.launchUrl(mContext, Uri.parse(url))
                } catch (e: Exception) {
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

            }
        } catch (e: Exception) {
            // Exceptions from the fallback intent end here.
            e.printStackTrace()
        }
    }

    fun setPushNotificationState(isOn: Boolean, context: Context) {
        if (isOn) {
            // Pushwoosh is switched first, and the chosen state is then stored under
            // notification_enable.
            Pushwoosh.getInstance().registerForPushNotifications()
        } else {
            Pushwoosh.getInstance().unregisterForPushNotifications()
        }
        val preferences = Preferences()
        preferences.getPreference(context)
        val mShareRefs = preferences.mShareRefs
        val editor = mShareRefs!!.edit()
        editor.putBoolean("notification_enable", isOn)
        editor.apply()
    }

    fun determineScreenDensityCode(mContext: Context): String {
        val densityDpi = mContext.resources.displayMetrics.densityDpi
        // The ranges are inclusive and adjacent, e.g. 420 dpi falls in 321..480 and gives xxhdpi.
        // Anything above 640 gives "Unknown code" plus the number, e.g. "Unknown code 800".
        return if (densityDpi in 0..120) {
            "ldpi"
        } else if (densityDpi in 121..160) {
            "mdpi"
        } else if (densityDpi in 161..240) {
            "hdpi"
        } else if (densityDpi in 241..320) {
            "xhdpi"
        } else if (densityDpi in 321..480) {
            "xxhdpi"
        } else if (densityDpi in 481..640) {
            "xxxhdpi"
        } else {
            "Unknown code " + mContext.resources.displayMetrics.densityDpi.toString()
        }

    }

    fun saveAllImage(context: Context, image: Bitmap): Uri? {
        var uri: Uri? = null
        // Both savers write to the cache subfolder Tak under a fixed file name, so each call
        // overwrites that saver's previous image.
        val imagePath = File(context.cacheDir, "Tak")
        try {
            imagePath.mkdirs()
            val newFile = File(imagePath, "shared_all_image.png")
            val outputStream = FileOutputStream(newFile!!)
            outputStream.use {
                image.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                outputStream.flush()
            }
            // The authority must match a FileProvider declared by the app. Only IOException is
            // caught, so other failures from getUriForFile propagate.
            uri = FileProvider.getUriForFile(context, "in.MireVan.headlines", newFile)
        } catch (e: IOException) {
            Log.d("FileSaver", "IOException while trying to write file for sharing: " + e.localizedMessage)
        }
        return uri
    }

    fun saveImage(context: Context, image: Bitmap): Uri? {
        var uri: Uri? = null
        val imagePath = File(context.cacheDir, "Tak")
        try {
            imagePath.mkdirs()
            val newFile = File(imagePath, "shared_image.png")
            val outputStream = FileOutputStream(newFile!!)
            outputStream.use {
                image.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                outputStream.flush()
            }
            uri = FileProvider.getUriForFile(context, "in.MireVan.headlines", newFile)
        } catch (e: IOException) {
            Log.d("FileSaver", "IOException while trying to write file for sharing: " + e.localizedMessage)
        }
        return uri
    }

    /**
     * Returns the physical diagonal in inches: pixel sizes are divided by xdpi and ydpi. For
     * example, 1080x2400 px at 420 dpi gives about 2.57 and 5.71 inches, so the diagonal is about
     * 6.27.
     */
    fun getRealDeviceSizeInPixels(activity: Activity): Double {
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        var displayWidth = displayMetrics.widthPixels
        var displayHeight = displayMetrics.heightPixels
        // Prefer the full display size, read reflectively, when it is available
        try {
            val realSize = Point()
            // getRealSize includes system bar areas that getMetrics may leave out. If the
            // reflective call fails, the getMetrics size is kept.
            Display::class.java.getMethod("getRealSize", Point::class.java).invoke(display, realSize)
            displayWidth = realSize.x
            displayHeight = realSize.y
        } catch (ignored: Exception) {
        }

        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val x = Math.pow((displayWidth / dm.xdpi).toDouble(), 2.0)
        val y = Math.pow((displayHeight / dm.ydpi).toDouble(), 2.0)
        return Math.sqrt(x + y)

    }

    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    fun isValidUrl(mValue: Any?): Boolean{
        return try {
            URL(mValue as String?)
            true
        } catch (e: MalformedURLException) {
            return false
        }

    }
}
