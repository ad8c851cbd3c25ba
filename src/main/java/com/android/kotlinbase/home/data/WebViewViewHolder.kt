/*
 * Binds a home-page web widget row: it shows the widget heading, loads the widget URL into an
 * embedded web view with a theme parameter that follows night mode, and wires a share button. bind
 * stores the widget in the web view's tag and fills shareData and newUrl through setShareData. The
 * shared mWebViewClient reads that tag back to decide two things. When a page finishes, it decides
 * whether to hand the Pushwoosh hwid to the page script. When a link is tapped, it decides whether
 * to open a custom tab or push a WebViewFragment. The widget's analytics event is logged at most
 * once per adapter position through WebViewEventTracker.
 */
package com.android.kotlinbase.home.data

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.WebviewViewState
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.pushwoosh.Pushwoosh

class WebViewViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.WEBVIEWWIDGET.value) {

    /**
     * Assigned by setShareData on every successful bind; the share listener is attached only after
     * that call, so the click path never reads it uninitialised.
     */
    private lateinit var shareData: ShareData
    private var eventName: String? = null
    /**
     * Link handed to the short-link builder; it stays null until a bind reaches setShareData, and
     * while null a share tap does nothing.
     */
    private var newUrl: String? = null

    /**
     * Builds an analytics helper from the item context on each call; with no context or no
     * analytics instance, nothing is logged.
     */
    private fun logWebViewEvent(name: String) {
        val helper = itemView.context?.let {
            FirebaseAnalytics.getInstance(it)?.let { analytics ->
                FirebaseAnalyticsHelper(analytics)
            }
        }
        // Spaces become underscores, so "Top Stories" is logged as "Top_Stories".
        val eventNameE = name.replace(" ", "_")
        helper?.logEvent(eventNameE)
    }

    private fun isSameOrigin(expected: Uri, actual: Uri): Boolean {
        val expectedHost = expected.host ?: return false
        return expected.scheme.equals(actual.scheme, ignoreCase = true) &&
                expectedHost.equals(actual.host, ignoreCase = true) &&
                expected.port == actual.port
    }

    /**
     * Derives both the share payload and the tracking link from the widget; it overwrites any
     * values left from an earlier bind of this recycled holder.
     */
    private fun setShareData(widget: Widget) {
        val shareTitle = widget.title + "\n" + widget.shareDesc
        val external: String
        val url: String

        // A null or empty extendedUrl is replaced by the sentinel "empty", which the branch below
        // tests for.
        if ((widget.extendedUrl).isNullOrEmpty()) {
            external = "empty"
        } else {
            external = widget.extendedUrl
        }

        shareData = ShareData(
            widget.widgetPosition.toString(),
            "webView",
            shareTitle, external, "", "", ""
        )

        if (external == "empty") {
            url =
                "https://www.news.example?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=" + "webView" + "&item_extenal=" + "NotExternal"
        } else {
            // Append the tracking parameters with '&' if the URL already has a query string
            if (!widget.extendedUrl.isNullOrEmpty() && widget.extendedUrl.contains("?"))
                url =
                    widget.extendedUrl + "&item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=" + "webView" + "&item_extenal=" + "External"
            else
                url =
                    widget.extendedUrl + "?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=" + "webView" + "&item_extenal=" + "External"
        }

        newUrl = url

    }

