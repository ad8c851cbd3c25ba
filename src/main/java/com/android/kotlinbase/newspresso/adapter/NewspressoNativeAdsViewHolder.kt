/*
 * Binds a native ad from the Newspresso list to its row layout, using the Google Mobile Ads native
 * ad views. The list adapter calls bind with a view state, and only an AdsVs state that carries an
 * NAds value reaches callAd. callAd copies each asset of the ad into its view, registers the media
 * and call-to-action views with the NativeAdView, and then attaches the native ad itself.
 */
package com.android.kotlinbase.newspresso.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.newspresso.api.NAds
import com.android.kotlinbase.newspresso.api.viewstate.AdsVs
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class NewspressoNativeAdsViewHolder(inflater: LayoutInflater, parent: ViewGroup,private val callback: NewspressoCallback) :
    BaseViewHolder(inflater, parent, NewspressoViewState.Type.NATIVEADS.value) {
    private var detAdapter: ViewPagerPhotoSliderAdapter? = null
    var pref= Preferences()
    /**
     * Any view state other than AdsVs leaves the row untouched.
     */
    override fun bind(viewState: NewspressoViewState, position: Int, payLoad: Int) {
        // The preferences are reloaded from the row's context on every bind.
        pref.getPreference(itemView.context)

        when(viewState){
            is AdsVs -> {
                // Initialization is requested again on every ad bind, and the empty completion
                // lambda means binding goes ahead without waiting for it.
                MobileAds.initialize(itemView.context) {
                }
           var admobs=viewState.nNativeAds
                // When the ad is null the row keeps whatever the previous bind put in it.
                if(admobs!=null){
                      callAd(admobs)
                }

            }
        }

    }
private fun callAd(ads:NAds){
    itemView.findViewById<TextView>(R.id.headlineView).setText(ads.headline)
    val nativeAdView=itemView.findViewById<NativeAdView>(R.id.vNativeAd)
    // The media view has to be registered with the NativeAdView before media content is assigned,
    // because the content is set through getMediaView().
    nativeAdView.setMediaView(nativeAdView.findViewById<MediaView>(R.id.mediaView))
    nativeAdView.getMediaView()?.mediaContent=ads.nativeAd?.mediaContent
    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.callToActionView))
    // Each optional asset sets its visibility in both branches, so a recycled row does not keep a
    // view shown or hidden by an earlier ad; INVISIBLE keeps the view's space in the layout.
    if (ads.nbody == null) {
        itemView.findViewById<TextView>(R.id.adBody).visibility = View.INVISIBLE
    } else {
        itemView.findViewById<TextView>(R.id.adBody).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.adBody).setText(ads.nbody)

    }

    if (ads.callToAction == null) {
        nativeAdView.getCallToActionView()!!.visibility = View.INVISIBLE
    } else {
        // The cast requires the view with id callToActionView to be a Button.
        nativeAdView.getCallToActionView()!!.visibility =
            View.VISIBLE
        (nativeAdView.getCallToActionView() as Button).setText(ads.callToAction)
    }

    if (ads.icon == null) {
        // The icon uses GONE rather than INVISIBLE, so a missing icon gives up its space in the
        // layout.
        itemView.findViewById<ImageView>(R.id.iconView).visibility = View.GONE
    } else {
        itemView.findViewById<ImageView>(R.id.iconView).setImageDrawable(
            ads.icon!!.drawable
        )
        itemView.findViewById<ImageView>(R.id.iconView).visibility = View.VISIBLE
    }

    if (ads.price == null) {
        itemView.findViewById<TextView>(R.id.priceView).visibility = View.INVISIBLE
    } else {
        itemView.findViewById<TextView>(R.id.priceView).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.priceView).setText(ads.price)
    }

    if (ads.store == null) {
        itemView.findViewById<TextView>(R.id.storeView).visibility = View.INVISIBLE
    } else {
        itemView.findViewById<TextView>(R.id.storeView).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.storeView).setText(ads.store)
    }

    if (ads.starRating == null) {
        itemView.findViewById<RatingBar>(R.id.starRatingView).visibility = View.INVISIBLE
    } else {
        // RatingBar takes a Float, so the rating is converted before it is set.
        itemView.findViewById<RatingBar>(R.id.starRatingView).setRating(
            ads.starRating!!.toFloat())
        itemView.findViewById<RatingBar>(R.id.starRatingView).visibility = View.VISIBLE
    }

    if (ads.advertiser == null) {
        itemView.findViewById<TextView>(R.id.advertiserView).visibility = View.INVISIBLE
    } else {
        itemView.findViewById<TextView>(R.id.advertiserView).setText(ads.advertiser)
        itemView.findViewById<TextView>(R.id.advertiserView).visibility = View.VISIBLE
    }

    // This method tells the Google Mobile Ads SDK that you have finished populating your
    // native ad view with this native ad.
    ads.nativeAd?.let { itemView.findViewById<NativeAdView>(R.id.vNativeAd).setNativeAd(it) }
}


}
