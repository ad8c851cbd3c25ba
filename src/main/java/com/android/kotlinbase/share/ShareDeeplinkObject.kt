/*
 * Asks Firebase Dynamic Links for a short link to a given URL, with social preview tags taken from
 * ShareData, and hands the result to a LinkCreateListener. The request is asynchronous, so the
 * listener is called later, on completion.
 */
package com.android.kotlinbase.share

import android.net.Uri
import android.util.Log
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Builds a short dynamic link.
 * The callback will return boolean flag and ready shortlink in LinkCreateListener.
 */
class ShareDeeplinkObject{

    private var shortLink: Uri = Uri.parse("")

    fun setShortLinkData(shareData: ShareData, newUrl:String, listener: LinkCreateListener) {

        val action = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(newUrl))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(DynamicLink.IosParameters.Builder("com.example.ios").setAppStoreId("YOUR_APP_STORE_ID").build())
                .setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(shareData.itemTitle ?: "")
                        .setDescription(shareData.itemTitle ?: "")
                        .setImageUrl(Uri.parse(shareData.videoUrl))
                        .build())
                .buildShortDynamicLink()

        // The listener is called only on success, so its flag is always true; a failure is only
        // logged.
        action.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                shortLink = task.result!!.shortLink!!
                listener.onLinkCreate(task.isSuccessful,shortLink)

            } else {
                Log.e("Error", "tast error" + task.exception?.message)
            }
        }
    }
}
