/*
 * Binds a large-image article header: the hero image with its caption, the title and summary, the
 * author avatar and name with a spinner for extra authors, a last-updated line, font sizes taken
 * from a stored text-size setting, share buttons and an optional 300x250 banner. bind() must run
 * with a LargeImage state before any tap, because onClick reads shareData and shareUrl, and only
 * that branch of bind sets them. The banner first goes through a DTB bid request; on success or on
 * failure, one of the two loadAdMobAd overloads adds an Ad Manager AdView. The fields
 * isAdRequested and isLoaded are shared with those async listeners and keep one holder from
 * stacking requests. Author choice runs through the CustomSpinner callbacks, which toggle
 * btn_more, swap the avatar and name, and write the chosen index into the companion flag.
 */
package com.android.kotlinbase.article.adapter

import com.android.kotlinbase.articlerevamp.adapter.viewholder.AuthorProfileAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewholder.BaseViewHolder
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.MoreOptionClickListener
import com.android.kotlinbase.articlerevamp.api.model.Authors
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.customize.CustomSpinner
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.firebase.analytics.FirebaseAnalytics

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The holder is its own click, spinner-event and item-selection listener, so one instance handles
 * every tappable view in the layout. moreOptionClickListener is used only for the text-size tap.
 */
class LargeImageViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val moreOptionClickListener: MoreOptionClickListener
) : BaseViewHolder(inflater, parent, R.layout.article_top_image_view), View.OnClickListener,
    CustomSpinner.OnSpinnerEventsListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Set only when bind receives a LargeImage; onClick reads it on every tap, so a tap before
     * such a bind throws UninitializedPropertyAccessException.
     */
    private lateinit var shareData: ShareData
    /**
     * Copied from shareData.shareUrl in bind and passed to the short-link builder and to the
     * bottom sheet.
     */
    lateinit var shareUrl: String
    private val tag = LargeImageViewHolder::class.java.simpleName
    /**
     * One link builder per holder, shared by the WhatsApp, Twitter and Facebook buttons.
     */
    private val shareDeeplinkObject = ShareDeeplinkObject()
    lateinit var articleDetailsVs: ArticleDetailsVs
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    /**
     * Fetched once in init and queried only when the more-options sheet opens, to read the
     * bookmark and saved state.
     */
    var mireVanDataBase: MireVanDataBase
    /**
     * Author list from the latest LargeImage bind. onItemSelected indexes into it, so it must
     * match the list the spinner adapter was built from.
     */
    private var authors: List<Authors>? = null
    /**
     * Null until the first bind with more than one author. Its null check decides whether the
     * spinner listeners still need to be registered.
     */
    private var adapter: AuthorProfileAdapter? = null
    /**
     * Starts false in init and is then posted from the bookmark table each time the sheet opens.
     * The sheet callback reads it with !!, which relies on that initial value.
     */
    var bookmarked: MutableLiveData<Boolean>
    /**
     * Same pattern as bookmarked, backed by the saved-content table.
     */
    var downloaded: MutableLiveData<Boolean>
    /**
     * Replaced on every bind. Before the first bind it is null, so the ad targeting falls back to
     * empty strings and the text-size switch matches no branch.
     */
    private var pref: Preferences? = null
    /**
     * Only onAdLoaded sets this to true, and nothing shown sets it back. Once a banner has loaded,
     * later binds of this holder skip the ad block, and the pending bid callbacks skip their AdMob
     * load.
     */
    var isLoaded = false
    /**
     * Set when the bid starts and cleared only when an AdMob load fails, so a later bind can try
     * again after a failure but not while a request is still in flight.
     */
    private var isAdRequested = false

    init {
        // Database handle comes from the item view's context, so it is available before any bind.
        mireVanDataBase = MireVanDataBase.invoke(itemView.context)
        // A non-null starting value lets bookmarked.value!! in the sheet callback succeed even
        // before the database result is posted.
        bookmarked = MutableLiveData<Boolean>().apply { value = false }
        downloaded = MutableLiveData<Boolean>().apply { value = false }
    }

    /**
     * Fallback used when the bid fails. It builds its own Ad Manager request with the
     * price-category and category custom targeting and the publisher-provided ID. Each call adds a
     * new 300x250 AdView to ad_container rather than replacing an earlier one.
     */
    private fun loadAdMobAd(adUnitId: String) {
        val mAdView = AdView(itemView.context)
        mAdView.setAdSize(AdSize(300, 250))
        // The ad container becomes visible before the load finishes, and the failure listener does
        // not hide it again.
        itemView.findViewById<ConstraintLayout>(R.id.clAd).setVisibility(View.VISIBLE)
        mAdView.adUnitId = adUnitId
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("Itgddevprice", pref?.getAdsPriceCategory() ?: "")
            .addCustomTargeting("category", mutableListOf<String>("Story", "StoryPage"))
            .setPublisherProvidedId(pref?.getPPID() ?: "").build();
        mAdView.loadAd(adRequest)
        Log.v("Home ADError", "AD requested")
        // The listener is attached after loadAd. On failure it only clears isAdRequested; it does
        // not touch the view.
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("Home ADError", adError.message)
                isAdRequested = false
            }

            override fun onAdLoaded() {
                isLoaded = true
                Log.v("Home ADError", "3AD loaded shown")
            }
        }
    }

    /**
     * Used after a successful bid: the request already comes from the DTB response, so no custom
     * targeting or PPID is added here. Apart from that it matches the other overload.
     */
    private fun loadAdMobAd(adUnitId: String, adreq: AdManagerAdRequest) {
        val mAdView = AdView(itemView.context)
        mAdView.setAdSize(AdSize(300, 250))
        itemView.findViewById<ConstraintLayout>(R.id.clAd).setVisibility(View.VISIBLE)
        mAdView.adUnitId = adUnitId
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)
        mAdView.loadAd(adreq)
        Log.v("Home ADError", "AD requested")
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("Home ADError", adError.message)
                isAdRequested = false
            }

            override fun onAdLoaded() {
                isLoaded = true
                Log.v("Home ADError", "3AD loaded shown")
            }
        }
    }

    /**
     * Only LargeImage states fill the views, shareData and the ad. Every state still gets the
     * click listeners wired at the end.
     */
    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isFixerUser: Boolean
    ) {
        this.articleDetailsVs = articleDetailsVs
        // Preferences are reloaded on each bind, so a changed text-size setting takes effect the
        // next time the row is bound.
        this.pref = Preferences().apply { getPreference(itemView.context) }
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
        if (articleDetailsVs is LargeImage) {
            articleDetailsVs.run {
                authors = articleDetailsVs.author

                // The cast narrows the result of transform back to RequestOptions. The same
                // options are reused for the author avatar below.
                val requestOptions = RequestOptions().transform(CenterCrop()) as RequestOptions
                // isImageNeeded only sets visibility; the Glide load below runs either way.
                itemView.findViewById<ImageView>(R.id.iv_large_img).visibility =
                    if (isImageNeeded) View.VISIBLE else View.GONE
                // Shows at_placeholder until the bitmap arrives and caches both source and resized
                // data on disk.
                Glide.with(itemView.context).asBitmap().load(largeImage)
                    .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                    .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(itemView.findViewById<ImageView>(R.id.iv_large_img))
                itemView.findViewById<TextView>(R.id.tv_large_img).text = imageCaption
                itemView.findViewById<TextView>(R.id.tv_title).text = sTitle
                itemView.findViewById<TextView>(R.id.tv_desc).text = shortDesc
                // With a null or empty author list, the avatar, name and btn_more keep whatever
                // the views already held.
                if (articleDetailsVs.author != null && articleDetailsVs.author!!.isNotEmpty()) {
                    if (articleDetailsVs.author!!.size > 1) {
                        itemView.findViewById<TextView>(R.id.btn_more).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.bg_view_red_profile).visibility = View.VISIBLE
                        // The listeners are set only on the first bind with several authors. The
                        // adapter and the btn_more label are set on every such bind.
                        if (adapter == null) {
                            // Both spinner listeners point at this holder, so open/close and
                            // selection events land in the overrides below.
                            itemView.findViewById<CustomSpinner>(R.id.moreProfileSpinner)
                                .setSpinnerEventsListener(this@LargeImageViewHolder)
                            itemView.findViewById<CustomSpinner>(R.id.moreProfileSpinner)
                                .setOnItemSelectedListener(this@LargeImageViewHolder)
                        }
                        adapter = AuthorProfileAdapter(
                            itemView.context,
                            articleDetailsVs.author as List<Authors>
                        )
                        itemView.findViewById<CustomSpinner>(R.id.moreProfileSpinner).setAdapter(adapter)
                        // The label counts the authors beyond the first: three authors give "2+".
                        itemView.findViewById<TextView>(R.id.btn_more).text =
                            "${articleDetailsVs.author!!.size - 1}+"
                    } else {
                        itemView.findViewById<TextView>(R.id.btn_more).visibility = View.GONE
                        itemView.findViewById<View>(R.id.bg_view_red_profile).visibility = View.GONE
                    }
                    // The first author fills the avatar and name by default. Picking someone in
                    // the spinner later replaces both.
                    Glide.with(itemView.context).asBitmap().load(articleDetailsVs.author
                        !!.get(0).image).apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                        .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(itemView.findViewById<CircleImageView>(R.id.cvUserProfiles))
                    itemView.findViewById<TextView>(R.id.tvAnchorNames).text =
                        articleDetailsVs.author!!.get(0).title

                }
                // Prints "Last Updated <updatedDateTime>", a line break, then location.
                itemView.findViewById<TextView>(R.id.tvLastUpdates).text =
                    "Last Updated $updatedDateTime" + "\n" + location

                // Values 1, 2 and 3 each pick a set of dimension resources, applied in pixels via
                // COMPLEX_UNIT_PX. Any other value, including null, leaves the sizes from the
                // layout or an earlier bind.
                when (pref?.getTextSize()) {
                    1 -> {
                        itemView.findViewById<TextView>(R.id.tv_large_img).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_8_4)
                        )
                        itemView.findViewById<TextView>(R.id.tv_title).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4)
                        )
                        itemView.findViewById<TextView>(R.id.tv_desc).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_12_4)
                        )
                        itemView.findViewById<TextView>(R.id.tvAnchorNames).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4)
                        )
                        itemView.findViewById<TextView>(R.id.tvLastUpdates).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_8_4)
                        )
                    }
                    2 -> {
                        itemView.findViewById<TextView>(R.id.tv_large_img).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_12)
                        )
                        itemView.findViewById<TextView>(R.id.tv_title).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_18)
                        )
                        itemView.findViewById<TextView>(R.id.tv_desc).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_16)
                        )
                        itemView.findViewById<TextView>(R.id.tvAnchorNames).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_18)
                        )
                        itemView.findViewById<TextView>(R.id.tvLastUpdates).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_11)
                        )
                    }
                    3 -> {
                        itemView.findViewById<TextView>(R.id.tv_large_img).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4)
                        )
                        itemView.findViewById<TextView>(R.id.tv_title).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_20_4)
                        )
                        itemView.findViewById<TextView>(R.id.tv_desc).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_18_4)
                        )
                        itemView.findViewById<TextView>(R.id.tvAnchorNames).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_20_4)
                        )
                        itemView.findViewById<TextView>(R.id.tvLastUpdates).setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimension(R.dimen.article_detail_font_13_4)
                        )
                    }
                }
                // Share payload typed "story", with the article id, title, link and hero image;
                // the last two arguments are passed as null.
                shareData =
                    ShareData(
                        sId,
                        "story",
                        sTitle,
                        shareLink,
                        largeImage, null, null
                    )
                shareUrl = shareData.shareUrl

                // A null remote config counts as disabled and hides the ad container. When
                // enabled, an empty ad unit, a pending request or an ad that has already loaded
                // leaves the container's visibility as it was.
                if (RemoteConfigUtil.getCommon()?.enableArticleTopAd ?: false) {
                    // isLoaded becomes true only in onAdLoaded; isAdRequested keeps later binds
                    // from starting another bid request while one is pending.
                    if (articleDetailsVs.adUnitArticle.isNotEmpty() && !isLoaded && !isAdRequested) {
                        // Set before the async bid, so a rebind that happens before any callback
                        // does not start a second request.
                        isAdRequested = true
                        // APS LOAD
                        val adLoader = DTBAdRequest()
                        // The bid size matches the 300x250 AdView that the fallback or success
                        // path will add.
                        adLoader.setSizes(DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID"))
                        adLoader.loadAd(object : DTBAdCallback {
                            // A failed bid still ends in a plain AdMob request unless a banner has
                            // already loaded on this holder.
                            override fun onFailure(adError: AdError) {
                                Log.e(
                                    "ITGAdcall",
                                    "APS banner ad load has failed AdViewHolder: " + adError.message
                                )
                                if (!isLoaded) {
                                    // The ad unit gets a size suffix: a unit "abc" is requested as
                                    // "abc_300x250".
                                    loadAdMobAd(articleDetailsVs.adUnitArticle + "_300x250")
                                }
                            }

                            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                                Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder: ")
                                // DTBAdUtil turns the bid response into an Ad Manager request
                                // builder, carrying the bid data into the AdMob load.
                                val adRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                                if (!isLoaded) {
                                    loadAdMobAd(
                                        articleDetailsVs.adUnitArticle + "_300x250",
                                        adRequest
                                    )
                                }
                            }
                        })
                    }
                } else {
                    // A disabled or missing remote flag hides the whole ad block on every bind.
                    itemView.findViewById<ConstraintLayout>(R.id.clAd).visibility = View.GONE
                }
            }
        }
        // Listeners are attached on every bind whatever the state type. The header's only taps go
        // through onClick.
        itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.textSize).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.btn_more).setOnClickListener(this)
        itemView.findViewById<CircleImageView>(R.id.cvUserProfiles).setOnClickListener(this)
    }

    /**
     * Every tap, including text size and the author controls, logs a share analytics event from
     * shareData first. v must be non-null, or the !! throws.
     */
    override fun onClick(v: View?) {
        ShareUtil.logFirebaseEvents(shareData, v?.context!!)
        when (v.id) {
            // Each social button first asks for a short link and shares inside the callback.
            // isSuccess is ignored, so shortLink is passed on exactly as returned.
            R.id.whatsappShare ->
                shareDeeplinkObject.setShortLinkData(
                    shareData,
                    shareUrl,
                    object : LinkCreateListener { override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                    run {
                        ShareUtil.shareThroughWhatsapp(shareData, shortLink, v.context!!)
                    }
                } })

            R.id.twitterShare ->
                shareDeeplinkObject.setShortLinkData(
                    shareData,
                    shareUrl,
                    object : LinkCreateListener { override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                    run {
                        ShareUtil.shareThroughTwitter(shortLink, v.context!!)
                    }
                } })


            R.id.fbShare ->
                shareDeeplinkObject.setShortLinkData(
                    shareData,
                    shareUrl,
                    object : LinkCreateListener { override fun onLinkCreate(isSuccess: Boolean, shortLink: Uri) {
                    run {
                        ShareUtil.shareThroughFB(shareData, shortLink, v.context!!)
                    }
                } })

            // The tapped view's context is cast to HomeActivity to get the fragment manager. Any
            // other host activity makes this cast throw.
            R.id.moreOptions -> {
                val sheet = BottomOptionsSheet()
                sheet.setShareData(shareData, shareUrl, v.context!!)
                sheet.show(
                    (v.context!! as HomeActivity).supportFragmentManager,
                    "fragment_bottom_option_sheet_dialog"
                )
                // The callback is set after show(). Its handlers read the current LiveData values
                // when the user taps, not the values at open time.
                sheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                    override fun onBookMarkClicked() {
                        // Passes the current bookmark state so the receiver knows which way to
                        // toggle it.
                        bookMarkDownloadCallbacks.onBookmarkClick(articleDetailsVs, bookmarked.value!!)
                    }

                    override fun onDownloadClicked() {
                        // v is the moreOptions ImageView here; it is handed to the download
                        // callback.
                        bookMarkDownloadCallbacks.onDownloadClick(articleDetailsVs, downloaded.value!!, v as ImageView)
                    }

                })
                // The lookups run synchronously in this handler. postValue delivers the results
                // after the handler returns, by which point the observers below are already
                // registered.
                bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
                downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))
                // The sheet is the lifecycle owner, so these observers are dropped when the sheet
                // is destroyed. Each new tap registers new ones on the new sheet.
                bookmarked.observe(sheet, Observer {
                    sheet.setBookmark(it)
                })
                downloaded.observe(sheet, Observer {
                    sheet.setDownload(it)
                })

            }
            R.id.textSize -> {
                // A null context skips the analytics event, but the text-size callback still
                // fires.
                val instance = itemView.context?.let { FirebaseAnalytics.getInstance(it) }
                instance?.let { FirebaseAnalyticsHelper(it) }?.logEvent("three_dot_textsize", null)
                moreOptionClickListener.textChangedClicked()
            }
            // Tapping either the avatar or the "+N" label opens the author spinner.
            R.id.btn_more,
            R.id.cvUserProfiles -> {
                onSpinnerExpand()
            }
        }

    }

    /**
     * Focusing the spinner before performClick opens its dropdown from code. btn_more becomes
     * INVISIBLE rather than GONE, so the layout keeps its space until onSpinnerClosed,
     * onItemSelected or onNothingSelected shows it again.
     */
    private fun onSpinnerExpand() {
        itemView.findViewById<CustomSpinner>(R.id.moreProfileSpinner).requestFocus()
        itemView.findViewById<CustomSpinner>(R.id.moreProfileSpinner).requestFocusFromTouch()
        itemView.findViewById<CustomSpinner>(R.id.moreProfileSpinner).performClick()
        itemView.findViewById<TextView>(R.id.btn_more).visibility = View.INVISIBLE
    }

    /**
     * Intentionally empty: the hiding already happened in onSpinnerExpand.
     */
    override fun onSpinnerOpened(spinner: Spinner) {

    }

    /**
     * Restores the label hidden by onSpinnerExpand when the dropdown closes without a pick.
     */
    override fun onSpinnerClosed(spinner: Spinner) {
        itemView.findViewById<TextView>(R.id.btn_more).visibility = View.VISIBLE
    }

    /**
     * position indexes authors, which is set on every bind. The adapter is rebuilt from the same
     * list on every bind with several authors.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Swaps the avatar and name to the chosen author. Unlike bind, this load sets no disk
        // cache strategy or CenterCrop transform.
        Glide.with(itemView.context).load(authors?.get(position)?.image).apply(RequestOptions().placeholder(R.drawable.at_placeholder))
            .into(itemView.findViewById<CircleImageView>(R.id.cvUserProfiles))
        itemView.findViewById<TextView>(R.id.tvAnchorNames).text = authors?.get(position)?.title
        itemView.findViewById<TextView>(R.id.btn_more).visibility = View.VISIBLE
        // Stores the choice in the companion flag, which all instances share, so the latest
        // selection from any holder overwrites it.
        flag = position
    }

    /**
     * Shows the label again if the spinner reports that nothing is selected.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        itemView.findViewById<TextView>(R.id.btn_more).visibility = View.VISIBLE
    }

    /**
     * flag lives at class level rather than per holder; in this class only onItemSelected writes
     * it.
     */
    companion object {
        var flag = 0
    }
}
