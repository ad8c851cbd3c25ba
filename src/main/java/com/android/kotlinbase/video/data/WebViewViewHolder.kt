/*
 * Shows a widget from the video landing list in an embedded web view, with a heading, an underline
 * and a share button, and sends link taps out of the card. Each bind first runs setShareData,
 * which fills shareData and newUrl; the share click reads both later to build a short link and
 * open the share sheet. The widget is stored as the web view's tag so that mWebViewClient can read
 * it when a page finishes or a link is tapped. The holder's context is cast to Activity and to
 * HomeActivity, so it must live inside a HomeActivity.
 */
package com.android.kotlinbase.video.data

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
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.api.viewstates.WebViewViewState

import com.pushwoosh.Pushwoosh

class WebViewViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(
    inflater,
    parent,
    VideoLandingVS.VideoType.WIDGET.value
) {
    /**
     * Link passed to the short-link builder when share is tapped; while it is null the tap does
     * nothing.
     */
    private var newUrl: String? = null
    /**
     * Set by setShareData on every bind; reading it before the first bind throws.
     */
    lateinit var shareData: ShareData

    /**
     * A null or empty extendedUrl becomes the marker "empty", which selects the fallback link
     * below and is also stored in shareData.
     */
    private fun setShareData(widget: Widget) {
        var s = ""
        if (widget.extendedUrl.isNullOrEmpty()) {
            s = "empty"
        } else
            s = widget.extendedUrl!!
        shareData = ShareData(
            widget.widgetPosition.toString(), "webView",
            widget.title + "\n" + widget.shareDesc, s, "", "", ""
        )
         // The separator depends on whether extendedUrl already has a query, e.g. "p?x=1" gives
         // "p?x=1&item_title=..." and "p" gives "p?item_title=...". Values are encoded.
         newUrl = if (s == "empty") {
            "https://www.news.example" + "?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=webView&item_extenal=NotExternal"
        } else {
            val paramStr =
                if (widget.extendedUrl.isNullOrEmpty().not() && widget.extendedUrl!!.contains("?")) "&item_title=" else "?item_title="
             // Tagged External because the link comes from the widget itself, while the fallback
             // branch is tagged NotExternal.
             widget.extendedUrl + "" + paramStr + "" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=webView&item_extenal=External"
        }
    }

    /**
     * View states other than WebViewViewState are ignored, so the views keep whatever the previous
     * bind left.
     */
    override fun bind(videoLandingVS: VideoLandingVS, position: Int) {
        if (videoLandingVS is WebViewViewState) {
            val tv_heading: TextView = itemView.findViewById(R.id.tvHeading)
            val webView: CustomWebView = itemView.findViewById(R.id.webView)
            val viewUnderline = itemView.findViewById<View>(R.id.viewUnderline)
            val data = videoLandingVS
            setShareData(data.widget)
            // Settings are applied again on each bind because the same holder and web view are
            // reused for other widgets.
            webView.settings.defaultTextEncodingName = "utf-8"
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.settings.loadsImagesAutomatically = true
            webView.webChromeClient = WebViewChromeClient(itemView.context as Activity)
            // LOAD_NO_CACHE makes every bind fetch the widget page from the network.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            if (!data.widget.widgetUrl.isNullOrEmpty()) {
                tv_heading.text = data.widget.title
                val uri = Uri.parse(data.widget.widgetUrl)
                var mode =
                    itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // Night mode maps to theme 2 and any other mode to 1; for example, a dark-themed
                // device loads "...?theme=2".
                mode = if (mode == Configuration.UI_MODE_NIGHT_YES) 2 else 1
                val builtUri =
                    uri.buildUpon().appendQueryParameter("theme", mode.toString()).build()
                Log.v("WebViewViewHolder: ", builtUri.toString())
                webView.loadUrl(builtUri.toString())
            } else {
                // This hide can be undone by the title check below, which alone decides the
                // heading's final visibility.
                tv_heading.visibility = View.GONE
            }
            if (!data.widget.title.isNullOrEmpty()) {
                tv_heading.visibility = View.VISIBLE
                viewUnderline.visibility = View.VISIBLE
            } else {
                tv_heading.visibility = View.GONE
                viewUnderline.visibility = View.GONE
            }

            // Both the tag and the client are set after loadUrl. Web view callbacks run on the UI
            // thread after bind returns, so the load above still reaches mWebViewClient with this
            // widget as the tag.
            webView.tag = data.widget
            webView.webViewClient = mWebViewClient
            // Only the exact string "1" hides share; any other value, including null, shows it.
            if (data.widget.disableShare.equals("1")) {
                itemView.findViewById<ImageView>(R.id.share).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.share).visibility = View.VISIBLE
            }
            // The listener reads newUrl and shareData when clicked, not when bound, so it always
            // shares the widget bound most recently.
            itemView.findViewById<ImageView>(R.id.share).setOnClickListener {
                newUrl?.let { url ->
                    val helperObj = ShareDeeplinkObject()
                    helperObj.setShortLinkData(
                        shareData,
                        url,
                        object : LinkCreateListener {
                            // success is not checked; the sheet opens with whatever shortLink is
                            // given.
                            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                                ShareUtil.logFirebaseEvents(shareData, itemView.context)
                                val shareBottomSheet = BottomShareSheet()
                                shareBottomSheet.setShareData(
                                    shareData,
                                    shortLink,
                                    itemView.context
                                )
                                shareBottomSheet.show(
                                    (itemView.context as HomeActivity).supportFragmentManager,
                                    "fragment_share_sheet_dialog"
                                )
                            }
                        })
                }
            }

        }
    }

    /**
     * One client per holder. It reads the widget from the web view's tag rather than a captured
     * value so that it follows each rebind.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            try {
                val widget = itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget
                if (widget.widgetUrl.isNullOrEmpty()) return
                // Only widget URLs that contain "passhwid" somewhere (case-sensitive) go on to the
                // origin check.
                if (!widget.widgetUrl!!.contains("passhwid", false)) return
                val widgetUri = Uri.parse(widget.widgetUrl)
                val pageUri = Uri.parse(url)
                if (widgetUri.host.isNullOrEmpty()
                    || !widgetUri.scheme.equals(pageUri.scheme, true)
                    || !widgetUri.host.equals(pageUri.host, true)
                    || widgetUri.port != pageUri.port
                ) return
                val hwid: String =
                    Pushwoosh.getInstance().getHwid()
                val passhwid = widgetUri.getQueryParameter("passhwid")
                // The id goes to the page's getAppToken only when passhwid is exactly "1", and it
                // is wrapped in spaces inside the quotes.
                if (passhwid != null && passhwid.equals("1")) view.loadUrl("javascript:getAppToken(' ${hwid} ')")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Load errors are only logged; the card shows whatever the web view renders.
            Log.e("onUserLeaveHint", error.toString())
        }

        // Every navigation inside the card is taken over, so after the first load the embedded
        // view never navigates by itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            itemView.findViewById<CustomWebView>(R.id.webView)?.let {
                val widget = it.tag as Widget
                val openInExeralBrowser = widget.openInExeralBrowser
                val extendedUrl = widget.extendedUrl
                // A nonzero openInExeralBrowser opens a Custom Tab, and extendedUrl, when present,
                // replaces the tapped URL.
                if (openInExeralBrowser != 0) {
                    if (!extendedUrl.isNullOrEmpty()) {
                        MirevanUtil.openChromeCustomTab(
                            it.context,
                            widget.extendedUrl,
                            true
                        )
                    } else {
                        MirevanUtil.openChromeCustomTab(
                            it.context,
                            url,
                            true
                        )
                    }
                } else {
                    // Otherwise the link opens in-app as a WebViewFragment on HomeActivity, again
                    // preferring extendedUrl over the tapped URL.
                    val webViewFragment = if (!extendedUrl.isNullOrEmpty()) {
                        WebViewFragment.newInstance(
                            extendedUrl ?: "",
                            widget.title ?: "",
                            widget.extendedUrl ?: "",
                            true,
                            false
                        )

                    } else {
                        WebViewFragment.newInstance(
                            url,
                            widget.title ?: "",
                            url,
                            true,
                            false
                        )
                    }
                    (itemView.context as HomeActivity).changeFragment(
                        webViewFragment,
                        "webview_fragment",
                        null
                    )
                }
            }
            // Returning true cancels the load in this web view even when the item view is not
            // found.
            return true
        }
    }
}
