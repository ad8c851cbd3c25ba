/*
 * Renders an article's description as a vertical stack of WebViews inside ll_desc, splitting its
 * HTML at "<ITG-NATIVEAPP>" markers and placing 300x250 banner slots at "ADS" markers. bind turns
 * the text-size preference into CSS font-size and line-height strings, clears the container,
 * rebuilds it through showView, and wires the share buttons and the WhatsApp follow card. Each ad
 * slot first sends an APS bid request, and its success or failure leads into one of two
 * loadAdMobAd overloads. Links tapped inside a page go through Browser, which sends news hosts to
 * navigateToStory and every other host to a custom tab. onClick shares short links or opens an
 * options sheet fed by the bookmarked and downloaded LiveData.
 */
package com.android.kotlinbase.article.adapter

import com.android.kotlinbase.articlerevamp.adapter.viewholder.BaseViewHolder
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.article.api.viewStates.Description
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.regex.Pattern

/**
 * The view type passed to BaseViewHolder is the DESCRIPTION value. The holder listens for clicks
 * on every share view and also implements ExoPlayer's Player.Listener.
 */
class DescriptionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(
        inflater, parent, ArticleDetailsVs.ArticleType.DESCRIPTION.value
    ), View.OnClickListener, Player.Listener {

    private val shareDeeplinkObject = ShareDeeplinkObject()
    /**
     * Caches the last text-size preference that was applied. It starts at 2, which matches the
     * initial "110%" and "150%", so a stored preference of 2 leaves those strings unchanged.
     */
    private var textSize: Int? = 2

    private lateinit var shareData: ShareData
    /**
     * Written only in showView, which runs only when bind receives a Description. onClick reads
     * this and shareData, and the click listeners are attached in that same branch.
     */
    lateinit var shareUrl: String


    lateinit var articleDetailsVs: ArticleDetailsVs
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    lateinit var player: ExoPlayer

    /**
     * Reset to false on each Description bind and set to true only by the onAdLoaded of the
     * overload that takes a request.
     */
    var isLoaded = false
    /**
     * Holds the last URL a description page tried to open, written before any routing decision is
     * made.
     */
    var inArticleUrl: String? = null
    private var pref: Preferences? = null
    var fontSize = "110%"
    private var lineSpacing = "150%"

    override fun bind(articleDetailsVs: ArticleDetailsVs, position: Int,bookMarkDownloadCallbacks: BookMarkDownloadCallbacks, isFixerUser: Boolean) {
        this.articleDetailsVs = articleDetailsVs
        this.bookMarkDownloadCallbacks=bookMarkDownloadCallbacks
        // A fresh Preferences is loaded on every bind. It is read again later for app mode, ad
        // price category and PPID.
        pref = Preferences().apply { getPreference(itemView.context) }
        // The CSS strings are recomputed only when the stored size differs from the cache. For
        // example, cached 2 and stored 3 gives "140%" and "170%". A null preference, whether from
        // a null pref or a null getTextSize, falls to the else branch and gives "100%" and "150%".
        if (textSize != pref?.getTextSize()) {
            textSize = pref?.getTextSize()

            when (textSize) {
                1 -> {
                    fontSize = "85%"
                    lineSpacing = "130%"
                }

                2 -> {
                    fontSize = "110%"
                    lineSpacing = "150%"
                }

                3 -> {
                    fontSize = "140%"
                    lineSpacing = "170%"
                }

                else -> {
                    fontSize = "100%"
                    lineSpacing = "150%"
                }
            }
        }

        if (articleDetailsVs is Description) {
            // Every segment between markers becomes one entry, in order. For example,
            // "A<ITG-NATIVEAPP>ADS<ITG-NATIVEAPP>B" splits into ["A", "ADS", "B"].
            val splitList: Array<String> = articleDetailsVs.desc.split("<ITG-NATIVEAPP>").toTypedArray()

            // The old segment and ad views are removed before rebuilding, so a recycled holder
            // never keeps the previous article's content. Clearing isLoaded lets the new article's
            // slots start AdMob loads.
            itemView.findViewById<LinearLayout>(R.id.ll_desc).removeAllViews()
            isLoaded = false
            showView(splitList, articleDetailsVs, fontSize, lineSpacing)

            itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener(this)
            itemView.findViewById<CardView>(R.id.card_whatsapp_follow).setOnClickListener(this)

            // The follow card is hidden when there is no remote config or the flag is set
            val removeWhatsappButton =
                RemoteConfigUtil.getCommon()?.followOnWhatsapp ?: true
            val whatsappTitle=RemoteConfigUtil.getCommon()?.followOnWhatsappText
            val whatsappCard = itemView.findViewById<CardView>(R.id.card_whatsapp_follow)
            // The title is set only when the card is shown. A missing followOnWhatsappText leaves
            // the text null.
            if (!removeWhatsappButton){
                whatsappCard.visibility=View.VISIBLE
                itemView.findViewById<CustomFontTextView>(R.id.tv_whatsapp_textView).text=whatsappTitle
            } else {
                whatsappCard.visibility=View.GONE
            }
        }
    }


    /**
     * Walks the segments in order, so views are appended to ll_desc in document order. Markers are
     * matched by substring. An ADS segment counts toward ad numbering only when online and when
     * adsData exists, and the first counted marker gets no slot. For example, [text, ADS, text,
     * ADS] yields text, text, then an ad with suffix "_1_300x250". PODCAST segments are only
     * logged, RELATED_STORIES segments are dropped, and every other segment becomes its own
     * WebView.
     */
    private fun showView(
        splitList: Array<String>, item: Description, fontSize: String, lineSpacing: String
    ) {
        var count = 0
        for (desc in splitList) {
            if (desc.trim().contains("ADS")) {
                if (NetworkUtils.isConnectionOn(itemView.context)) {
                    if (item.adsData != null) {
                        if (count != 0) {
                            showAdView(item,"_" + count + "_300x250")
                        }
                        count++
                    }
                }
            } else if (desc.trim().contains("PODCAST")) {
                Log.e("Dev", "podcast $desc")
            } else if (!desc.trim().contains("RELATED_STORIES")) {

                val view3 = View.inflate(itemView.context, R.layout.article_web_desc, null)
                val imagePadding = itemView.context.resources.getDimension(R.dimen.webview_margin)

                // Masking with 0xFFFFFF removes the alpha byte so the color fits CSS. For example,
                // 0xFF333333 becomes "#333333".
                val hexColor: String = String.format(
                    "#%06x", ContextCompat.getColor(
                        itemView.context, R.color.description_article
                    ) and 0xFFFFFF
                )
                // The leading "; " on this and bgColor lets them be appended directly after the
                // margin declarations inside the body rule.
                var strColor = "; color: $hexColor";

                val bgHexColor: String = String.format(
                    "#%06x", ContextCompat.getColor(
                        itemView.context, R.color.app_bg_color
                    ) and 0xFFFFFF
                )
                val bgColor = "; background:$bgHexColor";

                // wv_desc is looked up inside the newly inflated view3, so each segment gets a
                // separate WebView.
                val webView = view3.makeWebview()
                // The stylesheet is loaded from the app's assets, and the night variant is chosen
                // when the stored app mode is "dark_mode".
                val head = (if (pref?.getAppMode() == "dark_mode") "<link rel=\"stylesheet\" href=\"file:///android_asset/styles-night.css\">" else "<link rel=\"stylesheet\" href=\"file:///android_asset/styles.css\">")
                // The @font-face rule loads the font file named by the font_asset string from
                // assets. The fontSize and lineSpacing chosen in bind are applied on the body.
                val bodyStyle = "<style>@font-face {" + "font-family: 'arial';" + "src: url('file:///android_asset/" + itemView.context.getString(
                    R.string.font_asset
                ) + "');" + "} body { " + "line-height:" + lineSpacing + "; " + "font-size:" + fontSize + "; " + "padding: 0px; margin-top: 5px; margin-bottom: 0px; margin-right: " + imagePadding + "; margin-left: " + imagePadding + bgColor + strColor + "}</style>"
                // Embedded iframes are sized relative to viewport width. YouTube uses 0.5625
                // (16:9), the matched embed host uses 0.75, and the portrait, landscape and square
                // classes use 1.3, 0.7 and 1.0.
                val videoTag = "<style>\n" + "{ margin:0; padding:0} " + ".allVideoSection{margin:10px auto; }" + ".iframepotr{ width:100%!Important;height: calc(100vw * 1.3)}\n" + ".iframeland{ width:100%!Important;height: calc(100vw * 0.7)}\n" + ".iframesqu{width:100%!Important;height: calc(100vw)}\n" + "iframe[src*=\"https://www.youtube.com/\"]\n" + "{ width:100%;height: calc(100vw * 0.5625)}\n" + "iframe[src*=\"https://embed.newsportal.example/embed/\"]\n" + "{width: 100%; height: calc(100vw * 0.75)}p\n{" + "margin:1em 0" + "}\n" + "</style>"
                // For each Facebook iframe, the script compares its height attribute with the
                // width query parameter of its URL to choose the square, portrait or landscape
                // class. It then loads the Twitter and Instagram embed scripts and closes the html
                // element.
                val iframe =
                    "<script>\n" + "var iframesrc = document.querySelectorAll(\"iframe[src*='www.facebook.com']\");\n" + "for(var idx=0;idx < iframesrc.length;idx++){\n" + "var url_string = iframesrc[idx].src;\n" + "var url = new URL(url_string);\n" + "var hheight = iframesrc[idx].height;\n" + "var wwidth = url.searchParams.get(\"width\");\n" + "if(hheight == wwidth)\n" + "{ iframesrc[idx].classList.add('iframesqu') }\n" + "else if(hheight > wwidth)\n" + "{ iframesrc[idx].classList.add('iframepotr') }\n" + "else\n" + "{ iframesrc[idx].classList.add('iframeland') }}\n" + "</script> <script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script> <script async defer src=\"https://instagram.com/embed.js\"></script></html>"

                webView.setWebViewClient(Browser(itemView))
                webView.setWebChromeClient(chromeClient);
                // The page is assembled as: opening html/head, stylesheet, body style, iframe
                // styles, BODY_STYLE (closes head and opens body), the segment, and the scripts.
                // The base URL sets the https origin against which relative URLs in the segment
                // resolve.
                webView.loadDataWithBaseURL(
                    "https://twitter.com/",
                    HTML_FRONT_TAGS + head + bodyStyle + videoTag + BODY_STYLE + desc + iframe,
                    "text/html",
                    "UTF-8",
                    ""
                )
                webView.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // view3, the inflated wrapper, is added rather than the WebView alone, so the
                // wrapper's layout and shimmer stay around it.
                itemView.findViewById<LinearLayout>(R.id.ll_desc).addView(view3)
            }


            // These lines run once per segment, whatever its type, and each pass rebuilds the same
            // ShareData from the same item. The result is the story share data and a URL of the
            // form "<shareUrl>?item_title=<title>&video_url=<videoUrl>".
            val sId = item.sId
            val title = item.title
            val shareLink = item.shareLink
            val videoUrl = item.videoUrl
            shareData = ShareData(sId, "story", title, shareLink, videoUrl, null, null)
            val shareUrl = shareData.shareUrl
            val itemTitle = shareData.itemTitle
            this.shareUrl = "$shareUrl?item_title=$itemTitle&video_url=${shareData.videoUrl}"

        }
    }

    private fun showAdView(
        item: Description,
        adAppend: String
    ) {
        // The slot layout is added right away, so later segments are appended after it and the ad
        // keeps its marker's position.
        if (itemView.context != null) {
            // The ad's place is taken at its marker now; the ad fills it when the bid answers.
            val view = View.inflate(itemView.context, R.layout.item_ads, null)
            itemView.findViewById<LinearLayout>(R.id.ll_desc).addView(view)
            // The APS request is for a 300x250 slot. Its outcome only decides which AdMob overload
            // fills the slot: success passes a request that carries the bid, and failure builds a
            // plain request.
            val adSize = DTBAdSize(300, 250, "APS_SLOT_UUID")
            val loader = DTBAdRequest()
            loader.setSizes(adSize)
            loader.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    Log.e("ITGAdcall", "APS banner ad load has failed AdViewHolder: " + adError.message)
                    // isLoaded is set only by the listener of the APS-path request. Once an ad has
                    // loaded for the bound article, later responses start no new AdMob load.
                    if (!isLoaded && articleDetailsVs === item) {
                        item.adsData?.let {
                            it.adUnitArticle?.let { it1 -> loadAdMobAd(it1,adAppend, view) }
                        }

                    }
                }

                override fun onSuccess(adResponse: DTBAdResponse) {
                    Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder: ")
                    val request = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(adResponse).build()
                    // The identity check drops a response if the holder has since been bound to
                    // another item, because that slot's view was removed by the rebind.
                    if (!isLoaded && articleDetailsVs === item) {
                        item.adsData?.let {
                            it.adUnitArticle?.let { it1 -> loadAdMobAd(it1, request,adAppend, view) }
                        }

                    }
                }
            })
        }
    }

    /**
     * The ad unit is the article unit plus the suffix, for example "<unit>_1_300x250". The
     * bid-bearing request from APS is used unchanged.
     */
    private fun loadAdMobAd(
        bannerAdUnitId: String,
        request: AdManagerAdRequest,
        adAppend: String,
        view: View
    ) {
        val admobAdView: BaseAdView
        admobAdView = AdView(itemView.context)
        admobAdView.adSize = AdSize(300, 250)

        val adUnitId = bannerAdUnitId + adAppend

        Log.v("Description adUnitId ", "$adUnitId")
        admobAdView.adUnitId = adUnitId
        val adContainer = view.findViewById<LinearLayout>(R.id.ad_container)
        adContainer.addView(admobAdView)
        admobAdView.loadAd(request)
        admobAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("DescriptionView ADError", adError.message)
            }

            // Setting isLoaded here stops AdMob loads from later APS responses in this article.
            override fun onAdLoaded() {
                Log.v("DescriptionView ADError", "3AD loaded shown")
                isLoaded = true
            }
        }
    }

    /**
     * Fallback after APS failure. It builds its own request with a fixed two-value category
     * targeting, the stored price category and the PPID, each defaulting to empty when preferences
     * are null. Its onAdLoaded leaves isLoaded unchanged.
     */
    private fun loadAdMobAd(bannerAdUnitId: String,adAppend: String, view: View) {
        val admobAdView: BaseAdView
        admobAdView = AdView(itemView.context)
        admobAdView.adSize = AdSize(300, 250)
        bannerAdUnitId.plus(adAppend).let {
            Log.v("showAdView adUnitId ", it)
            admobAdView.adUnitId = it
        }
        view.apply {
            findViewById<LinearLayout>(R.id.ad_container).addView(admobAdView)
        }.also { _ ->
            val admobAdRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    "category", listOf(
                        "\u092c\u095c\u0940 \u0959\u092c\u0930\u0947\u0902",
                        "ListingPage"
                    )
                ).addCustomTargeting(
                    "Itgddevprice", pref?.getAdsPriceCategory().orEmpty()
                ).setPublisherProvidedId(pref?.getPPID().orEmpty()).build()
            admobAdView.loadAd(admobAdRequest)
            admobAdView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("Home ADError", adError.message)
                }

                override fun onAdLoaded() {
                }
            }

        }

    }
    /**
     * Empties ll_desc the same way bind does before rebuilding.
     */
    fun clearWebview() {
        itemView.findViewById<LinearLayout>(R.id.ll_desc).removeAllViews()
    }

    /**
     * JavaScript and DOM storage are on because each page contains inline scripts and loads the
     * Twitter and Instagram embed scripts. LOAD_NO_CACHE makes resources load from the network
     * rather than the cache.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun View.makeWebview(): WebView {
        return this.findViewById<WebView>(R.id.wv_desc).apply {
            settings.apply {
                setDefaultTextEncodingName("utf-8")
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
                setFocusable(true)
                setDomStorageEnabled(true);
                setJavaScriptEnabled(true)
                setAllowContentAccess(true);
                setLoadsImagesAutomatically(true);
                setJavaScriptCanOpenWindowsAutomatically(true)
                setLoadsImagesAutomatically(true);
                setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
        }
    }

    /**
     * An inner class, so it can write the holder's inArticleUrl and call navigateToStory.
     */
    inner class Browser(itemView: View) : WebViewClient() {
        var newsId: String? = null


        override fun onPageFinished(view: WebView, urlNewString: String) {
            super.onPageFinished(view, urlNewString);
            // Any page that finishes loading hides the shimmer.
            itemView.findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).visibility = View.GONE
        }

        /**
         * Only main-frame failures remove and destroy the WebView. Its view3 wrapper stays in
         * ll_desc, and subresource errors are ignored.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, err: WebResourceError) {
            if (request.isForMainFrame) {
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
            }
        }

        /**
         * Every path returns true, so a page never navigates within itself and each tapped link
         * leaves the description.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            try {
                inArticleUrl = request?.url.toString()
                val uri = request?.url
                val host = uri?.host
                if (host != null && (host.contains("feeds.newsapp.example")
                            || host.contains("dev-api.newsapp.example") || host.contains("dev-api.newsapp.example")
                            || host.contains("alpha-api.newsapp.example"))
                ) {
                    // For ".../some-title-12345.html", the id is "12345", the text between the
                    // last '-' and the last '.'. Otherwise, "a-b-123-x-y-z" splits into six parts
                    // and index 2 gives "123".
                    newsId = if (uri.toString().endsWith(".html"))
                        uri.toString()
                            .substring(uri.toString().lastIndexOf('-') + 1, uri.toString().lastIndexOf('.'))
                    else
                        uri.toString().split("-").let { it.get(it.size - 4) }
                    navigateToStory(uri.toString())
                } else {
                    // Other hosts containing this domain use only the fourth-from-last dash rule.
                    if (host != null && host.contains("newsportal.example")) {
                        newsId = uri.toString().split("-").let { it.get(it.size - 4) }
                        navigateToStory(uri.toString())
                    } else {
                        MirevanUtil.openChromeCustomTab(
                            itemView.context, uri.toString(), true
                        )
                        return true
                    }
                }
            } catch (e: Exception) {
                MirevanUtil.openChromeCustomTab(
                    itemView.context, request?.url.toString(), true
                )
            }

            return true
        }
    }

    /**
     * Text-to-speech is stopped before leaving. A missing feature toggle counts as false and opens
     * a custom tab.
     */
    private fun navigateToStory(it: String) {
        (itemView.context as HomeActivity).stopTTS()
        if (RemoteConfigUtil.getFeatureToggle()?.articleLinkOpenInsideApp.orFalse()) {
            (itemView.context as HomeActivity).callDeeplinkCheckApi(it)
        } else {
            MirevanUtil.openChromeCustomTab(itemView.context, it, true)
        }
    }


    override fun onClick(v: View?) {
        // The share event is logged for every clicked view, including the follow card, before the
        // branch on id.
        ShareUtil.logFirebaseEvents(shareData, v?.context!!)
        when (v.id) {
            R.id.whatsappShare -> {
                // Each share target waits for the short link and shares it in the callback,
                // without checking the success flag.
                shareDeeplinkObject.setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughWhatsapp(shareData, shortLink, v.context)
                    }
                })
            }
            R.id.twitterShare -> {
                shareDeeplinkObject.setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughTwitter(shortLink, v.context)
                    }
                })
            }
            R.id.fbShare -> {
                shareDeeplinkObject.setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        ShareUtil.shareThroughFB(shareData, shortLink, v.context)
                    }
                })
            }
            R.id.card_whatsapp_follow -> {
                whatsappShare()
            }
            R.id.moreOptions -> {
                val shareBottomOptions= BottomOptionsSheet().apply {
                    setShareData(shareData, shareUrl,v.context)
                }
                shareBottomOptions.show(
                    (v.context as HomeActivity).supportFragmentManager,
                    "fragment_bottom_option_sheet_dialog"
                )



                    // The callbacks read the LiveData current values, which start false and are
                    // replaced by the posted database results below. moreOptions is an ImageView,
                    // so the cast of v holds for this branch.
                    shareBottomOptions.setBottomSheetCallBack(object :BottomSheetCallBacks{
                        override fun onBookMarkClicked() {
                            bookMarkDownloadCallbacks.onBookmarkClick(articleDetailsVs,bookmarked.value!!)
                        }
                        override fun onDownloadClicked() {
                            bookMarkDownloadCallbacks.onDownloadClick(articleDetailsVs,downloaded.value!!, v as ImageView)
                        }
                    })


                // postValue delivers later on the main thread. The observers use the sheet as
                // lifecycle owner, so updates go only to this sheet while it is active.
                downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))
                bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
                // check bookmark is active or not
                bookmarked.observe(shareBottomOptions){
                    shareBottomOptions.setBookmark(it)}
                // check download is active or not
                downloaded.observe(shareBottomOptions){
                    shareBottomOptions.setDownload(it)}
            }
        }

    }

    /**
     * Opens the channel link directly in the WhatsApp package. If that throws, a chooser with the
     * same intent is shown, and the follow event is logged in either case.
     */
    private fun whatsappShare() {

        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse("https://whatsapp.com/channel/WHATSAPP_CHANNEL_ID")
        sendIntent.setPackage("com.whatsapp")


        try {
            itemView.context.startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            itemView.context.startActivity(Intent.createChooser(sendIntent, "Share via"))
        } finally {
            logWhatsapp()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        // Other playback states are ignored, and the handled ones are only logged.
        when (state) {
            // buffering
            2 -> {
                Log.d("Dev", "buffering")
            }

            // ready
            3 -> {
                Log.d("Dev", "ready")
            }
        }
    }

    /**
     * A single client is shared by all of this holder's WebViews. Alerts are logged and then
     * handled by the default implementation.
     */
    private val chromeClient = object:WebChromeClient(){
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ):Boolean {
            Log.e("DESCRIPTIONVH", "onJsAlert: "+message)
            return super.onJsAlert(view, url, message, result)
        }
    }

    companion object {
        private const val HTML_FRONT_TAGS = "<html>" + "<head>"
        private const val HTML_LAST_TAGS = "</html>"
        /**
         * This closes the head opened by HTML_FRONT_TAGS and starts a body with the arial family
         * and a fixed link color.
         */
        private const val BODY_STYLE = "</head>" + "<body style=\"font-family: arial\" link=\"#5f9cc7\">"

    }

    private val tag = DescriptionViewHolder::class.java.simpleName
    /**
     * Created at construction with the item view's context, and used only for the bookmark and
     * download lookups in onClick.
     */
    var mireVanDataBase:MireVanDataBase=MireVanDataBase(itemView.context)
    var bookmarked:MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    var downloaded:MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Sends a follow_us_whatsapp event with an empty bundle.
     */
    private fun logWhatsapp() {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context);
        val firebaseAnalytics = FirebaseAnalyticsHelper(mFirebaseAnalytics);
        val bundle = Bundle()
        firebaseAnalytics.logEvent("follow_us_whatsapp", bundle)
    }

    private fun getNewsId(url: String): Int {
        val newShareUrl = StringBuilder(url).reverse().toString()
        val datePattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})")
        val dateMatcher = datePattern.matcher(newShareUrl)
        val newsId: String
        if (dateMatcher.find()) {
            val startIndex = dateMatcher.end() + 1
            val endIndex = newShareUrl.indexOf("-", startIndex);
            val revId = newShareUrl.substring(startIndex, endIndex);
            newsId = StringBuilder(revId).reverse().toString()
        } else {
            newsId = "0";
        }
        return newsId.toInt()
    }
}