    /**
     * Every step sits inside one try, so a failure such as a bad cast stops the rest of the bind
     * and is only printed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(
        homePageVS: HomePageVS,
        position: Int,
        callbacks: AdapterCallbacks
    ) {
        try {
            if (homePageVS is WebviewViewState) {
                val tvHeading = itemView.findViewById<TextView>(R.id.tvHeading)
                val webView = itemView.findViewById<CustomWebView>(R.id.webView)
                val boxUnderline = itemView.findViewById<View>(R.id.viewUnderline)
                setShareData(homePageVS.widget)
                eventName = homePageVS.widget.gaEvent

                webView.settings.defaultTextEncodingName = "utf-8"
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.allowContentAccess = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                webView.settings.loadsImagesAutomatically = true
                // The item context must be an Activity; otherwise the cast throws and the catch
                // below skips the remaining setup.
                webView.webChromeClient = WebViewChromeClient(itemView.context as Activity)
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // Forwards cancelled touches to the adapter callbacks so the host can stop its
                // pager drag.
                webView.setOnCancelTouchEvent {
                    callbacks.stopVPDragging(it)
                }
                // Without a widget URL, nothing is loaded and no event is logged. The heading's
                // visibility is then settled by the title check below, which runs afterwards.
                if (!homePageVS.widget.widgetUrl.isNullOrEmpty()) {
                    tvHeading.text = homePageVS.widget.title
                    val uri = Uri.parse(homePageVS.widget.widgetUrl!!)
                    // Page theme: "2" in night mode, "1" otherwise
                    var theme = "1"
                    if (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                        theme = "2"
                    }
                    val newUri = uri.buildUpon().appendQueryParameter("theme", theme).build()
                    Log.v("WebViewViewHolder: ", newUri.toString())
                    webView?.loadUrl(newUri.toString())
                    // The tracker is keyed by adapter position, so rebinding the same position
                    // while scrolling does not log the event again.
                    if (!WebViewEventTracker.hasFired(position)) {
                        eventName?.let { logWebViewEvent(it) }
                        WebViewEventTracker.markFired(position)
                    }
                } else tvHeading.visibility = View.GONE

                if (homePageVS.widget.title.isNullOrEmpty()) {
                    tvHeading.visibility = View.GONE
                    boxUnderline.visibility = View.GONE
                } else {
                    tvHeading.visibility = View.VISIBLE
                    boxUnderline.visibility = View.VISIBLE
                }

                // The tag is the only way mWebViewClient learns which widget this view shows, so
                // it must hold the current widget.
                webView.tag = homePageVS.widget
                webView.webViewClient = mWebViewClient

                // Only the exact string "1" hides the share button; any other value, null
                // included, shows it.
                if (homePageVS.widget.disableShare == "1") {
                    itemView.findViewById<ImageView>(R.id.share).visibility = View.GONE
                } else {
                    itemView.findViewById<ImageView>(R.id.share).visibility = View.VISIBLE
                }
                itemView.findViewById<ImageView>(R.id.share).setOnClickListener {
                    newUrl?.let { url ->
                        val shareDeeplinkObject = ShareDeeplinkObject()
                        shareDeeplinkObject.setShortLinkData(
                            shareData,
                            url,
                            object : LinkCreateListener {
                                // Logs the share event, then shows the bottom sheet with the
                                // returned short link. That needs the item context to be a
                                // HomeActivity for its fragment manager.
                                override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {

                                    ShareUtil.logFirebaseEvents(
                                        shareData,
                                        itemView.context
                                    )
                                    val bottomSheet = BottomShareSheet()
                                    bottomSheet.setShareData(
                                        shareData,
                                        shortLink,
                                        itemView.context
                                    )
                                    (itemView.context as HomeActivity).apply {
                                        bottomSheet.show(
                                            supportFragmentManager,
                                            "fragment_share_sheet_dialog"
                                        )
                                    }
                                }
                            })
                    }
                }
            }


        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Created once per holder and reused across binds, so each callback reads the widget from the
     * web view tag rather than holding its own copy.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                val mWidget =
                    itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget

                if (mWidget.widgetUrl != null) {
                    // Hand the device hwid to the page when the widget URL asks for it
                    // and the finished page is served from the widget URL's origin
                    if (mWidget.widgetUrl!!.contains("passhwid")) {
                        val uri = Uri.parse(mWidget.widgetUrl)
                        val queryParams = uri.getQueryParameter("passhwid")
                        if (queryParams != null && queryParams == "1" &&
                            isSameOrigin(uri, Uri.parse(url))
                        ) {
                            val hwId = Pushwoosh.getInstance().hwid
                            // Calls the page's getAppToken function with the hwid inside quotes,
                            // padded by one space on each side.
                            view.loadUrl("javascript:getAppToken(' $hwId ')")
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Errors are only logged; the view keeps whatever content it has.
            Log.e("onUserLeaveHint", error.toString())
        }

        // Always returns true, so the embedded view never navigates itself. A non-zero
        // openInExeralBrowser sends the tap to a custom tab; zero opens a WebViewFragment. In both
        // cases a non-empty extendedUrl is used instead of the tapped URL.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // If the web view is missing, the tap is still consumed and nothing opens.
            if (itemView.findViewById<CustomWebView>(R.id.webView) != null) {
                val mWidget =
                    itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget
                if (mWidget.openInExeralBrowser != 0) {
                    if (!mWidget.extendedUrl.isNullOrEmpty()) {
                        val context =
                            itemView.findViewById<CustomWebView>(R.id.webView).context
                        MirevanUtil.openChromeCustomTab(context, mWidget.extendedUrl, true)
                    } else {
                        val context =
                            itemView.findViewById<CustomWebView>(R.id.webView).context
                        MirevanUtil.openChromeCustomTab(context, url, true)
                    }

                } else {
                    val fragment: WebViewFragment
                    if (!mWidget.extendedUrl.isNullOrEmpty()) {
                        fragment = WebViewFragment.newInstance(
                            mWidget.extendedUrl ?: "", mWidget.title ?: "",
                            mWidget.extendedUrl ?: "", true, false
                        )
                    } else {
                        fragment = WebViewFragment.newInstance(
                            url, mWidget.title ?: "",
                            url, true, false
                        )
                    }
                    // This cast is outside any try, so a context that is not a HomeActivity throws
                    // from inside the client callback.
                    val homeActivity = (itemView.context as HomeActivity)
                    homeActivity.let {
                        it.changeFragment(
                            fragment,
                            "webview_fragment", null
                        )
                    }
                }

            }
            return true
        }
    }
}
