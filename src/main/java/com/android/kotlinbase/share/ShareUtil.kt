/*
 * Starts the share intents and logs share analytics for items described by ShareData. Each share
 * method takes a short link built elsewhere and composes either a platform URL or an ACTION_SEND
 * intent. It then starts that intent from the given context, mostly wrapped in a system chooser
 * titled with the item title. The two logging methods each build one Share event whose
 * category_title comes from the item's category, type and title.
 */
package com.android.kotlinbase.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics

object ShareUtil {

    private fun isFacebookAppInstalled(packageName: String, context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    /**
     * Null data still logs an event, with empty strings for all three fields.
     */
    fun logFirebaseEvents(data: ShareData?, context: Context) {
        val bundle = Bundle()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)

        val category = data?.itemCategory ?: ""
        val imageType = data?.itemType ?: ""
        val galleryName = data?.itemTitle ?: ""

        bundle.putString("category_title", firebaseAnalyticsHelper.getFirebaseEventName(category, imageType, galleryName))
        firebaseAnalyticsHelper.logEvent("Share", bundle)
    }

    /**
     * Same as logFirebaseEvents, but it takes a non-null item and uses the short-video event name.
     */
    fun logFirebaseShortVideoEvents(shareData: ShareData, context: Context) {
        val bundle = Bundle()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)

        val category = shareData.itemCategory ?: ""
        val imageType = shareData.itemType
        val galleryName = shareData.itemTitle ?: ""

        bundle.putString("category_title", firebaseAnalyticsHelper.getFirebaseShortVideoEventName(category, imageType, galleryName))
        firebaseAnalyticsHelper.logEvent("Share", bundle)
    }

    fun shareThroughFB(data: ShareData?, shortLink: Uri, context: Context) {
        try {
            // The short link's string form is appended as the u parameter without encoding.
            val url = "https://www.facebook.com/sharer.php?u=" + shortLink
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // With null data nothing is started, though the URL is still built.
            data?.let {
                context.startActivity(Intent.createChooser(intent, data.itemTitle))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No exception handling here, so a failure reaches the caller; BottomShareSheet's onClick
     * catches it.
     */
    fun shareThroughTwitter(uri: Uri, context: Context) {
        val url = "https://twitter.com/intent/tweet?text=&url=" + uri
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    fun shareThroughWhatsapp(data: ShareData?, shortLink: Uri, context: Context) {
        try {
            val i = Intent(Intent.ACTION_SEND)
            val text: String = if (!data?.videoUrl.isNullOrEmpty() && data!!.videoUrl.contains("content://")) {
                i.putExtra(Intent.EXTRA_STREAM, Uri.parse(data.videoUrl))
                i.type = "image/*"
                if (data?.itemTitle.isNullOrEmpty()) "$shortLink" else "${data!!.itemTitle} : $shortLink"
            } else {
                i.type = context.getString(R.string.text_plain)
                if (data?.itemTitle.isNullOrEmpty()) "$shortLink" else "${data!!.itemTitle} : $shortLink"
            }
            // Setting the package limits the target to WhatsApp. Any exception in this block shows
            // the not-installed toast.
            i.setPackage("com.whatsapp")
            i.putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(i, data?.itemTitle))
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.whatsApp_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the same payload as shareThroughWhatsapp, but leaves the target open and has no
     * catch.
     */
    fun shareViaOther(data: ShareData?, shortLink: Uri, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val text: String = if (!data?.videoUrl.isNullOrEmpty() && data!!.videoUrl.contains("content://")) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(data.videoUrl))
            shareIntent.type = "image/*"
            if (data?.itemTitle.isNullOrEmpty()) "$shortLink" else "${data!!.itemTitle} : $shortLink"
        } else {
            shareIntent.type = context.getString(R.string.text_plain)
            if (data?.itemTitle.isNullOrEmpty()) "$shortLink" else "${data!!.itemTitle} : $shortLink"
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(shareIntent, data?.itemTitle))
    }
}
