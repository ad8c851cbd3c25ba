/*
 * Sets up the live-TV programs row. For a programs view state, it gives the carousel list its own
 * carousel layout manager and an adapter over the program list. It also makes the carousel
 * infinite and horizontal, and after layout moves it to position 2 when there are more than three
 * programs. Every bind, whatever the state type, logs a featured-program analytics event.
 */
package com.android.kotlinbase.livetv.data

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.customLibrary.carouselrecyclerview.CarouselLayoutManager
import com.android.kotlinbase.customLibrary.carouselrecyclerview.CarouselRecyclerview
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.LvProgramsViewState
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks
import com.google.firebase.analytics.FirebaseAnalytics

class ProgramsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, LiveTvVS.LiveTvType.LIVE_TV_PROGRAMS.value) {

    /**
     * A new helper is assigned on every bind, just before it logs, so it is never read before it
     * is set.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bind(
        liveTvVS: LiveTvVS, pos: Int,bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        if (liveTvVS is LvProgramsViewState) {

            // The layout manager comes from the carousel view itself and is then set back on that
            // same view.
            val mCarouselLayoutManager: CarouselLayoutManager =
                itemView.findViewById<CarouselRecyclerview>(ViewIds.rvProgramList).carouselLayoutManager
            itemView.findViewById<CarouselRecyclerview>(ViewIds.rvProgramList).layoutManager = mCarouselLayoutManager
            itemView.findViewById<CarouselRecyclerview>(ViewIds.rvProgramList).adapter = ProgramListAdapter(liveTvVS.programList)
            val carouselRecyclerview = itemView.findViewById<CarouselRecyclerview>(ViewIds.rvProgramList)
            carouselRecyclerview.isInfinite = true
            carouselRecyclerview.setOrientation(LinearLayoutManager.HORIZONTAL)


            // Posting waits until the list has been laid out before scrolling. With 5 programs it
            // scrolls to index 2, the third item. With 3 or fewer it stays at the start.
            itemView.findViewById<CarouselRecyclerview>(ViewIds.rvProgramList).post {
                val listSize = liveTvVS.programList.program.size

                if (listSize > 3) {
                    itemView.findViewById<CarouselRecyclerview>(ViewIds.rvProgramList).scrollToPosition(2)
                }

            }


        }

        // This sits outside the type check, so the event is logged for any view state passed in.
        Log.d("Alex","livetv_featuredprogram")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)
        val bundle = Bundle()
        bundle.putString("live_tv_actions","livetv_featuredprogram")
        firebaseAnalyticsHelper.logEvent("livetv_featuredprogram", bundle)
    }


}
