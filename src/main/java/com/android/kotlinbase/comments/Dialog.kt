/*
 * Hosts a WebView full-screen in an android.app.Dialog with a progress bar centred over it, and
 * keeps at most one dialog open, because each open closes the previous one. openDialogOther builds
 * its own JavaScript-enabled WebView, which hides the loader when its page finishes and is
 * destroyed on dismiss. Both open calls do nothing without a context, and openDialog also does
 * nothing without a popup.
 */
package com.android.kotlinbase.comments

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Shows a comment sign-in or consent page (a popup WebView) over the comments screen.
 */
class Dialog(private val context: Context?) {
    private var dialog: android.app.Dialog? = null
    private var loader: ProgressBar? = null

    fun openDialog(popup: WebView?) {
        val ctx = context ?: return
        if (popup == null) return
        // Dismissing the earlier dialog first means the loader and dialog fields below always
        // refer to the newest one.
        close()
        (popup.parent as? ViewGroup)?.removeView(popup)
        val progress = ProgressBar(ctx).also { loader = it }
        val frame = FrameLayout(ctx).apply {
            addView(popup, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(progress, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        }
        dialog = android.app.Dialog(ctx).apply {
            setContentView(frame)
            window?.setLayout(MATCH, MATCH)
            show()
        }
    }

    fun openDialogOther(url: String) {
        val ctx = context ?: return
        val web = WebView(ctx).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) = showLoader(false)
            }
            loadUrl(url)
        }
        openDialog(web)
        // This is set after openDialog because the dialog only exists from that point; dismissing
        // it detaches and destroys the WebView.
        dialog?.setOnDismissListener {
            (web.parent as? ViewGroup)?.removeView(web)
            web.destroy()
        }
    }

    fun showLoader(show: Boolean) {
        loader?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun close() {
        dialog?.dismiss()
        dialog = null
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
