/*
 * Decides whether to show the rating sheet, and if so packs app and version details into its
 * arguments and shows it on the activity's fragment manager. The stored rated version is compared
 * with the installed versionCode, so a user who rated or sent feedback is asked again only after
 * the version code changes.
 */
package app.ui.res

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentActivity

import callback.RatingCallback

object RatingPrompt {

    fun showRatingDialog(context: Activity, appLanguage: Language,heading:String,subHeading:String, ratingCallback: RatingCallback) {
        try {
            val preferences = RatingPreferences()
            preferences.init(context)
            val ratedVersionCode = preferences.getRatedVersion()
            // Any failure, such as a failed package lookup or an activity that is not a
            // FragmentActivity, is caught below and only printed, so no sheet appears.
            val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val currentVersionCode = info.versionCode
            val versionName = info.versionName
            val packageName = info.applicationInfo.packageName
            val appName = info.applicationInfo.loadLabel(context.packageManager).toString()
            Log.d("Current Version Code", currentVersionCode.toString())
            // Show only if no version was rated yet or the rated one is outdated
            if ((ratedVersionCode == 0) || (ratedVersionCode != currentVersionCode)) {

                val ratingInfo = Bundle()
                // These keys must match the ones RatingDialog.onCreate reads, and the language
                // travels as the string form of appLanguage.
                ratingInfo.putString("appLanguage", appLanguage.toString())
                ratingInfo.putInt("currentVersion", currentVersionCode)
                ratingInfo.putString("currentVersionName", versionName)
                ratingInfo.putString("appPkgName", packageName)
                ratingInfo.putString("appName", appName)
                ratingInfo.putString("ratingHeading", heading)
                ratingInfo.putString("ratingSubHeading", subHeading)

                val dialog = RatingDialog(ratingCallback)
                dialog.arguments = ratingInfo

                val manager = (context as FragmentActivity).supportFragmentManager
                dialog.show(manager, RatingDialog::class.java.simpleName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
