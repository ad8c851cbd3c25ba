package com.android.kotlinbase.comments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

/**
 * Hands a share or mail link from the comments page to the app that handles it.
 */
class OpenSite(private val context: Context?) {

    /**
     * Without the app installed the link opens in the comments WebView instead.
     */
    fun openWhatsApp(url: String, webView: WebView) {
        if (!openApp(url)) webView.loadUrl(url)
    }

    fun openApp(url: String): Boolean {
        val ctx = context ?: return false
        return try {
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
