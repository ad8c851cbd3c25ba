/*
 * Renders a web widget inside a session-detail list row. bind prepares the share data, configures
 * a CustomWebView, loads the widget URL with a theme parameter and wires the share button. The
 * widget is stored as the WebView's tag, and the WebViewClient reads it back on each callback to
 * decide where taps navigate and whether to hand the Pushwoosh hwid to the page. Every link the
 * page opens is intercepted and sent to a custom tab or to a WebViewFragment shown through
 * HomeActivity, never inside the row. Sharing turns the URL built by setShareData into a short
 * link before the share sheet is shown.
 */
package com.android.kotlinbase.sessionDetails.adapter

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
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.sessionDetails.api.viewstates.WebviewViewState
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.pushwoosh.Pushwoosh

class WebviewViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
) : BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.WEBVIEWWIDGET.value) {
    private val shareDeeplinkObject: ShareDeeplinkObject = ShareDeeplinkObject()
    /**
     * Both this and newUrl are set by setShareData during bind; the share click reads them, so it
     * depends on an earlier bind with a WebviewViewState.
     */
    lateinit var shareData: ShareData
    lateinit var newUrl: String

    /**
     * With no extendedUrl, the literal "empty" becomes the share link and a fixed base URL tagged
     * NotExternal is built. Otherwise the query fields are appended to extendedUrl, tagged
     * External, joined with "&" if it already holds "?" and with "?" if not. Example: extendedUrl
     * "page?id=3" gives "page?id=3&item_title=...&item_extenal=External".
     */
    private fun setShareData(widget: Widget) {
        val shareExtendedURL = if (widget.extendedUrl.isNullOrEmpty()) {
            "empty"
        } else {
            widget.extendedUrl
        }
        // The item id is the widget position, and the title joins title and shareDesc with a
        // newline; the last three fields are empty.
        shareData = ShareData(widget.widgetPosition.toString(), "webView", "${widget.title}\n${widget.shareDesc}", shareExtendedURL
                ?: "", "", "", "")
        val dataURL = if (shareExtendedURL == "empty") {
            "https://www.news-portal.example?item_title=${Uri.encode(shareData.itemTitle)}&item_section_name=${Uri.encode(widget.sectionName)}&item_type=webView&item_extenal=NotExternal"
        } else {
            if (widget.extendedUrl.isNullOrEmpty() || !widget.extendedUrl!!.contains("?")) {
                "${widget.extendedUrl}?item_title=${Uri.encode(shareData.itemTitle)}&item_section_name=${Uri.encode(widget.sectionName)}&item_type=webView&item_extenal=External"

            } else {
                "${widget.extendedUrl}&item_title=${Uri.encode(shareData.itemTitle)}&item_section_name=${Uri.encode(widget.sectionName)}&item_type=webView&item_extenal=External"

            }
        }
        newUrl = dataURL
    }

    /**
     * Origins match when scheme and host agree ignoring case and the ports are equal; a first URI
     * without a host never matches. When neither URI names a port, both ports are -1 and compare
     * equal.
     */
    private fun hasSameOrigin(first: Uri, second: Uri): Boolean {
        val host = first.host ?: return false
        return first.scheme.equals(second.scheme, ignoreCase = true) &&
                host.equals(second.host, ignoreCase = true) &&
                first.port == second.port
    }

    override fun bind(sessionVS: SessionDetailVS, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        if (sessionVS is WebviewViewState) {
            val webView = itemView.findViewById<CustomWebView>(R.id.webView)
            val headingView = itemView.findViewById<TextView>(R.id.tvHeading)
            setShareData(sessionVS.widget)
            webView.apply {
                settings.defaultTextEncodingName = "utf-8"
                with(settings) {
                    // JavaScript must be on for the getAppToken call made after the page finishes
                    // loading.
                    javaScriptEnabled = true
                }
                settings.domStorageEnabled = true
                settings.allowContentAccess = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.loadsImagesAutomatically = true
                // Pages are fetched without the cache on every load.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // The callbacks below read the widget from this tag rather than capturing
                // sessionVS, so they act on whichever widget the holder was last bound to.
                tag = sessionVS.widget
                // The cancel event is forwarded to the callbacks' stopVPDragging.
                setOnCancelTouchEvent {
                    bookMarkDownloadCallbacks.stopVPDragging(it)

                }
                setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        val loadedUri = Uri.parse(url)
                        try {
                            val widgets = itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget
                            val url = widgets.widgetUrl
                            if (url != null) {
                                // Pages that ask for it with passhwid=1 get the hwid through getAppToken,
                                // as long as the loaded page is on the widget URL's origin
                                if (url.contains("passhwid")) {
                                    val hwid = Pushwoosh.getInstance().hwid
                                    val widgetUri = Uri.parse(widgets.widgetUrl)
                                    val passHwidValue = widgetUri.getQueryParameter("passhwid")
                                    // The hwid goes to the page only when the widget URL has
                                    // passhwid exactly "1" and the finished page shares that URL's
                                    // origin; a page that navigated elsewhere gets nothing.
                                    if (passHwidValue == "1" && hasSameOrigin(loadedUri, widgetUri)) {
                                        view.loadUrl("javascript:getAppToken(' $hwid ')")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Failures, such as a tag that is not a Widget, are printed and the
                            // page stays as loaded.
                            e.printStackTrace()
                        }
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        // Load errors are ignored, and nothing replaces the page.
                        return
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        val webView1 = itemView.findViewById<CustomWebView>(R.id.webView)
                        if (webView1 != null) {
                            val widgets = itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget
                            // Any nonzero openInExeralBrowser sends the link to a custom tab;
                            // extendedUrl wins over the tapped URL when present.
                            if (widgets.openInExeralBrowser != 0) {
                                if (!widgets.extendedUrl.isNullOrEmpty()) {
                                    MirevanUtil.openChromeCustomTab(itemView.findViewById<CustomWebView>(R.id.webView).context, widgets.extendedUrl, true)

                                } else if (request != null) {
                                    MirevanUtil.openChromeCustomTab(itemView.findViewById<CustomWebView>(R.id.webView).context, request.url.toString(), true)

                                }

                            } else {
                                var fragment: WebViewFragment
                                if (!widgets.extendedUrl.isNullOrEmpty()) {
                                    fragment = WebViewFragment.newInstance(widgets.extendedUrl ?: "", widgets.title ?: "", widgets.extendedUrl ?: "", true, false)

                                } else {
                                    // Without extendedUrl, the fragment opens the tapped URL under
                                    // the widget title, or under an empty title.
                                    fragment = WebViewFragment.newInstance(request?.url.toString(), widgets.title ?: "", request?.url.toString(), true, false)

                                }
                                (itemView.context as HomeActivity).changeFragment(fragment, "webview_fragment", null)

                            }

                        }

                        // Returning true stops the row's WebView from navigating itself, even when
                        // no branch above ran.
                        return true
                    }

                })
            }

            if (!sessionVS.widget.widgetUrl.isNullOrEmpty()) {
                headingView.visibility = View.VISIBLE
                headingView.text = sessionVS.widget.title
                // Only rows with a widget URL load anything.
                val widgetUri = Uri.parse(sessionVS.widget.widgetUrl)
                // Tell the widget page whether the app is in night mode
                val darkModeQuery = if ((itemView.context.resources.configuration.uiMode
                                and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    "2"
                } else {
                    "1"
                }
                val uri = widgetUri.buildUpon()
                        .appendQueryParameter("theme", darkModeQuery)
                        .build()
                Log.v("WebviewViewHolder: ", uri.toString())
                webView.loadUrl(uri.toString())
            } else {
                headingView.visibility = View.GONE
            }
            // This check overrides the one above, so heading visibility ends up depending only on
            // whether the title is non-empty.
            if (!sessionVS.widget.title.isNullOrEmpty()) {
                headingView.visibility = View.VISIBLE
            } else {
                headingView.visibility = View.GONE
            }
            // Share is hidden only when disableShare is exactly "1".
            if (sessionVS.widget.disableShare.equals("1")) {
                itemView.findViewById<ImageView>(R.id.share).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.share).visibility = View.VISIBLE
            }

            itemView.findViewById<ImageView>(R.id.share).setOnClickListener {
                val shareDeeplinkObject = ShareDeeplinkObject()
                // A fresh deeplink object builds a short link from newUrl. The callback logs the
                // share and opens the sheet with that link and the shareData from the latest bind.
                shareDeeplinkObject.setShortLinkData(shareData, newUrl, object : LinkCreateListener {
                    override fun onLinkCreate(status: Boolean, shortLink: Uri) {
                        ShareUtil.logFirebaseEvents(shareData, itemView.context)
                        val mBottomSheetShare = BottomShareSheet()
                        mBottomSheetShare.setShareData(shareData, shortLink, itemView.context)
                        mBottomSheetShare.show((itemView.context as HomeActivity).supportFragmentManager, "fragment_share_sheet_dialog")
                    }

                })
            }
        }
    }
}
