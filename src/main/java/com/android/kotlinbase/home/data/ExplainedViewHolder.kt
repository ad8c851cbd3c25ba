/*
 * Shows a titled, swipeable ViewPager2 of explained news cards, with a dot indicator that follows
 * the current page. bind sets the heading and its underline colour from the view state. When the
 * news list is empty it hides the whole row; otherwise it builds a new ExplainedAdapter for the
 * pager. A single page-change callback, held as a field, forwards each selected page to the dots.
 */
package com.android.kotlinbase.home.data

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.adapter.ExplainedAdapter
import com.android.kotlinbase.home.api.viewstate.ExplainedViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS

class ExplainedViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.EXPLAINED.value) {
    /**
     * Replaced by a new ExplainedAdapter on every bind whose news list is non-empty.
     */
    private var detAdapter: ExplainedAdapter? = null
    /**
     * Held as one instance so bind can unregister and re-register the same object; a fresh object
     * on each bind would leave earlier ones registered. Selecting page 2 moves the dots to 2.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            itemView.findViewById<InstaDotView>(R.id.dotsView).onPageChange(position)
        }
    }
    override fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        if (homePageVS is ExplainedViewState) {

            // Set the title of the Widget here
            if (!homePageVS.data.title.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvSectionHeading).text =
                    homePageVS.data.title
                itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.GONE
                itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.GONE
            }

            // Color.parseColor throws on a colour string it cannot parse, and any exception here
            // falls back to colorRedLight.
            try {
                itemView.findViewById<View>(R.id.viewSectionUnderline)
                    .setBackgroundColor(Color.parseColor(homePageVS.data.underlineColor))
            } catch (e: Exception) {
                itemView.findViewById<View>(R.id.viewSectionUnderline)
                    .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorRedLight))
            }
            /*keep the Explained data if assets list available in the widget*/
            if (homePageVS.news.isNotEmpty()) {
                if (!homePageVS.data.title.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.tvSectionHeading).text =
                        homePageVS.data.title
                    itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility =
                        View.VISIBLE
                    itemView.findViewById<View>(R.id.viewSectionUnderline).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility =
                        View.GONE
                    itemView.findViewById<View>(R.id.viewSectionUnderline).visibility =
                        View.GONE
                }
                try {
                    itemView.findViewById<View>(R.id.viewSectionUnderline)
                        .setBackgroundColor(Color.parseColor(homePageVS.data.underlineColor))
                } catch (e: Exception) {
                    itemView.findViewById<View>(R.id.viewSectionUnderline)
                        .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorRedLight))
                }
                // A recycled row hidden by an earlier bind with no news is made visible again,
                // because the empty branch sets GONE on this same itemView.
                itemView.visibility = View.VISIBLE
                // Dots are switched on only for two or more cards. With a single card they are
                // hidden.
                if (homePageVS.news.size > 1) {
                    itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.VISIBLE
                    // Three cards give three dots.
                    itemView.findViewById<InstaDotView>(R.id.dotsView)
                        .setNoOfPages(homePageVS.news.size)
                } else {
                    itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.GONE
                }

                detAdapter =
                    ExplainedAdapter(homePageVS.news)
            } else {
                // Hide the widget if the list data is not available
                itemView.visibility = View.GONE
            }

            val viewPager = itemView.findViewById<ViewPager2>(R.id.rvSection)
            viewPager.apply {
                // Keeps one page on each side of the current card created, so the neighbouring
                // card is ready before a swipe.
                offscreenPageLimit = 1

                adapter = detAdapter
            }

            // Unregistering first leaves exactly one registration however often the holder is
            // rebound. After three binds, the dots still get one call per page change.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }

    }

}
