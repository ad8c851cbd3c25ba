/*
 * Loads a banner ad into the holder's ad container in two stages. bind shows the shimmer and sends
 * a DTB bid request for one 300x250 slot. Either bid callback then calls a loadAdMobAd overload,
 * which creates an AdView, sizes it, adds it to R.id.ad_container and loads it. On success the
 * request comes from the bid response. On failure it is built with price-category and category
 * targeting plus the stored PPID. The AdView's listener hides the shimmer, and recycle destroys
 * the view, empties the container and clears isAdCalled so a later bind can request again.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.AddItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.preference.Preferences
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater, parent,
    ArticleDetailsVs.ArticleType.AD_VIEW.value) {
    /**
     * Holds the AdView made by the latest loadAdMobAd call; it stays null until a bid callback
     * runs and is reset to null by recycle.
     */
    private var mAdView: AdView? = null
    /**
     * Set once the bid request is sent and cleared in recycle(), so bind starts at most one
     * request per binding of this holder.
     */
    private var isAdCalled = false
    /**
     * Read only by the fallback request, for the price category and the PPID.
     */
    val pref = Preferences()
    private val TAG = AdViewHolder::class.java.simpleName

    /**
     * Width comes from the screen in pixels divided by density, e.g. 1080 px at density 2.625
     * gives 411 dp, with a maximum height of 280 dp; any exception thrown here is caught by both
     * loadAdMobAd overloads, which then use a fixed 300x250.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.

        val display = (itemView.context as Activity).windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()

        display.getMetrics(outMetrics)



        val density = outMetrics.density


        var adWidthPixels = outMetrics.widthPixels.toFloat()

        val adWidth = (adWidthPixels / density).toInt()
        val size = 280

        // Get adaptive ad size and return for setting on the ad view.

        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, size)

    }

    /**
     * Destroying the AdView and then removing all views keeps a rebound holder from stacking a
     * second AdView beside the old one; clearing isAdCalled lets the next bind send a fresh
     * request.
     */
    override fun recycle() {
        super.recycle()
        Log.v(TAG, "Ad Recycled")
        mAdView?.destroy()
        mAdView = null
        itemView.findViewById<LinearLayout>(R.id.ad_container).removeAllViews()
        isAdCalled = false
    }

    @SuppressLint("VisibleForTests")
    override fun bind(articleDetailsVs: ArticleDetailsVs, pos: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks, isFixerUser: Boolean) {
            // Any state other than AddItem is ignored, and an AddItem bound again before recycle
            // sends no second request.
            if (articleDetailsVs is AddItem && !isAdCalled) {
                pref.getPreference(itemView.context);
                // The shimmer stays visible until the AdView reports either a load or a failure.
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_ad).visibility = View.VISIBLE
                val adRequest =
                    DTBAdRequest()
                adRequest.setSizes(
                    DTBAdSize(
                        300,
                        250,
                        "00000000-0000-0000-0000-000000000000"
                    )
                )
                // loadAd runs asynchronously, and both callbacks end in loadAdMobAd, so the holder
                // gets an AdView whether or not the bid succeeds.
                adRequest.loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        Log.e(
                            "ITGAdcall",
                            "APS banner ad load has failed AdViewHolder: " + adError.message
                        );
                        loadAdMobAd(articleDetailsVs.adUnitArticle);
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:");
                        // The Ad Manager request is built from the bid response, so it adds none
                        // of the fallback path's custom targeting or PPID.
                        val adRequest: AdManagerAdRequest =
                            DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse)
                                .build()
                        loadAdMobAd(
                            articleDetailsVs.adUnitArticle,
                            adRequest
                        );
                    }
                })
                Log.v(TAG, "Ad Called:- " + articleDetailsVs.adUnitArticle)
                // The flag is set as soon as the request is sent, before any callback arrives.
                isAdCalled = true
            }
    }

    /**
     * Bid-success path: loads the request exactly as it was passed in.
     */
    private fun loadAdMobAd(unitId : String?, request: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        try {
            mAdView?.setAdSize(getAdSize())
        }catch (e: Exception){
            mAdView?.setAdSize(AdSize(300, 250))
            e.printStackTrace()
        }
        mAdView?.setAdUnitId(unitId)
        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        // The view is added before it loads, and each call adds a new AdView, so recycle's
        // removeAllViews is what keeps the container to one ad per binding.
        adContainer.addView(mAdView)
        // Both outcomes only hide the shimmer; after a failure the empty AdView stays in the
        // container.
        mAdView?.setAdListener(object : AdListener(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_ad).visibility = View.GONE
            }

            override fun onAdLoaded() {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_ad).visibility = View.GONE
            }
        })
        mAdView?.loadAd(request)
        Log.v("AdViewHolder ", request.toString())
    }

    /**
     * Bid-failure path: builds its own request from the stored preferences.
     */
    private fun loadAdMobAd(unitId : String?) {
        mAdView = AdView(itemView.context)
        try {
            mAdView?.setAdSize(getAdSize())
        }catch (e: Exception){
            mAdView?.setAdSize(AdSize(300, 250))
            e.printStackTrace()
        }
        mAdView?.setAdUnitId(unitId)
        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        adContainer.addView(mAdView)
        // Sends the price category and a fixed two-value category list as custom targeting, with
        // the PPID as the publisher-provided id.
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
            .addCustomTargeting("category", listOf("Story","StoryPage"))
            .setPublisherProvidedId(pref.getPPID()).build()
        mAdView?.setAdListener(object : AdListener(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_ad).visibility = View.GONE
            }

            override fun onAdLoaded() {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_ad).visibility = View.GONE
            }
        })
        mAdView?.loadAd(adRequest)
        Log.v("AdViewHolder ", adRequest.toString())
    }

}
