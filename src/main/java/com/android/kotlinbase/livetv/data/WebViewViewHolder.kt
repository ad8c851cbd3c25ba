/*
 * Binds a live-TV row that shows a web page in a list. bind() builds share data and a tagged share
 * URL, sets up the WebView and loads the widget URL with a theme parameter, and wires the share
 * button. The one WebViewClient reads the Widget back from the WebView's tag. It passes the device
 * id to the page when the widget URL asks for it. It also sends every in-page navigation to an
 * in-app WebViewFragment or a custom tab. newUrl and shareData are rewritten on each bind and read
 * later by the share click and by ShareLinkCreateListener.
 */
package com.android.kotlinbase.livetv.data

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
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.WebViewViewState
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.pushwoosh.Pushwoosh

class WebViewViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder(inflater, parent, LiveTvVS.LiveTvType.WIDGET.value) {

  /**
   * Share target with tracking query parameters; while it is null the share click does nothing.
   */
  private var newUrl: String? = null
  /**
   * Set by setShareData during bind; reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var shareData: ShareData

  private fun setShareData(widget: Widget) {
    // A null or empty extendedUrl becomes the literal "empty", which is stored in shareData and
    // picks the NotExternal branch below.
    val extendedUrl: String = if (widget.extendedUrl.isNullOrEmpty()) "empty" else widget.extendedUrl

    shareData = ShareData(
        widget.widgetPosition.toString(),
        "webView",
        widget.title + "\n" + widget.shareDesc,
        extendedUrl,
        "",
        "",
        ""
    )

    // Example: extendedUrl "a/p?x=1" takes the second branch and gets "&item_title=…" appended,
    // while "a/p" takes the third and gets "?item_title=…"; Uri.encode percent-encodes the title
    // and section name.
    if (extendedUrl == "empty") {
      newUrl = "https://www.news.example?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName)+ "&item_type=webView&item_extenal=NotExternal"
    } else if (!extendedUrl.isNullOrEmpty() && extendedUrl.contains("?")) {
      newUrl = extendedUrl+ "&item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=webView&item_extenal=External"
    } else {
      newUrl = extendedUrl + "?item_title=" + Uri.encode(shareData.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName)+ "&item_type=webView&item_extenal=External"
    }
  }

  override fun bind(
    liveTvVS: LiveTvVS,
    position: Int,
    bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
  ) {
    // Other view states leave the row unchanged.
    if (liveTvVS is WebViewViewState) {
      val tvTitle = itemView.findViewById<TextView>(R.id.tvHeading)
      val webView = itemView.findViewById<CustomWebView>(R.id.webView)
      val underline = itemView.findViewById<View>(R.id.viewUnderline)

      setShareData(liveTvVS.widget)
      webView.settings.defaultTextEncodingName = "utf-8"
      webView.settings.javaScriptEnabled = true
      webView.settings.domStorageEnabled = true
      webView.settings.allowContentAccess = true
      webView.settings.javaScriptCanOpenWindowsAutomatically = true
      webView.settings.loadsImagesAutomatically = true
      // The chrome client takes the context as an Activity, so the row must be inflated from an
      // activity context.
      webView.webChromeClient = WebViewChromeClient(itemView.context as Activity)
      // LOAD_NO_CACHE makes each load skip the cache, so the page is fetched fresh on every bind.
      webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

      val url = liveTvVS.widget.widgetUrl
      // With no widget URL nothing loads and the title is hidden here, but the title check below
      // runs afterwards and shows it again if the title is non-empty.
      if (!url.isNullOrEmpty()) {
        tvTitle.text = liveTvVS.widget.title
        val uri = Uri.parse(url)
        val nightModeFlags = itemView.context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK

        // The page is told which theme to render: "2" for night, "1" otherwise
        val theme = if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
          "2"
        } else {
          "1"
        }
        // appendQueryParameter keeps any existing query and adds theme; for example, a?x=1 in
        // night mode becomes a?x=1&theme=2.
        val appendTheme = uri.buildUpon()
            .appendQueryParameter("theme", theme)
            .build()
        Log.v("WebViewViewHolder: ", appendTheme.toString())
        webView.loadUrl(appendTheme.toString())
      } else {
        tvTitle.visibility = View.GONE
      }
      val title = liveTvVS.widget.title
      if (!title.isNullOrEmpty()) {
        tvTitle.visibility = View.VISIBLE
        underline.visibility = View.VISIBLE
      } else {
        tvTitle.visibility = View.GONE
        underline.visibility = View.GONE
      }

      // mWebViewClient reads the widget back from this tag in its callbacks and casts it to
      // Widget.
      webView.tag = liveTvVS.widget
      webView.webViewClient = mWebViewClient
      // Only the exact string "1" hides the share icon; any other value, null included, shows it.
      if (liveTvVS.widget.disableShare == "1") {
        itemView.findViewById<ImageView>(R.id.share).visibility = View.GONE
      } else {
        itemView.findViewById<ImageView>(R.id.share).visibility = View.VISIBLE
      }

      itemView.findViewById<ImageView>(R.id.share).setOnClickListener {
        // Asks for a short link for shareData and newUrl; ShareLinkCreateListener gets the link
        // and shows the share sheet.
        newUrl?.let { url ->
          val shareDeeplinkObject = ShareDeeplinkObject()
          shareDeeplinkObject.setShortLinkData(shareData, url, ShareLinkCreateListener(this))
        }
      }
    }
  }

  /**
   * One client per holder, kept across rebinds; it reads the current widget from the WebView tag
   * instead of capturing it.
   */
  private val mWebViewClient: WebViewClient = object : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      try {
        val mWebView = itemView.findViewById<CustomWebView>(R.id.webView)
        // Any failure here, such as a missing or non-Widget tag, is caught below and only printed.
        val tag: Widget = mWebView.tag as Widget
        if (tag.widgetUrl != null) {
          if (tag.widgetUrl!!.contains("passhwid")) {
          var uniqueId = Pushwoosh.getInstance().hwid
            val uri = Uri.parse(tag.widgetUrl)
            val queryValue = uri.getQueryParameter("passhwid")

            // Hand the device id to the page when it asks for it with passhwid=1
            // and the finished page is still on the widget's own origin
            if (queryValue?.equals("1") == true && isSameOrigin(uri, Uri.parse(url))) {
              // The origin check uses the widget URL, not the themed URL that was loaded; the
              // added theme parameter does not change scheme, host or port.
              view.loadUrl("javascript:getAppToken(' $uniqueId ')")
            }
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    // Origins match when scheme and host are equal ignoring case and the ports are equal. A widget
    // URL with no host never matches. Uri.port is -1 when no port is given, so an explicit 443
    // does not equal an implied one.
    private fun isSameOrigin(expected: Uri, actual: Uri): Boolean {
      val expectedHost = expected.host ?: return false
      return expected.scheme.equals(actual.scheme, ignoreCase = true) &&
          expectedHost.equals(actual.host, ignoreCase = true) &&
          expected.port == actual.port
    }

    override fun onReceivedError(
      view: WebView,
      request: WebResourceRequest,
      error: WebResourceError
    ) {
      Log.e("onUserLeaveHint", error.toString())
    }

    // Returns true for every navigation, so the WebView never follows a link itself; the target is
    // opened elsewhere or not at all.
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      // If the row has no webView view, nothing opens, but returning true still cancels the load.
      if (itemView.findViewById<CustomWebView>(R.id.webView) != null) {
        val mWebView = itemView.findViewById<CustomWebView>(R.id.webView)
        val tag: Widget = mWebView.tag as Widget
        val context = mWebView.context

        // An openInExeralBrowser value of 0 opens an in-app WebViewFragment through HomeActivity;
        // any other value opens a custom tab. In both cases a non-empty extendedUrl replaces the
        // clicked url.
        if (tag.openInExeralBrowser == 0) {
          if (!tag.extendedUrl.isNullOrEmpty()) {
            val fragment = WebViewFragment.newInstance(
                tag.extendedUrl ?: "",
                tag.title ?: "",
                tag.extendedUrl ?: "",
                true,
                false
            )

            (itemView.context as HomeActivity).changeFragment(
                fragment, "webview_fragment", null
            )
          } else {
            // The clicked url fills both URL arguments, in the same places where extendedUrl goes
            // above.
            val fragment = WebViewFragment.newInstance(
                url,
                tag.title ?: "",
                url,
                true,
                false
            )

            (itemView.context as HomeActivity).changeFragment(
                fragment, "webview_fragment", null
            )
          }
        } else {
          if (!tag.extendedUrl.isNullOrEmpty()) {
            MirevanUtil.openChromeCustomTab(context, tag.extendedUrl, true)
          } else {
            MirevanUtil.openChromeCustomTab(context, url, true)
          }
        }
      }
      return true
    }
  }
}
