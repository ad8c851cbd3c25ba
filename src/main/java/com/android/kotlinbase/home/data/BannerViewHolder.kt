/*
 * Shows a web-based banner widget in a home list row. bind sets up the row's CustomWebView, loads
 * the widget URL and decides whether the heading shows. It also stores the Widget in the WebView's
 * tag. The shared mWebViewClient later reads that tag to turn any navigation inside the page into
 * an app deeplink, so bind must run before the user can tap inside the page.
 */
package com.android.kotlinbase.home.data

import android.annotation.SuppressLint
import android.app.Activity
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
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.BannerViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.share.ShareData

class BannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(
        inflater,
        parent,
        HomePageVS.HomePageTemplateType.BANNER.value
    ) {
    private var shareData: ShareData? = null
    private var newUrl: String? = null


    /**
     * Any exception during binding is caught and printed, so a bad item leaves this row partly
     * updated instead of crashing the list.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(
        homePageVS: HomePageVS,
        position: Int,
        adapterCallbacks: AdapterCallbacks
    ) {

        try {
            // Items of any other view-state type are ignored, and the row keeps whatever it showed
            // before.
            if (homePageVS is BannerViewState) {
                val headingView = itemView.findViewById<TextView>(R.id.tvHeading)
                val webview = itemView.findViewById<CustomWebView>(R.id.webView)
                webview.settings.defaultTextEncodingName = "utf-8"
                with(webview.settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowContentAccess = true
                    javaScriptCanOpenWindowsAutomatically = true
                    loadsImagesAutomatically = true
                }
                webview.webChromeClient = WebViewChromeClient(itemView.context as Activity)
                // LOAD_NO_CACHE makes the widget page come from the network on every bind rather
                // than from the WebView cache.
                webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // With no widget URL nothing is loaded, so a recycled WebView still holds the page
                // from its previous bind; only the heading is hidden and cleared.
                if (!homePageVS.data.widgetUrl.isNullOrEmpty()) {
                    headingView?.visibility = View.VISIBLE
                    webview.loadUrl(homePageVS.data.widgetUrl!!)
                    headingView?.text = homePageVS.data?.title
                } else {
                    headingView?.visibility = View.GONE
                    headingView?.text = ""
                }
                val tvHeadingText = headingView.text

                // Visibility is decided again from the actual text, so a widget with a URL but a
                // null or empty title still ends with the heading GONE.
                if (tvHeadingText != null && !tvHeadingText.isEmpty() && tvHeadingText.length != 0) {
                    headingView.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvHeading).setVisibility(View.VISIBLE)
                } else {
                    headingView.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvHeading).setVisibility(View.GONE)
                }
                // shouldOverrideUrlLoading reads this tag back as a Widget, so it must be set on
                // every bind.
                webview.tag = homePageVS.data

                webview.webViewClient = mWebViewClient
                itemView.findViewById<ImageView>(R.id.share).setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Load errors are only logged; the row stays as it is.
            Log.e("onUserLeaveHint",error.toString())
        }

        // Always returns true, so the WebView never follows a link itself. A tap opens a deeplink
        // only when the bound widget has a non-empty extendedUrl, and is otherwise dropped.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (itemView.findViewById<CustomWebView>(R.id.webView) != null) {
                val bannerWidget = itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget
                if (bannerWidget.extendedUrl != null && bannerWidget.extendedUrl?.length !=0) {
                    (itemView.context as HomeActivity).setUpPWDeeplink(bannerWidget.extendedUrl, "")
                }
            }

            return true
        }

    }
}
