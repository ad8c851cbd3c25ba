/*
 * Renders an HTML embed block of an article inside a recycled list row using a WebView. bind loads
 * the preferences and, only while isCalled is false, calls setupWebView. setupWebView wraps the
 * embed markup in a full HTML page, styled from the text-size preference and theme colours, and
 * loads it. A WebViewClient swaps the shimmer placeholder for the WebView when loading ends and
 * sends every link tap either to in-app story navigation or to a Chrome Custom Tab. A
 * WebChromeClient shows full-screen content over the activity's decor view, and recycle blanks the
 * WebView and clears isCalled so the next bind builds the page again.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.EmbedItem
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil

import java.util.regex.Pattern

/**
 * The link and full-screen paths cast the item view's context to HomeActivity and
 * AppCompatActivity without checks, so the holder must be inflated under such an activity.
 */
class EmbedViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.EMBED_ITEM.value) {
    /**
     * Placeholder for the loading state: onPageStarted shows it and onPageFinished hides it.
     */
    val shimmerLayout: ConstraintLayout = itemView.findViewById(`in`.MireVan.headlines.R.id.shimmerLayout)
    /**
     * Hosts the generated HTML page, and its cancel-touch events are forwarded to stopVPDragging.
     */
    var webView: CustomWebView = itemView.findViewById(`in`.MireVan.headlines.R.id.webView)
    /**
     * Assigned on every bind, and setupWebView reads the text size from it with !!, so bind must
     * set it before setup runs.
     */
    private var pref: Preferences? = null
    /**
     * True once setupWebView has loaded a page; bind skips setup while it is true, and recycle
     * sets it back to false.
     */
    var isCalled = false

    private fun getNewsId(src: String): Int {
        val reversedSrc = StringBuilder(src).reverse().toString()
        val matcher =
            Pattern.compile("(\\d{2}-\\d{2}-\\d{4})").matcher(reversedSrc)
        val nId = if (matcher.find()) {
            val date = reversedSrc.substring(matcher.end() + 1, reversedSrc.indexOf("-", matcher.end() + 1))
            StringBuilder(date).reverse().toString()
        } else {
            "0"
        }
        return nId.toInt()
    }

