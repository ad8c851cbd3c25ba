/*
 * Shows an article's HTML body in a WebView. bind wraps the supplied content in a page with CSS
 * sized from the stored text-size preference and coloured from theme resources, iframe sizing
 * rules, a script that sorts Facebook embeds by shape, and the Twitter and Instagram embed
 * scripts, then loads it. Every link followed inside the page is intercepted by Browser. Links to
 * the listed story hosts go through navigateToStory, which opens them in the app or in a custom
 * tab depending on a remote toggle; all other links open in a custom tab. The holder keeps the
 * last text size and its CSS values between binds, and getNewsId extracts a numeric id from a
 * story URL.
 */
package com.android.kotlinbase.article.adapter

import com.android.kotlinbase.articlerevamp.adapter.viewholder.ArticleEnums
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.android.kotlinbase.R
import com.android.kotlinbase.article.api.viewStates.Description
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.ShareData
import java.net.URL
import java.util.regex.Pattern

/**
 * Uses the layout given by ArticleEnums.WEB_VIEW, which must contain the wv_desc WebView.
 */
class ArticleDetailViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : AticleBaseViewHolder(inflater, parent, ArticleEnums.WEB_VIEW.value) {

    private var shareData: ShareData? = null
    private var pref: Preferences? = null
    /**
     * Holds the last URL passed to shouldOverrideUrlLoading.
     */
    var inArticleUrl: String? = null
    /**
     * Starts at size 2 with the matching 110%/150% values, so a stored size of 2 needs no
     * recomputation on the first bind.
     */
    private var textSize:Int? = 2
    private var fontSizes:String = "110%"
    private var lineHeights:String = "150%"

    /**
     * Settings are applied again on every bind because RecyclerView reuses holders. JavaScript and
     * DOM storage are enabled because the page's own script and the embed scripts need them.
     */
    override fun bind(articleDetailsVs: Description, position: Int, content:String) {
        val settings = itemView.findViewById<WebView>(R.id.wv_desc).settings
        settings.defaultTextEncodingName = "utf-8"
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        itemView.findViewById<WebView>(R.id.wv_desc).isFocusable = true
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.loadsImagesAutomatically = true
        settings.javaScriptCanOpenWindowsAutomatically  = true
        settings.loadsImagesAutomatically = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        pref = Preferences()
        pref?.getPreference(itemView.context)
        // Sizes are only reapplied when the stored preference differs from the last one seen. On a
        // rebind with the same size the sizes kept from the last bind are used.
        if(textSize != pref?.getTextSize())
        {
            textSize = pref?.getTextSize()
            // Example: a stored size of 3 gives a font size of 140% and a line height of 170%. Any
            // value outside 1 to 3 gives 100% and 150%.
            when (textSize) {
                1 -> {
                    fontSizes = "85%"
                    lineHeights = "130%"
                }
                2 -> {
                    fontSizes = "110%"
                    lineHeights = "150%"
                }
                3 -> {
                    fontSizes = "140%"
                    lineHeights = "170%"
                }
                else -> {
                    fontSizes = "100%"
                    lineHeights = "150%"
                }
            }
        }
        // Strip the alpha channel so the colour is written as a six-digit CSS RGB value
        val hexColor = String.format("#%06x", ContextCompat.getColor(itemView.context, R.color.black_white) and 0xFFFFFF)
        // Example: a colour of 0xFF1A1A1A is written as "#1a1a1a", in lower case because of %x.
        val textColor = "; color: $hexColor"
        val hexBgColor = String.format("#%06x", ContextCompat.getColor(itemView.context, R.color.app_bg_color) and 0xFFFFFF)
        val bgColor = "; background:$hexBgColor"
        val margin: Float = itemView.context.resources.getDimension(R.dimen.webview_margin)
        // The font file named by R.string.font_asset is registered under the family name 'arial',
        // so the body's font-family arial uses that asset.
        val css = ("<style>@font-face {font-family: 'arial';src: url('file:///android_asset/" +
                itemView.context.getString(R.string.font_asset) +
                "');} body { line-height:" + lineHeights + "; font-size:" + fontSizes + "; padding: 0px; margin-top: 5px; margin-bottom: 0px; margin-right: " + margin + "; margin-left: " + margin + textColor + bgColor+"}</style>")

        val HTML_FRONT_TAGS = "<html><head>" + css
        val BODY_STYLE = "</head><body style=\"font-family: arial\"" + " link=\"#5f9cc7\">"
        val HTML_LAST_TAGS = "</html>"
        // Embedded videos get heights as fractions of the viewport width. YouTube uses 0.5625,
        // which is 16:9. The portrait (1.3), landscape (0.7) and square (1.0) classes are added by
        // the script below.
        val style = "<style>\n" +
                "{ margin:0; padding:0} .allVideoSection{margin:10px auto; }.iframepotr{ width:100%!Important;height: calc(100vw * 1.3)}\n" +
                ".iframeland{ width:100%!Important;height: calc(100vw * 0.7)}\n" +
                ".iframesqu{width:100%!Important;height: calc(100vw)}\n" +
                "iframe[src*=\"https://www.youtube.com/\"]\n" +
                "{ width:100%;height: calc(100vw * 0.5625)}\n" +
                "iframe[src*=\"https://embed.mediagroup.example/embed/\"]\n" +
                "{width: 100%; height: calc(100vw * 0.75)}" +
                "p\n" +
                "{margin:1em 0}\n" +
                "</style>"

        // For each Facebook iframe, compares its height attribute with the width query parameter
        // of its src. Equal values add the square class, a larger height adds the portrait class,
        // and anything else adds the landscape class.
        val script = "<script>\n" +
                "var iframesrc = document.querySelectorAll(\"iframe[src*='www.facebook.com']\");\n" +
                "for(var idx=0;idx < iframesrc.length;idx++){\n" +
                "var url_string = iframesrc[idx].src;\n" +
                "var url = new URL(url_string);\n" +
                "var hheight = iframesrc[idx].height;\n" +
                "var wwidth = url.searchParams.get(\"width\");\n" +
                "if(hheight == wwidth)\n" +
                "{ iframesrc[idx].classList.add('iframesqu') }\n" +
                "else if(hheight > wwidth)\n" +
                "{ iframesrc[idx].classList.add('iframepotr') }\n" +
                "else\n" +
                "{ iframesrc[idx].classList.add('iframeland') }}\n" +
                "</script>"

            // The sizing script comes after the content so the iframes already exist when it
            // queries them. The embed scripts load asynchronously.
            val summary =
                HTML_FRONT_TAGS + style + BODY_STYLE +
                        content +
                        script +
                        " <script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" +
                        " <script async defer src=\"https://instagram.com/embed.js\"></script>" +
                HTML_LAST_TAGS

        itemView.findViewById<WebView>(R.id.wv_desc).webViewClient = Browser()
        itemView.findViewById<WebView>(R.id.wv_desc).loadDataWithBaseURL("https://twitter.com/", summary, "text/html", "UTF-8", "")
        // Full width and content height, so the WebView grows to fit the article.
        val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemView.findViewById<WebView>(R.id.wv_desc).layoutParams = params
         // Share details come from the description's id, title, share link and video URL; the last
         // two fields are null.
         shareData = ShareData(
            articleDetailsVs.sId, "story",
            articleDetailsVs.title, articleDetailsVs.shareLink, articleDetailsVs.videoUrl, null, null
        )
    }

