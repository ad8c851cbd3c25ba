/*
 * Binds the interactive section. When the state has no top blocks yet, it publishes a
 * CallInteractive event carrying the widget's extended URL and the adapter position, and hides the
 * row. Once top blocks are present, it shows the row, sets the heading, fills a ViewPager2 with an
 * InteractiveAdapter and keeps the InstaDotView in step with the selected page.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.adapter.InteractiveAdapter
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.InteractiveViewState
import com.android.kotlinbase.rx.RxEvent

class InteractiveViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.INTERACTIVE.value) {

    private var detAdapter: InteractiveAdapter? = null
    override fun bind(homePageVS: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
        if (homePageVS is InteractiveViewState) {

            // The event is published only when extendedUrl is non-null, and the row then falls
            // through to the GONE branch below.
            if (homePageVS.topBlock.isEmpty()) {
                homePageVS.nWidget.extendedUrl?.let {
                    val rxEvent = RxEvent.CallInteractive(it, position)
                    RxEvent.RxBus.publish(rxEvent)
                }
            }
            if (homePageVS.topBlock.isNotEmpty()) {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_heading).text =
                    homePageVS.nWidget.title
                // Dots are turned on only for two or more pages; with a single page their
                // visibility is not set here.
                if (homePageVS.topBlock.size > 1) {
                    itemView.findViewById<InstaDotView>(R.id.dotsView).visibility =
                        View.VISIBLE
                    itemView.findViewById<InstaDotView>(R.id.dotsView)
                        .setNoOfPages(homePageVS.topBlock.size)
                }

                detAdapter = InteractiveAdapter(homePageVS.topBlock)
                itemView.findViewById<ViewPager2>(R.id.rvSection).apply {
                    offscreenPageLimit = 1
                    adapter = detAdapter

                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // This position is the selected page index inside the pager, not the
                        // holder's adapter position passed to bind.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            itemView.findViewById<InstaDotView>(R.id.dotsView)
                                .onPageChange(position)
                        }
                    })
                }

            } else {
                itemView.visibility = View.GONE
            }
        }

    }


}
