/*
 * Binds a session-landing list item that shows a web page widget with an optional heading and a
 * share button. bind ignores other view states, fills shareData and newUrl through setShareData,
 * configures the CustomWebView, installs a WebViewClient and loads widgetUrl with a theme
 * parameter. The bound Widget is kept in the web view's tag, and the client callbacks read it back
 * from there. The share click listener reads shareData and newUrl, so bind must have run before
 * the button is tapped.
 */
package com.android.kotlinbase.sessionlanding.data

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
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.sessionlanding.api.viewstates.WebviewViewState
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil

import com.pushwoosh.Pushwoosh

class WebViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    SessionMainViewHolder(inflater, parent, SessionVS.SessionType.WEBVIEWWIDGET.value) {

    /**
     * Set by setShareData during bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareData: ShareData
    /**
     * Share link target built by setShareData, with tracking query parameters appended to
     * extendedUrl or to a fixed base URL.
     */
    lateinit var newUrl: String

    private fun isSameOrigin(expected: Uri, actual: Uri): Boolean {
        val expectedHost = expected.host ?: return false
        return expected.scheme.equals(actual.scheme, ignoreCase = true) &&
                expectedHost.equals(actual.host, ignoreCase = true) &&
                expected.port == actual.port
    }

    private fun setShareData(widget: Widget) {
        // "empty" marks a missing extendedUrl and decides below which base URL the share link
        // uses.
        var widgetType = if (widget.extendedUrl.isNullOrEmpty()) "empty" else widget.extendedUrl

        shareData =
            ShareData(
                widget.widgetPosition.toString(),
                "webView",
                widget.title.orEmpty(),
                widgetType,
                "",
                "",
                ""
            )
        if (widgetType != "empty") {
            newUrl = if (widget.extendedUrl.isNullOrEmpty() || !widget.extendedUrl.contains("?"))
                (widget.extendedUrl + "?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) +
                        "&item_type=webView&item_extenal=External")
            else
                (widget.extendedUrl + "&item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) +
                        "&item_type=webView&item_extenal=External")
        } else {
            // Without extendedUrl the link points at the fixed base and is marked NotExternal.
            newUrl =
                (("https://www.newsportal.example" + "?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName))
                        + "&item_type=webView&item_extenal=NotExternal")
        }

    }

    override fun bind(
        sessionVS: SessionVS,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Any other view state leaves the recycled views exactly as the previous bind left them.
        if (sessionVS !is WebviewViewState) return
        val tvHeading: TextView = itemView.findViewById(R.id.tvHeading)
        val webView: CustomWebView = itemView.findViewById(R.id.webView)
        // Runs first so the share listener attached later finds both lateinit fields set.
        setShareData(sessionVS.widget)
        webView.run {
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            // The widget is always fetched from the network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The holder is reused across positions, so the client callbacks read the widget from
            // the tag to get the one most recently bound.
            tag = sessionVS.widget
            setOnCancelTouchEvent { pauseElse ->
                bookMarkDownloadCallbacks.stopVPDragging(pauseElse)
            }
            webViewClient = object : WebViewClient() {
                // Open navigations in a WebViewFragment or in a Chrome custom tab
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // If the web view cannot be found, returning true cancels the navigation
                    // without opening anything.
                    val widget = if(itemView.findViewById<CustomWebView>(R.id.webView)!=null){
                        itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget
                    }else{
                        return true
                    }
                    // A value of 0 opens an in-app WebViewFragment; any other value opens a Chrome
                    // custom tab. In both cases a non-empty extendedUrl replaces the URL the user
                    // tapped.
                    if (widget.openInExeralBrowser == 0) {
                        if (!widget.extendedUrl.isNullOrEmpty()) {
                            val fragment = WebViewFragment.newInstance(widget.extendedUrl?:"",widget.title?:"",widget.extendedUrl?:"",true,false)
                            (itemView.context as HomeActivity).changeFragment(
                                fragment,
                                "webview_fragment",
                                null
                            )
                        } else {
                            val fragment = WebViewFragment.newInstance(url,widget.title?:"",url,true,false)
                            (itemView.context as HomeActivity).changeFragment(
                                fragment,
                                "webview_fragment",
                                null
                            )
                        }
                    } else {
                        if (!widget.extendedUrl.isNullOrEmpty()) {
                            MirevanUtil.openChromeCustomTab(
                                itemView.findViewById<CustomWebView>(
                                    R.id.webView
                                ).context, widget.extendedUrl, true
                            )
                        } else {
                            MirevanUtil.openChromeCustomTab(
                                itemView.findViewById<CustomWebView>(
                                    R.id.webView
                                ).context, url, true
                            )
                        }
                    }
                    // Returning true stops this web view from loading the target itself, so the
                    // widget page stays in the list item.
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    // A failed tag cast or URL parse is only logged, so a bad widget cannot crash
                    // page loading.
                    try {
                        val widget =
                            itemView.findViewById<CustomWebView>(R.id.webView).tag as Widget
                        if (widget.widgetUrl != null) {
                            // Pages asking with passhwid=1 receive the device hwid
                            if (widget.widgetUrl!!.contains("passhwid")) {
                                val wIdToken = Pushwoosh.getInstance().hwid

                                val widgetUri = Uri.parse(widget.widgetUrl)
                                val passhwid =
                                    widgetUri.getQueryParameter("passhwid")
                                if (passhwid != null && passhwid == "1" && isSameOrigin(widgetUri, Uri.parse(url))) {
                                    // Calls the page's getAppToken function with the Pushwoosh
                                    // hwid; the quoted argument includes a leading and a trailing
                                    // space.
                                    view.loadUrl("javascript:getAppToken(' $wIdToken ')")

                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Load errors change nothing in the item, and super is not called.
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {

                }
            }
            // The page loads only when widgetUrl is non-empty; otherwise the web view keeps
            // whatever it last showed.
            if(sessionVS.widget.widgetUrl.isNullOrEmpty()!=true){
                tvHeading.run {
                    visibility = View.VISIBLE
                    text = sessionVS.widget.title
                }

                val url = Uri.parse(sessionVS.widget.widgetUrl)
                // Masking uiMode keeps only the night bits, so other mode flags do not affect the
                // choice.
                val modeType = itemView.context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
                // "2" asks the page for its dark theme, "1" for the light one
                val theme = when(modeType){
                    Configuration.UI_MODE_NIGHT_YES -> "2"
                    else -> "1"
                }
                val finalUrl = url.buildUpon().appendQueryParameter("theme",theme).build()
                Log.v("WebViewHolder: ",finalUrl.toString())
                loadUrl(finalUrl.toString())
            }else {
                tvHeading.visibility = View.GONE
            }
            // This check overrides the visibility set above, so the title alone decides it: a
            // widget with a URL but no title ends with the heading GONE.
            if (sessionVS.widget.title.isNullOrEmpty()!=true){
                tvHeading.visibility = View.VISIBLE
            }else{
                tvHeading.visibility = View.GONE
            }

        }
        // Only the string "1" hides the share button; null or any other value shows it.
        if (sessionVS.widget.disableShare !=null && sessionVS.widget.disableShare == "1") {
            itemView.findViewById<ImageView>(R.id.share).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.share).visibility = View.VISIBLE
        }
        // The listener reads the fields through holder when clicked, so it uses the data from the
        // latest bind, not the data from when it was attached.
        val holder=this
        itemView.findViewById<ImageView>(R.id.share).setOnClickListener {
            val data = ShareDeeplinkObject()

            data.setShortLinkData(holder.shareData, holder.newUrl, object : LinkCreateListener {
                override fun onLinkCreate(success: Boolean, shortLink: Uri) {

                    // The event is logged and the sheet shown with the short link passed to the
                    // callback, whatever the success flag says.
                    ShareUtil.logFirebaseEvents(holder.shareData, holder.itemView.context)
                    val bottomsheet = BottomShareSheet()
                    bottomsheet.setShareData(holder.shareData, shortLink, holder.itemView.context)
                    // Like the navigation code, this cast requires the item to be hosted in a
                    // HomeActivity.
                    bottomsheet.show(
                        (holder.itemView.context as HomeActivity).supportFragmentManager,
                        "fragment_share_sheet_dialog"
                    )
                }
            })
        }
    }
}