    /**
     * Inner class, so it can write inArticleUrl and reach itemView.
     */
    inner class Browser : WebViewClient() {
        var newsId : String?= null
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
        /**
         * Every path returns true, so the WebView never loads a tapped link itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try
            {
                inArticleUrl = url
                val host: String = URL(url).host
                if (host.contains("appfeeds.mediagroup.example") || host.contains("dev-appapi.mediagroup.example") || host.contains("alpha-appapi.mediagroup.example")) {
                    // For a URL ending in .html, the id is the text between the last '-' and the
                    // last '.', so "story-name-12345.html" gives "12345". Otherwise the URL is
                    // split on '-' and the fourth piece from the end is taken, so "x-42-a-b-c"
                    // gives "42".
                    newsId = if (url.endsWith(".html")) url.substring(url.lastIndexOf('-') + 1,url.lastIndexOf('.')) else  url.split("-".toRegex()).toTypedArray().let { s -> s[s.size-4] }

                    navigateToStory(url)
                } else {
                    if (host.contains("newsportal.example")) {
                        // Uses the same fourth-from-last rule as the non-.html case above.
                        newsId = url.split("-".toRegex()).toTypedArray().let { it[it.size-4] }

                        navigateToStory(url)
                    } else {
                        MirevanUtil.openChromeCustomTab(itemView.context, url, true)
                        return true
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a malformed URL or a URL with fewer than four '-' pieces,
                // also falls back to a custom tab.
                MirevanUtil.openChromeCustomTab(itemView.context, url, true)
            }
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {

        }

    }

    /**
     * itemView's context must be a HomeActivity or the casts throw ClassCastException.
     * Text-to-speech is stopped before leaving the page. The link opens through
     * callDeeplinkCheckApi when the articleLinkOpenInsideApp toggle is on, otherwise in a custom
     * tab.
     */
    private fun navigateToStory(url: String) {
        (itemView.context as HomeActivity).stopTTS()
        if (RemoteConfigUtil.getFeatureToggle()?.articleLinkOpenInsideApp.orFalse())
            (itemView.context as HomeActivity).callDeeplinkCheckApi(url)
        else
            MirevanUtil.openChromeCustomTab(itemView.context, url, true)
    }

    /**
     * Reverses the URL so the first match of dd-dd-dddd is the last dddd-dd-dd group of the
     * original. It then skips the separator after the match and reads up to the next '-', and
     * reverses that text back. This gives the piece just before that group. Example:
     * "abc-123-1234-56-78" reversed is "87-65-4321-321-cba", and reading "321" and reversing it
     * returns 123.
     */
    fun getNewsId(url: String): Int {
        val aindaurl = StringBuilder(url).reverse().toString()
        val pattern: Pattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})")
        val matcher = pattern.matcher(aindaurl)
        var newssid = "0"
        if (matcher.find()) {
            newssid = StringBuilder(aindaurl.substring(matcher.end() + 1, aindaurl.indexOf("-", matcher.end() + 1))).reverse().toString()
        }

        // With no match the id is "0", so the result is 0. A non-numeric piece makes parseInt
        // throw NumberFormatException.
        return Integer.parseInt(newssid)
    }

    companion object
    {
        private const val HTML_LAST_TAGS: String = "</html>"
        private const val BODY_STYLE: String = "</head><body style=\"font-family: " +
                "arial\" link=\"#5f9cc7\">"
        private const val HTML_FRONT_TAGS: String ="<html><head>"
    }
}
