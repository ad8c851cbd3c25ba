/*
 * Shows a banner ad inside a recycler row with a shimmer placeholder. Each bindAd call builds a
 * fresh AdView sized for the hosting Activity, swaps it into the row's container and loads an Ad
 * Manager request; AdShimmerListener then hides the shimmer whichever way the load ends.
 */
package app.home.viewholders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.android.kotlinbase.R
import util.AdSizes

class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var mAdView: AdView

    // Hides the loading shimmer once the ad has either loaded or failed.
    class AdShimmerListener(private val layout: ShimmerFrameLayout) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            layout.visibility = View.GONE
        }

        override fun onAdLoaded() {
            layout.visibility = View.GONE
        }
    }

    fun bindAd(adUnitId: String) {
        // A rebound, recycled holder releases its previous AdView before replacing it.
        if (this::mAdView.isInitialized) mAdView.destroy()
        mAdView = AdView(itemView.context)
        // The item view's context must be an Activity, or this cast throws.
        mAdView.setAdSize(AdSizes.getAdSize(itemView.context as Activity))
        // An empty id leaves the unit id unset.
        if (adUnitId != "") mAdView.adUnitId = adUnitId
        val container: ViewGroup = itemView.findViewById<LinearLayout>(R.id.ad_container)
        val layout: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer)
        // Clearing first keeps only the newest AdView in the container.
        container.removeAllViews()
        container.addView(mAdView)

        val adRequest = AdManagerAdRequest.Builder().build()
        // The listener is attached before loadAd so it can react to the load's outcome.
        mAdView.adListener = AdShimmerListener(layout)
        mAdView.loadAd(adRequest)
    }
}
