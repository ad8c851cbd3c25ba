/*
 * Binds the home-page reels section. It sets the section title. When the state carries a non-empty
 * news list, it wires the reels CarouselRecyclerview to a reused HomeReelsAdapter as an infinite
 * horizontal carousel, with pager snapping and a dot indicator tied to that snapping; a null or
 * empty list clears the adapter instead. A touch listener, registered once per holder, passes true
 * to the shared AdapterCallbacks' stopVPDragging whenever the reels intercept a touch. Every bind
 * logs a Reels_View event, and any exception while binding is printed and swallowed.
 */
package com.android.kotlinbase.home.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.customLibrary.carouselrecyclerview.CarouselLayoutManager
import com.android.kotlinbase.customLibrary.carouselrecyclerview.CarouselRecyclerview
import com.android.kotlinbase.customLibrary.reelsDots.CircleIndicator2
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.adapter.HomeReelsAdapter
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.HomeReelsViewState
import com.google.firebase.analytics.FirebaseAnalytics

class HomeReelsViewHolder constructor(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.HOMEREELS.value) {

    /**
     * Created once per holder and kept across binds, so each bind with a non-empty list swaps in
     * its data through updateData rather than building a new adapter.
     */
    private val homeReelsAdapter = HomeReelsAdapter()
    /**
     * Replaced on every bind and read only when a touch arrives, so the touch listener always
     * reaches the callbacks of the most recent bind.
     */
    private var adapterCallbacks: AdapterCallbacks? = null
    private var carouselLayoutManager: CarouselLayoutManager? = null
    private var reelsTouchListenerAdded = false

    override fun bind(homePageVS: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
        if (homePageVS is HomeReelsViewState) {
            try {
                val sectionTitle = homePageVS.data.title
                itemView.findViewById<CustomFontTextView>(R.id.title)
                    .text = sectionTitle
                this.adapterCallbacks = adapterCallbacks
                if (!homePageVS.data.newsList.isNullOrEmpty()) {
                    // Takes the carousel's own layout manager and sets it back as the
                    // RecyclerView's layoutManager, so the carousel layout is the one in use.
                    carouselLayoutManager =
                        itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler)
                            .carouselLayoutManager
                    itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler).layoutManager =
                        carouselLayoutManager
                    itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler).adapter =
                        homeReelsAdapter

                    with(itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler)) {
                        isInfinite = true
                        setAlpha(true)
                        setIsScrollingEnabled(true)
                        intervalRatio = 0.5f
                        setOrientation(RecyclerView.HORIZONTAL)
                    }
                    homePageVS.data.newsList?.let { list -> homeReelsAdapter.updateData(list) }

                    val snapHelper: SnapHelper = PagerSnapHelper()
                    // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has
                    // a fling listener, and an earlier bind's snap helper leaves one behind;
                    // clearing it first lets a recycled holder be bound again.
                    itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler)
                        .onFlingListener = null
                    snapHelper.attachToRecyclerView(itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler))
                    val indicator = itemView.findViewById<CircleIndicator2>(R.id.dotsViewCustom)
                    // The indicator follows the same snap helper, so the highlighted dot matches
                    // the page that snapping settles on.
                    indicator.attachToRecyclerView(
                        itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler),
                        snapHelper
                    )
                } else {
                    itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler).adapter = null
                }


                // This is added once per holder, even when the reel list is empty.
                if (!reelsTouchListenerAdded) {
                reelsTouchListenerAdded = true
                itemView.findViewById<CarouselRecyclerview>(R.id.reels_recycler)
                    .addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                        override fun onInterceptTouchEvent(
                            rv: RecyclerView,
                            e: MotionEvent
                        ): Boolean {
                            // Runs for each intercepted touch; returning false keeps the touch
                            // with the carousel's normal handling.
                            removeVPScrolling()
                            return false
                        }

                        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                        }
                    })
                }


                // Logged on each bind, including binds with an empty list, with an empty parameter
                // bundle.
                FirebaseAnalyticsHelper(
                    FirebaseAnalytics.getInstance(
                        itemView.findViewById<CarouselRecyclerview>(
                            R.id.reels_recycler
                        ).context
                    )
                ).logEvent("Reels_View", Bundle())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun removeVPScrolling() = adapterCallbacks?.stopVPDragging(true)

}