    /**
     * Stops TTS first. It then opens the URL through the activity's deep-link check when the
     * remote toggle articleLinkOpenInsideApp is true, or in a Chrome Custom Tab when it is false
     * or the toggle object is null, because orFalse treats null as false.
     */
    private fun navigateToStory(it: String) {
        (itemView.context as HomeActivity).stopTTS()

        if (RemoteConfigUtil.getFeatureToggle()?.articleLinkOpenInsideApp.orFalse()) {
            (itemView.context as HomeActivity).callDeeplinkCheckApi(it)
        } else {
            MirevanUtil.openChromeCustomTab(itemView.context, it, true)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(value: String, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        // JavaScript, DOM storage and script-opened windows are enabled for the embed's own
        // scripts and the appended script, and LOAD_NO_CACHE makes each load skip the cache.
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.loadsImagesAutomatically = true
        webView.settings.databaseEnabled = true
        webView.settings.allowContentAccess = false
        webView.settings.allowFileAccess = false
        webView.settings.setNeedInitialFocus(false)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        // Passes the cancel-touch value reported by CustomWebView straight to stopVPDragging.
        webView.setOnCancelTouchEvent {
            bookMarkDownloadCallbacks.stopVPDragging(it)
        }
        // Maps the preference to a CSS font size: 1 gives 12, 2 gives 17, 4 gives 21, and any
        // other value keeps 12. The number is written into the style rule without a unit.
        var fontSize = "12"
        when (pref?.getTextSize()!!) {
            1 -> fontSize = "12"
            2 -> fontSize = "17"
            4 -> fontSize = "21"
        }
        // The dimension is read in pixels and truncated to Int, and it is also written into the
        // CSS without a unit.
        val margin = itemView.context.resources.getDimension(R.dimen.webview_margin).toInt()
        val fontAsset = itemView.context.getString(R.string.font_asset)
        // Masking with 0xFFFFFF drops the alpha byte so %06x yields a six-digit CSS colour; for
        // example, 0xFF1A1A1A becomes "#1a1a1a".
        val textColor = String.format(
            "#%06x",
            ContextCompat.getColor(itemView.context, R.color.black_white) and 0xFFFFFF
        )
        // The same masking is applied to the app background colour so the page blends with the
        // surrounding list.
        val backgroundColor = String.format(
            "#%06x",
            0xFFFFFF and ContextCompat.getColor(itemView.context, R.color.app_bg_color)
        )
        // The @font-face rule registers the asset font under the family name 'arial', which the
        // body tag then uses. The body rule applies size, margins and colours, and the shared
        // style and script from Constants.ArticleDetailHtml surround the raw embed markup.
        val htmlContent =
            "<html><head>" +
                    "<style>@font-face {font-family: 'arial';" +
                    "src: url('file:///android_asset/$fontAsset');" +
                    "} body {" +
                    "  font-size:$fontSize; margin-top: 4px; margin-bottom: 4px; margin-right: $margin; margin-left: $margin; color: $textColor; " +
                    "background:$backgroundColor;}" +
                    "</style>" +
                    Constants.ArticleDetailHtml.getStyleAt(itemView.context) +
                    "</head><body style=\"font-family: arial\" link=\"#5f9cc7\">" + value + Constants.ArticleDetailHtml.getScriptAt() + "</html>"
        webView.webViewClient = object : WebViewClient() {
            // Always returns true, so the WebView never navigates away from the embed page itself.
            // URLs on the listed feed or API hosts, or containing mirevan.in, go to
            // navigateToStory, all others open in a Custom Tab, and an empty URL is ignored.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null) {
                    try {
                        if (request.url.toString().isNotEmpty()) {
                            if (request.url.toString().contains("atappfeeds.intoday.in") || request.url.toString()
                                    .contains("dev-atappapi.intoday.in") || request.url.toString()
                                    .contains("dev-atappapi.intoday.in") || request.url.toString()
                                    .contains("alpha-atappapi.intoday.in")
                            ) {
                                navigateToStory(request.url.toString())
                            } else if (request.url.toString().contains("mirevan.in")) {
                                navigateToStory(request.url.toString())
                            } else {
                                MirevanUtil.openChromeCustomTab(itemView.context, request.url.toString(), true)
                                return true
                            }
                        }
                    } catch (th: Throwable) {
                        // If any step above throws, the URL is still tried in a Custom Tab, and a
                        // failure there is only printed.
                        try {
                            MirevanUtil.openChromeCustomTab(itemView.context, request.url.toString(), true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return true
            }

            override fun onPageCommitVisible(view: WebView, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            // Reveals the WebView and hides the shimmer once the page has loaded.
            override fun onPageFinished(view: WebView, url: String) {
                webView.visibility = View.VISIBLE
                shimmerLayout.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            // Keeps the WebView hidden behind the shimmer for each load, including the initial
            // loadDataWithBaseURL.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                shimmerLayout.visibility = View.VISIBLE
                webView.visibility = View.GONE
                super.onPageStarted(view, url, favicon)
            }
        }

        // Handles full-screen requests, such as those from video players, by overlaying the
        // supplied view on the whole activity window rather than the list row.
        webView.webChromeClient = object : WebChromeClient() {
            // Non-null only while a full-screen view is attached, which lets onShowCustomView
            // refuse a second one.
            private var customView: View? = null
            private var customViewCallback: CustomViewCallback? = null

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // If a custom view is already showing, dismiss the new one right away
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }

                // Stop any ongoing TTS if the context is an instance of HomeActivity
                if (itemView.context is HomeActivity) {
                    (itemView.context as HomeActivity).stopTTS()
                }

                // Set the customView reference to the provided view and customViewCallback to the provided callback
                customView = view
                customViewCallback = callback

                // The window and decor view belong to the activity hosting the row, so the view
                // added there at MATCH_PARENT covers the entire screen.
                val window = (itemView.context as AppCompatActivity).window
                val decorView = window.decorView as ViewGroup

                // Add customView to the decor view
                decorView.addView(
                    customView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )

                // Get the WindowInsetsControllerCompat for the current activity's window and hide the system bars
                val insetsController = WindowCompat.getInsetsController(window, decorView)
                insetsController.hide(WindowInsetsCompat.Type.systemBars())

            }

            // Reverses onShowCustomView: it detaches the view, shows the system bars again and
            // notifies the WebView through the stored callback.
            override fun onHideCustomView() {
                val window = (itemView.context as AppCompatActivity).window
                val decorView = window.decorView as ViewGroup

                // Remove customView from the decor view
                decorView.removeView(customView)

                // Reset the customView reference
                customView = null

                // Get the WindowInsetsControllerCompat for the current activity's window and show the system bars
                val insetsController = WindowCompat.getInsetsController(window, decorView)
                insetsController.show(WindowInsetsCompat.Type.systemBars())


                // Notify the WebView that the custom view was hidden
                customViewCallback?.onCustomViewHidden()


            }
        }
        // Loading with an https base URL lets relative URLs and scripts in the embed resolve
        // against an https origin instead of an opaque data origin.
        webView.loadDataWithBaseURL("https://twitter.com/", htmlContent, "text/html", "UTF-8", "")
        // Marks setup as done so later binds of this holder keep the page that is already loaded.
        isCalled = true
    }

    /**
     * Re-reads preferences on every bind, then builds the page only for an EmbedItem and only if
     * this holder has not built one since its last recycle.
     */
    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        pos: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isRead: Boolean
    ) {
        // apply runs getPreference on the new instance so it is loaded before setupWebView reads
        // the text size.
        pref = Preferences().apply { getPreference(itemView.context) }
        if (articleDetailsVs is EmbedItem) {
            if (!isCalled) {
                setupWebView(articleDetailsVs.value, bookMarkDownloadCallbacks)
            }
        }
    }

    override fun recycle() {
        super.recycle()
        Log.d("EmbedViewHolder", "Recycled")
        // Clears the WebView when the holder is recycled so the next bind sets it up again.
        webView.stopLoading()
        webView.loadUrl("about:blank")
        // Without this reset, the next bind would skip setupWebView and leave about:blank showing.
        isCalled = false
    }
}
